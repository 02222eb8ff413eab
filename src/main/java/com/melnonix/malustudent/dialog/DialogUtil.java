/*
 * Builds and shows the app's dialogs from one shared instance returned by get(): a bottom payment
 * sheet, an end-of-quiz summary dialog and a bottom settings sheet for the question screen. The
 * settings sheet saves each choice to preferences and then rebuilds the screen. For day or night
 * mode it restarts QuestionActivity through changeTheme, and for font size it applies a scale
 * through initFontScale and recreates the activity. mSharedPreferences is reassigned on each
 * questionSettingDialogShow call and read later by that call's font-size listener. Each dialog is
 * built fresh per call, and no reference to it is kept after its method returns.
 */
package com.melnonix.malustudent.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.subject.question.QuestionActivity;

public class DialogUtil {
    /**
     * Created lazily and handed out by get().
     */
    private static DialogUtil dialogUtil;

    private OnItemClickListener listener;

    private SharedPreferences mSharedPreferences;

    /**
     * Creates the instance on the first call. The second null check inside the lock stops two
     * threads that both saw null from each creating an instance.
     */
    public static DialogUtil get() {
        if (dialogUtil == null) {
            synchronized (DialogUtil.class) {
                if (dialogUtil == null) {
                    dialogUtil = new DialogUtil();
                }
            }
        }
        return dialogUtil;
    }

    /**
     * Shows the payment sheet at the bottom of the screen. The two payment rows act as a pair of
     * radio choices: a tap swaps the two indicator drawables so the tapped row shows the selected
     * image. The choice is held only in those images.
     */
    public void show(Context context) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.payment_details_dialog, null);
        dialog.setContentView(view);
        // These params exist because setContentView attached the view to the dialog. Widening them
        // to the display width in pixels makes the sheet span the whole screen.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        ImageView image_off = view.findViewById(R.id.image_off);
        TextView text_payment = view.findViewById(R.id.text_payment);
        TextView text_amount = view.findViewById(R.id.text_amount);
        RelativeLayout rel_weixin = view.findViewById(R.id.rel_weixin);
        RelativeLayout rel_zhifubao = view.findViewById(R.id.rel_zhifubao);
        ImageView image_weixin = view.findViewById(R.id.image_weixin);
        ImageView image_zhifubao = view.findViewById(R.id.image_zhifubao);
        Button btn_buy_now = view.findViewById(R.id.btn_buy_now);
        image_off.setOnClickListener(v -> {
            dialog.dismiss();
        });
        text_amount.setText(context.getString(R.string.chinese_yuan));
        rel_weixin.setOnClickListener(v -> {
            image_weixin.setImageResource(R.drawable.draw_draw);
            image_zhifubao.setImageResource(R.drawable.draw_del);
        });
        rel_zhifubao.setOnClickListener(v -> {
            image_weixin.setImageResource(R.drawable.draw_del);
            image_zhifubao.setImageResource(R.drawable.draw_draw);
        });
        btn_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Gravity and animation are set before show(), so the first appearance already slides in
        // from the bottom.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    public void backTopicsDialogShow(Activity ctx, int correctAmount, int wrongCount) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        final View contentView = LayoutInflater.from(ctx).inflate(R.layout.back_topics_dialog, null);
        TextView text_back_topics = contentView.findViewById(R.id.text_back_topics);
        TextView text_wrong_question = contentView.findViewById(R.id.text_wrong_question);
        TextView text_back_to_homepage = contentView.findViewById(R.id.text_back_to_homepage);
        Dialog dialog = builder.create();
        // The content view is installed after show() because an AlertDialog builds its own layout
        // when first shown, which would replace a view set earlier.
        dialog.show();
        dialog.getWindow().setContentView(contentView);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The first format slot is the sum of both counts: 7 correct and 3 wrong fill the slots
        // with 10, 7 and 3. Html.fromHtml renders markup in the string resource.
        text_back_topics.setText(Html.fromHtml(String.format(ctx.getResources().getString(R.string.back_to_tips), correctAmount + wrongCount, correctAmount, wrongCount)));
        text_wrong_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        text_back_to_homepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the activity finishes, so its window does not
                // outlive the activity.
                dialog.dismiss();
                ctx.finish();
            }
        });
    }

    /**
     * The arguments after the activity are used only by changeTheme, which forwards them to the
     * restarted QuestionActivity. Each control gets its saved state before its listener is
     * attached, so loading the saved values never triggers a save or a restart.
     */
    public void questionSettingDialogShow(Activity activity, int open_subject, String open_activity, String special, int chapter, int currect_position) {
        // Font size lives in the "theme" file. Auto-next and night mode go
        // through SharedPreferencesUtils instead.
        mSharedPreferences = activity.getSharedPreferences("theme", Context.MODE_PRIVATE);
        final Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.questions_setting_dialog, null);
        dialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        //自动下一题
        CheckBox chb_correct_answer = view.findViewById(R.id.chb_correct_answer);
        // A missing key counts as enabled.
        chb_correct_answer.setChecked(SharedPreferencesUtils.getBoolean(activity, "automaticNextQuestion", true));
        //屏幕模式
        RadioGroup radioGroup_screen_mode = view.findViewById(R.id.radioGroup_screen_mode);
        //字体大小
        RadioGroup radioGroup_font_size = view.findViewById(R.id.radioGroup_font_size);

        chb_correct_answer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtils.saveBoolean(activity, "automaticNextQuestion", isChecked);
            }
        });
        //夜间模式
        RadioButton radio_day = view.findViewById(R.id.radio_day);
        RadioButton radio_night = view.findViewById(R.id.radio_night);
        // Both buttons read the same flag, and a missing key means day mode.
        radio_day.setChecked(!SharedPreferencesUtils.getBoolean(activity, "isNightMode", false));
        radio_night.setChecked(SharedPreferencesUtils.getBoolean(activity, "isNightMode", false));
        radioGroup_screen_mode.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // Any choice closes the sheet first. The chosen mode is saved before changeTheme runs,
            // and changeTheme finishes this activity.
            dialog.dismiss();
            switch (checkId) {
                case R.id.radio_day: {
                    SharedPreferencesUtils.saveBoolean(activity, "isNightMode", false);
                    changeTheme(activity, open_subject, open_activity, special, chapter, currect_position);
                    break;
                }
                case R.id.radio_night: {
                    SharedPreferencesUtils.saveBoolean(activity, "isNightMode", true);
                    changeTheme(activity, open_subject, open_activity, special, chapter, currect_position);
                    break;
                }
            }
        });
        //字体大小
        RadioButton radio_standard = view.findViewById(R.id.radio_standard);
        RadioButton radio_large = view.findViewById(R.id.radio_large);
        RadioButton radio_oversized = view.findViewById(R.id.radio_oversized);
        // Stored codes 1, 2 and 3 map to standard, large and oversized. A missing key reads as 1,
        // and any other stored value leaves no button checked.
        radio_standard.setChecked(mSharedPreferences.getInt("isFontSize", 1) == 1);
        radio_large.setChecked(mSharedPreferences.getInt("isFontSize", 1) == 2);
        radio_oversized.setChecked(mSharedPreferences.getInt("isFontSize", 1) == 3);
        radioGroup_font_size.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // Each case saves its code, applies its scale (1, 1.15 or 1.45) to the live resources
            // and recreates the activity so its views inflate again at the new text size.
            dialog.dismiss();
            switch (checkId) {
                case R.id.radio_standard: {
                    mSharedPreferences.edit().putInt("isFontSize", 1).apply();
                    initFontScale(activity, 1f);
                    activity.recreate();
                    break;
                }
                case R.id.radio_large: {
                    mSharedPreferences.edit().putInt("isFontSize", 2).apply();
                    initFontScale(activity, 1.15f);
                    activity.recreate();
                    break;
                }
                case R.id.radio_oversized: {
                    mSharedPreferences.edit().putInt("isFontSize", 3).apply();
                    initFontScale(activity, 1.45f);
                    activity.recreate();
                    break;
                }
            }
        });
    }

    /**
     * Overwrites fontScale on the resources' current Configuration and recomputes scaledDensity,
     * which sp sizes are measured with. For example, density 2.0 and scale 1.15 give 2.3, so 16sp
     * text becomes 36.8px. Views already on screen keep their size until the activity is
     * recreated.
     */
    private void initFontScale(Activity activity, float scale) {
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.fontScale = scale;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = activity.getWindowManager();
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        activity.getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * Starts a new QuestionActivity with the same extras and then finishes the current one, so
     * only the new instance remains. overridePendingTransition follows the start call so the
     * custom animations replace the default transition.
     */
    private void changeTheme(Activity activity, int open_subject, String open_activity, String special, int chapter, int currect_position) {
        Bundle bundle = new Bundle();
        bundle.putInt("open_subject", open_subject);
        bundle.putInt("currect_position", currect_position);
        bundle.putString("open_activity", open_activity);
        bundle.putInt("chapter", chapter);
        bundle.putString("special", special);
        IntentUtil.get().goActivity(activity, QuestionActivity.class, bundle);
        activity.overridePendingTransition(R.anim.start_anim, R.anim.out_anim);
        activity.finish();
    }

    public interface OnItemClickListener {
        void onDefaultSizeClick();

        void onBigSizeClick();

        void onOversizedSizeClick();
    }

}
