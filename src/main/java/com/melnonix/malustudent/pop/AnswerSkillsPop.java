/*
 * Shows an answer explanation in a popup and reads it aloud through the shared SpeechUtils
 * instance when the play area is tapped; a second tap stops speech. The constructor stores the
 * context and text before calling init, because init looks up child views in the content view
 * passed to super and uses both fields. init also sets the play icon and applies night-mode
 * colours. dismiss stops any speech and puts the idle icon back, so the next showing starts
 * silent.
 */
package com.melnonix.malustudent.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.utils.SpeechUtils;
import com.melnonix.malustudent.R;

/**
 * 答题技巧
 */
public class AnswerSkillsPop extends PopupWindow {
    String explanation;
    Context mContext;
    private SpeechUtils speechUtils;
    private ImageView ivPlay;

    public AnswerSkillsPop(View popview, Context context, String explanation) {
        super(popview);

        mContext = context;
        this.explanation = explanation;

        init();
    }

    @Override
    public void setHeight(int height) {
        // Whatever height a caller passes is ignored, so the popup is always as tall as its
        // content.
        super.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setWidth(int width) {
        // The width argument is ignored as well, so the popup always spans its parent.
        super.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    void init() {

        // 设置菜单弹出和消失的动画效果
        this.setAnimationStyle(android.R.style.Animation_InputMethod);
        // 键盘弹出时调整布局大小
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View contentView = getContentView();
        TextView tvExplanation = (TextView) contentView.findViewById(R.id.tv_explanation);
        RelativeLayout rlPlay = (RelativeLayout) contentView.findViewById(R.id.rl_play);
        ivPlay = (ImageView) contentView.findViewById(R.id.iv_play);
        LinearLayout llBottom = (LinearLayout) contentView.findViewById(R.id.ll_bottom);
        TextView title = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tvVoice = (TextView) contentView.findViewById(R.id.tv_voice);

        speechUtils = SpeechUtils.getInstance(mContext);

        // A later into() on the same ImageView replaces this request, so the static icon loaded
        // next is what shows at first.
        Glide.with(mContext).asGif().load(R.drawable.player).into(ivPlay);

        Glide.with(mContext)
                .load(R.mipmap.practice_vip_play)
                .into(ivPlay);
        tvExplanation.setText(explanation);

        // A value of 1 means night mode; the play icon is replaced once more with its night
        // variant.
        if (PrefsUtil.getIsNight(mContext) == 1) {
            llBottom.setBackgroundColor(Color.parseColor("#1F232F"));
            title.setTextColor(Color.parseColor("#6B7581"));
            tvVoice.setTextColor(Color.parseColor("#181F2B"));
            tvExplanation.setTextColor(Color.parseColor("#6B7581"));
            rlPlay.setBackgroundResource(R.mipmap.practice_vip_yyj);
            Glide.with(mContext)
                    .load(R.mipmap.practice_vip_playyj)
                    .into(ivPlay);
        }

        //播放解析
        rlPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animated GIF plays while speaking; stopping switches to the player mipmap,
                // not the initial practice icon.
                if (!speechUtils.isSpeaking()) {
                    speechUtils.speakText(explanation);
                    Glide.with(mContext).asGif().load(R.drawable.player).into(ivPlay);
                } else {
                    speechUtils.stop();
                    Glide.with(mContext).load(R.mipmap.player).into(ivPlay);
                }
            }
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // speechUtils is set in init, so this check only matters if init failed partway.
        if (speechUtils != null) {
            speechUtils.stop();
        }

        // Resets the icon even when nothing was playing, so a reused popup never shows the
        // animation.
        Glide.with(mContext).load(R.mipmap.player).into(ivPlay);
    }
}
