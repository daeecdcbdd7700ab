/*
 * Drives the shop tab, the shop's details, introduction and evaluation screens, the go-home trade
 * lists and the new shop page under Robolectric. Counts are compared with what the app's Retrofit
 * Service gets from the server for the same query. shopTab signs in through AppTest's home and
 * switches to the shop tab; later steps read the home field that call sets. Popups are read as the
 * shadow application's latest popup window and dialogs through ShadowDialog, so each check comes
 * right after the click that opens them. pull is also used by LiveJobsTest.
 */
package com.application.powercar.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.ui.activity.TestActivity;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityListActivity;
import com.application.powercar.ui.activity.mycar.SelectCityActivity;
import com.application.powercar.ui.activity.search.SearchActivity;
import com.application.powercar.ui.activity.shop.GjShopActivity;
import com.application.powercar.ui.activity.shop.GoItemShopListActivity;
import com.application.powercar.ui.activity.shop.NewShopDetailsActivity;
import com.application.powercar.ui.activity.shop.NewShopProductDetailsActivity;
import com.application.powercar.ui.activity.shop.ShopDetailsActivity;
import com.application.powercar.ui.activity.shop.ShopEvaluationDetailsActivity;
import com.application.powercar.ui.activity.shop.ShopIntroductionActivity;
import com.briravan.network.service.Service;
import com.briravan.network.utlis.RetrofitUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Jobs 16-17: browsing the shops of the shop tab, and looking at one shop. */
public class ShopJobsTest extends AppTest {

    /** The shop tab (tab 3) of HomeActivity after a log-in, in Shenzhen. */
    private View shopTab(String mobile) {
        home(mobile);
        return tab(R.id.home_message, ShopFragment.class);
    }

    /**
     * Reads tv_title of each adapter position in order, so the result lines up with row indexes:
     * indexOf on it gives the row to click, or -1 for a name the list lacks.
     */
    static String[] titles(RecyclerView list) {
        String[] out = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = text(row(list, i), R.id.tv_title);
        }
        return out;
    }

    /** A finger pulling the list down (dy > 0, refresh) or up (dy < 0, load more). */
    public static void pull(SmartRefreshLayout layout, float dy) {
        // The three events share one timestamp and x = 500 and go straight to the layout's
        // onTouchEvent, skipping dispatch. dy 600 goes from y 100 to 700, and dy -600 from 900 to
        // 300.
        long t = SystemClock.uptimeMillis();
        // A dy of 0 counts as an up pull that starts at 900 and never moves.
        float from = dy > 0 ? 100 : 900;
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, from, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, from + dy, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, from + dy, 0));
        idle();
    }

    /** The content view of the popup shown last. */
    static View popup() {
        // getLatestPopupWindow is null when no popup has been shown, and getContentView would then
        // throw.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The service shops the server lists for the query. */
    private int serverShops(String key, String value) {
        // One key and value form the whole query, e.g. type_id=3 or area=[]. blockingFirst waits
        // for the first answer, and only the size of its data list is returned.
        Map<String, String> q = new HashMap<>();
        q.put(key, value);
        Service api = RetrofitUtil.getInstance().createService("http://api.example/");
        return api.getShopList(q).blockingFirst().getData().size();
    }

    /**
     * Signed in as 13800000002. Each count after a filter is checked against serverShops with the
     * same key and value, and each reset to all against the three shops of the first load.
     */
    @Test
    public void browseShopsRefreshedPagedFilteredByCategorySortAndAreaThenSearch() {
        View tab = shopTab("13800000002");
        RecyclerView list = tab.findViewById(R.id.rl_shop);
        SmartRefreshLayout layout = tab.findViewById(R.id.sl_shop);
        // nearest first from the stored city position
        assertEquals(serverShops("type_id", ""), list.getAdapter().getItemCount());
        assertEquals("洁亮洗车店", titles(list)[0]);
        // one page holds them all: pulling up appends nothing
        pull(layout, -600);
        assertEquals(3, list.getAdapter().getItemCount());

        click(tab.findViewById(R.id.ly_shop));
        // The category popup has four rows. Row 2 is the third, and the list that follows must
        // equal the server's shops of type_id 3.
        RecyclerView categories = popup().findViewById(R.id.ry_store);
        assertEquals(4, categories.getAdapter().getItemCount());
        click(row(categories, 2));
        assertEquals("轮胎服务", text(tab, R.id.tv_colse2));
        assertEquals(serverShops("type_id", "3"), list.getAdapter().getItemCount());
        assertEquals("驰轮轮胎专营", titles(list)[0]);
        click(tab.findViewById(R.id.ly_shop));
        // rb_store in the same popup clears the category, and the count returns to the three of
        // the first load.
        click(popup().findViewById(R.id.rb_store));
        assertEquals("全部门店", text(tab, R.id.tv_colse2));
        assertEquals(3, list.getAdapter().getItemCount());

        click(tab.findViewById(R.id.ly_sort));
        ((RadioGroup) popup().findViewById(R.id.rg_sort)).check(R.id.rb_sort_item3);
        // Checking the radio button directly fires the group's change listener as a tap would;
        // after the looper runs, the list is in score order.
        idle();
        assertEquals("评分最高", text(tab, R.id.tv_colse3));
        assertEquals("快修汽车服务中心", titles(list)[0]);

        // the area popup: nothing in the code fills its area rows, so it shows the whole-city row
        click(tab.findViewById(R.id.ly_area));
        View areas = popup();
        assertEquals(0, ((RecyclerView) areas.findViewById(R.id.ry_area)).getAdapter().getItemCount());
        click(areas.findViewById(R.id.rb_area_all));
        assertEquals("深圳市", text(tab, R.id.tv_colse1));
        // The whole-city row queries with area set to an empty JSON array, and the list must match
        // that answer.
        assertEquals(serverShops("area", "[]"), list.getAdapter().getItemCount());

        // the banner's first ad opens its shop
        click(((ViewGroup) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0));
        assertEquals("快修汽车服务中心", text(follow(home, ShopDetailsActivity.class), R.id.shop_name));

        click(tab.findViewById(R.id.tv_test_search));
        SearchActivity search = follow(home, SearchActivity.class);
        // A missing extra would read as 0 and fail here.
        assertEquals(1, search.getIntent().getIntExtra("search_type", 0));
        ((EditText) search.findViewById(R.id.et_search1)).setText("脚垫");
        click(search.findViewById(R.id.tv_search));
        JgCommodityListActivity goods = follow(search, JgCommodityListActivity.class);
        assertEquals(1, ((RecyclerView) goods.findViewById(R.id.rl_commodity)).getAdapter().getItemCount());
    }

    /** A device with no position: the car home asks for a city, and a refresh lists the shops by distance from it. */
    @Test
    public void withNoPositionTheCityChosenGivesTheShopsTheirDistance() {
        // The property is cleared before the tab is built, so the home screen starts without a
        // position and opens the city picker that follow picks up next.
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        View tab = shopTab("13800000002");
        SelectCityActivity select = follow(home, SelectCityActivity.class);
        // idleFor moves the main looper's clock 600 ms ahead, so tasks posted with delays up to
        // 600 ms run before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Row 1 of the outer list is the hot-city group with its own inner list; row 4 there is
        // its fifth city.
        RecyclerView hot = row(select.findViewById(R.id.rv), 1).findViewById(R.id.rvCity);
        assertEquals("杭州", text(row(hot, 4), R.id.tv_city_name));
        click(row(hot, 4));
        answer(home, select);
        // The refresh after the choice lists the shops again with distances from that city, shown
        // in km to one decimal.
        pull(tab.findViewById(R.id.sl_shop), 600);
        RecyclerView list = tab.findViewById(R.id.rl_shop);
        assertEquals("洁亮洗车店", titles(list)[0]);
        assertEquals("1051.5km", text(row(list, 0), R.id.tv_distance));
        // The stored city carries one more character than the row's label.
        assertEquals("杭州市", RxSPTool.b(home, "city_info"));
    }

    @Test
    public void lookAtAShopItsServicesEvaluationsIntroductionAndMap() {
        View tab = shopTab("13800000001");
        RecyclerView list = tab.findViewById(R.id.rl_shop);
        // indexOf gives -1 if the name is missing from the list, so no valid row would be clicked.
        click(row(list, Arrays.asList(titles(list)).indexOf("快修汽车服务中心")));
        ShopDetailsActivity shop = follow(home, ShopDetailsActivity.class);
        View page = shop.getWindow().getDecorView();
        assertEquals("快修汽车服务中心", text(page, R.id.shop_name));
        assertEquals("0755-10000001", text(page, R.id.tv_phone_new));
        click(shop.findViewById(R.id.tv_phone_new));
        // Entry 0 of the phone dialog's list is the shop's number; clicking it must start a dial
        // intent.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_menu_list)).performItemClick(0);
        idle();
        // getNextStartedActivity takes the oldest recorded start off the queue, so the call after
        // the product click returns the product page, not the dial again.
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-10000001", dial.getDataString());
        Map<String, String> q = new HashMap<>();
        q.put("shop_id", "1");
        Service api = RetrofitUtil.getInstance().createService("http://api.example/");
        RecyclerView goods = shop.findViewById(R.id.rl_shop_neiron);
        // The product list nests its rows one level deeper than the shop list, under data.data;
        // the screen's count must equal the server's for shop 1.
        assertEquals(api.getProductList(q).blockingFirst().getData().getData().size(), goods.getAdapter().getItemCount());
        click(row(goods, 0));
        Intent product = shadowOf(shop).getNextStartedActivity();
        assertEquals(NewShopProductDetailsActivity.class.getName(), product.getComponent().getClassName());

        RecyclerView comments = shop.findViewById(R.id.rl_comment);
        assertEquals(3, comments.getAdapter().getItemCount());
        click(row(comments, 2));
        ShopEvaluationDetailsActivity evaluation = follow(shop, ShopEvaluationDetailsActivity.class);
        assertEquals("师傅很专业，保养很快。", text(evaluation.getWindow().getDecorView(), R.id.tv_comment));

        click(shop.findViewById(R.id.tv_distance));
        TestActivity map = follow(shop, TestActivity.class);
        // The map screen gets the shop's name as df and its longitude as a string with four
        // decimals.
        assertEquals("快修汽车服务中心", map.getIntent().getStringExtra("df"));
        assertEquals("113.9400", map.getIntent().getStringExtra("lng"));
        click(map.findViewById(R.id.btn_start));
        // getLatestToast is null only if no toast has been shown in this test so far, so the start
        // button must not show one.
        assertNull(org.robolectric.shadows.ShadowToast.getLatestToast());

        click(shop.findViewById(R.id.tv_more));
        ShopIntroductionActivity more = follow(shop, ShopIntroductionActivity.class);
        View intro = null;
        View evaluations = null;
        // The introduction screen's fragments are found by class. If either fragment is not
        // attached, its view stays null and the next lines fail.
        for (Fragment f : more.getSupportFragmentManager().getFragments()) {
            if (f instanceof IntroductionFragment) {
                intro = f.getView();
            } else if (f instanceof EvaluationFragment) {
                evaluations = f.getView();
            }
        }
        assertEquals("快修汽车服务中心", text(intro, R.id.shop_name));
        RecyclerView rated = evaluations.findViewById(R.id.rl_comment);
        assertEquals(3, rated.getAdapter().getItemCount());
        ((RadioGroup) evaluations.findViewById(R.id.rg)).check(R.id.rb_select2);
        idle();
        // The rb_select2 filter keeps one of the three evaluations, the one whose text is checked
        // below.
        assertEquals(1, rated.getAdapter().getItemCount());
        assertEquals("师傅很专业，保养很快。", text(row(rated, 0), R.id.tv_comment));
    }

    /**
     * The fourth category has no shops on the server, and the list must then empty rather than
     * keep the rows of the previous load.
     */
    @Test
    public void aCategoryWithoutShopsEmptiesTheList() {
        View tab = shopTab("13800000002");
        RecyclerView list = tab.findViewById(R.id.rl_shop);
        click(tab.findViewById(R.id.ly_shop));
        click(row((RecyclerView) popup().findViewById(R.id.ry_store), 3));
        assertEquals("汽车改装", text(tab, R.id.tv_colse2));
        assertEquals(0, serverShops("type_id", "4"));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Opens the shop of the given name from the shop tab. */
    private ShopDetailsActivity open(View tab, String name) {
        RecyclerView list = tab.findViewById(R.id.rl_shop);
        // An absent name gives index -1. Each call starts a new ShopDetailsActivity from home, so
        // the tab stays usable for the next call.
        click(row(list, Arrays.asList(titles(list)).indexOf(name)));
        return follow(home, ShopDetailsActivity.class);
    }

    /**
     * The same shop shows its services to 13800000001 in
     * lookAtAShopItsServicesEvaluationsIntroductionAndMap but none to 13800000002 here. tv_more
     * follows whether the shop has evaluations: it is shown for the first shop and hidden for the
     * second, which has none.
     */
    @Test
    public void withoutABoundCarAShopShowsNoServicesAndWithoutEvaluationsNoMoreLink() {
        View tab = shopTab("13800000002");
        ShopDetailsActivity shop = open(tab, "快修汽车服务中心");
        assertEquals(View.GONE, shop.findViewById(R.id.cardView2).getVisibility());
        assertEquals(0, ((RecyclerView) shop.findViewById(R.id.rl_shop_neiron)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tv_more).getVisibility());

        ShopDetailsActivity tyres = open(tab, "驰轮轮胎专营");
        assertEquals(0, ((RecyclerView) tyres.findViewById(R.id.rl_comment)).getAdapter().getItemCount());
        assertEquals(View.GONE, tyres.findViewById(R.id.tv_more).getVisibility());
    }

    /**
     * The first evaluation of 洁亮洗车店 has no reply, so its reply block is gone. The introduction's
     * evaluation list holds only that one, and the rb_select4 filter leaves none.
     */
    @Test
    public void anEvaluationFilterWithoutMatchesShowsNoRowsAndAReplyLessEvaluationHidesTheReply() {
        View tab = shopTab("13800000002");
        ShopDetailsActivity shop = open(tab, "洁亮洗车店");
        RecyclerView comments = shop.findViewById(R.id.rl_comment);
        click(row(comments, 0));
        ShopEvaluationDetailsActivity evaluation = follow(shop, ShopEvaluationDetailsActivity.class);
        assertEquals("洗得很干净。", text(evaluation.getWindow().getDecorView(), R.id.tv_comment));
        assertEquals(View.GONE, evaluation.findViewById(R.id.ll_reply).getVisibility());

        click(shop.findViewById(R.id.tv_more));
        ShopIntroductionActivity more = follow(shop, ShopIntroductionActivity.class);
        for (Fragment f : more.getSupportFragmentManager().getFragments()) {
            if (f instanceof EvaluationFragment) {
                RecyclerView rated = f.getView().findViewById(R.id.rl_comment);
                assertEquals(1, rated.getAdapter().getItemCount());
                ((RadioGroup) f.getView().findViewById(R.id.rg)).check(R.id.rb_select4);
                idle();
                assertEquals(0, rated.getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void browseTheShopsOfATradeFromTheGoHomeTabThenOfASubTrade() {
        shopTab("13800000002");
        ((BottomNavigationView) home.findViewById(R.id.bv_home_navigation)).setSelectedItemId(R.id.menu_home);
        idle();
        RecyclerView trades = home.findViewById(R.id.ry_go_home);
        assertEquals("汽车配件", text(row(trades, 1), R.id.text));
        click(row(trades, 1));
        GjShopActivity trade = follow(home, GjShopActivity.class);
        RecyclerView shops = trade.findViewById(R.id.rl_shop);
        // Trade row 1 lists the server's shops of trade_id 3, with 驰轮轮胎专营 first.
        assertEquals(serverShops("trade_id", "3"), shops.getAdapter().getItemCount());
        assertEquals("驰轮轮胎专营", titles(shops)[0]);
        click(trade.findViewById(R.id.ly_area));
        View areas = popup();
        assertEquals(0, ((RecyclerView) areas.findViewById(R.id.ry_area)).getAdapter().getItemCount());
        click(areas.findViewById(R.id.rb_area_all));
        assertEquals("深圳市", text(trade.getWindow().getDecorView(), R.id.tv_colse1));
        // With the whole city chosen, the trade still lists one shop.
        assertEquals(1, shops.getAdapter().getItemCount());

        RecyclerView subTrades = trade.findViewById(R.id.ry_go_home);
        assertEquals(2, subTrades.getAdapter().getItemCount());
        click(row(subTrades, 1));
        GoItemShopListActivity sub = follow(trade, GoItemShopListActivity.class);
        // The sub-trade id travels as the string "9", not as an int.
        assertEquals("9", sub.getIntent().getStringExtra("id"));
        assertEquals(serverShops("trade_id", "9"), ((RecyclerView) sub.findViewById(R.id.ry_go_item_commodity_list)).getAdapter().getItemCount());
    }

    @Test
    public void theNewShopPageCallsTheShopThroughTheDialer() {
        // nothing in the app opens this page; it is started as a shop row would start it
        shopTab("13800000001");
        // The shop id is passed as a string extra, and setup takes the activity through create,
        // start and resume before the looper is idled.
        NewShopDetailsActivity shop = Robolectric.buildActivity(NewShopDetailsActivity.class,
                new Intent(home, NewShopDetailsActivity.class).putExtra("id", "1")).setup().get();
        idle();
        click(shop.findViewById(R.id.iv_phone));
        ListView phones = ShadowDialog.getLatestDialog().findViewById(R.id.lv_menu_list);
        // The dialog's first adapter item is the number itself, the same one the dial intent
        // carries.
        assertEquals("0755-10000001", phones.getAdapter().getItem(0));
        shadowOf(phones).performItemClick(0);
        idle();
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-10000001", dial.getDataString());
    }
}
