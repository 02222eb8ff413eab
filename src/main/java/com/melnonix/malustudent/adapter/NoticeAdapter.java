/*
 * Binds notice records to rows showing the title and send time, plus a marker for unread notices.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.NoticeModel;

import java.util.List;

public class NoticeAdapter extends CommonAdapter<NoticeModel.RecordsBean>{

    public NoticeAdapter(Context context, List<NoticeModel.RecordsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }
    @Override
    public void convert(ViewHolder viewHolder, NoticeModel.RecordsBean s) {
        viewHolder.setText(R.id.tv_title,s.getTitle());
        viewHolder.setText(R.id.tv_time,s.getSendTime());
        // view_chat is visible only when isRead is 0; any other value hides it.
        viewHolder.setVisible(R.id.view_chat,s.getIsRead() == 0);

    }
}
