/*
 * Shows one paged list of messages whose category comes from the "pos" argument set by
 * newInstance. initAdapter reads pos and sets up a NoticeAdapter, and getData fetches the current
 * page into the base class's mList. Tapping an item opens its detail screen. For an unread item it
 * also marks the item read locally and on the server, after which the hosting MessageActivity
 * recounts unread messages. allRead lets the host flip every loaded item to read at once.
 */
package com.melnonix.malustudent.fragment.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.melnonix.common.ui.BaseListFragment;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.mine.MessageActivity;
import com.melnonix.malustudent.activity.mine.MessageDetailActivity;
import com.melnonix.malustudent.adapter.NoticeAdapter;
import com.melnonix.malustudent.api.APIManager;
import com.melnonix.malustudent.model.NoticeModel;

import org.json.JSONObject;

public class NoticeFragment extends BaseListFragment<NoticeModel.RecordsBean>{
   /**
    * Message category from the arguments; it is sent with each page request and passed on to the
    * detail screen.
    */
   private int pos;
    @Override
    protected void getData() {
        showBlackLoading();
        // Page number, page size and category are sent as strings; the result replaces mList on
        // page 1 and is appended on later pages.
        APIManager.getInstance().getMessage(getContext(), "" + pageIndex, "" + pageSize,"" + pos, new APIManager.APIManagerInterface.common_object<NoticeModel>() {
            @Override
            public void Success(Context context, NoticeModel noticeModel) {
                if (pageIndex == 1) {
                    mList.clear();
                }
                mList.addAll(noticeModel.getRecords());
                mAdapter.notifyDataSetChanged();
                finishGetData();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                // A failed page above 1 is stepped back, so a failed page 3 leaves pageIndex at 2
                // and the page is not counted as loaded; page 1 stays as it is.
                if (pageIndex>1){
                    pageIndex--;
                }
                finishGetData();
            }
        });
    }

    @Override
    protected void initAdapter() {
        pos =getArguments().getInt("pos");
        mAdapter = new NoticeAdapter(getContext(), mList, R.layout.item_notice);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                MessageDetailActivity.newInstance(getActivity(),""+mList.get(i).getId(),pos,   mList.get(i).getContent());
                // An isRead of 0 marks an unread item; the flag is set to 1 at once so the row
                // redraws as read without waiting for the server.
                if(mList.get(i).getIsRead()==0){
                    readMessage(i);
                    mList.get(i).setIsRead(1);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
    }
    void readMessage(int index) {
        APIManager.getInstance().readMessage(getContext(), "" + mList.get(index).getId(), new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object o) {
                // On success the hosting activity is cast to MessageActivity to recount unread
                // messages, so this fragment must live in MessageActivity.
                mList.get(index).setIsRead(1);
                ((MessageActivity)getActivity()).countNoRead();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {

            }
        });
    }
    /**
     * Does nothing until initAdapter has created the adapter.
     */
    public void allRead(){
        if(mAdapter!=null) {
            for (NoticeModel.RecordsBean bean:mList) {
                bean.setIsRead(1);
            }
            mAdapter.notifyDataSetChanged();
        }
    }
    public static NoticeFragment newInstance(int pos) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }
}
