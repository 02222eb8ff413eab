/*
 * Exercises the Found tab's news and short-video feed, both message centres, "my likes" and a
 * video's comment popup through Robolectric, against a backend started once for the class and a
 * fresh app per test. The static helpers are also called by FoundVideoTest. `fragment` searches
 * the fragment tree of an activity, and `filled` waits for a list to reach a size and then lays it
 * out so rows get bound. `row` returns the bound row at a position, and `popup` returns the latest
 * popup window. Tests that open the video feed store their main activity in `shown`, and
 * `leaveTheTab` uses it after the test to switch to the mine tab.
 */
package com.melnonix.malustudent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melnonix.malustudent.activity.MainActivity;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.activity.mine.MessageActivity;
import com.melnonix.malustudent.activity.mine.MessageDetailActivity;
import com.melnonix.malustudent.activity.study.InfoDetailsActivity;
import com.melnonix.malustudent.fragment.found.FoundInfoFragment;
import com.melnonix.malustudent.fragment.found.FoundVideoFragment;
import com.melnonix.malustudent.fragment.mine.NoticeFragment;
import com.melnonix.malustudent.main.message.MessageCenterActivity;
import com.melnonix.malustudent.main.message.system.SystemMessageActivity;
import com.melnonix.malustudent.mine.mylike.MyLikeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Found tab's news and short videos, messages of both generations, and "my likes". */
@RunWith(RobolectricTestRunner.class)
public class FoundTest {

    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() {
        AppTestSupport.freshApp();
    }

    /**
     * Null unless a test sets it; JUnit makes a new instance for each test, so a value never
     * carries over to the next test.
     */
    private MainActivity shown;

    /** Leaves the Found tab, as the user does, so that its video page stops listening for taps. */
    @After
    public void leaveTheTab() {
        // Only the two video-feed tests set `shown`, so the other tests skip this click.
        if (shown != null) AppTestSupport.click(shown.findViewById(R.id.rb_mine));
    }

    /** The fragment of the type anywhere under the activity. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Pops from the head and appends children at the tail, so the search is breadth-first.
        // Top-level fragments are checked before nested ones, and the first instance found is
        // returned.
        java.util.Deque<Fragment> todo = new java.util.ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.pop();
            if (type.isInstance(f)) return type.cast(f);
            // Children are read only from added fragments, since `getChildFragmentManager` on a
            // fragment that is not attached throws.
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        // Fails the test with the type's simple name when no fragment of that type exists anywhere
        // in the tree.
        throw new AssertionError("no " + type.getSimpleName());
    }

    static RecyclerView filled(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        // Waits for at least `count` items, not exactly `count`; callers that need an exact size
        // assert it themselves afterwards.
        AppTestSupport.waitFor("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        // An explicit exact measure and layout at 1080 by 1920 gives the list a size, so view
        // holders are bound for the rows that fit on that screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static PopupWindow popup() {
        // Returns the last popup the app showed, or null when there has been none, which is why
        // the comment test waits for it to be non-null.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static View row(RecyclerView list, int pos) {
        // A row outside the laid-out area has no holder, so the list is scrolled to it and laid
        // out again before the second lookup.
        if (list.findViewHolderForAdapterPosition(pos) == null) {
            list.scrollToPosition(pos);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void newsNewestFirstAndAnArticleOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_found));
        // Selecting the Found tab and then its info tab creates the news fragment that the next
        // line looks for.
        AppTestSupport.click(main.findViewById(R.id.tv_info));
        FoundInfoFragment info = fragment(main, FoundInfoFragment.class);
        RecyclerView list = filled(info.getView(), R.id.rv_list, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 must be the newer article, which is how the order of the list is checked.
        assertEquals("雨天行车注意事项", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());

        AppTestSupport.click(row(list, 1));
        InfoDetailsActivity details = AppTestSupport.next(main, InfoDetailsActivity.class);
        TextView content = details.findViewById(R.id.tv_content);
        // The article body arrives after the detail screen opens, so the test waits for any text
        // before checking its content.
        AppTestSupport.waitFor("the article", () -> content.getText().length() > 0);
        assertTrue(content.getText().toString().contains("系好安全带"));
        assertEquals("新手上路的十个好习惯", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void readingAMessageMarksItReadAndTheCountDrops() {
        // This account has unread messages, which the bell's icon shows.
        AppTestSupport.signIn("13713000001", "130001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_study));
        ImageView bell = main.findViewById(R.id.iv_message);
        // The bell starts with another icon and changes to `mine_remind02` once the unread state
        // loads, so the test polls the drawable's resource id.
        AppTestSupport.waitFor("the unread bell", () -> shadowOf(bell.getDrawable()).getCreatedFromResId() == R.mipmap.mine_remind02);
        AppTestSupport.click(bell);
        MessageActivity messages = AppTestSupport.next(main, MessageActivity.class);
        TextView title = messages.findViewById(R.id.tv_title);
        AppTestSupport.waitFor("the unread count", () -> title.getText().toString().startsWith("消息("));
        // All non-digits are stripped from the title, so "消息(5)" becomes "5" and `unread` is 5.
        int unread = Integer.parseInt(title.getText().toString().replaceAll("\\D", ""));

        // tab 1 holds the course messages, newest first
        ((ViewPager) messages.findViewById(R.id.vp_message)).setCurrentItem(1);
        // Index 1 relies on the fragment manager listing the pager's fragments in tab order.
        NoticeFragment course = (NoticeFragment) messages.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = filled(course.getView(), R.id.rv_list, 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppTestSupport.texts(row(list, 0)).contains("约课成功"));
        AppTestSupport.click(row(list, 0));
        MessageDetailActivity detail = AppTestSupport.next(messages, MessageDetailActivity.class);
        assertEquals("您已预约周六下午的科目三练车。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // The same title view on the message screen is polled; with 5 unread it must come to read
        // "消息(4)".
        AppTestSupport.waitFor("the count to drop", () -> title.getText().toString().equals("消息(" + (unread - 1) + ")"));

        // "all read" clears the rest
        AppTestSupport.click(messages.findViewById(R.id.tv_right));
        // A title without a count in parentheses means nothing is left unread.
        AppTestSupport.waitFor("no unread", () -> title.getText().toString().equals("消息"));
    }

    @Test
    public void systemMessagesOfTheOtherGenerationAreGroupedByDay() {
        AppTestSupport.signIn("13713000001", "130001");
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        AppTestSupport.click(center.findViewById(R.id.ll_system_message));
        SystemMessageActivity system = AppTestSupport.next(center, SystemMessageActivity.class);
        // The list lives in the activity's window, so its decor view is searched; three day groups
        // are expected.
        RecyclerView days = filled(system.getWindow().getDecorView(), R.id.recycler_message, 3);
        assertEquals(3, days.getAdapter().getItemCount());
        List<String> day2 = AppTestSupport.texts(row(days, 1));
        // The row's texts are given as the failure message, so a mismatch shows what the day group
        // held.
        assertTrue(day2.toString(), day2.contains("2024-08-03") && day2.contains("练车提醒") && day2.contains("题库更新"));
        // an unread one is marked read first, then opened
        AppTestSupport.click(row(days, 1).findViewById(R.id.ll_top));
        // `peekNextStartedActivity` leaves the intent in place, so `next` can still take it
        // afterwards.
        AppTestSupport.waitFor("the details", () -> shadowOf(system).peekNextStartedActivity() != null);
        com.melnonix.malustudent.main.message.details.MessageDetailsActivity detail =
                AppTestSupport.next(system, com.melnonix.malustudent.main.message.details.MessageDetailsActivity.class);
        assertEquals("练车提醒", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void likingAVideoNeedsALoginAndShowsInMyLikes() {
        // No one is signed in here, so the first like has to open the login screen instead.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_found));
        // Set right after switching tabs, so `leaveTheTab` runs even if a later assertion fails.
        shown = main;
        FoundVideoFragment videos = fragment(main, FoundVideoFragment.class);
        RecyclerView feed = filled(videos.getView(), R.id.recycler_view, 3);
        assertEquals(3, feed.getAdapter().getItemCount());
        AppTestSupport.click(row(feed, 0).findViewById(R.id.iv_zan));
        AppTestSupport.next(main, LoginActivity.class);

        // Signing in leaves the already-built feed in place, and its next like goes through.
        AppTestSupport.signIn("13713000001", "130001");
        AppTestSupport.click(row(feed, 1).findViewById(R.id.iv_zan));
        TextView count = row(feed, 1).findViewById(R.id.tv_zan);
        // The second video's count goes from 8 to 9, while the first stays at 12 because its
        // earlier like was refused.
        AppTestSupport.waitFor("the like", () -> count.getText().toString().equals("9"));
        assertEquals("12", ((TextView) row(feed, 0).findViewById(R.id.tv_zan)).getText().toString());

        // A new "my likes" screen must list exactly the one video liked, found by its title.
        MyLikeActivity likes = Robolectric.buildActivity(MyLikeActivity.class).setup().get();
        RecyclerView liked = filled(likes.getWindow().getDecorView(), R.id.recycler_my_like, 1);
        assertEquals(1, liked.getAdapter().getItemCount());
        assertTrue(AppTestSupport.texts(row(liked, 0)).contains("三步完成侧方停车"));

        // liking again takes it back
        AppTestSupport.click(row(feed, 1).findViewById(R.id.iv_zan));
        // A second tap on the same button takes the like back, from 9 to 8.
        AppTestSupport.waitFor("the unlike", () -> count.getText().toString().equals("8"));

        // sharing offers WeChat and Moments through the share stand-in (no WeChat here)
        AppTestSupport.click(row(feed, 1).findViewById(R.id.tv_fx));
        // The share button's popup must be the app's share popup.
        assertTrue(popup() instanceof com.melnonix.malustudent.pop.SharePopuWindow);
        // Only the click on this option is exercised; nothing after it is checked.
        AppTestSupport.click(popup().getContentView().findViewById(R.id.text_weixin));
    }

    @Test
    public void theOtherGenerationsFeedShowsTheShortVideosAndRefreshes() {
        com.melnonix.malustudent.video.VideoActivity feed = Robolectric.buildActivity(com.melnonix.malustudent.video.VideoActivity.class).setup().get();
        RecyclerView list = filled(feed.getWindow().getDecorView(), R.id.recycler_view, 3);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) feed.findViewById(R.id.refreshLayout)).autoRefresh();
        // There is no state to poll for the refresh, so `waitFor` is used as a 1500 ms wall-clock
        // wait.
        long end = System.currentTimeMillis() + 1500;
        AppTestSupport.waitFor("the refresh", () -> System.currentTimeMillis() > end);
        // a refresh replaces the list
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void commentsOfAVideoAreReadLikedAndPosted() {
        AppTestSupport.signIn("13713000001", "130001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.click(main.findViewById(R.id.rb_found));
        shown = main;
        FoundVideoFragment videos = fragment(main, FoundVideoFragment.class);
        RecyclerView feed = filled(videos.getView(), R.id.recycler_view, 3);
        // The feed row's comment button opens the comments popup once its data loads, hence the
        // wait for a popup.
        AppTestSupport.click(row(feed, 0).findViewById(R.id.tv_pl));
        AppTestSupport.waitFor("the comments", () -> popup() != null);
        PopupWindow pop = popup();
        RecyclerView comments = filled(pop.getContentView(), R.id.recycler_comment, 2);
        assertTrue(AppTestSupport.texts(row(comments, 0)).contains("照着练一次就过了"));
        TextView commentLikes = row(comments, 1).findViewById(R.id.tv_like);
        assertEquals("1", commentLikes.getText().toString());
        // The row is looked up again inside the wait, as rebinding after the like may put the
        // count in a different view; the count must go from 1 to 2.
        AppTestSupport.click(commentLikes);
        AppTestSupport.waitFor("the comment's like", () -> ((TextView) row(comments, 1).findViewById(R.id.tv_like)).getText().toString().equals("2"));

        // (an empty comment is refused by the same call: FoundVideoTest)
        EditText edit = pop.getContentView().findViewById(R.id.edit_comment);
        edit.setText("学到了");
        // An Enter key-down event sends the comment.
        edit.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        // Sending replaces the popup with a new one, so the wait compares by identity with the old
        // popup.
        AppTestSupport.waitFor("the new list", () -> popup() != pop);
        // The new popup lists three comments, with the one just sent first.
        RecyclerView again = filled(popup().getContentView(), R.id.recycler_comment, 3);
        assertTrue(AppTestSupport.texts(row(again, 0)).contains("学到了"));
        // The feed row's comment count follows the post and must read 3.
        AppTestSupport.waitFor("the count", () -> ((TextView) row(feed, 0).findViewById(R.id.tv_pl)).getText().toString().equals("3"));
    }
}
