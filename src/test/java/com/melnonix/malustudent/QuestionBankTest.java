/*
 * Tests both bundled question banks directly through their helpers, the ones the practice screens
 * use, with no backend. Each test reads a subject's questions, checks that the error list starts
 * empty, writes the row a wrong answer produces, and checks that exactly that question comes back
 * as an error. The newer DBHelper bank marks a wrong answer with an is_right column and an error
 * time. The older AnswerModeModel bank uses an isRight column.
 */
package com.melnonix.malustudent;

import android.content.ContentValues;
import android.content.Context;

import com.melnonix.common.db.DBHelper;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.malustudent.subject.question.answermode.AnswerModeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The question banks shipped as assets, through the helpers the practice screens use. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

    /**
     * The Robolectric application is the context for both database helpers.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bankIsCopiedAndAWrongAnswerLandsInTheErrorList() {
        // Subject 1 of the newer bank.
        List<DrivingTestBean> subjectOne = new ArrayList<>(DBHelper.getInstance(context).query(context, 1));
        // 104 is the number of subject 1 questions in the shipped bank.
        assertEquals(104, subjectOne.size());
        for (DrivingTestBean bean : subjectOne) {
            assertEquals(1, bean.getKm());
            // An is_right of 1 is the unanswered-or-right state, so the error list below starts
            // empty.
            assertEquals(1, bean.getIsRight());
        }
        assertTrue(DBHelper.getInstance(context).getAllError(context, 1).isEmpty());

        // what PracticeActivity.addFalse writes for a wrong answer
        DrivingTestBean answered = subjectOne.get(1);
        ContentValues values = new ContentValues();
        // 0 is the wrong-answer value that getAllError picks up.
        values.put("is_right", 0);
        values.put("error_time", "2026-12-15");
        DBHelper dbHelper = DBHelper.getInstance(context);
        // The update targets only the chosen question's id.
        dbHelper.update(dbHelper.getWritableDatabase(), values, "id=?", new String[]{String.valueOf(answered.getId())});
        // Closes the database before the next read goes through getInstance again.
        dbHelper.close();

        List<DrivingTestBean> errors = DBHelper.getInstance(context).getAllError(context, 1);
        // Exactly one error, and it is the question just marked.
        assertEquals(1, errors.size());
        assertEquals(answered.getTitle(), errors.get(0).getTitle());
        // The error is kept per subject, so subject 4's list stays empty.
        assertTrue(DBHelper.getInstance(context).getAllError(context, 4).isEmpty());
    }

    @Test
    public void olderBankIsCopiedAndAWrongAnswerLandsInTheErrorList() {
        AnswerModeModel model = new AnswerModeModel();
        // Subject 4 of the older bank, which holds 53 questions.
        List<com.melnonix.malustudent.subject.bean.DrivingTestBean> subjectFour = new ArrayList<>(model.queryAll(context, 4));
        assertEquals(53, subjectFour.size());
        assertTrue(model.wrongQuestions(context, 4).isEmpty());

        // what AnswerModeFragment writes for a wrong answer
        ContentValues values = new ContentValues();
        // This bank spells its column isRight, not is_right.
        values.put("isRight", 0);
        // A wrong mark on the first question is expected to make it the only wrong question.
        model.writeDB(context, values, "id=?", new String[]{String.valueOf(subjectFour.get(0).getId())});

        List<com.melnonix.malustudent.subject.bean.DrivingTestBean> errors = model.wrongQuestions(context, 4);
        assertEquals(1, errors.size());
        assertEquals(subjectFour.get(0).getTitle(), errors.get(0).getTitle());
    }
}
