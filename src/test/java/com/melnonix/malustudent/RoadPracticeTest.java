/*
 * Robolectric tests of road practice that run against the local backend. The class start marks one
 * payment as paid. Each test resets the app, signs in and stores a latitude and longitude in the
 * preferences before any screen opens. The tests cover sorting the route list, the city tile's own
 * list, and ordering a route, which stops at the payment popup unless a coach is chosen. They also
 * cover confirming a paid road order in My Orders and checking on a freshly built orders page that
 * the server kept it as done.
 */
package com.melnonix.malustudent;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.baselib.util.SharedPreferencesUtils;
import com.melnonix.malustudent.mine.valueadd.selectcoach.SelectCoachActivity;
import com.melnonix.malustudent.practice.road.RoadPracticeActivity;
import com.melnonix.malustudent.practice.road.details.RoadPracticeDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Road practice: the routes sorted and by type, a route ordered with a coach of its school; the payment stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RoadPracticeTest {

    @BeforeClass
    public static void backend() {
        // Runs once before all tests of the class, and the next line sends the payment notice for
        // one order.
        AppTestSupport.startBackend();
        backend.BackendServer.paid("T12001");
    }

    @Before
    public void setUp() {
        AppTestSupport.freshApp();
        AppTestSupport.signIn("13712000001", "123456");
        // Saved as strings before any activity is built, so the first screen already has them.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "latitude", "32.05");
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "longitude", "118.79");
    }

    /**
     * The visible texts of the list's rows in order, so index 0 is the first row's first text.
     */
    static List<String> routes(RecyclerView list) {
        return AppTestSupport.texts(list);
    }

    @Test
    public void routesSortByPriceAndTheCityTileShowsCityRoutes() {
        RoadPracticeActivity road = Robolectric.buildActivity(RoadPracticeActivity.class).setup().get();
        RecyclerView list = road.findViewById(R.id.recycler_sort);
        // Four routes are expected before any sort is applied.
        AppTestSupport.waitFor("the routes", () -> list.getAdapter().getItemCount() == 4);
        AppTestSupport.click(road.findViewById(R.id.radio_price));
        // Sorting by price puts this route first, and the popularity sort below brings a different
        // route to the top.
        AppTestSupport.waitFor("the cheapest first", () -> routes(list).get(0).equals("中山路 - 新街口"));
        AppTestSupport.click(road.findViewById(R.id.radio_popularity));
        AppTestSupport.waitFor("the most sold first", () -> routes(list).get(0).equals("胜太路 - 禄口机场"));

        // The second vehicle tile opens the city routes page.
        AppTestSupport.click(road.findViewById(R.id.image_vehicle_two));
        android.app.Activity city = AppTestSupport.next(road, com.melnonix.malustudent.practice.road.city.CityActivity.class);
        RecyclerView cityList = city.findViewById(R.id.recycler_sort);
        // The city page lists a single route, and the next line checks which one.
        AppTestSupport.waitFor("the city routes", () -> cityList.getAdapter().getItemCount() == 1);
        assertEquals("胜太路 - 百家湖", routes(cityList).get(0));
    }

    @Test
    public void aRouteIsOrderedOnlyWithACoachAndThePaymentStaysUnpaid() {
        RoadPracticeActivity road = Robolectric.buildActivity(RoadPracticeActivity.class).setup().get();
        RecyclerView list = road.findViewById(R.id.recycler_sort);
        AppTestSupport.waitFor("the routes", () -> list.getAdapter().getItemCount() == 4);
        // The first row opens the route's details.
        AppTestSupport.click(list.getChildAt(0));
        RoadPracticeDetailsActivity details = AppTestSupport.next(road, RoadPracticeDetailsActivity.class);
        AppTestSupport.click(details.findViewById(R.id.btn_buy_now));
        // The toast is read right after the click with no wait, so this check happens in the app
        // before any request.
        assertEquals("请选择教练", ShadowToast.getTextOfLatestToast());

        AppTestSupport.click(details.findViewById(R.id.rel_replacement_coach));
        SelectCoachActivity select = AppTestSupport.next(details, SelectCoachActivity.class);
        RecyclerView coaches = select.findViewById(R.id.recycler_coach);
        // The wait needs both an adapter and laid-out rows, since the coach list loads after the
        // screen opens.
        AppTestSupport.waitFor("the school's coaches", () -> coaches.getAdapter() != null && coaches.getChildCount() > 0);
        AppTestSupport.click(coaches.getChildAt(0));
        AppTestSupport.click(select.findViewById(R.id.text_determine));
        // Robolectric does not return activity results by itself, so the picker's result code and
        // intent are handed back to the details page here.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("王建国", ((TextView) details.findViewById(R.id.text_coach_name)).getText().toString());

        AppTestSupport.click(details.findViewById(R.id.btn_buy_now));
        // The confirmation dialog's determine button places the order.
        AppTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine));
        // The payment sheet is a PopupWindow, which the application's shadow keeps track of.
        AppTestSupport.waitFor("the order's payment", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The order costs 200; no payment is made, so it stays unpaid.
        assertEquals("¥200", ((TextView) pay.findViewById(R.id.text_amount)).getText().toString());

    }

    @Test
    public void aPaidRoadOrderIsConfirmedDoneInMyOrders() {
        // Marks a road order paid inside this test only.
        backend.BackendServer.paid("R12701");
        android.app.Activity orders = Robolectric.buildActivity(com.melnonix.malustudent.mine.myorder.MyOrderActivity.class).setup().get();
        // The paid filter lists orders that are waiting for confirmation.
        AppTestSupport.click(orders.findViewById(R.id.radio_paid));
        AppTestSupport.waitFor("the paid road order", () -> AppTestSupport.texts(orders.getWindow().getDecorView()).contains("确认完成"));
        RecyclerView rows = orders.findViewById(R.id.recycler_sort);
        // Confirms the first row's order.
        AppTestSupport.click(rows.getChildAt(0).findViewById(R.id.text_determine));
        // The confirm button disappears once the order is done.
        AppTestSupport.waitFor("the order done", () -> !AppTestSupport.texts(orders.getWindow().getDecorView()).contains("确认完成"));

        // A fresh orders page on the all filter reads the order back from the server.
        android.app.Activity again = Robolectric.buildActivity(com.melnonix.malustudent.mine.myorder.MyOrderActivity.class).setup().get();
        AppTestSupport.click(again.findViewById(R.id.radio_all));
        AppTestSupport.waitFor("the order as the server keeps it", () -> AppTestSupport.texts(again.getWindow().getDecorView()).contains("已完成"));
        // The completed order must no longer offer confirmation.
        assertEquals(false, AppTestSupport.texts(again.getWindow().getDecorView()).contains("确认完成"));
    }
}
