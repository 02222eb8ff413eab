/*
 * Shows one question from a DrivingTestBean and handles answering it, in a mode held in model: 0
 * lets the learner pick options and be scored, and any other value reveals the correct answer.
 * Building the view runs initView, which fills the texts and image, replays a stored pick, applies
 * the day or night palette, then the mode, then the font size. The same repaint chain runs again
 * when a PracticeModelEvent reports a mode, night or font change. Single-choice questions (type 0
 * with options A and B, type 1 with A to D) are graded on an option click through selDan.
 * Multi-choice questions (type 2) toggle letters into selAnswer and are graded only when the
 * confirm view is tapped. Results go to the hosting PracticeActivity through addTure and addFalse,
 * and picks are written back into the bean through setAnswer_sel.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.melnonix.malustudent.activity.study.PracticeActivity;
import com.melnonix.malustudent.event.PracticeModelEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each option letter A to D owns five bound views: the clickable row llX, the marker icon ivX, the
 * plain view viewX, the label tvOptionX and the option text tvAnswerX. Every painting method below
 * sets the two text colours, the viewX colour and the row background of an option as one unit. A
 * new style therefore has to be added to all four letters and to both the day and the night
 * branches to stay consistent.
 */
public class PracticeFragment extends Fragment {

    @BindView(R.id.iv_mode)
    ImageView ivMode;
    @BindView(R.id.image_question)
    ImageView imageQuestion;
    @BindView(R.id.text_question)
    TextView textQuestion;
    @BindView(R.id.ll_a)
    LinearLayout llA;
    @BindView(R.id.iv_a)
    ImageView ivA;
    @BindView(R.id.view_a)
    View viewA;
    @BindView(R.id.tv_option_a)
    TextView tvOptionA;
    @BindView(R.id.tv_answer_a)
    TextView tvAnswerA;
    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.iv_b)
    ImageView ivB;
    @BindView(R.id.view_b)
    View viewB;
    @BindView(R.id.tv_option_b)
    TextView tvOptionB;
    @BindView(R.id.tv_answer_b)
    TextView tvAnswerB;
    @BindView(R.id.ll_c)
    LinearLayout llC;
    @BindView(R.id.iv_c)
    ImageView ivC;
    @BindView(R.id.view_c)
    View viewC;
    @BindView(R.id.tv_option_c)
    TextView tvOptionC;
    @BindView(R.id.tv_answer_c)
    TextView tvAnswerC;
    @BindView(R.id.ll_d)
    LinearLayout llD;
    @BindView(R.id.iv_d)
    ImageView ivD;
    @BindView(R.id.view_d)
    View viewD;
    @BindView(R.id.tv_option_d)
    TextView tvOptionD;
    @BindView(R.id.tv_answer_d)
    TextView tvAnswerD;
    @BindView(R.id.iv_skill)
    ImageView ivSkill;
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    /**
     * Set in onCreateView and released in onDestroyView. After unbind the bound view fields are
     * cleared by ButterKnife, so the painting methods must only run while a view exists.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_answer)
    RelativeLayout rlAnswer;
    /**
     * This field is bound to R.id.view and is shown and hidden together with the analysis block.
     * Inside onCreateView a local of the same name shadows it, so that method works on the
     * inflated root instead.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.scrollView)
    MyScrollview scrollView;
    @BindView(R.id.btn_skill)
    TextView btnSkill;

    /**
     * The learner's current pick. For types 0 and 1 it is a single letter set by selDan; for type
     * 2 it holds the letters toggled so far, in click order, so clicking C then A gives "CA". The
     * empty string means nothing has been picked, which changeAnswerModel uses to keep the
     * analysis hidden.
     */
    String selAnswer = "";
    /**
     * 0 is the answering mode, in which option clicks are accepted and graded; any other value is
     * the recite mode that shows the correct answer. The value is first taken from the arguments,
     * then replaced in initView by the activity's own value, and later by mode events.
     */
    private int model;
    /**
     * Question read from the arguments. Its type value chooses between the single-choice and
     * multi-choice paths everywhere below, and clicks and selDan store the pick into it through
     * setAnswer_sel.
     */
    private DrivingTestBean bean;
    /**
     * Night flag: 0 selects the day palette and any other value the night palette. It is read from
     * preferences in initView and replaced by the value carried in night events.
     */
    private int isNight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the arguments written by newInstance. getArguments() is null for a fragment
        // created any other way, so these reads require that factory.
        model = getArguments().getInt("model");
        bean = getArguments().getParcelable("testBean");
        // super.onCreate runs after the reads, which touch only the argument bundle and no view
        // state.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root itself; the
        // local named view is that root, not the bound field.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_practice, container, false);
        // Binding has to come before initView, which dereferences the bound fields at once.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Registration happens here and unregistration happens in onDestroyView. Mode, night and
        // font events reach this page only between those two calls, once for each view built.
        EventBusUtil.register(this);
        return view;
    }

    /**
     * Fills the page from bean and paints it. The stored pick is replayed before changeNight,
     * because changeNight repaints selAnswer in the current palette. The mode step runs last among
     * the painters, so its reset and repaint decide the final colours of the option rows.
     * setFontSize does not depend on colours and only adjusts text sizes.
     */
    private void initView() {
        // The night flag is read again on each view creation, so a preference changed while the
        // view was gone is picked up here.
        isNight = PrefsUtil.getIsNight(getContext());
        // The title is prefixed with six tab characters, so the first line of the question starts
        // indented.
        textQuestion.setText("\t\t\t\t\t\t" + bean.getTitle());
        tvAnswer.setText("答案  " + bean.getAnswer());
        // The analysis is parsed as HTML, so markup in it is rendered rather than shown as literal
        // tags.
        tvSkill.setText(Html.fromHtml(bean.getAnalysis()));
        // A null image hides the picture. isPic 0 loads the image through Glide as an animated
        // GIF, and any other value loads it as a plain image; both loads are tied to this
        // fragment's lifecycle.
        if (bean.getImage() != null) {
            imageQuestion.setVisibility(View.VISIBLE);
            if (bean.getIsPic() == 0) {
                Glide.with(this).asGif().load(bean.getImage()).into(imageQuestion);
            } else {
                Glide.with(this).load(bean.getImage()).into(imageQuestion);
            }
        } else {
            imageQuestion.setVisibility(View.GONE);
        }
        // The mode argument is overwritten here with the activity's current model, so a fragment
        // built earlier with an older value still opens in the mode the activity holds now. The
        // cast requires the host to be a PracticeActivity.
        model = ((PracticeActivity) getActivity()).model;
        // Type 0 has only options A and B, so rows C and D are hidden; type 1 fills all four. For
        // both types, when isAnswer is not 1 the stored answer_sel is replayed through selDan with
        // isShow false, which marks it without calling addTure or addFalse.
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
            tvAnswerA.setText(strAnswer(bean.getCatArr(), "A"));
            tvAnswerB.setText(strAnswer(bean.getCatArr(), "B"));
            tvAnswerC.setText(strAnswer(bean.getCatArr(), "C"));
            tvAnswerD.setText(strAnswer(bean.getCatArr(), "D"));
        }
        // Option rows accept clicks only when isAnswer is 1; any other value disables all four.
        // onViewClicked checks isAnswer as well, so the two guards agree.
        if (bean.getIsAnswer() != 1) {
            llA.setEnabled(false);
            llB.setEnabled(false);
            llC.setEnabled(false);
            llD.setEnabled(false);
        }else{
            llA.setEnabled(true);
            llB.setEnabled(true);
            llC.setEnabled(true);
            llD.setEnabled(true);
        }
        //是否夜间模式
        changeNight();
        // Type 2 has its own mode painter because its pick is a set of letters rather than one
        // letter.
        if (bean.getType() != 2) {
            changeAnswerModel(model);
        } else {
            changeDuoAnswerModel(model);
        }
        setFontSize();
    }

    /**
     * Builds the fragment with the bean under "testBean" and the mode under "model", the keys
     * onCreate reads back. Use this factory instead of the no-argument constructor so the
     * arguments exist.
     */
    public static PracticeFragment newInstance(DrivingTestBean bean, int model) {
        PracticeFragment fragment = new PracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("testBean", bean);
        bundle.putInt("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Applies the day palette when isNight is 0, and the night palette otherwise, to the page
     * background, question text, analysis, answer box, confirm view and divider, and picks the
     * ivMode icon by question type. It does not recolour the option rows, apart from re-marking
     * selAnswer on single-choice questions. Callers therefore follow it with changeAnswerModel or
     * changeDuoAnswerModel, which reset every row first.
     */
    void changeNight() {
        if (isNight == 0) {
            scrollView.setBackgroundColor(Color.parseColor("#ffffff"));
            ivSkill.setImageResource(R.mipmap.practice_details_title);
            tvSkill.setTextColor(Color.parseColor("#ff22272e"));
            textQuestion.setTextColor(Color.parseColor("#22272e"));
            // Types 0, 1 and 2 each map to their own day icon here and their own night icon below;
            // any other type leaves ivMode unchanged.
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
        // For single-choice types the picked letter is repainted in the new palette. An empty or
        // multi-letter selAnswer matches no letter and marks nothing.
        if (bean.getType() == 0 || bean.getType() == 1) {
            setReciteDan(selAnswer);
        }
    }

    /**
     * Paints a type 2 question for the given mode. In mode 0 with isAnswer 1, the current picks
     * are shown without grading, the confirm view is visible and the analysis is hidden. In mode 0
     * with any other isAnswer, the stored picks are graded by selDuo and the analysis is shown. In
     * any other mode only the correct letters are marked, by selDuoRecite, and the learner's picks
     * are not drawn.
     */
    void changeDuoAnswerModel(int model) {
        // resetAnswer also hides every marker icon, which selDuoNot relies on because it never
        // touches the icons.
        resetAnswer();
        if (model == 0) {
            if (bean.getIsAnswer() == 1) {
                tvAffirm.setVisibility(View.VISIBLE);
                selDuoNot();
                setDismissKill();
            } else {
                selDuo();
                tvAffirm.setVisibility(View.GONE);
                setShowKill();
            }
        } else {
            tvAffirm.setVisibility(View.GONE);
            selDuoRecite();
            setShowKill();
        }
    }

    /**
     * Paints a single-choice question for the given mode. Mode 0 keeps the analysis hidden while
     * nothing is picked, and otherwise shows the picked letter graded against the answer. Any
     * other mode hides the confirm view and marks bean.getAnswer(), which the changeOption methods
     * always paint as right because they compare the answer with itself.
     */
    void changeAnswerModel(int model) {
        if (model == 0) {
            // In mode 0 the divider and analysis views are hidden first; the branch with a pick
            // turns them back on through setShowKill.
            view.setVisibility(View.GONE);
            ivSkill.setVisibility(View.GONE);
            tvSkill.setVisibility(View.GONE);
            if (selAnswer.equals("")) {
                resetAnswer();
                setDismissKill();
            } else {
                resetAnswer();
                setReciteDan(selAnswer);
                setShowKill();
            }
        } else {
            tvAffirm.setVisibility(View.GONE);
            resetAnswer();
            // setReciteDan matches only a single letter, so an answer such as "AB" marks no row
            // here.
            setReciteDan(bean.getAnswer());
            setShowKill();
        }
    }

    /**
     * Delivered on the main thread, which the view calls below need. event.type selects the
     * change: 0 carries a new mode in event.model, 1 carries a new night flag in event.model, and
     * any other type only reapplies the stored font size.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModelEvent(PracticeModelEvent event) {
        if (event.type == 0) {
            model = event.model;
            if (bean.getType() != 2) {
                changeAnswerModel(model);
            } else {
                changeDuoAnswerModel(model);
            }
        } else if (event.type == 1) {
            isNight = event.model;
            changeNight();
            if (bean.getType() != 2) {
                changeAnswerModel(model);
            } else {
                changeDuoAnswerModel(model);
            }
        } else {
            setFontSize();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind runs before unregister. Both happen on the main thread, where events are also
        // delivered, so no event can arrive between the two calls.
        unbinder.unbind();
        EventBusUtil.unregister(this);
    }

    /**
     * Option rows act only while isAnswer is 1 and model is 0; otherwise a click on them does
     * nothing. Single-choice types are graded on the click through selDan with isShow true, which
     * reports the result to the activity. Type 2 only toggles the letter and stores the pick, and
     * leaves grading to tv_affirm.
     */
    @OnClick({R.id.ll_a, R.id.ll_b, R.id.ll_c, R.id.ll_d, R.id.btn_skill, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_a:
                if (bean.getIsAnswer() == 1) {
                    if (model == 0) {
                        if (bean.getType() == 1 || bean.getType() == 0) {
                            selDan("A", true);
                        } else if (bean.getType() == 2) {
                            if (selAnswer.indexOf("A") == -1) {
                                selAnswer += "A";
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
                                // replaceAll takes a regular expression, but a single capital
                                // letter matches only itself, so every A is removed.
                                selAnswer = selAnswer.replaceAll("A", "");
                            }
                            // The stored answer_sel passes through LetterUtils.ASCIISort, while
                            // selAnswer keeps click order. Later reads from the bean, in
                            // selDuoNot, selDuo and tv_affirm, use the stored form.
                            bean.setAnswer_sel(LetterUtils.ASCIISort(selAnswer));
                        }
                    }
                }
                break;
            // Rows B, C and D repeat the A branch with their own views and letter, so a change to
            // one branch has to be copied to the other three.
            case R.id.ll_b:
                if (bean.getIsAnswer() == 1) {
                    if (model == 0) {
                        if (bean.getType() == 1 || bean.getType() == 0) {
                            selDan("B", true);
                        } else if (bean.getType() == 2) {
                            if (selAnswer.indexOf("B") == -1) {
                                selAnswer += "B";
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
                                selAnswer = selAnswer.replaceAll("B", "");
                            }
                            bean.setAnswer_sel(LetterUtils.ASCIISort(selAnswer));
                        }
                    }
                }
                break;
            case R.id.ll_c:
                if (bean.getIsAnswer() == 1) {
                    if (model == 0) {
                        if (bean.getType() == 1 || bean.getType() == 0) {
                            selDan("C", true);
                        } else if (bean.getType() == 2) {
                            if (selAnswer.indexOf("C") == -1) {
                                selAnswer += "C";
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
                                selAnswer = selAnswer.replaceAll("C", "");
                            }
                            bean.setAnswer_sel(LetterUtils.ASCIISort(selAnswer));
                        }
                    }
                }
                break;
            case R.id.ll_d:
                if (bean.getIsAnswer() == 1) {
                    if (model == 0) {
                        if (bean.getType() == 1 || bean.getType() == 0) {
                            selDan("D", true);
                        } else if (bean.getType() == 2) {
                            if (selAnswer.indexOf("D") == -1) {
                                selAnswer += "D";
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
                                selAnswer = selAnswer.replaceAll("D", "");
                            }
                            bean.setAnswer_sel(LetterUtils.ASCIISort(selAnswer));
                        }
                    }
                }
                break;
            // Confirms a multi-choice answer. changeNight runs first to refresh the non-option
            // colours in the current palette, then selDuo grades each row from the stored
            // answer_sel.
            case R.id.tv_affirm:
                changeNight();
                selDuo();
                // Commas are stripped from the answer, and the comparison is exact string equality
                // against the sorted pick. For example, answer "A,C" becomes "AC", and addTure is
                // called only if LetterUtils.ASCIISort returns exactly "AC" for the stored picks;
                // any extra or missing letter leads to addFalse.
                if (bean.getAnswer().replace(",", "")
                        .equals(LetterUtils.ASCIISort(bean.getAnswer_sel()))) {
                    ((PracticeActivity) getActivity()).addTure();
                } else {
                    ((PracticeActivity) getActivity()).addFalse();
                }
                // Once the result is reported, the confirm view is hidden and the analysis shown.
                // Nothing in this branch checks isAnswer or model; it runs whenever the confirm
                // view is clickable.
                tvAffirm.setVisibility(View.GONE);
                setShowKill();
                break;
            // The activity opens the explanation popup. The button is visible only when
            // setShowKill found PrefsUtil.isQuestionsVip equal to 1 and a non-empty explanation.
            case R.id.btn_skill:
                ((PracticeActivity) getActivity()).showSkillsPop(bean.getExplanation());
                break;
        }
    }

    /**
     * Returns all four rows to the neutral style and hides every marker icon. It reads the night
     * flag from PrefsUtil rather than the isNight field, while the other painters follow
     * event.model after a night event. The preference therefore has to be saved before a night
     * event is posted for both to use the same palette.
     */
    void resetAnswer() {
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
        // Icons are hidden here and shown only by setReciteDan, selDan, selDuoRecite and selDuo,
        // for the letters they mark.
        ivA.setVisibility(View.GONE);
        ivB.setVisibility(View.GONE);
        ivC.setVisibility(View.GONE);
        ivD.setVisibility(View.GONE);
    }

    /**
     * Marks one row when answer is exactly "A", "B", "C" or "D": the row's icon is shown and the
     * matching changeOption method grades it against bean.getAnswer(). Any other string, including
     * the empty one and multi-letter ones, marks nothing, and a null argument throws on equals.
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
     * Records a single-choice pick and marks it. With isShow true the result goes to the activity:
     * a pick equal to bean.getAnswer() calls addTure and anything else calls addFalse. With isShow
     * false the row is only repainted, as when initView replays a stored pick. In both cases the
     * confirm view is hidden and the analysis shown, even when the pick is empty and no row is
     * marked.
     */
    void selDan(String answer, boolean isShow) {
        selAnswer = answer;
        // Writing the pick into the bean keeps it available for a later replay through
        // getAnswer_sel.
        bean.setAnswer_sel(selAnswer);
        if (selAnswer.equals("A")) {
            ivA.setVisibility(View.VISIBLE);
            changeOptionA(selAnswer);
        } else if (selAnswer.equals("B")) {
            ivB.setVisibility(View.VISIBLE);
            changeOptionB(selAnswer);
        } else if (selAnswer.equals("C")) {
            ivC.setVisibility(View.VISIBLE);
            changeOptionC(selAnswer);
        } else if (selAnswer.equals("D")) {
            ivD.setVisibility(View.VISIBLE);
            changeOptionD(selAnswer);
        }
        // Exact string equality: answer "B" with pick "B" counts as right, while an answer that
        // holds separators or several letters never equals a one-letter pick.
        if (selAnswer.equals(bean.getAnswer())) {
            if (isShow) {
                ((PracticeActivity) getActivity()).addTure();
            }
        } else {
            if (isShow) {
                ((PracticeActivity) getActivity()).addFalse();
            }
        }
        tvAffirm.setVisibility(View.GONE);
        setShowKill();
    }

    /**
     * Shows the analysis block: the analysis icon and text, the answer box, the divider view, and
     * the explanation button under the condition below.
     */
    void setShowKill() {
        ivSkill.setVisibility(View.VISIBLE);
        tvSkill.setVisibility(View.VISIBLE);
        rlAnswer.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        // The button needs PrefsUtil.isQuestionsVip to return 1 and an explanation that is neither
        // null nor empty. The null check comes first, so equals is never called on null.
        if (PrefsUtil.isQuestionsVip(getContext()) == 1 && bean.getExplanation() != null
                && !bean.getExplanation().equals("")) {
            btnSkill.setVisibility(View.VISIBLE);
        } else {
            btnSkill.setVisibility(View.GONE);
        }
    }

    /**
     * Hides everything setShowKill can show, including the explanation button whatever its
     * conditions.
     */
    void setDismissKill() {
        ivSkill.setVisibility(View.GONE);
        tvSkill.setVisibility(View.GONE);
        rlAnswer.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        btnSkill.setVisibility(View.GONE);
    }

    /**
     * Paints a type 2 pick without grading. Each letter found in answer_sel gets the picked colour
     * and every other letter the neutral one, in the palette chosen by isNight. Marker icons are
     * left alone, so this runs after resetAnswer has hidden them.
     */
    void selDuoNot() {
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

    /**
     * 背题模式显示全部正确答案
     */
    void selDuoRecite() {
        // Every letter contained in the answer string is marked. The changeOption methods receive
        // the answer itself, so each marked row takes the right style. For example, answer "A,C"
        // marks A and C and leaves B and D as resetAnswer left them.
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

    /**
     * 多选题被点击后显示
     */
    void selDuo() {
        // Grades each row from two membership tests: picked (answer_sel contains the letter) and
        // correct (the answer contains it). Picked and correct shows the right icon and colour;
        // picked but not correct shows the wrong icon and colour. An unpicked correct letter gets
        // the right colour with no icon, and a letter that is neither gets the neutral style. For
        // example, answer "ABD" with picks "AC" gives A right, C wrong, and B and D highlighted
        // without icons.
        if (bean.getAnswer_sel().contains("A")) {
            ivA.setVisibility(View.VISIBLE);
            if (isNight == 0) {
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
                }
            } else {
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

                }
            }
        } else {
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
            // An unpicked row always ends with its icon hidden, whatever an earlier paint left
            // visible.
            ivA.setVisibility(View.GONE);
        }

        if (bean.getAnswer_sel().contains("B")) {
            ivB.setVisibility(View.VISIBLE);
            if (isNight == 0) {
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
            } else {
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
            if (isNight == 0) {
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
                }
            } else {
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
            if (isNight == 0) {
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
                }
            } else {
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
     * Parses str as a JSON object on each call and returns the string stored under the letter; for
     * example, {"A":"Yes","B":"No"} with "B" gives "No". A parse failure or a missing key raises
     * JSONException, which is printed and turned into null. TextView.setText treats null as empty
     * text, so the row then shows no option text.
     */
    private String strAnswer(String str, String letter) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(str);
            return jsonObject.getString(letter);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Grades row A by comparing sel with the whole answer string: equal gives the right icon and
     * colours, anything else the wrong ones, in the day or night palette. The visibility of ivA is
     * left to the caller. A caller passing one letter gets the right style only when the answer is
     * that same single letter.
     */
    void changeOptionA(String sel) {
        if (isNight == 0) {
            if (sel.equals(bean.getAnswer())) {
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
            }
        } else {
            if (sel.equals(bean.getAnswer())) {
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

            }
        }
    }

    /**
     * Grades row B exactly as changeOptionA grades row A, comparing sel with the whole answer
     * string.
     */
    void changeOptionB(String sel) {
        if (isNight == 0) {
            if (sel.equals(bean.getAnswer())) {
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
        } else {
            if (sel.equals(bean.getAnswer())) {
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

            }
        }
    }

    /**
     * Grades row C exactly as changeOptionA grades row A, comparing sel with the whole answer
     * string.
     */
    void changeOptionC(String sel) {
        if (isNight == 0) {
            if (sel.equals(bean.getAnswer())) {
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
            }
        } else {
            if (sel.equals(bean.getAnswer())) {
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

            }
        }
    }

    /**
     * Grades row D exactly as changeOptionA grades row A, comparing sel with the whole answer
     * string.
     */
    void changeOptionD(String sel) {
        if (isNight == 0) {
            if (sel.equals(bean.getAnswer())) {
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
            }
        } else {
            if (sel.equals(bean.getAnswer())) {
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
            }
        }
    }

    /**
     * Applies the stored font-size offset plus 14 to the option labels and texts, the question and
     * the analysis. setTextSize(float) uses sp, so a stored 2 gives 16sp and a stored 0 gives
     * 14sp. The answer box tvAnswer is not resized. The preference is read once for each of the
     * ten views on every call.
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
