/*
 * Shows one comment taken from the starting intent (author, text, picture grid, time, view and
 * like counts) and, below it, the replies to it that the presenter fetches. initView builds and
 * attaches the presenter, fills the header, starts the reply request and wires the reply list. The
 * presenter later calls back into queryReplyComments and queryPraise on this view. Like taps on
 * the header and on a reply both go through queryPraise: type 1 marks the header and 2 marks a
 * reply, and the callback uses that type to choose which data and view to update. mPosition
 * carries the tapped reply's row from the tap to the response.
 */
package com.melnonix.malustudent.comment.replay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.chat.utils.CheckIsNotUtils;
import com.melnonix.malustudent.chat.utils.JsonUtil;
import com.melnonix.malustudent.comment.adapter.ItemRecyclerViewAdapter;
import com.melnonix.malustudent.comment.adapter.ReplyCommentAdapter;
import com.melnonix.malustudent.comment.bean.CommentsBean;
import com.melnonix.malustudent.comment.bean.ReplyCommentsBean;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.utils.TimeUtil;
import com.melnonix.malustudent.view.SpacesItemDecoration;
import com.melnonix.malustudent.view.image.ShowImageListActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ReplayCommentActivity extends Base2MvpActivity<ReplayCommentPresenter> implements ReplayCommentContract.View {

    @BindView(R.id.image_avatar)
    CircleImageView imageAvatar;
    @BindView(R.id.text_username)
    TextView textUsername;
    //消息内容
    @BindView(R.id.text_comment_info)
    TextView textCommentInfo;

    @BindView(R.id.recycler_comment_photo)
    RecyclerView recyclerCommentPhoto;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.box_comment_eyes)
    CheckBox boxCommentEyes;
    @BindView(R.id.box_comment_like)
    CheckBox boxCommentLike;

    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;

    /**
     * The comment shown in the header. It is set only when the intent has extras, and its collect
     * count is edited in place after a like response.
     */
    CommentsBean.DataBean.RecordsBean recordsBean;

    public ReplyCommentAdapter adapter;
    /**
     * Backing list shared with the reply adapter. Rows are only appended by queryReplyComments, so
     * an index here is also the adapter position that a like response edits.
     */
    List<ReplyCommentsBean.DataBean> arrayList = new ArrayList<>();
    private int mTargetId;
    private int mReplyCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; any of them touched before this call is still null.
        ButterKnife.bind(this);
    }

    @Override
    public String getTitles() {
        return getString(R.string.replay_comment);
    }

    /**
     * These three hooks are left empty, so calls to them from the base activity change nothing
     * here.
     */
    @Override
    public void setImageForward(ImageView view) {

    }

    @Override
    public void setImageBack(ImageView view) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Failures from all three requests end here and are only logged; nothing on screen
        // changes.
        Log.i("zxl", e.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.replay_comment_layout;
    }

    @Override
    public void initView() {
        // The presenter is created and attached here, so this must run before any mPresenter call
        // below, including the reply fetch and the like listeners.
        mPresenter = new ReplayCommentPresenter();
        mPresenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Every header field below is read from this one parcelable, stored under the key
            // "replay_comment".
            recordsBean = bundle.getParcelable("replay_comment");
            // The avatar and nickname are set only when non-null; otherwise the layout's defaults
            // stay.
            if (recordsBean.getAvatar() != null) {
                Glide.with(getContext()).load(recordsBean.getAvatar()).into(imageAvatar);
            }

            if (recordsBean.getNickName() != null)
                textUsername.setText(recordsBean.getNickName());
            textCommentInfo.setText(recordsBean.getContent());

            Log.i("zxl", "getPictures() -- " + recordsBean.getPictures());

            // Pictures arrive as a JSON array string, for example ["a.jpg","b.jpg"], which gives a
            // two-item list. A null or empty string skips the grid entirely, and a non-string
            // element would throw ClassCastException at the cast.
            if (recordsBean.getPictures() != null && recordsBean.getPictures().length() != 0) {
                JSONArray jsonarray = JSONArray.parseArray(recordsBean.getPictures());
                final List<String> list = new ArrayList<>();
                for (Object aJsonarray : jsonarray) {
                    list.add((String) aJsonarray);
                }

                // Three columns with spacing 5. Nested scrolling is off, so this grid does not
                // take part in a parent's nested scroll.
                SpacesItemDecoration decoration = new SpacesItemDecoration(5);
                recyclerCommentPhoto.setNestedScrollingEnabled(false);
                recyclerCommentPhoto.addItemDecoration(decoration);
                recyclerCommentPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));

                ItemRecyclerViewAdapter itemAdapter = new ItemRecyclerViewAdapter(getContext(), list);
                recyclerCommentPhoto.setAdapter(itemAdapter);

                itemAdapter.setOnItemClickListener(new ItemRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The viewer gets the whole list plus the tapped index; tapping the third
                        // picture sends index 2. The cast works because list is an ArrayList.
                        Intent intent = new Intent(ReplayCommentActivity.this, ShowImageListActivity.class);
                        intent.putStringArrayListExtra("paths", (ArrayList<String>) list);
                        intent.putExtra("index", position);
                        startActivity(intent);
                    }
                });
            }

            mTargetId = recordsBean.getTargetId();
            mReplyCount = recordsBean.getReplyCount();

            textTime.setText(TimeUtil.getTime(getContext(), recordsBean.getCommentTime()));
            boxCommentEyes.setText(String.valueOf(recordsBean.getViewCount()));
            boxCommentLike.setText(String.valueOf(recordsBean.getCollectCount()));
            // Only the value 1 shows the comment as already liked by this user; any other value
            // leaves the box unchecked.
            boxCommentLike.setChecked(recordsBean.getIsPraise() == 1);

            // The CheckBox toggles itself before this listener runs, so the box already shows the
            // guessed new state while the request is in flight.
            boxCommentLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PraiseReq req = new PraiseReq();
                    req.setId(recordsBean.getId());
                    // Both id and targetId are filled with the comment's id, and the user id comes
                    // from the logged-in account.
                    req.setTargetId(recordsBean.getId());
                    req.setUserId(AccountManager.getAccountInfo().getId());
                    req.setType("COMMENT");
                    // Type 1 sends the response to the header branch of queryPraise.
                    mPresenter.queryPraise(req, 1);
                }
            });

            // Replies are requested only when extras were present; the list below is still set up,
            // empty until the response.
            mPresenter.queryReplyComments(recordsBean.getId());
        }

        recyclerComment.setNestedScrollingEnabled(false);
        recyclerComment.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerComment.addItemDecoration(new SpacesItemDecoration(15));

        adapter = new ReplyCommentAdapter(getContext(), arrayList);
        recyclerComment.setAdapter(adapter);

        adapter.setOnItemClickListener(new ReplyCommentAdapter.OnItemClickListener() {
            @Override
            public void onItemCheckedChangeClick(View view, ReplyCommentAdapter.ViewName item, int position, boolean isChecked) {
                // Only the latest tapped row is kept; the response edits whichever row mPosition
                // holds when it arrives.
                mPosition = position;
                Log.i("zxl","onItemCheckedChangeClick :::\u3000" + isChecked);
                PraiseReq req = new PraiseReq();
                req.setId(arrayList.get(position).getId());
                req.setTargetId(arrayList.get(position).getId());
                req.setUserId(AccountManager.getAccountInfo().getId());
                req.setType("COMMENT");
                // Type 2 (any value but 1) sends the response to the reply branch.
                mPresenter.queryPraise(req, 2);
            }

            @Override
            public void onItemClick(View view, ReplyCommentAdapter.ViewName item, int position) {
            }
        });
    }

    /**
     * Shared between the reply tap and the like response; starts at 0.
     */
    private int mPosition = 0;

    @Override
    public void querySaveComments(ResponseBody responseBody) {

    }

    @Override
    public void queryReplyComments(ResponseBody replyResponseBody) {
        String data = null;
        try {
            // Reads the whole body into a String using the platform's default charset.
            data = new String(replyResponseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryReplyComments() -- " + data);

        ReplyCommentsBean bean = JSONTOBean.getInstance().JSONTOBean(data, ReplyCommentsBean.class);

        // Replies are appended only when the bean reports success and has data; appending means a
        // repeated call adds rows after the existing ones.
        if (bean.isSuccess()) {
            if (bean.getData() != null) {
                arrayList.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void queryPraise(ResponseBody responseBody, int type) {
        String data = null;
        try {
            data = new String(responseBody.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            // The answer is unknown, so the shown state goes back to what it was before the tap.
            if (type != 1) {
                // notifyItemChanged rebinds the row from arrayList, which this path never changed.
                // The header box is flipped back because the click had already toggled it.
                adapter.notifyItemChanged(mPosition);
            } else {
                boxCommentLike.setChecked(!boxCommentLike.isChecked());
            }
            return;
        }
        Log.i("zxl", "querySaveComments() -- " + data);
        // praiseTime is read from the response's "data" object. A value that checkIsNotNull
        // accepts means the item is now liked; for example, a count of 4 becomes 5 and isPraise
        // becomes 1. Otherwise the item is unliked, and 4 becomes 3 with isPraise 0.
        String praiseTime = JsonUtil.getJsonValuesString(JsonUtil.getJsonValuesString(data, "data"), "praiseTime");

        if (type != 1) {
            if (CheckIsNotUtils.checkIsNotNull(praiseTime)) {//点赞
                arrayList.get(mPosition).setIsPraise(1);
                arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() + 1);
            } else {
                arrayList.get(mPosition).setIsPraise(0);
                arrayList.get(mPosition).setCollectCount(arrayList.get(mPosition).getCollectCount() - 1);
            }
            // Only this row is rebound, not the whole list.
            adapter.notifyItemChanged(mPosition);
        } else {
            if (CheckIsNotUtils.checkIsNotNull(praiseTime)) {//点赞
                recordsBean.setCollectCount(recordsBean.getCollectCount() + 1);
                // The count text and checked state are set from the response rather than left as
                // the click toggled them.
                boxCommentLike.setText("" + recordsBean.getCollectCount());
                boxCommentLike.setChecked(true);
            } else {
                recordsBean.setCollectCount(recordsBean.getCollectCount() - 1);
                boxCommentLike.setText("" + recordsBean.getCollectCount());
                boxCommentLike.setChecked(false);
            }
        }
    }
}
