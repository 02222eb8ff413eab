/*
 * Shows one driving-test question from a DrivingTestBean and lets the user answer it, recording
 * the result back into the same bean. initView fills the texts, image and options, then calls
 * changeNight, then one of two mode routines, then setFontSize. Types 0 and 1 take a single letter
 * through selDan; type 2 collects letters in selAnswer and grades them when the confirm view is
 * tapped. Taps, EventBus PracticeModelEvents and the confirm step all repaint the A–D rows by
 * calling resetAnswer first and then one of the selDan, selDuo, selDuoNot or selDuoRecite
 * routines. The bean's isAnswer flag decides whether taps are accepted, and correct or wrong
 * results are reported to the hosting ExamActivity.
 */
package com.melnonix.malustudent.fragment.study;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.custom.MyScrollview;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.common.utils.EventBusUtil;
import com.melnonix.common.utils.LetterUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.study.ExamActivity;
import com.melnonix.malustudent.event.PracticeModelEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance owns a single question bean and shares it with ExamActivity: the grading fields it
 * writes (answer_sel, isRight, isAnswer) live on that bean, not in the fragment.
 */
public class ExamFragment extends Fragment {
    /**
     * Answer mode: 0 means the user answers, and any other value shows the correct answer with no
     * confirm button. It is first read from the arguments, then replaced in initView by the
     * activity's own model field.
     */
    private int model;
    /**
     * Night flag: 0 selects the day palette, anything else the night palette. It is read from
     * preferences in initView and later replaced by type-1 events.
     */
    private int isNight;
    @BindView(R.id.text_question)
    TextView textQuestion;
    @BindView(R.id.image_question)
    ImageView imageQuestion;

    /**
     * The tvOption views and tvAnswer views are recoloured together in every style routine; font
     * size comes from setFontSize.
     */
    @BindView(R.id.tv_option_a)
    TextView tvOptionA;
    @BindView(R.id.tv_option_b)
    TextView tvOptionB;
    @BindView(R.id.tv_option_c)
    TextView tvOptionC;
    @BindView(R.id.tv_option_d)
    TextView tvOptionD;

    /**
     * These hold the option texts parsed from the bean's catArr JSON by strAnswer.
     */
    @BindView(R.id.tv_answer_a)
    TextView tvAnswerA;
    @BindView(R.id.tv_answer_b)
    TextView tvAnswerB;
    @BindView(R.id.tv_answer_c)
    TextView tvAnswerC;
    @BindView(R.id.tv_answer_d)
    TextView tvAnswerD;

    /**
     * Badge whose image depends on both the question type (0, 1, 2) and the night flag; set in
     * changeNight.
     */
    @BindView(R.id.iv_mode)
    ImageView ivMode;
    @BindView(R.id.iv_skill)
    ImageView ivSkill;
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    /**
     * Tappable option rows. They are enabled only while bean.isAnswer == 1, and their background
     * drawable shows the selection or grading state.
     */
    @BindView(R.id.ll_a)
    LinearLayout llA;

    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.ll_c)
    LinearLayout llC;
    @BindView(R.id.ll_d)
    LinearLayout llD;
    /**
     * Right/wrong marker icons per option. resetAnswer hides all four, and only the grading
     * routines show them.
     */
    @BindView(R.id.iv_a)
    ImageView ivA;

    @BindView(R.id.iv_b)
    ImageView ivB;
    @BindView(R.id.iv_c)
    ImageView ivC;
    @BindView(R.id.iv_d)
    ImageView ivD;
    /**
     * Confirm view for multi-choice questions. It is shown only in answer mode while the question
     * is still open (isAnswer == 1), and hidden after grading.
     */
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.scrollView)
    MyScrollview scrollView;
    /**
     * Divider that is toggled together with the analysis block; changeAnswerModel and
     * changeDuoAnswerModel hide it first in answer mode, and setShowKill shows it again.
     */
    @BindView(R.id.view)
    View view;

    /**
     * Thin per-option bars coloured in step with their row: grey when neutral, main or night
     * colour when selected or correct, wrong colour when graded wrong.
     */
    @BindView(R.id.view_a)
    View viewA;
    @BindView(R.id.view_b)
    View viewB;
    @BindView(R.id.view_c)
    View viewC;
    @BindView(R.id.view_d)
    View viewD;

    /**
     * Question data passed in through the arguments; read in onCreate and mutated by selDan, the
     * multi-choice taps and the confirm handler.
     */
    private DrivingTestBean bean;

    /**
     * Container for the answer line; shown and hidden together with the analysis texts by
     * setShowKill and setDismissKill.
     */
    @BindView(R.id.rl_answer)
    RelativeLayout rlAnswer;
    @BindView(R.id.btn_skill)
    TextView btnSkill;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView so the bound
     * views are not held after the view is gone.
     */
    Unbinder unbinder;

    /**
     * Letters the user has picked: one letter for types 0 and 1, or an accumulated string such as
     * "CA" for type 2. An empty string means no pick, which changeAnswerModel treats as
     * unanswered.
     */
    String selAnswer = "";


    /**
     * Stores the bean and mode in the argument bundle so a recreated fragment can read them again
     * in onCreate.
     */
    public static ExamFragment newInstance(DrivingTestBean bean, int model) {
        ExamFragment fragment = new ExamFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("testBean", bean);
        bundle.putInt("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the arguments before calling super; both keys must match those written in newInstance,
     * or the bean is null and initView fails on first access.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        model = getArguments().getInt("model");
        bean = getArguments().getParcelable("testBean");
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is not attached to the container (false); the fragment manager
        // attaches the returned view itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_practice, container, false);
        // Binding must happen before initView, because every bound field is dereferenced there.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // Matched by the unregister in onDestroyView, so each rebuilt view is subscribed again.
        EventBusUtil.register(this);
        return rootView;
    }


    /**
     * Order matters: content and enabled state first, then changeNight (palette and badge), then
     * the mode routine (which resets and repaints options in that palette), then font sizes.
     */
    private void initView() {
        isNight = PrefsUtil.getIsNight(getContext());

        // The question title is prefixed with six tab characters to indent it.
        textQuestion.setText("\t\t\t\t\t\t" + bean.getTitle());
        tvAnswer.setText("答案" + "  " + bean.getAnswer());
        // The analysis text is parsed as HTML, so markup in the bean shows as styled text.
        tvSkill.setText(Html.fromHtml(bean.getAnalysis()));


        // A null image hides the view. When isPic is 0, Glide decodes the image as an animated
        // GIF; any other value loads it as a static image.
        if (bean.getImage() != null) {
            imageQuestion.setVisibility(View.VISIBLE);
            if (bean.getIsPic() == 0) {
                Glide.with(this)
                        .asGif()
                        .load(bean.getImage())
                        .into(imageQuestion);

            } else {
                Glide.with(this)
                        .load(bean.getImage())
                        .into(imageQuestion);
            }
        } else {
            imageQuestion.setVisibility(View.GONE);
        }
        bean.getCatArr().split(",");

        // Overrides the model read from the arguments with the value currently held by
        // ExamActivity; getActivity() must be an ExamActivity or this cast throws.
        model = ((ExamActivity) getActivity()).model;


        // Type 0 fills only options A and B and hides rows C and D. Type 1 fills all four options.
        // For both, an already-answered question (isAnswer != 1) has its stored answer_sel
        // replayed through selDan with counting off, so the activity's totals are not changed
        // again.
        if (bean.getType() == 0) {
            if (bean.getIsAnswer() != 1) {
                selDan(bean.getAnswer_sel(), false);
            }
            tvAnswerA.setText(strAnswer(bean.getCatArr(), "A"));
            tvAnswerB.setText(strAnswer(bean.getCatArr(), "B"));
            llC.setVisibility(View.GONE);
            llD.setVisibility(View.GONE);
        } else if (bean.getType() == 1) {
            if (bean.getIsAnswer() != 1) {
                selDan(bean.getAnswer_sel(), false);
            }
            tvAnswerA.setText(strAnswer(bean.getCatArr(), "A"));
            tvAnswerB.setText(strAnswer(bean.getCatArr(), "B"));
            tvAnswerC.setText(strAnswer(bean.getCatArr(), "C"));
            tvAnswerD.setText(strAnswer(bean.getCatArr(), "D"));
        } else if (bean.getType() == 2) {

            // Multi-choice fills all four options but does not replay a stored selection here; its
            // state is painted later by changeDuoAnswerModel.
            tvAnswerA.setText(strAnswer(bean.getCatArr(), "A"));
            tvAnswerB.setText(strAnswer(bean.getCatArr(), "B"));
            tvAnswerC.setText(strAnswer(bean.getCatArr(), "C"));
            tvAnswerD.setText(strAnswer(bean.getCatArr(), "D"));

        }

        // Rows accept taps only while the question is open (isAnswer == 1). The click handler
        // checks the same flag again, so disabling is a second guard.
        if (bean.getIsAnswer() != 1) {
            llA.setEnabled(false);
            llB.setEnabled(false);
            llC.setEnabled(false);
            llD.setEnabled(false);
        } else {
            llA.setEnabled(true);
            llB.setEnabled(true);
            llC.setEnabled(true);
            llD.setEnabled(true);
        }

        changeNight();
        // Type 2 takes the multi-choice mode routine; every other type uses the single-answer
        // routine.
        if (bean.getType() != 2) {
            changeAnswerModel(model);
        } else {
            changeDuoAnswerModel(model);
        }
        // Runs last so that font sizes are applied after all texts are set.
        setFontSize();


    }


    /**
     * Applies the day or night palette to the fixed parts of the page and picks one of three badge
     * images per palette from the question type; a type outside 0–2 leaves the badge unchanged.
     */
    void changeNight() {
        if (isNight == 0) {
            scrollView.setBackgroundColor(Color.parseColor("#ffffff"));
            ivSkill.setImageResource(R.mipmap.practice_details_title);
            tvSkill.setTextColor(Color.parseColor("#ff22272e"));
            textQuestion.setTextColor(Color.parseColor("#22272e"));
            if (bean.getType() == 0) {
                ivMode.setImageResource(R.mipmap.practice_details_tips03);
            } else if (bean.getType() == 1) {
                ivMode.setImageResource(R.mipmap.practice_details_tips01);
            } else if (bean.getType() == 2) {
                ivMode.setImageResource(R.mipmap.practice_details_tips02);
            }
            tvAnswer.setBackgroundResource(R.drawable.bg_f5f5f5_8);
            tvAnswer.setTextColor(Color.parseColor("#ff22272e"));
            tvAffirm.setBackgroundResource(R.drawable.bg_main_30);
            tvAffirm.setTextColor(Color.parseColor("#ffffff"));
            view.setBackgroundColor(Color.parseColor("#E2E7EF"));
        } else {
            view.setBackgroundColor(Color.parseColor("#313541"));
            tvAffirm.setTextColor(Color.parseColor("#181F2B"));
            tvAffirm.setBackgroundResource(R.drawable.bg_306694_30);
            scrollView.setBackgroundColor(Color.parseColor("#141622"));
            ivSkill.setImageResource(R.mipmap.practice_details_titlesyj);
            tvSkill.setTextColor(Color.parseColor("#6B7581"));
            textQuestion.setTextColor(Color.parseColor("#6B7581"));

            if (bean.getType() == 0) {
                ivMode.setImageResource(R.mipmap.practice_details_tips04);
            } else if (bean.getType() == 1) {
                ivMode.setImageResource(R.mipmap.practice_details_tips05);
            } else if (bean.getType() == 2) {
                ivMode.setImageResource(R.mipmap.practice_details_tips06);
            }

            tvAnswer.setBackgroundResource(R.drawable.bg_2d3f59_8);
            tvAnswer.setTextColor(Color.parseColor("#6B7581"));
        }
        // For single-answer types, repaints the current pick in the new palette. With selAnswer ""
        // nothing matches in setReciteDan, so no row is marked.
        if (bean.getType() == 0 || bean.getType() == 1) {
            setReciteDan(selAnswer);
        }
    }

    /**
     * Shows the answer line, analysis and divider. The explanation button appears only when the
     * stored question VIP flag equals 1.
     */
    void setShowKill() {
        ivSkill.setVisibility(View.VISIBLE);
        tvSkill.setVisibility(View.VISIBLE);
        rlAnswer.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        if (PrefsUtil.isQuestionsVip(getContext()) == 1) {
            btnSkill.setVisibility(View.VISIBLE);
        } else {
            btnSkill.setVisibility(View.GONE);
        }
    }

    /**
     * Hides everything setShowKill shows, including the explanation button regardless of VIP
     * state.
     */
    void setDismissKill() {
        ivSkill.setVisibility(View.GONE);
        tvSkill.setVisibility(View.GONE);
        rlAnswer.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        btnSkill.setVisibility(View.GONE);
    }


    // 多选答案模式
    void changeDuoAnswerModel(int mode) {
        //重置选项样式
        resetAnswer();
        // Mode 0 with the question still open shows the confirm view and only highlights the
        // pending picks (selDuoNot) with the analysis hidden. Mode 0 after grading repaints the
        // graded result (selDuo) and shows the analysis. Any other mode marks every correct
        // letter.
        if (mode == 0) {
            //判断用户回答
            view.setVisibility(View.GONE);
            if (bean.getIsAnswer() == 1) {
                tvAffirm.setVisibility(View.VISIBLE);
                // Paints from bean.answer_sel, not from the selAnswer field, so a selection stored
                // on the bean is what appears here.
                selDuoNot();
                setDismissKill();
            } else {
                selDuo();
                tvAffirm.setVisibility(View.GONE);
                setShowKill();
            }
        } else {
            //提示答案模式没有确认按钮
            tvAffirm.setVisibility(View.GONE);
            ///答案解析中显示正确的答案
            selDuoRecite();
            // In hint mode the analysis is always visible, whatever the question's answered state.
            setShowKill();

        }
    }

    /**
     * Single-answer counterpart of changeDuoAnswerModel. In mode 0 the analysis shows only once a
     * letter has been picked. In other modes the bean's correct letter is painted instead of the
     * pick, which always gives the right-style marker.
     */
    void changeAnswerModel(int mode) {
        if (mode == 0) {
            view.setVisibility(View.GONE);
            // An empty pick means nothing to grade: options are reset and the analysis stays
            // hidden. A non-empty pick is repainted with its grading colours.
            if (selAnswer.equals("")) {
                resetAnswer();
                setDismissKill();
            } else {
                resetAnswer();
                setReciteDan(selAnswer);
                setShowKill();
            }
        } else {
            //提示答案模式没有确认按钮
            tvAffirm.setVisibility(View.GONE);
            // Reset comes first so that a mark left from a previous state is cleared before the
            // correct letter is drawn.
            resetAnswer();
            setReciteDan(bean.getAnswer());
            setShowKill();
        }
    }

    /**
     * Receives mode, night and font events on the main thread, because every branch touches views.
     * Event type 0 carries a new answer mode, type 1 a new night flag, and any other type only
     * triggers a font refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModelEvent(PracticeModelEvent event) {

        // Changing mode only re-runs the mode routine. Palette-dependent parts stay as they are,
        // because the night flag did not change.
        if (event.type == 0) {//考试模式 答题模式改变
            model = event.model;
            if (bean.getType() != 2) {
                changeAnswerModel(model);
            } else {
                changeDuoAnswerModel(model);
            }

        } else if (event.type == 1) {//夜间模式改变
            // After the palette switch the mode routine runs again, because changeNight does not
            // recolour option rows for multi-choice questions and resetAnswer must repaint them in
            // the new colours.
            isNight = event.model;
            changeNight();
            if (bean.getType() != 2) {
                changeAnswerModel(model);
            } else {
                changeDuoAnswerModel(model);
            }
        } else {
            // Font sizes are read again from preferences, not from the event.
            setFontSize();
        }
    }


    /**
     * Releases bindings and the EventBus subscription together, so no event reaches a fragment
     * whose bound views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBusUtil.unregister(this);
    }


    /**
     * Handles option taps, confirm and the explanation button. Option taps are accepted only in
     * answer mode (model 0) while the question is still open (isAnswer == 1); in any other state
     * they do nothing.
     */
    @OnClick({R.id.ll_a, R.id.ll_b, R.id.ll_c, R.id.ll_d, R.id.tv_affirm, R.id.btn_skill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Hands the bean's explanation text to the activity's popup; this works in any mode or
            // answer state.
            case R.id.btn_skill:
                ((ExamActivity) getActivity()).showSkillsPop(bean.getExplanation());
                break;
            case R.id.ll_a:
                // For types 0 and 1 a tap grades immediately and counts toward the activity's
                // totals. For type 2 it toggles the letter and stores the new selection on the
                // bean; grading waits for the confirm view.
                if (bean.getIsAnswer() == 1 && model == 0) {
                    if (bean.getType() == 1 || bean.getType() == 0) {
                        selDan("A", true);
                    } else if (bean.getType() == 2) {
                        //多选
                        if (selAnswer.indexOf("A") == -1) {
                            selAnswer += "A";
                            //选中
                            if (isNight == 0) {
                                tvAnswerA.setTextColor(getResources().getColor(R.color.main_color));
                                tvOptionA.setTextColor(getResources().getColor(R.color.main_color));
                                viewA.setBackgroundResource(R.color.main_color);
                                // The selection highlight reuses the drawables that mark a correct
                                // option, but no icon is shown until grading.
                                llA.setBackgroundResource(R.drawable.bg_edf8fe_8);
                            } else {
                                tvAnswerA.setTextColor(getResources().getColor(R.color.night_right));
                                tvOptionA.setTextColor(getResources().getColor(R.color.night_right));
                                viewA.setBackgroundResource(R.color.night_right);
                                llA.setBackgroundResource(R.drawable.bg_34719d_8);
                            }
                        } else {
                            //移除
                            if (isNight == 0) {
                                tvAnswerA.setTextColor(getResources().getColor(R.color.title_black));
                                tvOptionA.setTextColor(getResources().getColor(R.color.title_black));
                                viewA.setBackgroundColor(Color.parseColor("#D7D8DA"));
                                llA.setBackgroundResource(R.drawable.bg_f7f8fa_8);
                            } else {
                                tvAnswerA.setTextColor(getResources().getColor(R.color.night_option));
                                tvOptionA.setTextColor(getResources().getColor(R.color.night_option));
                                viewA.setBackgroundColor(Color.parseColor("#6B7581"));
                                llA.setBackgroundResource(R.drawable.bg_2e333f_8);
                            }
                            // replaceAll takes a regex, but a single capital letter matches only
                            // itself, so this strips every A from the selection.
                            selAnswer = selAnswer.replaceAll("A", "");
                        }
                        // The bean receives the selection after passing through
                        // LetterUtils.ASCIISort; selAnswer itself keeps tap order.
                        bean.setAnswer_sel(LetterUtils.ASCIISort(selAnswer));

                    }

                }
                break;
            case R.id.ll_b:
                // Same toggle logic as option A, applied to B's views and letter.
                if (bean.getIsAnswer() == 1 && model == 0) {
                    if (bean.getType() == 1 || bean.getType() == 0) {
                        selDan("B", true);
                    } else if (bean.getType() == 2) {
                        //多选
                        if (selAnswer.indexOf("B") == -1) {
                            selAnswer += "B";
                            //选中
                            if (isNight == 0) {
                                tvAnswerB.setTextColor(getResources().getColor(R.color.main_color));
                                tvOptionB.setTextColor(getResources().getColor(R.color.main_color));
                                viewB.setBackgroundResource(R.color.main_color);
                                llB.setBackgroundResource(R.drawable.bg_edf8fe_8);
                            } else {
                                tvAnswerB.setTextColor(getResources().getColor(R.color.night_right));
                                tvOptionB.setTextColor(getResources().getColor(R.color.night_right));
                                viewB.setBackgroundResource(R.color.night_right);
                                llB.setBackgroundResource(R.drawable.bg_34719d_8);
                            }
                        } else {
                            //移除
                            if (isNight == 0) {
                                tvAnswerB.setTextColor(getResources().getColor(R.color.title_black));
                                tvOptionB.setTextColor(getResources().getColor(R.color.title_black));
                                viewB.setBackgroundColor(Color.parseColor("#D7D8DA"));
                                llB.setBackgroundResource(R.drawable.bg_f7f8fa_8);
                            } else {
                                tvAnswerB.setTextColor(getResources().getColor(R.color.night_option));
                                tvOptionB.setTextColor(getResources().getColor(R.color.night_option));
                                viewB.setBackgroundColor(Color.parseColor("#6B7581"));
                                llB.setBackgroundResource(R.drawable.bg_2e333f_8);
                            }
                            selAnswer = selAnswer.replaceAll("B", "");
                        }
                        bean.setAnswer_sel(LetterUtils.ASCIISort(selAnswer));

                    }
                }
                break;
            case R.id.ll_c:
                // Same toggle logic as option A, applied to C's views and letter.
                if (bean.getIsAnswer() == 1 && model == 0) {
                    if (bean.getType() == 1 || bean.getType() == 0) {
                        selDan("C", true);
                    } else if (bean.getType() == 2) {
                        //多选
                        if (selAnswer.indexOf("C") == -1) {
                            selAnswer += "C";
                            //选中
                            if (isNight == 0) {
                                tvAnswerC.setTextColor(getResources().getColor(R.color.main_color));
                                tvOptionC.setTextColor(getResources().getColor(R.color.main_color));
                                viewC.setBackgroundResource(R.color.main_color);
                                llC.setBackgroundResource(R.drawable.bg_edf8fe_8);
                            } else {
                                tvAnswerC.setTextColor(getResources().getColor(R.color.night_right));
                                tvOptionC.setTextColor(getResources().getColor(R.color.night_right));
                                viewC.setBackgroundResource(R.color.night_right);
                                llC.setBackgroundResource(R.drawable.bg_34719d_8);
                            }
                        } else {
                            //移除
                            if (isNight == 0) {
                                tvAnswerC.setTextColor(getResources().getColor(R.color.title_black));
                                tvOptionC.setTextColor(getResources().getColor(R.color.title_black));
                                viewC.setBackgroundColor(Color.parseColor("#D7D8DA"));
                                llC.setBackgroundResource(R.drawable.bg_f7f8fa_8);
                            } else {
                                tvAnswerC.setTextColor(getResources().getColor(R.color.night_option));
                                tvOptionC.setTextColor(getResources().getColor(R.color.night_option));
                                viewC.setBackgroundColor(Color.parseColor("#6B7581"));
                                llC.setBackgroundResource(R.drawable.bg_2e333f_8);
                            }
                            selAnswer = selAnswer.replaceAll("C", "");
                        }
                        bean.setAnswer_sel(LetterUtils.ASCIISort(selAnswer));


                    }
                }
                break;
            case R.id.ll_d:
                // Same toggle logic as option A, applied to D's views and letter.
                if (bean.getIsAnswer() == 1 && model == 0) {
                    if (bean.getType() == 1 || bean.getType() == 0) {
                        selDan("D", true);
                    } else if (bean.getType() == 2) {
                        //多选
                        if (selAnswer.indexOf("D") == -1) {
                            selAnswer += "D";
                            //选中
                            if (isNight == 0) {
                                tvAnswerD.setTextColor(getResources().getColor(R.color.main_color));
                                tvOptionD.setTextColor(getResources().getColor(R.color.main_color));
                                viewD.setBackgroundResource(R.color.main_color);
                                llD.setBackgroundResource(R.drawable.bg_edf8fe_8);
                            } else {
                                tvAnswerD.setTextColor(getResources().getColor(R.color.night_right));
                                tvOptionD.setTextColor(getResources().getColor(R.color.night_right));
                                viewD.setBackgroundResource(R.color.night_right);
                                llD.setBackgroundResource(R.drawable.bg_34719d_8);
                            }
                        } else {
                            //移除
                            if (isNight == 0) {
                                tvAnswerD.setTextColor(getResources().getColor(R.color.title_black));
                                tvOptionD.setTextColor(getResources().getColor(R.color.title_black));
                                viewD.setBackgroundColor(Color.parseColor("#D7D8DA"));
                                llD.setBackgroundResource(R.drawable.bg_f7f8fa_8);
                            } else {
                                tvAnswerD.setTextColor(getResources().getColor(R.color.night_option));
                                tvOptionD.setTextColor(getResources().getColor(R.color.night_option));
                                viewD.setBackgroundColor(Color.parseColor("#6B7581"));
                                llD.setBackgroundResource(R.drawable.bg_2e333f_8);
                            }
                            selAnswer = selAnswer.replaceAll("D", "");
                        }
                        bean.setAnswer_sel(LetterUtils.ASCIISort(selAnswer));
                    }
                }

                break;
            // Grades a multi-choice selection. The handler does not check isAnswer or model
            // itself; it relies on tv_affirm being visible only while the question is open in
            // answer mode.
            case R.id.tv_affirm:

                // For a multi-choice question changeNight only refreshes the static palette; the
                // option rows are painted by selDuo next.
                changeNight();
                // Paints every option against the correct answer before the verdict is recorded,
                // so the user sees which picks were right, wrong or missed.
                selDuo();
                // Commas are removed from the stored answer before the exact comparison. For
                // example, an answer of "A,C" becomes "AC" and must equal ASCIISort of the stored
                // selection. Any extra or missing letter makes the strings differ, which counts as
                // wrong.
                if (bean.getAnswer().replace(",", "").equals(LetterUtils.ASCIISort(bean.getAnswer_sel()))) {
                    // A correct result is stored as 2 in both isRight and isAnswer. A wrong one
                    // stores 0 in both. Either way isAnswer leaves 1, which locks the rows against
                    // further taps.
                    bean.setIsRight(2);
                    bean.setIsAnswer(2);
                    ((ExamActivity) getActivity()).addTure();
                } else {
                    bean.setIsRight(0);
                    bean.setIsAnswer(0);
                    ((ExamActivity) getActivity()).addFalse();
                }
                // Confirm is a one-shot step: it is hidden and the analysis is revealed.
                tvAffirm.setVisibility(View.GONE);
                setShowKill();
                break;

        }
    }

    //重置答案
    void resetAnswer() {
        // Reads the night flag from preferences, not from the isNight field, so the neutral
        // colours follow the stored setting. Every row gets its neutral text colour, grey bar and
        // neutral background, and every marker icon is hidden.
        if (PrefsUtil.getIsNight(getContext()) == 0) {
            tvAnswerA.setTextColor(getResources().getColor(R.color.title_black));
            tvOptionA.setTextColor(getResources().getColor(R.color.title_black));
            viewA.setBackgroundColor(Color.parseColor("#D7D8DA"));
            llA.setBackgroundResource(R.drawable.bg_f7f8fa_8);

            tvAnswerB.setTextColor(getResources().getColor(R.color.title_black));
            tvOptionB.setTextColor(getResources().getColor(R.color.title_black));
            viewB.setBackgroundColor(Color.parseColor("#D7D8DA"));
            llB.setBackgroundResource(R.drawable.bg_f7f8fa_8);

            tvAnswerC.setTextColor(getResources().getColor(R.color.title_black));
            tvOptionC.setTextColor(getResources().getColor(R.color.title_black));
            viewC.setBackgroundColor(Color.parseColor("#D7D8DA"));
            llC.setBackgroundResource(R.drawable.bg_f7f8fa_8);

            tvAnswerD.setTextColor(getResources().getColor(R.color.title_black));
            tvOptionD.setTextColor(getResources().getColor(R.color.title_black));
            viewD.setBackgroundColor(Color.parseColor("#D7D8DA"));
            llD.setBackgroundResource(R.drawable.bg_f7f8fa_8);

        } else {
            tvAnswerA.setTextColor(getResources().getColor(R.color.night_option));
            tvOptionA.setTextColor(getResources().getColor(R.color.night_option));
            viewA.setBackgroundColor(Color.parseColor("#6B7581"));
            llA.setBackgroundResource(R.drawable.bg_2e333f_8);

            tvAnswerB.setTextColor(getResources().getColor(R.color.night_option));
            tvOptionB.setTextColor(getResources().getColor(R.color.night_option));
            viewB.setBackgroundColor(Color.parseColor("#6B7581"));
            llB.setBackgroundResource(R.drawable.bg_2e333f_8);

            tvAnswerC.setTextColor(getResources().getColor(R.color.night_option));
            tvOptionC.setTextColor(getResources().getColor(R.color.night_option));
            viewC.setBackgroundColor(Color.parseColor("#6B7581"));
            llC.setBackgroundResource(R.drawable.bg_2e333f_8);

            tvAnswerD.setTextColor(getResources().getColor(R.color.night_option));
            tvOptionD.setTextColor(getResources().getColor(R.color.night_option));
            viewD.setBackgroundColor(Color.parseColor("#6B7581"));
            llD.setBackgroundResource(R.drawable.bg_2e333f_8);
        }
        // Icons are hidden here because the grading routines only switch them to visible. Without
        // this step, a marker from an earlier state would remain.
        ivA.setVisibility(View.GONE);
        ivB.setVisibility(View.GONE);
        ivC.setVisibility(View.GONE);
        ivD.setVisibility(View.GONE);
    }

    /**
     * Marks at most one option: the one whose letter equals the whole argument. Multi-letter
     * strings such as "AC", or "", mark nothing. The changeOption routine then decides the right
     * or wrong style by comparing with bean.getAnswer().
     */
    void setReciteDan(String answer) {
        if (answer.equals("A")) {
            ivA.setVisibility(View.VISIBLE);
            changeOptionA(answer);
        } else if (answer.equals("B")) {
            ivB.setVisibility(View.VISIBLE);
            changeOptionB(answer);
        } else if (answer.equals("C")) {
            ivC.setVisibility(View.VISIBLE);
            changeOptionC(answer);
        } else if (answer.equals("D")) {
            ivD.setVisibility(View.VISIBLE);
            changeOptionD(answer);
        }

    }

    /**
     * Records a single-answer pick: it sets the field and the bean, paints the chosen row, grades
     * it by exact string equality with the correct answer, then hides confirm and shows the
     * analysis. The count flag is true only for a real tap, so replays from initView do not change
     * the activity's tallies.
     */
    void selDan(String selAnswer, boolean count) {
        this.selAnswer = selAnswer;
        // The bean is written first so that the stored pick survives fragment recreation and is
        // replayed by initView.
        bean.setAnswer_sel(selAnswer);
        if (this.selAnswer.equals("A")) {
            ivA.setVisibility(View.VISIBLE);
            changeOptionA(this.selAnswer);
        } else if (this.selAnswer.equals("B")) {
            ivB.setVisibility(View.VISIBLE);
            changeOptionB(this.selAnswer);
        } else if (this.selAnswer.equals("C")) {
            ivC.setVisibility(View.VISIBLE);
            changeOptionC(this.selAnswer);
        } else if (this.selAnswer.equals("D")) {
            ivD.setVisibility(View.VISIBLE);
            changeOptionD(this.selAnswer);
        }
        // Exact comparison. With answer "B", a pick of "B" stores 2/2 and a pick of "A" stores
        // 0/0. An empty or unmatched pick paints no row and is graded as wrong.
        if (this.selAnswer.equals(bean.getAnswer())) {
            bean.setIsRight(2);
            bean.setIsAnswer(2);
            if (count) {
                ((ExamActivity) getActivity()).addTure();
            }

        } else {
            bean.setIsRight(0);
            bean.setIsAnswer(0);
            if (count) {
                ((ExamActivity) getActivity()).addFalse();
            }

        }
        // Confirm is hidden for single answers too, because grading already happened on the tap.
        tvAffirm.setVisibility(View.GONE);
        setShowKill();
    }

    //多选未确认时显示已选选项
    void selDuoNot() {
        // Shows the pending multi-choice picks without grading: letters found in bean.answer_sel
        // get the selected colours, and all others get neutral colours. No marker icons are shown.
        if (bean.getAnswer_sel().contains("A")) {
            if (isNight == 0) {
                tvAnswerA.setTextColor(getResources().getColor(R.color.main_color));
                tvOptionA.setTextColor(getResources().getColor(R.color.main_color));
                viewA.setBackgroundResource(R.color.main_color);
                llA.setBackgroundResource(R.drawable.bg_edf8fe_8);
            } else {
                tvAnswerA.setTextColor(getResources().getColor(R.color.night_right));
                tvOptionA.setTextColor(getResources().getColor(R.color.night_right));
                viewA.setBackgroundResource(R.color.night_right);
                llA.setBackgroundResource(R.drawable.bg_34719d_8);
            }
        } else {
            if (isNight == 0) {
                tvAnswerA.setTextColor(getResources().getColor(R.color.title_black));
                tvOptionA.setTextColor(getResources().getColor(R.color.title_black));
                viewA.setBackgroundColor(Color.parseColor("#D7D8DA"));
                llA.setBackgroundResource(R.drawable.bg_f7f8fa_8);
            } else {
                tvAnswerA.setTextColor(getResources().getColor(R.color.night_option));
                tvOptionA.setTextColor(getResources().getColor(R.color.night_option));
                viewA.setBackgroundColor(Color.parseColor("#6B7581"));
                llA.setBackgroundResource(R.drawable.bg_2e333f_8);
            }
        }
        if (bean.getAnswer_sel().contains("B")) {
            if (isNight == 0) {
                tvAnswerB.setTextColor(getResources().getColor(R.color.main_color));
                tvOptionB.setTextColor(getResources().getColor(R.color.main_color));
                viewB.setBackgroundResource(R.color.main_color);
                llB.setBackgroundResource(R.drawable.bg_edf8fe_8);
            } else {
                tvAnswerB.setTextColor(getResources().getColor(R.color.night_right));
                tvOptionB.setTextColor(getResources().getColor(R.color.night_right));
                viewB.setBackgroundResource(R.color.night_right);
                llB.setBackgroundResource(R.drawable.bg_34719d_8);
            }
        } else {
            if (isNight == 0) {
                tvAnswerB.setTextColor(getResources().getColor(R.color.title_black));
                tvOptionB.setTextColor(getResources().getColor(R.color.title_black));
                viewB.setBackgroundColor(Color.parseColor("#D7D8DA"));
                llB.setBackgroundResource(R.drawable.bg_f7f8fa_8);
            } else {
                tvAnswerB.setTextColor(getResources().getColor(R.color.night_option));
                tvOptionB.setTextColor(getResources().getColor(R.color.night_option));
                viewB.setBackgroundColor(Color.parseColor("#6B7581"));
                llB.setBackgroundResource(R.drawable.bg_2e333f_8);
            }
        }

        if (bean.getAnswer_sel().contains("C")) {
            if (isNight == 0) {
                tvAnswerC.setTextColor(getResources().getColor(R.color.main_color));
                tvOptionC.setTextColor(getResources().getColor(R.color.main_color));
                viewC.setBackgroundResource(R.color.main_color);
                llC.setBackgroundResource(R.drawable.bg_edf8fe_8);
            } else {
                tvAnswerC.setTextColor(getResources().getColor(R.color.night_right));
                tvOptionC.setTextColor(getResources().getColor(R.color.night_right));
                viewC.setBackgroundResource(R.color.night_right);
                llC.setBackgroundResource(R.drawable.bg_34719d_8);
            }
        } else {
            if (isNight == 0) {
                tvAnswerC.setTextColor(getResources().getColor(R.color.title_black));
                tvOptionC.setTextColor(getResources().getColor(R.color.title_black));
                viewC.setBackgroundColor(Color.parseColor("#D7D8DA"));
                llC.setBackgroundResource(R.drawable.bg_f7f8fa_8);
            } else {
                tvAnswerC.setTextColor(getResources().getColor(R.color.night_option));
                tvOptionC.setTextColor(getResources().getColor(R.color.night_option));
                viewC.setBackgroundColor(Color.parseColor("#6B7581"));
                llC.setBackgroundResource(R.drawable.bg_2e333f_8);
            }
        }
        if (bean.getAnswer_sel().contains("D")) {
            if (isNight == 0) {
                tvAnswerD.setTextColor(getResources().getColor(R.color.main_color));
                tvOptionD.setTextColor(getResources().getColor(R.color.main_color));
                viewD.setBackgroundResource(R.color.main_color);
                llD.setBackgroundResource(R.drawable.bg_edf8fe_8);
            } else {
                tvAnswerD.setTextColor(getResources().getColor(R.color.night_right));
                tvOptionD.setTextColor(getResources().getColor(R.color.night_right));
                viewD.setBackgroundResource(R.color.night_right);
                llD.setBackgroundResource(R.drawable.bg_34719d_8);
            }
        } else {
            if (isNight == 0) {
                tvAnswerD.setTextColor(getResources().getColor(R.color.title_black));
                tvOptionD.setTextColor(getResources().getColor(R.color.title_black));
                viewD.setBackgroundColor(Color.parseColor("#D7D8DA"));
                llD.setBackgroundResource(R.drawable.bg_f7f8fa_8);
            } else {
                tvAnswerD.setTextColor(getResources().getColor(R.color.night_option));
                tvOptionD.setTextColor(getResources().getColor(R.color.night_option));
                viewD.setBackgroundColor(Color.parseColor("#6B7581"));
                llD.setBackgroundResource(R.drawable.bg_2e333f_8);
            }
        }


    }

    //多选提示答案
    void selDuoRecite() {
        // Hint mode for multi-choice: every letter contained in the correct answer gets its icon
        // and right-style colours. Passing the whole answer string to changeOption makes its
        // equality check true, so none of these rows is painted as wrong. Letters not in the
        // answer keep the neutral look set by resetAnswer.
        if (bean.getAnswer().contains("A")) {
            ivA.setVisibility(View.VISIBLE);
            changeOptionA(bean.getAnswer());
        }
        if (bean.getAnswer().contains("B")) {
            ivB.setVisibility(View.VISIBLE);
            changeOptionB(bean.getAnswer());
        }
        if (bean.getAnswer().contains("C")) {
            ivC.setVisibility(View.VISIBLE);
            changeOptionC(bean.getAnswer());
        }
        if (bean.getAnswer().contains("D")) {
            ivD.setVisibility(View.VISIBLE);
            changeOptionD(bean.getAnswer());
        }
    }

    //多项选择展示
    void selDuo() {
        // Grades each letter in four cases: picked and correct → right icon and highlight; picked
        // and not correct → error icon and wrong colours; not picked but correct → highlight with
        // no icon, marking a missed answer; neither → neutral. With answer "A,C" and selection
        // "AB": A right, B error, C highlighted without icon, D neutral.
        if (bean.getAnswer_sel().contains("A")) {

            ivA.setVisibility(View.VISIBLE);
            if (isNight == 0) { //普通模式
                if (bean.getAnswer().contains("A")) {
                    ivA.setImageResource(R.mipmap.practice_details_rightb);
                    tvAnswerA.setTextColor(getResources().getColor(R.color.main_color));
                    tvOptionA.setTextColor(getResources().getColor(R.color.main_color));
                    viewA.setBackgroundResource(R.color.main_color);
                    llA.setBackgroundResource(R.drawable.bg_edf8fe_8);
                } else {
                    ivA.setImageResource(R.mipmap.practice_details_errorb);
                    tvAnswerA.setTextColor(getResources().getColor(R.color.wrong_color));
                    tvOptionA.setTextColor(getResources().getColor(R.color.wrong_color));
                    viewA.setBackgroundResource(R.color.wrong_color);
                    llA.setBackgroundResource(R.drawable.bg_f8e8f6_8);
                    //red
                }
            } else { //夜间模式
                if (bean.getAnswer().contains("A")) {
                    ivA.setImageResource(R.mipmap.practice_details_rightyjb);
                    tvAnswerA.setTextColor(getResources().getColor(R.color.night_right));
                    tvOptionA.setTextColor(getResources().getColor(R.color.night_right));
                    viewA.setBackgroundResource(R.color.night_right);
                    llA.setBackgroundResource(R.drawable.bg_34719d_8);
                } else {
                    ivA.setImageResource(R.mipmap.practice_details_erroryjb);
                    tvAnswerA.setTextColor(getResources().getColor(R.color.night_error));
                    tvOptionA.setTextColor(getResources().getColor(R.color.night_error));
                    viewA.setBackgroundResource(R.color.night_error);
                    llA.setBackgroundResource(R.drawable.bg_823035_8);
                    //red
                }
            }
        } else {
            // The not-picked branches also fix the colours, because this routine can run without a
            // preceding resetAnswer, as it does in the confirm handler.
            if (bean.getAnswer().contains("A")) {
                if (isNight == 0) {
                    tvAnswerA.setTextColor(getResources().getColor(R.color.main_color));
                    tvOptionA.setTextColor(getResources().getColor(R.color.main_color));
                    viewA.setBackgroundResource(R.color.main_color);
                    llA.setBackgroundResource(R.drawable.bg_edf8fe_8);
                } else {
                    tvAnswerA.setTextColor(getResources().getColor(R.color.night_right));
                    tvOptionA.setTextColor(getResources().getColor(R.color.night_right));
                    viewA.setBackgroundResource(R.color.night_right);
                    llA.setBackgroundResource(R.drawable.bg_34719d_8);
                }
            } else {
                if (isNight == 0) {
                    tvAnswerA.setTextColor(getResources().getColor(R.color.title_black));
                    tvOptionA.setTextColor(getResources().getColor(R.color.title_black));
                    viewA.setBackgroundColor(Color.parseColor("#D7D8DA"));
                    llA.setBackgroundResource(R.drawable.bg_f7f8fa_8);
                } else {
                    tvAnswerA.setTextColor(getResources().getColor(R.color.night_option));
                    tvOptionA.setTextColor(getResources().getColor(R.color.night_option));
                    viewA.setBackgroundColor(Color.parseColor("#6B7581"));
                    llA.setBackgroundResource(R.drawable.bg_2e333f_8);
                }
            }
            // An unpicked letter never shows a marker, even when it is one of the correct answers.
            ivA.setVisibility(View.GONE);
        }
        if (bean.getAnswer_sel().contains("B")) {
            ivB.setVisibility(View.VISIBLE);
            if (isNight == 0) { //普通模式
                if (bean.getAnswer().contains("B")) {
                    ivB.setImageResource(R.mipmap.practice_details_rightb);
                    tvAnswerB.setTextColor(getResources().getColor(R.color.main_color));
                    tvOptionB.setTextColor(getResources().getColor(R.color.main_color));
                    viewB.setBackgroundResource(R.color.main_color);
                    llB.setBackgroundResource(R.drawable.bg_edf8fe_8);
                } else {
                    ivB.setImageResource(R.mipmap.practice_details_errorb);
                    tvAnswerB.setTextColor(getResources().getColor(R.color.wrong_color));
                    tvOptionB.setTextColor(getResources().getColor(R.color.wrong_color));
                    viewB.setBackgroundResource(R.color.wrong_color);
                    llB.setBackgroundResource(R.drawable.bg_f8e8f6_8);
                }
            } else { //夜间模式
                if (bean.getAnswer().contains("B")) {
                    ivB.setImageResource(R.mipmap.practice_details_rightyjb);
                    tvAnswerB.setTextColor(getResources().getColor(R.color.night_right));
                    tvOptionB.setTextColor(getResources().getColor(R.color.night_right));
                    viewB.setBackgroundResource(R.color.night_right);
                    llB.setBackgroundResource(R.drawable.bg_34719d_8);
                } else {
                    ivB.setImageResource(R.mipmap.practice_details_erroryjb);
                    tvAnswerB.setTextColor(getResources().getColor(R.color.night_error));
                    tvOptionB.setTextColor(getResources().getColor(R.color.night_error));
                    viewB.setBackgroundResource(R.color.night_error);
                    llB.setBackgroundResource(R.drawable.bg_823035_8);
                    //red

                }
            }
        } else {
            if (bean.getAnswer().contains("B")) {
                if (isNight == 0) {
                    tvAnswerB.setTextColor(getResources().getColor(R.color.main_color));
                    tvOptionB.setTextColor(getResources().getColor(R.color.main_color));
                    viewB.setBackgroundResource(R.color.main_color);
                    llB.setBackgroundResource(R.drawable.bg_edf8fe_8);
                } else {
                    tvAnswerB.setTextColor(getResources().getColor(R.color.night_right));
                    tvOptionB.setTextColor(getResources().getColor(R.color.night_right));
                    viewB.setBackgroundResource(R.color.night_right);
                    llB.setBackgroundResource(R.drawable.bg_34719d_8);
                }
            } else {
                if (isNight == 0) {
                    tvAnswerB.setTextColor(getResources().getColor(R.color.title_black));
                    tvOptionB.setTextColor(getResources().getColor(R.color.title_black));
                    viewB.setBackgroundColor(Color.parseColor("#D7D8DA"));
                    llB.setBackgroundResource(R.drawable.bg_f7f8fa_8);
                } else {
                    tvAnswerB.setTextColor(getResources().getColor(R.color.night_option));
                    tvOptionB.setTextColor(getResources().getColor(R.color.night_option));
                    viewB.setBackgroundColor(Color.parseColor("#6B7581"));
                    llB.setBackgroundResource(R.drawable.bg_2e333f_8);
                }
            }
            ivB.setVisibility(View.GONE);
        }

        if (bean.getAnswer_sel().contains("C")) {
            ivC.setVisibility(View.VISIBLE);
            if (isNight == 0) { //普通模式
                if (bean.getAnswer().contains("C")) {
                    ivC.setImageResource(R.mipmap.practice_details_rightb);
                    tvAnswerC.setTextColor(getResources().getColor(R.color.main_color));
                    tvOptionC.setTextColor(getResources().getColor(R.color.main_color));
                    viewC.setBackgroundResource(R.color.main_color);
                    llC.setBackgroundResource(R.drawable.bg_edf8fe_8);
                } else {
                    ivC.setImageResource(R.mipmap.practice_details_errorb);
                    tvAnswerC.setTextColor(getResources().getColor(R.color.wrong_color));
                    tvOptionC.setTextColor(getResources().getColor(R.color.wrong_color));
                    viewC.setBackgroundResource(R.color.wrong_color);
                    llC.setBackgroundResource(R.drawable.bg_f8e8f6_8);
                    //red
                }
            } else { //夜间模式
                if (bean.getAnswer().contains("C")) {
                    ivC.setImageResource(R.mipmap.practice_details_rightyjb);
                    tvAnswerC.setTextColor(getResources().getColor(R.color.night_right));
                    tvOptionC.setTextColor(getResources().getColor(R.color.night_right));
                    viewC.setBackgroundResource(R.color.night_right);
                    llC.setBackgroundResource(R.drawable.bg_34719d_8);
                } else {
                    ivC.setImageResource(R.mipmap.practice_details_erroryjb);
                    tvAnswerC.setTextColor(getResources().getColor(R.color.night_error));
                    tvOptionC.setTextColor(getResources().getColor(R.color.night_error));
                    viewC.setBackgroundResource(R.color.night_error);
                    llC.setBackgroundResource(R.drawable.bg_823035_8);
                    //red

                }
            }
        } else {
            if (bean.getAnswer().contains("C")) {
                if (isNight == 0) {
                    tvAnswerC.setTextColor(getResources().getColor(R.color.main_color));
                    tvOptionC.setTextColor(getResources().getColor(R.color.main_color));
                    viewC.setBackgroundResource(R.color.main_color);
                    llC.setBackgroundResource(R.drawable.bg_edf8fe_8);
                } else {
                    tvAnswerC.setTextColor(getResources().getColor(R.color.night_right));
                    tvOptionC.setTextColor(getResources().getColor(R.color.night_right));
                    viewC.setBackgroundResource(R.color.night_right);
                    llC.setBackgroundResource(R.drawable.bg_34719d_8);
                }
            } else {
                if (isNight == 0) {
                    tvAnswerC.setTextColor(getResources().getColor(R.color.title_black));
                    tvOptionC.setTextColor(getResources().getColor(R.color.title_black));
                    viewC.setBackgroundColor(Color.parseColor("#D7D8DA"));
                    llC.setBackgroundResource(R.drawable.bg_f7f8fa_8);
                } else {
                    tvAnswerC.setTextColor(getResources().getColor(R.color.night_option));
                    tvOptionC.setTextColor(getResources().getColor(R.color.night_option));
                    viewC.setBackgroundColor(Color.parseColor("#6B7581"));
                    llC.setBackgroundResource(R.drawable.bg_2e333f_8);
                }
            }
            ivC.setVisibility(View.GONE);
        }
        if (bean.getAnswer_sel().contains("D")) {
            ivD.setVisibility(View.VISIBLE);
            if (isNight == 0) { //普通模式
                if (bean.getAnswer().contains("D")) {
                    ivD.setImageResource(R.mipmap.practice_details_rightb);
                    tvAnswerD.setTextColor(getResources().getColor(R.color.main_color));
                    tvOptionD.setTextColor(getResources().getColor(R.color.main_color));
                    viewD.setBackgroundResource(R.color.main_color);
                    llD.setBackgroundResource(R.drawable.bg_edf8fe_8);
                } else {
                    ivD.setImageResource(R.mipmap.practice_details_errorb);
                    tvAnswerD.setTextColor(getResources().getColor(R.color.wrong_color));
                    tvOptionD.setTextColor(getResources().getColor(R.color.wrong_color));
                    viewD.setBackgroundResource(R.color.wrong_color);
                    llD.setBackgroundResource(R.drawable.bg_f8e8f6_8);
                    //red
                }
            } else { //夜间模式
                if (bean.getAnswer().contains("D")) {
                    ivD.setImageResource(R.mipmap.practice_details_rightyjb);
                    tvAnswerD.setTextColor(getResources().getColor(R.color.night_right));
                    tvOptionD.setTextColor(getResources().getColor(R.color.night_right));
                    viewD.setBackgroundResource(R.color.night_right);
                    llD.setBackgroundResource(R.drawable.bg_34719d_8);
                } else {
                    ivD.setImageResource(R.mipmap.practice_details_erroryjb);
                    tvAnswerD.setTextColor(getResources().getColor(R.color.night_error));
                    tvOptionD.setTextColor(getResources().getColor(R.color.night_error));
                    viewD.setBackgroundResource(R.color.night_error);
                    llD.setBackgroundResource(R.drawable.bg_823035_8);
                    //red

                }
            }
        } else {
            if (bean.getAnswer().contains("D")) {
                if (isNight == 0) {
                    tvAnswerD.setTextColor(getResources().getColor(R.color.main_color));
                    tvOptionD.setTextColor(getResources().getColor(R.color.main_color));
                    viewD.setBackgroundResource(R.color.main_color);
                    llD.setBackgroundResource(R.drawable.bg_edf8fe_8);
                } else {
                    tvAnswerD.setTextColor(getResources().getColor(R.color.night_right));
                    tvOptionD.setTextColor(getResources().getColor(R.color.night_right));
                    viewD.setBackgroundResource(R.color.night_right);
                    llD.setBackgroundResource(R.drawable.bg_34719d_8);
                }
            } else {
                if (isNight == 0) {
                    tvAnswerD.setTextColor(getResources().getColor(R.color.title_black));
                    tvOptionD.setTextColor(getResources().getColor(R.color.title_black));
                    viewD.setBackgroundColor(Color.parseColor("#D7D8DA"));
                    llD.setBackgroundResource(R.drawable.bg_f7f8fa_8);
                } else {
                    tvAnswerD.setTextColor(getResources().getColor(R.color.night_option));
                    tvOptionD.setTextColor(getResources().getColor(R.color.night_option));
                    viewD.setBackgroundColor(Color.parseColor("#6B7581"));
                    llD.setBackgroundResource(R.drawable.bg_2e333f_8);
                }
            }
            ivD.setVisibility(View.GONE);
        }


    }


    /**
     * Reads the option text for one letter from the catArr JSON object, for example the value
     * under key "A". Invalid JSON or a missing key throws JSONException, which is printed, and
     * null is returned, so the TextView receives null.
     */
    private String strAnswer(String json, String key) {

        try {
            JSONObject jsonObject = new JSONObject(json);
            return jsonObject.getString(key);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Styles row A as right or wrong by comparing the given string with the bean's full answer, in
     * the palette chosen by isNight. It also sets the marker image but leaves its visibility to
     * the caller. changeOptionB, C and D repeat this for their own views.
     */
    void changeOptionA(String answer) {
        if (isNight == 0) { //普通模式
            // For single answers the caller passes the picked letter, so "A" against answer "A" is
            // right. For hint modes the caller passes the answer itself, which always compares
            // equal.
            if (answer.equals(bean.getAnswer())) {
                ivA.setImageResource(R.mipmap.practice_details_rightb);
                tvAnswerA.setTextColor(getResources().getColor(R.color.main_color));
                tvOptionA.setTextColor(getResources().getColor(R.color.main_color));
                viewA.setBackgroundResource(R.color.main_color);
                llA.setBackgroundResource(R.drawable.bg_edf8fe_8);
            } else {
                ivA.setImageResource(R.mipmap.practice_details_errorb);
                tvAnswerA.setTextColor(getResources().getColor(R.color.wrong_color));
                tvOptionA.setTextColor(getResources().getColor(R.color.wrong_color));
                viewA.setBackgroundResource(R.color.wrong_color);
                llA.setBackgroundResource(R.drawable.bg_f8e8f6_8);
                //red
            }
        } else { //夜间模式
            if (answer.equals(bean.getAnswer())) {
                ivA.setImageResource(R.mipmap.practice_details_rightyjb);
                tvAnswerA.setTextColor(getResources().getColor(R.color.night_right));
                tvOptionA.setTextColor(getResources().getColor(R.color.night_right));
                viewA.setBackgroundResource(R.color.night_right);
                llA.setBackgroundResource(R.drawable.bg_34719d_8);
            } else {
                ivA.setImageResource(R.mipmap.practice_details_erroryjb);
                tvAnswerA.setTextColor(getResources().getColor(R.color.night_error));
                tvOptionA.setTextColor(getResources().getColor(R.color.night_error));
                viewA.setBackgroundResource(R.color.night_error);
                llA.setBackgroundResource(R.drawable.bg_823035_8);
                //red

            }

        }
    }

    /**
     * Same right/wrong styling as changeOptionA, applied to row B.
     */
    void changeOptionB(String answer) {
        if (isNight == 0) { //普通模式
            if (answer.equals(bean.getAnswer())) {
                ivB.setImageResource(R.mipmap.practice_details_rightb);
                tvAnswerB.setTextColor(getResources().getColor(R.color.main_color));
                tvOptionB.setTextColor(getResources().getColor(R.color.main_color));
                viewB.setBackgroundResource(R.color.main_color);
                llB.setBackgroundResource(R.drawable.bg_edf8fe_8);
            } else {
                ivB.setImageResource(R.mipmap.practice_details_errorb);
                tvAnswerB.setTextColor(getResources().getColor(R.color.wrong_color));
                tvOptionB.setTextColor(getResources().getColor(R.color.wrong_color));
                viewB.setBackgroundResource(R.color.wrong_color);
                llB.setBackgroundResource(R.drawable.bg_f8e8f6_8);
                //red
            }
        } else { //夜间模式
            if (answer.equals(bean.getAnswer())) {
                ivB.setImageResource(R.mipmap.practice_details_rightyjb);
                tvAnswerB.setTextColor(getResources().getColor(R.color.night_right));
                tvOptionB.setTextColor(getResources().getColor(R.color.night_right));
                viewB.setBackgroundResource(R.color.night_right);
                llB.setBackgroundResource(R.drawable.bg_34719d_8);
            } else {
                ivB.setImageResource(R.mipmap.practice_details_erroryjb);
                tvAnswerB.setTextColor(getResources().getColor(R.color.night_error));
                tvOptionB.setTextColor(getResources().getColor(R.color.night_error));
                viewB.setBackgroundResource(R.color.night_error);
                llB.setBackgroundResource(R.drawable.bg_823035_8);
                //red
            }

        }
    }

    /**
     * Same right/wrong styling as changeOptionA, applied to row C.
     */
    void changeOptionC(String answer) {
        if (isNight == 0) { //普通模式
            if (answer.equals(bean.getAnswer())) {
                ivC.setImageResource(R.mipmap.practice_details_rightb);
                tvAnswerC.setTextColor(getResources().getColor(R.color.main_color));
                tvOptionC.setTextColor(getResources().getColor(R.color.main_color));
                viewC.setBackgroundResource(R.color.main_color);
                llC.setBackgroundResource(R.drawable.bg_edf8fe_8);
            } else {
                ivC.setImageResource(R.mipmap.practice_details_errorb);
                tvAnswerC.setTextColor(getResources().getColor(R.color.wrong_color));
                tvOptionC.setTextColor(getResources().getColor(R.color.wrong_color));
                viewC.setBackgroundResource(R.color.wrong_color);
                llC.setBackgroundResource(R.drawable.bg_f8e8f6_8);
                //red
            }
        } else { //夜间模式
            if (answer.equals(bean.getAnswer())) {
                ivC.setImageResource(R.mipmap.practice_details_rightyjb);
                tvAnswerC.setTextColor(getResources().getColor(R.color.night_right));
                tvOptionC.setTextColor(getResources().getColor(R.color.night_right));
                viewC.setBackgroundResource(R.color.night_right);
                llC.setBackgroundResource(R.drawable.bg_34719d_8);
            } else {
                ivC.setImageResource(R.mipmap.practice_details_erroryjb);
                tvAnswerC.setTextColor(getResources().getColor(R.color.night_error));
                tvOptionC.setTextColor(getResources().getColor(R.color.night_error));
                viewC.setBackgroundResource(R.color.night_error);
                llC.setBackgroundResource(R.drawable.bg_823035_8);
                //red

            }

        }
    }

    /**
     * Same right/wrong styling as changeOptionA, applied to row D.
     */
    void changeOptionD(String answer) {
        if (isNight == 0) { //普通模式
            if (answer.equals(bean.getAnswer())) {
                ivD.setImageResource(R.mipmap.practice_details_rightb);
                tvAnswerD.setTextColor(getResources().getColor(R.color.main_color));
                tvOptionD.setTextColor(getResources().getColor(R.color.main_color));
                viewD.setBackgroundResource(R.color.main_color);
                llD.setBackgroundResource(R.drawable.bg_edf8fe_8);
            } else {
                ivD.setImageResource(R.mipmap.practice_details_errorb);
                tvAnswerD.setTextColor(getResources().getColor(R.color.wrong_color));
                tvOptionD.setTextColor(getResources().getColor(R.color.wrong_color));
                viewD.setBackgroundResource(R.color.wrong_color);
                llD.setBackgroundResource(R.drawable.bg_f8e8f6_8);
                //red
            }
        } else { //夜间模式
            if (answer.equals(bean.getAnswer())) {
                ivD.setImageResource(R.mipmap.practice_details_rightyjb);
                tvAnswerD.setTextColor(getResources().getColor(R.color.night_right));
                tvOptionD.setTextColor(getResources().getColor(R.color.night_right));
                viewD.setBackgroundResource(R.color.night_right);
                llD.setBackgroundResource(R.drawable.bg_34719d_8);
            } else {
                ivD.setImageResource(R.mipmap.practice_details_erroryjb);
                tvAnswerD.setTextColor(getResources().getColor(R.color.night_error));
                tvOptionD.setTextColor(getResources().getColor(R.color.night_error));
                viewD.setBackgroundResource(R.color.night_error);
                llD.setBackgroundResource(R.drawable.bg_823035_8);
                //red
            }

        }
    }

    /**
     * Applies one size to all option texts, the question and the analysis: the stored font offset
     * plus 14. setTextSize(float) uses scaled pixels, so an offset of 2 gives 16sp and an offset
     * of 0 gives 14sp.
     */
    void setFontSize() {
        tvOptionA.setTextSize(PrefsUtil.getFontSize(getContext()) + 14);
        tvOptionB.setTextSize(PrefsUtil.getFontSize(getContext()) + 14);
        tvOptionC.setTextSize(PrefsUtil.getFontSize(getContext()) + 14);
        tvOptionD.setTextSize(PrefsUtil.getFontSize(getContext()) + 14);
        tvAnswerA.setTextSize(PrefsUtil.getFontSize(getContext()) + 14);
        tvAnswerB.setTextSize(PrefsUtil.getFontSize(getContext()) + 14);
        tvAnswerC.setTextSize(PrefsUtil.getFontSize(getContext()) + 14);
        tvAnswerD.setTextSize(PrefsUtil.getFontSize(getContext()) + 14);
        textQuestion.setTextSize(PrefsUtil.getFontSize(getContext()) + 14);
        tvSkill.setTextSize(PrefsUtil.getFontSize(getContext()) + 14);
    }

}
