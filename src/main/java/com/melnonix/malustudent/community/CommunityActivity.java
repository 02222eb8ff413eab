/*
 * Shows a vertical pager of videos with like, comment, share, sign-up and back buttons over it.
 * initView fills the shared list, sets up a vertical LinearLayoutManager and a VideoAdapter on the
 * RecyclerViewPager, and then registers a scroll listener. Once scrolling stops, the listener
 * compares the snapped page with currentPosition and calls MyVideoPlayer.releaseAllVideos when the
 * page has changed. Button taps arrive through onViewClicked, and onPause calls releaseAllVideos
 * as well.
 */
package com.melnonix.malustudent.community;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.BaseActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.community.adapter.VideoAdapter;
import com.melnonix.common.custom.MyVideoPlayer;
import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.signup.SignUpActivity;
import com.melnonix.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;
import java.util.List;

public class CommunityActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    RecyclerViewPager mRecyclerView;
    @BindView(R.id.text_like)
    TextView textLike;
    @BindView(R.id.text_comment)
    TextView textComment;
    @BindView(R.id.text_share)
    TextView textShare;
    @BindView(R.id.text_signup)
    TextView textSignup;
    @BindView(R.id.text_back)
    TextView textBack;

    private PagerSnapHelper snapHelper;
    private VideoAdapter videoAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Index of the last page seen at rest. It starts at 0, so the first stop on page 0 releases
     * nothing.
     */
    private int currentPosition;
    /**
     * The same list object is handed to the adapter, so the adapter reads whatever this list
     * holds, and a later change needs an adapter notify call.
     */
    private List<Integer> video = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.community_layout;
    }

    @Override
    public void initView() {
        // Raises the back button above its sibling views in the same parent so the pager is not
        // drawn over it.
        textBack.bringToFront();

        // Runs before the adapter is built. It clears the list, so the adapter starts with zero
        // items.
        initVideo();

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setSinglePageFling(true);
        mRecyclerView.setFlingFactor(0.1f);
        mRecyclerView.setTriggerOffset(0.1f);

        videoAdapter = new VideoAdapter(this, video);
        mRecyclerView.setAdapter(videoAdapter);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLongClickable(true);

        // Not attached to the RecyclerView here; it is used only in the scroll listener to find
        // the child at the snap point.
        snapHelper = new PagerSnapHelper();
        addListener();
    }


    private void addListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acts only once scrolling has fully stopped, so the pages passed during a fling
                // cause no releases.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = snapHelper.findSnapView(layoutManager);
                    int position = recyclerView.getChildAdapterPosition(view);

                    // Stop playback when the snapped page changes
                    if (currentPosition != position) {
                        MyVideoPlayer.releaseAllVideos();
                        recyclerView.getChildViewHolder(view);
                    }
                    // Updated on every stop. For example, moving from page 0 to 1 releases once
                    // and stores 1, and a later stop on page 1 does nothing.
                    currentPosition = position;
                }
            }
        });
    }

    private void initVideo() {
        video.clear();
    }

    /**
     * One handler serves all five buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.text_like, R.id.text_comment, R.id.text_share, R.id.text_signup, R.id.text_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_like:
                break;
            case R.id.text_comment:
                break;
            case R.id.text_share:
                break;
            case R.id.text_signup:
                IntentUtil.get().goActivity(this, SignUpActivity.class);
                break;
            case R.id.text_back:
                // Opens MainActivity and then finishes this activity, so back does not return
                // here.
                IntentUtil.get().goActivity(this, MainActivity.class);
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called after super.onPause so that players are also released when the screen goes to the
        // background, not only when the page changes.
        MyVideoPlayer.releaseAllVideos();
    }
}
