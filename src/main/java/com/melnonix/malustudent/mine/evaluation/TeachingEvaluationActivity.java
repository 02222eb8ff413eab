/*
 * Screen for rating a coach after training. It shows the coach name and subject passed in the
 * launching intent. It also shows a three-column grid of reward amounts taken from a string array
 * resource, and tapping an item marks that amount as selected. The base activity gets the layout
 * and the title through getLayoutId and getTitles.
 */
package com.melnonix.malustudent.mine.evaluation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.adapter.TeachingEvaluationAdapter;
import com.melnonix.malustudent.view.SpacesItemDecoration;
import com.xw.repo.XEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeachingEvaluationActivity extends Base2Activity {
    @BindView(R.id.text_training_coach)
    TextView textTrainingCoach;
    @BindView(R.id.text_training_items)
    TextView textTrainingItems;
    @BindView(R.id.image_coach)
    CircleImageView imageCoach;
    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.image_forward)
    ImageView imageForward;
    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.rel_training_coach)
    RelativeLayout relTrainingCoach;
    @BindView(R.id.text_coach_training_satisfaction)
    TextView textCoachTrainingSatisfaction;
    @BindView(R.id.radioHave)
    RadioButton radioHave;
    @BindView(R.id.radioNo)
    RadioButton radioNo;
    @BindView(R.id.edit_something_say)
    XEditText editSomethingSay;
    @BindView(R.id.linear_satisfaction)
    LinearLayout linearSatisfaction;
    @BindView(R.id.text_other_amounts)
    TextView textOtherAmounts;
    @BindView(R.id.recycler_reward)
    RecyclerView recyclerReward;
    @BindView(R.id.linear_reward)
    LinearLayout linearReward;
    @BindView(R.id.btn_submit_evaluation)
    Button btnSubmitEvaluation;
    /**
     * Reward amount labels from R.array.reward_amount; the same array is handed to the adapter to
     * build the grid.
     */
    private String[] array;

    @Override
    public String getTitles() {
        return getString(R.string.teaching_evaluation);
    }

    @Override
    public void initView() {
        // The extras carry coach_name and subject. A missing key shows the literal placeholder
        // xxxx.
        Bundle bundle = getIntent().getExtras();
        // The resource string is a format pattern, and the coach name fills its placeholder.
        textTrainingCoach.setText(String.format(getString(R.string.training_coach),bundle.getString("coach_name","xxxx")));
        textTrainingItems.setText(String.format(getString(R.string.training_items),bundle.getString("subject","xxxx")));

        // Three items per row, so seven amounts take ceil(7/3) = 3 rows. The spacing value 15 is
        // passed on to SpacesItemDecoration.
        recyclerReward.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerReward.addItemDecoration(new SpacesItemDecoration(15));
        array = getResources().getStringArray(R.array.reward_amount);
        TeachingEvaluationAdapter adapter = new TeachingEvaluationAdapter(this, array);
        recyclerReward.setAdapter(adapter);
        // Each tap passes its position to the adapter's setDefSelect, which keeps the selection
        // inside the adapter.
        adapter.setOnItemClickListener(position -> adapter.setDefSelect(position));

    }

    @Override
    public int getLayoutId() {
        return R.layout.teaching_evaluation_layout;
    }

    /**
     * Left empty, so the back image, the forward image and the status bar view get no extra setup
     * from this screen.
     */
    @Override
    public void setImageBack(ImageView imgReturn) {

    }

    @Override
    public void setImageForward(ImageView imgForward) {

    }

    @Override
    public void setActionBarColor(View stateBar) {

    }

    /**
     * Bound to the submit button; the click arrives here through the debounced listener installed
     * by the view binding.
     */
    @OnClick(R.id.btn_submit_evaluation)
    public void onViewClicked() {
    }
}
