/*
 * Renders each label as a card whose background and text colors come from the model's color
 * strings, with the label name as its text.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.cardview.widget.CardView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.ColorLabelModel;

import java.util.List;

public class ColorLabelAdapter extends CommonAdapter<ColorLabelModel> {
    public ColorLabelAdapter(Context mContext, List<ColorLabelModel> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, ColorLabelModel labelModel) {
        CardView cardView = viewHolder.getView(R.id.card);
        // Both color strings must be in a format Color.parseColor accepts, such as "#FF8800" or
        // "#80FF8800"; any other text makes it throw IllegalArgumentException during binding.
        cardView.setCardBackgroundColor(Color.parseColor(labelModel.getBackground()));
        viewHolder.setTextColor(R.id.tv_name, Color.parseColor(labelModel.getFontColor()));

        viewHolder.setText(R.id.tv_name, labelModel.getName());

    }
}
