/*
 * Covers the route-video lists of each subject, mock-exam routes, the subject hubs' boards and a
 * teaching video's comment board, run through Robolectric against a backend started once for the
 * class and a fresh app per test. Lists are waited for and laid out through FoundTest's `filled`
 * and `row`. Comment posting goes through the private `post` helper, which builds the post screen
 * from a given intent, so a test can send the same intent twice. Results of started screens, such
 * as the post screen or the photo album, are handed back through Robolectric's `receiveResult`.
 */
package com.melnonix.malustudent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malustudent.activity.VideoActivity;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.activity.study.OneMoreVideoActivity;
import com.melnonix.malustudent.comment.post.PostCommentActivity;
import com.melnonix.malustudent.comment.replay.ReplayCommentActivity;
import com.melnonix.malustudent.subject.more.basic.MoreBasicActivity;
import com.melnonix.malustudent.subject.more.mock.MoreMockActivity;
import com.melnonix.malustudent.subject.more.site.MoreSiteActivity;
import com.melnonix.malustudent.subject.video.VideoDetailsActivity;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exam-route videos and the teaching videos with their comment board (post, reply, like). */
@RunWith(RobolectricTestRunner.class)
public class FoundVideoTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        AppTestSupport.freshApp();
    }

    @Test
    public void examRouteVideosOfASubjectPlayWhenLoggedIn() {
        // The subject goes as the String "3" here, while the site screen below is given an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneMoreVideoActivity.class).putExtra("subject", "3");
        OneMoreVideoActivity more = Robolectric.buildActivity(OneMoreVideoActivity.class, intent).setup().get();
        RecyclerView list = FoundTest.filled(more.getWindow().getDecorView(), R.id.rv_list, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Signed out, a tap on the card opens the login screen instead of the player.
        AppTestSupport.click(FoundTest.row(list, 0).findViewById(R.id.cardView));
        AppTestSupport.next(more, LoginActivity.class);

        AppTestSupport.signIn("13713000001", "130001");
        // After signing in, the second card opens the player with that route's title and a URL
        // ending in its file name.
        AppTestSupport.click(FoundTest.row(list, 1).findViewById(R.id.cardView));
        VideoActivity video = AppTestSupport.next(more, VideoActivity.class);
        assertEquals("科目三园区线", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(video.getIntent().getStringExtra("url").endsWith("files/route3.mp4"));

        Intent sites = new Intent(RuntimeEnvironment.getApplication(), MoreSiteActivity.class).putExtra("subject", 2);
        MoreSiteActivity site = Robolectric.buildActivity(MoreSiteActivity.class, sites).setup().get();
        List<String> titles = AppTestSupport.texts(FoundTest.filled(site.getWindow().getDecorView(), R.id.recyler_video, 2));
        // The site list for subject 2 must include the exam-room video and not the manoeuvre
        // video; the titles are the failure message.
        assertTrue(titles.toString(), titles.contains("江宁考场科目二全程") && !titles.contains("倒车入库一次过"));
    }

    @Test
    public void mockExamRoutesAreLikedAndOpenTheBoardOfTheirVideo() {
        AppTestSupport.signIn("13713000001", "130001");
        // the position as the home tab stores it
        com.melnonix.baselib.util.SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "31.3");
        com.melnonix.baselib.util.SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "120.7");
        // `mock_subject` is passed as an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreMockActivity.class).putExtra("mock_subject", 3);
        MoreMockActivity mock = Robolectric.buildActivity(MoreMockActivity.class, intent).setup().get();
        RecyclerView routes = FoundTest.filled(mock.getWindow().getDecorView(), R.id.recyler_video, 2);
        assertEquals(2, routes.getAdapter().getItemCount());
        CheckBox like = FoundTest.row(routes, 1).findViewById(R.id.box_comment_like);
        assertEquals("1", like.getText().toString());
        AppTestSupport.click(like);
        // The row is fetched again inside the wait, and its like box must go from 1 to 2.
        AppTestSupport.waitFor("the like", () -> ((CheckBox) FoundTest.row(routes, 1).findViewById(R.id.box_comment_like)).getText().toString().equals("2"));

        // A tap on the row itself, not on its like box, opens the details with that route's video
        // id, 13023.
        AppTestSupport.click(FoundTest.row(routes, 1));
        VideoDetailsActivity details = AppTestSupport.next(mock, VideoDetailsActivity.class);
        assertEquals(13023, details.getIntent().getExtras().getInt("video_id"));
    }

    @Test
    public void theSubjectHubShowsItsOwnBoard() {
        // both subject hubs open before any position is stored
        Robolectric.buildActivity(com.melnonix.malustudent.subject.three.SubjectThreeActivity.class).setup();
        // Both hubs are built through `setup()` before any position exists; these lines only
        // require that this does not throw.
        Robolectric.buildActivity(com.melnonix.malustudent.subject.two.SubjectTwoActivity.class).setup();
        com.melnonix.baselib.util.SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "31.3");
        com.melnonix.baselib.util.SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "120.7");
        // A new hub built after the position is stored must show its two-comment board.
        com.melnonix.malustudent.subject.two.SubjectTwoActivity hub = Robolectric.buildActivity(com.melnonix.malustudent.subject.two.SubjectTwoActivity.class).setup().get();
        RecyclerView board = FoundTest.filled(hub.getWindow().getDecorView(), R.id.recycler_comment, 2);
        assertEquals(2, board.getAdapter().getItemCount());
        assertTrue(AppTestSupport.texts(FoundTest.row(board, 0)).contains("坡起别慌，先找半联动"));
    }

    @Test
    public void aTeachingVideosCommentBoardTakesCommentsRepliesAndLikes() {
        AppTestSupport.signIn("13713000001", "130001");
        MoreBasicActivity basic = Robolectric.buildActivity(MoreBasicActivity.class).setup().get();
        RecyclerView videos = FoundTest.filled(basic.getWindow().getDecorView(), R.id.recyler_video, 2);
        assertEquals(2, videos.getAdapter().getItemCount());
        AppTestSupport.click(FoundTest.row(videos, 0));
        VideoDetailsActivity details = AppTestSupport.next(basic, VideoDetailsActivity.class);
        RecyclerView board = FoundTest.filled(details.getWindow().getDecorView(), R.id.recycler_comment, 2);
        assertTrue(AppTestSupport.texts(FoundTest.row(board, 0)).contains("转弯时怎么换手？"));

        // an empty comment is refused and the board stays as it was
        AppTestSupport.click(details.findViewById(R.id.float_button_write));
        // `getNextStartedActivity` takes the intent the write button started, and the same intent
        // is reused for both attempts below.
        Intent write = shadowOf(details).getNextStartedActivity();
        PostCommentActivity post = post(write, "");
        // The empty comment must leave the result code at anything other than `RESULT_OK`.
        assertNotEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());

        post = post(write, "握法学会了");
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        // The OK result is handed to the details screen as if the post screen had returned, and
        // the board grows from two to three.
        shadowOf(details).receiveResult(write, Activity.RESULT_OK, null);
        AppTestSupport.waitFor("the new comment", () -> board.getAdapter().getItemCount() == 3);
        // The list is filled and laid out again so the new first row is bound before its texts are
        // read.
        assertTrue(AppTestSupport.texts(FoundTest.row(FoundTest.filled(details.getWindow().getDecorView(), R.id.recycler_comment, 3), 0)).contains("握法学会了"));

        // the replies of a comment, and liking it
        AppTestSupport.click(FoundTest.row(board, 1).findViewById(R.id.text_total_replies));
        ReplayCommentActivity replies = AppTestSupport.next(details, ReplayCommentActivity.class);
        RecyclerView replyList = FoundTest.filled(replies.getWindow().getDecorView(), R.id.recycler_comment, 1);
        assertTrue(AppTestSupport.texts(FoundTest.row(replyList, 0)).contains("交叉换手就行"));
        CheckBox like = replies.findViewById(R.id.box_comment_like);
        AppTestSupport.click(like);
        AppTestSupport.waitFor("the like", () -> like.getText().toString().equals("3"));
    }

    @Test
    public void aCommentCarriesThePhotosTheAlbumReturns() throws Exception {
        AppTestSupport.signIn("13713000001", "130001");
        Intent write = new Intent(RuntimeEnvironment.getApplication(), PostCommentActivity.class)
                .putExtra("comment_type", "SHORT_VIDEO").putExtra("comment_targetId", 13002);
        PostCommentActivity post = Robolectric.buildActivity(PostCommentActivity.class, write).setup().get();
        // Before any photo is added, the photo grid has one slot, which is tapped to choose a
        // source.
        RecyclerView photos = FoundTest.filled(post.getWindow().getDecorView(), R.id.recycler, 1);
        AppTestSupport.click(FoundTest.row(photos, 0).findViewById(R.id.fiv));
        // The album option starts another activity; its answer is handed back below through
        // `receiveResult`.
        AppTestSupport.click(FoundTest.popup().getContentView().findViewById(R.id.tv_album));
        // the album returns one picture
        java.io.File file = java.io.File.createTempFile("photo", ".png");
        // A small temp file with a .png name serves as the picture, and both its path and compress
        // path point to it.
        java.nio.file.Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        com.luck.picture.lib.entity.LocalMedia photo = new com.luck.picture.lib.entity.LocalMedia();
        photo.setPath(file.getPath());
        photo.setCompressPath(file.getPath());
        // `putIntentResult` wraps the one-item list in an intent the way the picture library
        // returns it, and it is delivered with `RESULT_OK`.
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(photo))));
        long end = System.currentTimeMillis() + 2500;
        // There is nothing to poll for the upload, so this is a fixed 2.5-second wall-clock wait.
        AppTestSupport.waitFor("the upload", () -> System.currentTimeMillis() > end);
        ((EditText) post.findViewById(R.id.edit_comment)).setText("我的握法");
        // The button is looked up in the action bar's custom view, which holds the publish button.
        AppTestSupport.click(post.getSupportActionBar().getCustomView().findViewById(R.id.text_setting));
        AppTestSupport.waitFor("the post", post::isFinishing);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("video_id", 13002).putExtra("comment_type", "SHORT_VIDEO");
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class, open).setup().get();
        RecyclerView board = FoundTest.filled(details.getWindow().getDecorView(), R.id.recycler_comment, 1);
        // The first comment on the board must carry a photo list of exactly one item.
        RecyclerView shown = FoundTest.row(board, 0).findViewById(R.id.recycler_comment_photo);
        assertEquals(1, shown.getAdapter().getItemCount());
    }

    /** Writes the comment on the post screen, presses "发布" in its title bar and waits for the screen to close. */
    private static PostCommentActivity post(Intent write, String text) {
        // Each call builds a fresh post screen from the same intent, and the screen is returned so
        // the caller can read its result code.
        PostCommentActivity post = Robolectric.buildActivity(PostCommentActivity.class, write).setup().get();
        ((EditText) post.findViewById(R.id.edit_comment)).setText(text);
        AppTestSupport.click(post.getSupportActionBar().getCustomView().findViewById(R.id.text_setting));
        AppTestSupport.waitFor("the answer", post::isFinishing);
        return post;
    }
}
