/*
 * Shows a list of DrivingTestBean questions in a RecyclerView, one row per item, and grades the
 * user's answers in place. onBindViewHolder picks the answer panel from the item's type: 0 shows
 * the two-button judgment group, 1 the four radio buttons and 2 the four check boxes with a
 * confirm button. The map field, shared by all rows, holds the answer already given for each
 * position. On every rebind a row with an entry is drawn locked with right and wrong marks, and a
 * row without one is reset to an editable state. Grading reports through the listener set with
 * addOnCorrectQuestionListener. The handlers call that listener directly, so it has to be set
 * before any row can be answered.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.melnonix.baselib.util.Utils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LayoutAdapter extends RecyclerView.Adapter<LayoutAdapter.MyViewHolder> {

    /**
     * Labels from R.array.question_mode, indexed by each item's type in onBindViewHolder, so the
     * array needs an entry for every type value that occurs in the data.
     */
    private String[] mQuestionMode;
    private Context mContext;
    /**
     * The list passed to the constructor is kept as given; getItemCount and every bind read it by
     * position.
     */
    List<DrivingTestBean> mData;
    private OnWrongQuestionListener questionListener;
    /**
     * Answers already given, keyed by adapter position: a single letter for the radio rows and
     * comma-joined letters for multiple choice, such as "A,C". This class only adds or overwrites
     * entries, so once a position is answered it stays locked on every later bind. Because the key
     * is the position, the entries follow list order, not the questions themselves.
     */
    private Map<Integer, String> map = new HashMap<>();

    public LayoutAdapter(Context context, List<DrivingTestBean> questionList) {
        mContext = context;
        mData = questionList;
        mQuestionMode = mContext.getResources().getStringArray(R.array.question_mode);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with parent only for its layout params (attachToRoot false), because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.question_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // All three panels are first made visible again, since a recycled row may carry another
        // type's visibility; the switch then hides the panels that do not apply. For a type
        // outside 0 to 2 all three stay visible.
        holder.answerRadio.setVisibility(View.VISIBLE);
        holder.answerJudgment.setVisibility(View.VISIBLE);
        holder.answerMultipleChoice.setVisibility(View.VISIBLE);

        String imgName = mData.get(position).getImage();

        // A null or empty image name hides the image view, so a recycled row does not keep the
        // previous question's picture.
        if (imgName == null || imgName.isEmpty()) {
            holder.imageQuestion.setVisibility(View.GONE);
        } else {
            holder.imageQuestion.setVisibility(View.VISIBLE);
            // The image name goes through getFileNameNoEx and then getResource to get a resource
            // id, and Glide loads that id into the row.
            String imageName = Utils.get().getFileNameNoEx(imgName);
            int imageResId = Utils.get().getResource(mContext, imageName);
            Glide.with(mContext).load(imageResId).into(holder.imageQuestion);
        }

        int mode = mData.get(position).getType();
        // The type indexes mQuestionMode before the switch, so a type beyond the array's length
        // throws here.
        holder.textMode.setText(mQuestionMode[mode]);
        // The title is shown after six tab characters.
        holder.textQuestion.setText("\t\t\t\t\t\t" + mData.get(position).getTitle());


        switch (mode) {
            case 0:
                holder.answerRadio.setVisibility(View.GONE);
                holder.answerJudgment.setVisibility(View.VISIBLE);
                holder.answerMultipleChoice.setVisibility(View.GONE);
                radioJudgement(holder, position);
                break;
            case 1:
                holder.answerRadio.setVisibility(View.VISIBLE);
                holder.answerJudgment.setVisibility(View.GONE);
                holder.answerMultipleChoice.setVisibility(View.GONE);
                singleChoice(holder, position);
                break;
            case 2:
                holder.answerRadio.setVisibility(View.GONE);
                holder.answerJudgment.setVisibility(View.GONE);
                holder.answerMultipleChoice.setVisibility(View.VISIBLE);
                multipleChoice(holder, position);
                break;
            default:
                break;
        }
    }

    private boolean questionMode = false;

    /**
     * Binds a multiple-choice row. The four listeners are removed before setChecked(false), so
     * clearing a recycled row's boxes does not run the listeners from its previous bind. All boxes
     * end unchecked even for an answered question, whose picks are then shown only through the
     * drawables chosen below.
     */
    private void multipleChoice(MyViewHolder holder, final int position) {

        holder.btnConfirmAnswer.setVisibility(View.VISIBLE);
        holder.boxA.setOnCheckedChangeListener(null);
        holder.boxB.setOnCheckedChangeListener(null);
        holder.boxC.setOnCheckedChangeListener(null);
        holder.boxD.setOnCheckedChangeListener(null);
        holder.boxA.setChecked(false);
        holder.boxB.setChecked(false);
        holder.boxC.setChecked(false);
        holder.boxD.setChecked(false);

        // For an answered row, each box gets one of four drawables. It shows subject_right if it
        // was picked and is in the answer, and subject_intricate if it was picked but is not. It
        // shows its blue_ mipmap if it is in the answer but was not picked, and its dati_beij
        // drawable otherwise. Example: stored "A,C" with answer "A,B" gives A subject_right, B
        // blue_b, C subject_intricate and D dati_beij_four. Every box is then disabled.
        if (map != null && map.containsKey(position)) {
            holder.btnConfirmAnswer.setVisibility(View.GONE);

            if (map.get(position).contains("A")) {
                if (mData.get(position).getAnswer().contains("A")) {
                    holder.boxA.setButtonDrawable(R.drawable.subject_right);
                } else {
                    holder.boxA.setButtonDrawable(R.drawable.subject_intricate);
                }
            } else {
                if (mData.get(position).getAnswer().contains("A")) {
                    holder.boxA.setButtonDrawable(R.mipmap.blue_a);
                } else {
                    holder.boxA.setButtonDrawable(R.drawable.dati_beij_one);
                }
            }

            if (map.get(position).contains("B")) {
                if (mData.get(position).getAnswer().contains("B")) {
                    holder.boxB.setButtonDrawable(R.drawable.subject_right);
                } else {
                    holder.boxB.setButtonDrawable(R.drawable.subject_intricate);
                }
            } else {
                if (mData.get(position).getAnswer().contains("B")) {
                    holder.boxB.setButtonDrawable(R.mipmap.blue_b);
                } else {
                    holder.boxB.setButtonDrawable(R.drawable.dati_beij_two);
                }
            }

            if (map.get(position).contains("C")) {
                if (mData.get(position).getAnswer().contains("C")) {
                    holder.boxC.setButtonDrawable(R.drawable.subject_right);
                } else {
                    holder.boxC.setButtonDrawable(R.drawable.subject_intricate);
                }
            } else {
                if (mData.get(position).getAnswer().contains("C")) {
                    holder.boxC.setButtonDrawable(R.mipmap.blue_c);
                } else {
                    holder.boxC.setButtonDrawable(R.drawable.dati_beij_three);
                }
            }

            if (map.get(position).contains("D")) {
                if (mData.get(position).getAnswer().contains("D")) {
                    holder.boxD.setButtonDrawable(R.drawable.subject_right);
                } else {
                    holder.boxD.setButtonDrawable(R.drawable.subject_intricate);
                }
            } else {
                if (mData.get(position).getAnswer().contains("D")) {
                    holder.boxD.setButtonDrawable(R.mipmap.blue_d);
                } else {
                    holder.boxD.setButtonDrawable(R.drawable.dati_beij_four);
                }
            }

            holder.boxA.setEnabled(false);
            holder.boxB.setEnabled(false);
            holder.boxC.setEnabled(false);
            holder.boxD.setEnabled(false);
        } else {
            // Unanswered row: the confirm button is shown, plain drawables are restored and the
            // boxes are enabled again, since a recycled row may have been locked.
            holder.btnConfirmAnswer.setVisibility(View.VISIBLE);

            holder.boxA.setButtonDrawable(R.drawable.dati_beij_one);
            holder.boxB.setButtonDrawable(R.drawable.dati_beij_two);
            holder.boxC.setButtonDrawable(R.drawable.dati_beij_three);
            holder.boxD.setButtonDrawable(R.drawable.dati_beij_four);
            holder.boxA.setEnabled(true);
            holder.boxB.setEnabled(true);
            holder.boxC.setEnabled(true);
            holder.boxD.setEnabled(true);
        }

        // getCatArr is split on commas, and the first four pieces are parsed as JSON objects keyed
        // "A" to "D". Each piece must therefore be a complete object with no comma inside, and
        // fewer than four pieces throws ArrayIndexOutOfBoundsException.
        String item = mData.get(position).getCatArr();
        String[] stringItems = item.split(",");
        Log.i("zxl", "strJudgment = " + Arrays.toString(stringItems));

        holder.boxA.setText(strAnswer(stringItems[0], "A"));
        holder.boxB.setText(strAnswer(stringItems[1], "B"));
        holder.boxC.setText(strAnswer(stringItems[2], "C"));
        holder.boxD.setText(strAnswer(stringItems[3], "D"));
        // The explanation panel is hidden on every bind; only a wrong grading made on this bind
        // shows it again.
        hideDetailedLayout(holder, position);

        // These listeners are attached after the reset above, so they react only to later taps and
        // swap between the letter mipmap and the plain drawable while the row is editable.
        holder.boxA.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                holder.boxA.setButtonDrawable(R.mipmap.a);
            } else {
                holder.boxA.setButtonDrawable(R.drawable.dati_beij_one);
            }
        });

        holder.boxB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                holder.boxB.setButtonDrawable(R.mipmap.b);
            } else {
                holder.boxB.setButtonDrawable(R.drawable.dati_beij_two);
            }
        });

        holder.boxC.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                holder.boxC.setButtonDrawable(R.mipmap.c);
            } else {
                holder.boxC.setButtonDrawable(R.drawable.dati_beij_three);
            }
        });

        holder.boxD.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                holder.boxD.setButtonDrawable(R.mipmap.d);
            } else {
                holder.boxD.setButtonDrawable(R.drawable.dati_beij_four);
            }
        });

        // this question's own boxes
        List<CheckBox> checkBoxList = Arrays.asList(holder.boxA, holder.boxB, holder.boxC, holder.boxD);

        // Confirming locks the row and builds the answer from the hint of each checked box, taken
        // in A to D order. For example, A and C checked gives "A,C". The result is stored in map
        // before grading, so a rebind after this click draws the row as answered.
        holder.btnConfirmAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.btnConfirmAnswer.setVisibility(View.GONE);
                holder.boxA.setEnabled(false);
                holder.boxB.setEnabled(false);
                holder.boxC.setEnabled(false);
                holder.boxD.setEnabled(false);

                StringBuffer sb = new StringBuffer();
                //遍历容器里所有的checkbox，并判断哪些被选中
                for (CheckBox cb : checkBoxList) {
                    if (cb.isChecked()) {
                        sb.append(cb.getHint().toString() + ",");
                    }
                }

                // Drops the trailing comma: "A,C," becomes "A,C". With nothing checked the buffer
                // is empty, the index is -1, and an empty string is stored and graded.
                int index = sb.lastIndexOf(",");
                if (index > 0) {
                    sb.deleteCharAt(index);
                }

                map.put(position, sb.toString());

                Log.i("zxl", "btnConfirmAnswer -- " + sb.toString() + " ， mData.get(position).getAnswer() -- " + mData.get(position).getAnswer());

                // Grading is exact string equality with getAnswer, so the stored answer must use
                // the same order and separators. For example, "A,C" matches "A,C" but not "C,A".
                // Only a wrong result opens the explanation panel.
                if (sb.toString().equals(mData.get(position).getAnswer())) {
                    questionListener.OnCorrectQuestion(position);
                } else {
                    questionListener.OnWrongQuestion(position);
                    showDetailedLayout(holder, position);
                }


                //遍历容器里所有的checkbox，并判断哪些被选中
                for (CheckBox cb : checkBoxList) {
                    // Uses the same four-way drawable choice as the answered branch of the bind,
                    // so the row looks the same right after confirming and after it is later
                    // rebound.
                    if (cb.isChecked()) {
                        Log.e("TAG", "已选: " + cb.getHint());
                        if (mData.get(position).getAnswer().contains(cb.getHint().toString())) {
                            if (cb.getHint().toString().equals("A")) {
                                holder.boxA.setButtonDrawable(R.drawable.subject_right);
                            } else if (cb.getHint().toString().equals("B")) {
                                holder.boxB.setButtonDrawable(R.drawable.subject_right);
                            } else if (cb.getHint().toString().equals("C")) {
                                holder.boxC.setButtonDrawable(R.drawable.subject_right);
                            } else if (cb.getHint().toString().equals("D")) {
                                holder.boxD.setButtonDrawable(R.drawable.subject_right);
                            }
                        } else {
                            if (cb.getHint().toString().equals("A")) {
                                holder.boxA.setButtonDrawable(R.drawable.subject_intricate);
                            } else if (cb.getHint().toString().equals("B")) {
                                holder.boxB.setButtonDrawable(R.drawable.subject_intricate);
                            } else if (cb.getHint().toString().equals("C")) {
                                holder.boxC.setButtonDrawable(R.drawable.subject_intricate);
                            } else if (cb.getHint().toString().equals("D")) {
                                holder.boxD.setButtonDrawable(R.drawable.subject_intricate);
                            }
                        }
                    } else {
                        Log.e("TAG", "未选: " + cb.getHint());

                        if (mData.get(position).getAnswer().contains(cb.getHint().toString())) {
                            if (cb.getHint().toString().equals("A")) {
                                holder.boxA.setButtonDrawable(R.mipmap.blue_a);
                            } else if (cb.getHint().toString().equals("B")) {
                                holder.boxB.setButtonDrawable(R.mipmap.blue_b);
                            } else if (cb.getHint().toString().equals("C")) {
                                holder.boxC.setButtonDrawable(R.mipmap.blue_c);
                            } else if (cb.getHint().toString().equals("D")) {
                                holder.boxD.setButtonDrawable(R.mipmap.blue_d);
                            }
                        } else {
                            if (cb.getHint().toString().equals("A")) {
                                holder.boxA.setButtonDrawable(R.drawable.dati_beij_one);
                            } else if (cb.getHint().toString().equals("B")) {
                                holder.boxB.setButtonDrawable(R.drawable.dati_beij_two);
                            } else if (cb.getHint().toString().equals("C")) {
                                holder.boxC.setButtonDrawable(R.drawable.dati_beij_three);
                            } else if (cb.getHint().toString().equals("D")) {
                                holder.boxD.setButtonDrawable(R.drawable.dati_beij_four);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Returns the items of temp1 that do not appear in temp2, keeping temp1's order and
     * duplicates. For example, ["A","B","C"] against ["B"] gives ["A","C"].
     */
    public List<String> compare(String[] temp1, String[] temp2) {
        List<String> list2 = Arrays.asList(temp2);
        List<String> list = new ArrayList<String>();
        for(String str : temp1) {
            if(!list2.contains(str)) {
                list.add(str);
            }
        }
        return list;
    }

    /**
     * Binds a single-choice row. The group listener is removed before clearCheck, so clearing the
     * recycled group does not run the previous bind's listener. The group ends with nothing
     * checked even when answered, and the stored pick is shown only through its drawable.
     */
    private void singleChoice(MyViewHolder holder, final int position) {

        holder.radiogroup.setOnCheckedChangeListener(null);
        holder.radiogroup.clearCheck();

        // The confirm button belongs to multiple choice; here a selection is graded as soon as it
        // is made.
        holder.btnConfirmAnswer.setVisibility(View.GONE);
        // Answered row: all four plain drawables are restored first, then only the stored letter
        // is marked subject_right or subject_intricate. The correct option is not highlighted
        // separately, and all four buttons are disabled.
        if (map != null && map.containsKey(position)) {
            holder.radioA.setButtonDrawable(R.drawable.dati_beij_one);
            holder.radioB.setButtonDrawable(R.drawable.dati_beij_two);
            holder.radioC.setButtonDrawable(R.drawable.dati_beij_three);
            holder.radioD.setButtonDrawable(R.drawable.dati_beij_four);
            if (map.get(position).equals("A")) {
                if (map.get(position).equals(mData.get(position).getAnswer())) {
                    holder.radioA.setButtonDrawable(R.drawable.subject_right);
                } else {
                    holder.radioA.setButtonDrawable(R.drawable.subject_intricate);
                }
            } else if (map.get(position).equals("B")) {
                if (map.get(position).equals(mData.get(position).getAnswer())) {
                    holder.radioB.setButtonDrawable(R.drawable.subject_right);
                } else {
                    holder.radioB.setButtonDrawable(R.drawable.subject_intricate);
                }
            } else if (map.get(position).equals("C")) {
                if (map.get(position).equals(mData.get(position).getAnswer())) {
                    holder.radioC.setButtonDrawable(R.drawable.subject_right);
                } else {
                    holder.radioC.setButtonDrawable(R.drawable.subject_intricate);
                }
            } else if (map.get(position).equals("D")) {
                if (map.get(position).equals(mData.get(position).getAnswer())) {
                    holder.radioD.setButtonDrawable(R.drawable.subject_right);
                } else {
                    holder.radioD.setButtonDrawable(R.drawable.subject_intricate);
                }
            }

            Log.i("zxl", "singleChoice ---  1111111111  map.get(position) == " + map.get(position));
            holder.radioA.setEnabled(false);
            holder.radioB.setEnabled(false);
            holder.radioC.setEnabled(false);
            holder.radioD.setEnabled(false);
        } else {
            holder.radioA.setButtonDrawable(R.drawable.dati_beij_one);
            holder.radioB.setButtonDrawable(R.drawable.dati_beij_two);
            holder.radioC.setButtonDrawable(R.drawable.dati_beij_three);
            holder.radioD.setButtonDrawable(R.drawable.dati_beij_four);

            Log.i("zxl", "singleChoice ---  222222222  map.get(position) == " + map.get(position));

            holder.radioA.setEnabled(true);
            holder.radioB.setEnabled(true);
            holder.radioC.setEnabled(true);
            holder.radioD.setEnabled(true);
        }

        String item = mData.get(position).getCatArr();
        String[] strItems = item.split(",");

        holder.radioA.setText(strAnswer(strItems[0], "A"));
        holder.radioB.setText(strAnswer(strItems[1], "B"));
        holder.radioC.setText(strAnswer(strItems[2], "C"));
        holder.radioD.setText(strAnswer(strItems[3], "D"));

        hideDetailedLayout(holder, position);

        Log.i("zxl", "singleChoice --- position == " + position + "  --- getTitle() == " + mData.get(position).getTitle() + "  --- getAnswer() == " + mData.get(position).getAnswer());

        // A selection is graded at once. judgeAnswer draws the mark and calls the listener before
        // map.put runs, so the listener sees the map without this answer. All four buttons are
        // then disabled, so only one selection per position is graded.
        holder.radiogroup.setOnCheckedChangeListener((radioGroup, i) -> {
            Log.i("zxl", "singleChoice --- position == " + position + "  --- i == " + i);
            switch (i) {
                case R.id.radio_A:
                    judgeAnswer(holder, holder.radioA, "A", position);
                    map.put(position, "A");
                    break;
                case R.id.radio_B:
                    judgeAnswer(holder, holder.radioB, "B", position);
                    map.put(position, "B");
                    break;
                case R.id.radio_C:
                    judgeAnswer(holder, holder.radioC, "C", position);
                    map.put(position, "C");
                    break;
                case R.id.radio_D:
                    judgeAnswer(holder, holder.radioD, "D", position);
                    map.put(position, "D");
                    break;
                // Reached for any id other than the four buttons, for example -1 if the group is
                // cleared while this listener is attached; the buttons are still disabled
                // afterwards.
                default:
                    Log.i("zxl", "singleChoice @@@@ --- position == " + position + "  --- getTitle() == " + mData.get(position).getTitle());
                    break;
            }
            holder.radioA.setEnabled(false);
            holder.radioB.setEnabled(false);
            holder.radioC.setEnabled(false);
            holder.radioD.setEnabled(false);
        });
    }

    /**
     * Same flow as singleChoice, using the two judgment buttons and only the first two pieces of
     * getCatArr.
     */
    private void radioJudgement(MyViewHolder holder, int position) {
        holder.radiogroupJudgment.setOnCheckedChangeListener(null);
        holder.radiogroupJudgment.clearCheck();
        holder.btnConfirmAnswer.setVisibility(View.GONE);
        if (map != null && map.containsKey(position)) {
            holder.radioJudgmentA.setButtonDrawable(R.drawable.dati_beij_one);
            holder.radioJudgmentB.setButtonDrawable(R.drawable.dati_beij_two);
            if (map.get(position).equals("A")) {
                if (map.get(position).equals(mData.get(position).getAnswer())) {
                    holder.radioJudgmentA.setButtonDrawable(R.drawable.subject_right);
                } else {
                    holder.radioJudgmentA.setButtonDrawable(R.drawable.subject_intricate);
                }
            } else {
                if (map.get(position).equals(mData.get(position).getAnswer())) {
                    holder.radioJudgmentB.setButtonDrawable(R.drawable.subject_right);
                } else {
                    holder.radioJudgmentB.setButtonDrawable(R.drawable.subject_intricate);
                }
            }
            Log.i("zxl", "radioJudgement --- 11111111111111 map.get(position) == " + map.get(position));

            holder.radioJudgmentA.setEnabled(false);
            holder.radioJudgmentB.setEnabled(false);
        } else {
            holder.radioJudgmentA.setButtonDrawable(R.drawable.dati_beij_one);
            holder.radioJudgmentB.setButtonDrawable(R.drawable.dati_beij_two);

            holder.radioJudgmentA.setEnabled(true);
            holder.radioJudgmentB.setEnabled(true);

            Log.i("zxl", "radioJudgement --- 222222222222222 map.get(position) == " + map.get(position));
        }

        String item = mData.get(position).getCatArr();
        String[] strItems = item.split(",");
        holder.radioJudgmentA.setText(strAnswer(strItems[0], "A"));
        holder.radioJudgmentB.setText(strAnswer(strItems[1], "B"));
        hideDetailedLayout(holder, position);

        Log.i("zxl", "radioJudgement --- position == " + position + "  --- getTitle() == " + mData.get(position).getTitle() + "  --- getAnswer() == " + mData.get(position).getAnswer());

        // Grades on selection in the same order as singleChoice: mark and callback first, then the
        // stored letter, then both buttons disabled.
        holder.radiogroupJudgment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_judgment_A:
                        judgeAnswer(holder, holder.radioJudgmentA, "A", position);
                        map.put(position, "A");
                        break;
                    case R.id.radio_judgment_B:
                        judgeAnswer(holder, holder.radioJudgmentB, "B", position);
                        map.put(position, "B");
                        break;
                    default:
                        break;
                }
                holder.radioJudgmentA.setEnabled(false);
                holder.radioJudgmentB.setEnabled(false);
            }
        });
    }


    /**
     * Compares the chosen letter with getAnswer for exact equality; for example, "B" against "B"
     * draws subject_right and reports OnCorrectQuestion. On a mismatch the button gets
     * subject_intricate and the explanation panel is filled and shown before OnWrongQuestion is
     * called.
     */
    private void judgeAnswer(MyViewHolder holder, RadioButton radioButton, String options, int position) {

        Log.i("zxl", "*********** judgeAnswer --- options == " + options + "  --- position == " + position + "  --- getAnswer() == " + mData.get(position).getAnswer());
        if (options.equals(mData.get(position).getAnswer())) {
            radioButton.setButtonDrawable(R.drawable.subject_right);
            questionListener.OnCorrectQuestion(position);
        } else {
            radioButton.setButtonDrawable(R.drawable.subject_intricate);
            showDetailedLayout(holder, position);
            questionListener.OnWrongQuestion(position);
        }
    }

    /**
     * R.string.answer_text is used as a format string with the correct answer as its only
     * argument, so it needs a matching placeholder. The analysis text goes below it.
     */
    private void showDetailedLayout(MyViewHolder holder, int position) {
        holder.answerSkillLay.setVisibility(View.VISIBLE);
        holder.textAnswer.setText(String.format(mContext.getString(R.string.answer_text), mData.get(position).getAnswer()));
        holder.textQuestionSkill.setText(mData.get(position).getAnalysis());
    }

    /**
     * Called on every bind so a recycled row never shows the previous question's explanation.
     */
    private void hideDetailedLayout(MyViewHolder holder, int position) {
        holder.answerSkillLay.setVisibility(View.GONE);
    }


    /**
     * Holds the views of one question_item row. The fields are package-private so the binding
     * class can assign them, and the lookups run once per inflated row and are then reused for
     * every rebind.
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

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding here means every annotated id must exist in the inflated row, or the
            // required lookups throw while the holder is being created.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 解析数据
     *
     * @param result json
     * @param opt    选项前缀
     * @return 选项数据
     */
    private String strAnswer(String result, String opt) {
        // Parses one option piece and reads the value under the given letter; for example,
        // {"A":"text"} with opt "A" gives "text". A malformed piece or a missing key is caught as
        // JSONException and yields null.
        String strAnswer = null;
        try {
            JSONObject jsonObject = new JSONObject(result);
            strAnswer = jsonObject.getString(opt);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return strAnswer;
    }

    @Override
    public int getItemCount() {
        // One row per item of the list passed to the constructor.
        return mData.size();
    }

    /**
     * Replaces any earlier listener, so only one receives the grading callbacks.
     */
    public void addOnCorrectQuestionListener(OnWrongQuestionListener onCorrectQuestionListener) {
        this.questionListener = onCorrectQuestionListener;
    }

    /**
     * Stores the flag and rebinds every row; the rebound rows redraw themselves from map.
     */
    public void setDefMode(boolean mode) {
        this.questionMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Grading callbacks by adapter position. Each grading calls exactly one of the two methods,
     * once per selection on the radio rows and once per confirm on multiple choice.
     */
    public interface OnWrongQuestionListener {
        void OnWrongQuestion(int position);
        void OnCorrectQuestion(int position);
    }

}
