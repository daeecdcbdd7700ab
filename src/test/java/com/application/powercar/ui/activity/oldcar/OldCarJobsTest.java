/*
 * Robolectric tests for the used-car market: 13800000002 opens it from home, narrows its three
 * cars with the price popup, the age-slider popup and the brand picker, and checks the list
 * through the joined car names. Each filter that limits the list adds a label; removing a label
 * restores the cars that filter had dropped. The brand picker is started for a result, so the test
 * builds that activity from the recorded intent and hands its result back to the market with
 * receiveResult. Further tests dial from a car's details and leave the remark screen, reached
 * through a goods purchase, with back.
 */
package com.application.powercar.ui.activity.oldcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityDetailsActivity;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityListActivity;
import com.application.powercar.ui.activity.mall.order.ECommerceOrderActivity;
import com.application.powercar.ui.activity.mycar.CarSelectCityActivity;
import com.application.powercar.ui.activity.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 51: the used-car market, its price, age and brand filters, a car's details; the remark screen. */
public class OldCarJobsTest extends AppTest {

    /**
     * Joins the name text of every adapter row with commas and no spaces, putting no comma before
     * the first: rows a, b, c give "a,b,c", an empty list gives "".
     */
    private static String names(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(i == 0 ? "" : ",").append(text(row(list, i), R.id.tv_car_name));
        }
        return out.toString();
    }

    /**
     * Returns the newest popup window the application's shadow has recorded, so it has to be
     * called after the click that opens the popup; called earlier it returns the previous one.
     */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    /**
     * Builds a single MotionEvent at horizontal position x, with y fixed at 10 and no meta state,
     * and with down time and event time both set to the current uptime.
     */
    private static void touch(View view, int action, float x) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10, 0));
    }

    /**
     * Opens the market as 13800000002 from the home screen's used-car button.
     */
    private OldCarActivity market() {
        HomeActivity home = home("13800000002");
        click(home.findViewById(R.id.iv_old_car));
        return follow(home, OldCarActivity.class);
    }

    @Test
    public void filterTheMarketByPriceAgeAndBrandThenOpenACar() {
        OldCarActivity market = market();
        RecyclerView cars = market.findViewById(R.id.rc_commodity);
        RecyclerView labels = market.findViewById(R.id.rc_label);
        assertEquals("深圳市", text(market.findViewById(android.R.id.content), R.id.tv_title_city));
        assertEquals("奥迪A4L 2018款 40 TFSI,宝马3系 2016款 320Li,大众帕萨特 2019款 330TSI", names(cars));

        // price 12-15: the Passat alone; tapping its label drops the filter
        click(market.findViewById(R.id.ly_shop));
        // rb_item7 is the 12-15 price band, and only the 2019 car falls inside it.
        click(popup().findViewById(R.id.rb_item7));
        assertEquals("大众帕萨特 2019款 330TSI", names(cars));
        assertEquals(1, labels.getAdapter().getItemCount());
        // The label's image is its remove control: tapping it drops the price filter, so no label
        // is left and all three cars come back.
        click(row(labels, 0).findViewById(R.id.iv_iamge));
        assertEquals(0, labels.getAdapter().getItemCount());
        assertEquals(3, cars.getAdapter().getItemCount());

        // age: the right thumb dragged from 12 to 9 years
        click(market.findViewById(R.id.ly_sort));
        View age = popup();
        View range = age.findViewById(R.id.car_age_range);
        // The slider is laid out 1240 px wide by hand; with no layout it would have zero width and
        // the touches below would fall outside it.
        range.layout(0, 0, 1240, 80);
        // Down at x 1220, a move to 920 and up at 920 drag the right thumb, which the label then
        // reports as 9 years.
        touch(range, MotionEvent.ACTION_DOWN, 1220);
        touch(range, MotionEvent.ACTION_MOVE, 920);
        touch(range, MotionEvent.ACTION_UP, 920);
        assertEquals("9年以内", text(age, R.id.tv_age_progress));
        click(age.findViewById(R.id.btn_sure));
        // Nine years or less drops the 2016 car and keeps the other two.
        assertEquals("奥迪A4L 2018款 40 TFSI,大众帕萨特 2019款 330TSI", names(cars));

        // brand: picked from the brand list
        click(market.findViewById(R.id.ly_area));
        // Robolectric records a start for result instead of launching it, so the picker is built
        // here from that same intent.
        ShadowActivity.IntentForResult started = shadowOf(market).getNextStartedActivityForResult();
        CarSelectCityActivity brands = Robolectric.buildActivity(CarSelectCityActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(row(brands.findViewById(R.id.rv), 1));
        assertTrue(brands.isFinishing());
        // The picker's result code and intent are delivered back to the market as the system would
        // deliver them; idle() then lets the list update.
        shadowOf(market).receiveResult(started.intent, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
        idle();
        assertEquals("奥迪A4L 2018款 40 TFSI", names(cars));
        // Two labels are now shown, the age one first and the brand one at index 1, and only the
        // car matching both filters is left.
        assertEquals(2, labels.getAdapter().getItemCount());
        assertEquals("奥迪", text(row(labels, 1), R.id.tv_text));

        click(row(cars, 0));
        OldCarDetailsActivity details = follow(market, OldCarDetailsActivity.class);
        View content = details.findViewById(android.R.id.content);
        assertEquals("奥迪A4L 2018款 40 TFSI", text(content, R.id.tv_name));
        assertEquals("18.5", text(content, R.id.tv_price));
        assertEquals("3.5万公里", text(content, R.id.tv_car_file2));
    }

    @Test
    public void fromACarsDetailsDialTheShopOrTheChecker() {
        OldCarActivity market = market();
        click(row(market.findViewById(R.id.rc_commodity), 2));
        OldCarDetailsActivity details = follow(market, OldCarDetailsActivity.class);
        int[] buttons = {R.id.btn_shangjia, R.id.btn_yanche};
        String[][] cases = {{"0755-10000002", "tel:0755-10000002"}, {"林检测   13900000002", "tel:13900000002"}};
        for (int i = 0; i < 2; i++) {
            String[] c = cases[i];
            click(details.findViewById(buttons[i]));
            ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.lv_menu_list);
            assertEquals(1, menu.getAdapter().getCount());
            assertEquals(c[0], menu.getAdapter().getItem(0));
            // performItemClick with a null view and position 0 chooses the only entry, as a tap
            // would.
            menu.performItemClick(null, 0, 0);
            idle();
            Intent dial = shadowOf(details).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(c[1], dial.getDataString());
        }
    }

    @Test
    public void unlimitedPriceAndAgeAddNoLabelAndKeepEveryCar() {
        OldCarActivity market = market();
        RecyclerView cars = market.findViewById(R.id.rc_commodity);
        RecyclerView labels = market.findViewById(R.id.rc_label);
        click(market.findViewById(R.id.ly_shop));
        click(popup().findViewById(R.id.rb_item1));
        click(market.findViewById(R.id.ly_sort));
        View age = popup();
        assertEquals("不限", text(age, R.id.tv_age_progress));
        click(age.findViewById(R.id.btn_sure));
        assertEquals(0, labels.getAdapter().getItemCount());
        assertEquals(3, cars.getAdapter().getItemCount());
    }

    /** The remark screen opens from a goods order, reached by searching the car home for goods. */
    private ECommerceOrderActivity goodsOrder() {
        // 13800000001 searches the home screen for 脚垫, opens the first result and pays, which
        // reaches the goods order screen.
        HomeActivity home = home("13800000001");
        click(home.findViewById(R.id.tv_test_search));
        SearchActivity search = follow(home, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search1)).setText("脚垫");
        click(search.findViewById(R.id.tv_search));
        JgCommodityListActivity list = follow(search, JgCommodityListActivity.class);
        click(row(list.findViewById(R.id.rl_commodity), 0));
        JgCommodityDetailsActivity details = follow(list, JgCommodityDetailsActivity.class);
        click(details.findViewById(R.id.tv_jg_pay));
        return follow(details, ECommerceOrderActivity.class);
    }

    @Test
    public void aRemarkLeftWithBackLeavesTheOrdersRemarkEmpty() {
        ECommerceOrderActivity order = goodsOrder();
        click(order.findViewById(R.id.ll_remark));
        RemarkDetailsActivity remark = follow(order, RemarkDetailsActivity.class);
        ((EditText) remark.findViewById(R.id.et_text)).setText("不要了");
        // Back is pressed without saving, so the typed text is discarded.
        click(remark.findViewById(R.id.iv_back));
        assertTrue(remark.isFinishing());
        // answer passes whatever the finished remark screen set as its result back to the order,
        // and the order's remark stays empty.
        answer(order, remark);
        assertEquals("", text(order, R.id.et_remark));
    }
}
