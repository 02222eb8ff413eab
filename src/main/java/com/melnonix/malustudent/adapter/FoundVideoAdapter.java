/*
 * Binds a list of video URLs to VideoView rows and plays only the row at position pos; every other
 * row is stopped. setPos changes which row plays and rebinds all rows.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.VideoView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;

import java.util.List;

public class FoundVideoAdapter extends CommonAdapter<String> {

    /**
     * Defaults to 0, so the first row plays on the first bind.
     */
    int pos;

    public FoundVideoAdapter(Context context, List<String> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, String url) {
        Log.e("TAG", "convert: "+holder.getLayoutPosition() );
        VideoView video = holder.getView(R.id.video);
        // The URI is set on every bind, including rows that are stopped right after.
        video.setVideoURI(Uri.parse(url));
        if(holder.getLayoutPosition()==pos){
            video.start();
        }else {
            if (video != null) {
                // For rows that are not current, playback is stopped and the player is suspended
                // so that it is not running while off screen.
                video.stopPlayback();
                video.suspend();
            }
        }

    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }
}
