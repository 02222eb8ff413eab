/*
 * Shows a list of DrivingTestBean questions with the correct answer and its explanation already
 * revealed, and all options locked. onBindViewHolder labels the question by its type (0, 1 or 2),
 * shows that type's answer area, hides the other two, and hands off to radioJudgement,
 * singleChoice or multipleChoice. Each of those builds option labels by splitting getCatArr on
 * commas and reading one letter key from each piece through strAnswer. Each then disables the
 * options, gives the correct ones the subject_right drawable and ends in showDetailedLayout. The
 * caller's list and the mode labels, loaded once in the constructor, are the only shared state.
 */
package com.melnonix.malustudent.subject.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.util.Utils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReciteAdapter extends RecyclerView.Adapter<ReciteAdapter.MyViewHolder> {

    /**
     * Used for inflation, for string lookups, and for resolving image names into drawable
     * resources.
     */
    private Context mContext;
    /**
     * Indexed directly by question type, so the question_mode array needs an entry for every type
     * in the data; type 2, for example, reads element 2.
     */
    private String[] mQuestionMode;
    /**
     * The caller's list is kept by reference, not copied, so later changes to it are what
     * getItemCount and onBindViewHolder see.
     */
    List<DrivingTestBean> mData;

    public ReciteAdapter(Context context, List<DrivingTestBean> mData) {
        this.mContext = context;
        this.mData = mData;
        mQuestionMode = context.getResources().getStringArray(R.array.question_mode);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.question_item, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // A null or empty image hides the picture. Otherwise the name from getFileNameNoEx goes to
        // getResource to obtain the drawable ID shown.
        String image = mData.get(i).getImage();
        Log.i("zxl", "initQuestion() -- image ==> " + image);
        if (image != null && !image.isEmpty()) {
            myViewHolder.imageQuestion.setVisibility(View.VISIBLE);
            String imageName = Utils.get().getFileNameNoEx(image);
            Log.i("zxl", "initQuestion() -- imageName ==> " + imageName);

            myViewHolder.imageQuestion.setImageResource(Utils.get().getResource(mContext, imageName));
        } else {
            // Both branches set visibility explicitly because holders are recycled; without GONE
            // here, a picture from the previously bound question would stay on screen.
            myViewHolder.imageQuestion.setVisibility(View.GONE);
        }
        int type = mData.get(i).getType();
        // A type outside the bounds of the question_mode array throws
        // ArrayIndexOutOfBoundsException before any answer area is set up.
        myViewHolder.textMode.setText(mQuestionMode[type]);
        // The title is shown after six tab characters.
        myViewHolder.textQuestion.setText("\t\t\t\t\t\t" + mData.get(i).getTitle());
        // A type other than 0, 1 or 2 matches no case. It changes no answer-area visibility and
        // skips showDetailedLayout, so the recycled holder keeps whatever the last bound question
        // left.
        switch (type) {
            case 0://判断
                myViewHolder.answerRadio.setVisibility(View.GONE);
                myViewHolder.answerJudgment.setVisibility(View.VISIBLE);
                myViewHolder.answerMultipleChoice.setVisibility(View.GONE);
                radioJudgement(myViewHolder, i);
                break;
            case 1://单选
                myViewHolder.answerRadio.setVisibility(View.VISIBLE);
                myViewHolder.answerJudgment.setVisibility(View.GONE);
                myViewHolder.answerMultipleChoice.setVisibility(View.GONE);
                singleChoice(myViewHolder, i);
                break;
            case 2://多选
                myViewHolder.answerRadio.setVisibility(View.GONE);
                myViewHolder.answerJudgment.setVisibility(View.GONE);
                myViewHolder.answerMultipleChoice.setVisibility(View.VISIBLE);
                multipleChoice(myViewHolder, i);
                break;
        }
    }

    /**
     * getCatArr must split into at least four comma-separated pieces, or split[3] throws. Piece k
     * is read with letter A to D. For example, with pieces {"A":"x"} and {"B":"y"}, box A shows x
     * and box B shows y.
     */
    private void multipleChoice(MyViewHolder myViewHolder, int i) {
        String strJudgment = mData.get(i).getCatArr();
        String[] split = strJudgment.split(",");
        Log.i("zxl", "strJudgment = " + Arrays.toString(split));
        myViewHolder.boxA.setText(strAnswer(split[0], "A"));
        myViewHolder.boxB.setText(strAnswer(split[1], "B"));
        myViewHolder.boxC.setText(strAnswer(split[2], "C"));
        myViewHolder.boxD.setText(strAnswer(split[3], "D"));
        // Disabled boxes cannot be toggled, which keeps the list display-only; checked state is
        // never set here.
        myViewHolder.boxA.setEnabled(false);
        myViewHolder.boxB.setEnabled(false);
        myViewHolder.boxC.setEnabled(false);
        myViewHolder.boxD.setEnabled(false);

        //标记正确答案
        Log.i("zxl", "multipleChoice getAnswer = " + mData.get(i).getAnswer());
        // Each letter is tested with contains, so the letter order in the answer does not matter.
        // For answer "ABD", boxes A, B and D get subject_right and C keeps dati_beij_three.
        // getAnswer must be non-null.
        if (mData.get(i).getAnswer().contains("A")){
            myViewHolder.boxA.setButtonDrawable(R.drawable.subject_right);
        } else {
            // Every box gets a drawable in both branches, so a recycled holder never shows an
            // earlier question's mark.
            myViewHolder.boxA.setButtonDrawable(R.drawable.dati_beij_one);
        }
        if (mData.get(i).getAnswer().contains("B")){
            myViewHolder.boxB.setButtonDrawable(R.drawable.subject_right);
        } else {
            myViewHolder.boxB.setButtonDrawable(R.drawable.dati_beij_two);
        }
        if (mData.get(i).getAnswer().contains("C")){
            myViewHolder.boxC.setButtonDrawable(R.drawable.subject_right);
        } else {
            myViewHolder.boxC.setButtonDrawable(R.drawable.dati_beij_three);
        }
        if (mData.get(i).getAnswer().contains("D")){
            myViewHolder.boxD.setButtonDrawable(R.drawable.subject_right);
        } else {
            myViewHolder.boxD.setButtonDrawable(R.drawable.dati_beij_four);
        }
        showDetailedLayout(myViewHolder, i);

    }

    /**
     * Same parsing as multipleChoice: four comma-separated JSON pieces, read with keys A to D, are
     * required.
     */
    private void singleChoice(MyViewHolder myViewHolder, int i) {
        String strAnswer = mData.get(i).getCatArr();
        String[] split = strAnswer.split(",");
        myViewHolder.radioA.setText(strAnswer(split[0], "A"));
        myViewHolder.radioB.setText(strAnswer(split[1], "B"));
        myViewHolder.radioC.setText(strAnswer(split[2], "C"));
        myViewHolder.radioD.setText(strAnswer(split[3], "D"));
        myViewHolder.radioA.setEnabled(false);
        myViewHolder.radioB.setEnabled(false);
        myViewHolder.radioC.setEnabled(false);
        myViewHolder.radioD.setEnabled(false);
        Log.i("zxl", "singleChoice getAnswer = " + mData.get(i).getAnswer());
        // Only an exact "A", "B" or "C" marks that option. Any other value, such as "D", "a" or an
        // empty string, falls to the last branch and marks D.
        if (mData.get(i).getAnswer().equals("A")) {
            myViewHolder.radioA.setButtonDrawable(R.drawable.subject_right);
            myViewHolder.radioB.setButtonDrawable(R.drawable.dati_beij_two);
            myViewHolder.radioC.setButtonDrawable(R.drawable.dati_beij_three);
            myViewHolder.radioD.setButtonDrawable(R.drawable.dati_beij_four);
        } else if (mData.get(i).getAnswer().equals("B")) {
            myViewHolder.radioA.setButtonDrawable(R.drawable.dati_beij_one);
            myViewHolder.radioB.setButtonDrawable(R.drawable.subject_right);
            myViewHolder.radioC.setButtonDrawable(R.drawable.dati_beij_three);
            myViewHolder.radioD.setButtonDrawable(R.drawable.dati_beij_four);
        } else if (mData.get(i).getAnswer().equals("C")) {
            myViewHolder.radioA.setButtonDrawable(R.drawable.dati_beij_one);
            myViewHolder.radioB.setButtonDrawable(R.drawable.dati_beij_two);
            myViewHolder.radioC.setButtonDrawable(R.drawable.subject_right);
            myViewHolder.radioD.setButtonDrawable(R.drawable.dati_beij_four);
        } else {
            myViewHolder.radioA.setButtonDrawable(R.drawable.dati_beij_one);
            myViewHolder.radioB.setButtonDrawable(R.drawable.dati_beij_two);
            myViewHolder.radioC.setButtonDrawable(R.drawable.dati_beij_three);
            myViewHolder.radioD.setButtonDrawable(R.drawable.subject_right);
        }
        showDetailedLayout(myViewHolder, i);
    }

    /**
     * Needs at least two comma-separated pieces, read with keys A and B.
     */
    private void radioJudgement(MyViewHolder myViewHolder, int i) {
        Log.i("zxl", "strJudgment getCatArr = " + mData.get(i).getCatArr());
        String strJudgment = mData.get(i).getCatArr();
        String[] split = strJudgment.split(",");
        myViewHolder.radioJudgmentA.setText(strAnswer(split[0], "A"));
        myViewHolder.radioJudgmentB.setText(strAnswer(split[1], "B"));
        myViewHolder.radioJudgmentA.setEnabled(false);
        myViewHolder.radioJudgmentB.setEnabled(false);
        Log.i("zxl", "strJudgment getAnswer = " + mData.get(i).getAnswer());
        // Only an exact "A" marks the first option; any other answer marks the second.
        if (mData.get(i).getAnswer().equals("A")) {
            myViewHolder.radioJudgmentA.setButtonDrawable(R.drawable.subject_right);
            myViewHolder.radioJudgmentB.setButtonDrawable(R.drawable.dati_beij_two);
        } else {
            myViewHolder.radioJudgmentA.setButtonDrawable(R.drawable.dati_beij_one);
            myViewHolder.radioJudgmentB.setButtonDrawable(R.drawable.subject_right);
        }
        showDetailedLayout(myViewHolder, i);
    }

    /**
     * 显示答案及详解
     */
    private void showDetailedLayout(MyViewHolder myViewHolder, int i) {
        // Called at the end of every type handler, so the answer and explanation block is always
        // shown for types 0 to 2.
        myViewHolder.answerSkillLay.setVisibility(View.VISIBLE);
        // The raw answer string, such as "ABD" for a multiple choice, is substituted into the
        // answer_text format string.
        myViewHolder.textAnswer.setText(String.format(mContext.getString(R.string.answer_text),
                mData.get(i).getAnswer()));
        myViewHolder.textQuestionSkill.setText(mData.get(i).getAnalysis());
    }

    /**
     * 截取每个答案的提示
     */
    private String strAnswer(String json, String key) {
        // Each piece is parsed as its own JSON object and the letter key is read from it.
        // Malformed JSON or a missing key prints the stack trace and returns null, which setText
        // shows as empty text.
        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, which must be non-null.
        return mData.size();
    }

    /**
     * Inner holder whose annotated fields are filled by ButterKnife.bind in its constructor. The
     * fields are package-private so the binding class can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_question)
        ImageView imageQuestion;
        @BindView(R.id.text_mode)
        TextView textMode;
        @BindView(R.id.text_question)
        TextView textQuestion;
        @BindView(R.id.radio_A)
        RadioButton radioA;
        @BindView(R.id.radio_B)
        RadioButton radioB;
        @BindView(R.id.radio_C)
        RadioButton radioC;
        @BindView(R.id.radio_D)
        RadioButton radioD;
        @BindView(R.id.radiogroup)
        RadioGroup radiogroup;
        @BindView(R.id.answer_radio)
        LinearLayout answerRadio;
        @BindView(R.id.boxA)
        CheckBox boxA;
        @BindView(R.id.boxB)
        CheckBox boxB;
        @BindView(R.id.boxC)
        CheckBox boxC;
        @BindView(R.id.boxD)
        CheckBox boxD;
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.btn_confirm_answer)
        RoundTextView btnConfirmAnswer;
        @BindView(R.id.answer_multiple_choice)
        LinearLayout answerMultipleChoice;
        @BindView(R.id.radio_judgment_A)
        RadioButton radioJudgmentA;
        @BindView(R.id.radio_judgment_B)
        RadioButton radioJudgmentB;
        @BindView(R.id.radiogroup_judgment)
        RadioGroup radiogroupJudgment;
        @BindView(R.id.answer_judgment)
        LinearLayout answerJudgment;
        @BindView(R.id.text_answer)
        TextView textAnswer;
        @BindView(R.id.text_question_skill)
        TextView textQuestionSkill;
        @BindView(R.id.answer_skill_lay)
        LinearLayout answerSkillLay;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens once per holder; recycled holders keep the same views and are only
            // rebound with data.
            ButterKnife.bind(this, itemView);
        }
    }

}
