/*
 * Robolectric tests that drive the mall screens end to end and check the results against a running
 * server. orderTheMat walks from home through the shop tab's search, the result list and the
 * product details to the order form. ask and newest read orders back over HTTP with the user's
 * token, so each test can compare what the screens show with what the server stored. The tests
 * cover a product order with quantity, address and remark changes, failing payments, a shop
 * service booking, mall browsing, an order refused for lack of an address, and a recharge payment,
 * each starting from home() for its user.
 */
package com.application.powercar.ui.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityDetailsActivity;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityListActivity;
import com.application.powercar.ui.activity.mall.order.ECommerceOrderActivity;
import com.application.powercar.ui.activity.mine.order.MyOrderActivity;
import com.application.powercar.ui.activity.mine.order.OrderPayActivity;
import com.application.powercar.ui.activity.mine.order.ServiceOrderComfirmActivity;
import com.application.powercar.ui.activity.shop.NewShopProductDetailsActivity;
import com.application.powercar.ui.activity.shop.ShopDetailsActivity;
import com.application.powercar.ui.activity.oldcar.RemarkDetailsActivity;
import com.application.powercar.ui.activity.search.SearchActivity;
import com.application.powercar.ui.activity.setting.AddressActivity;
import com.application.powercar.ui.fragment.GoItemFragment;
import com.application.powercar.ui.fragment.ShopFragment;
import com.application.powercar.ui.activity.mall.commodity.GoItemListActivity;
import com.application.powercar.ui.activity.mine.shop.ShopOnlineActivity;
import com.flyco.tablayout.SlidingTabLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.briravan.network.utlis.RetrofitUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs 18-20, 50: buying a mall product and paying for it, booking a service, browsing the mall. */
public class MallJobsTest extends AppTest {

    /** The mat from the shop tab's search: its details, then its order screen. */
    private ECommerceOrderActivity orderTheMat(String mobile) {
        // The product is reached through the search box, result list and details screen. The name
        // and the 298.00 price asserted below are the figures the later tests multiply and
        // compare.
        home(mobile);
        click(tab(R.id.home_message, ShopFragment.class).findViewById(R.id.tv_test_search));
        SearchActivity search = follow(home, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search1)).setText("脚垫");
        // Submitting the typed keyword opens the commodity list, and row 0 is taken as the mat;
        // the two assertions confirm it before the order screen opens.
        click(search.findViewById(R.id.tv_search));
        JgCommodityListActivity goods = follow(search, JgCommodityListActivity.class);
        click(row((RecyclerView) goods.findViewById(R.id.rl_commodity), 0));
        JgCommodityDetailsActivity details = follow(goods, JgCommodityDetailsActivity.class);
        assertEquals("全包围脚垫", text(details, R.id.tv_jg_introduction));
        assertEquals("298.00", text(details, R.id.tv_jg_price));
        click(details.findViewById(R.id.tv_jg_pay));
        return follow(details, ECommerceOrderActivity.class);
    }

    /** The server's answer to a request of the user's. */
    private JsonObject ask(String mobile, String pathAndQuery) throws Exception {
        // The server base comes from a system property, so the URL cannot be built when the
        // property is unset. Every request is a POST with an empty body and the user's token
        // header, whatever the endpoint, and any query travels inside pathAndQuery.
        okhttp3.Request r = new okhttp3.Request.Builder().url(System.getProperty(RetrofitUtil.SERVER_PROPERTY) + "/api/" + pathAndQuery)
                .header("token", token(mobile)).post(okhttp3.RequestBody.create(null, new byte[0])).build();
        // The call is synchronous, so the test thread waits for the answer; a body that is not a
        // JSON object makes getAsJsonObject throw, which fails the calling test.
        String body = new okhttp3.OkHttpClient().newCall(r).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    /** The user's newest order of a list endpoint, in full from its info endpoint. */
    private JsonObject newest(String list, String info, String mobile) throws Exception {
        // Element 0 of data.data is taken as the newest order, so the list endpoint's own ordering
        // decides which order is checked, and an empty list throws IndexOutOfBoundsException. Only
        // order_sn is read here; the info endpoint then returns the full record, e.g. upOrderList
        // followed by upOrderInfo?order_sn=<that sn>.
        String sn = ask(mobile, list).getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("order_sn").getAsString();
        return ask(mobile, info + "?order_sn=" + sn).getAsJsonObject("data");
    }

    @Test
    public void buyAProductWithAChosenAddressAndARemarkThenThePayScreen() throws Exception {
        ECommerceOrderActivity order = orderTheMat("13800000001");
        assertEquals("科技园路1号", text(order, R.id.tv_order_598_address));
        // Quantity trace: from 1, plus, plus, less gives 1 → 2 → 3 → 2, so the count is 2 and the
        // total later becomes 2 × 298.00 = 596.
        click(order.findViewById(R.id.tv_plus));
        click(order.findViewById(R.id.tv_plus));
        click(order.findViewById(R.id.tv_less));
        assertEquals("2", text(order, R.id.tv_num));
        // another address, chosen from the address list
        click(order.findViewById(R.id.constraintLayout5));
        AddressActivity addresses = follow(order, AddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.ry_address);
        // This user has two addresses; row 1 is the one that is not preselected.
        assertEquals(2, list.getAdapter().getItemCount());
        click(row(list, 1));
        // The chosen address is handed back to the order form, and the next assertion checks that
        // the form now shows it.
        answer(order, addresses);
        assertEquals("天河路8号", text(order, R.id.tv_order_598_address));
        // the remark, typed on its own screen
        click(order.findViewById(R.id.ll_remark));
        RemarkDetailsActivity remark = follow(order, RemarkDetailsActivity.class);
        ((EditText) remark.findViewById(R.id.et_text)).setText("请周末送");
        click(remark.findViewById(R.id.tv_confirm));
        answer(order, remark);
        assertEquals("请周末送", text(order, R.id.et_remark));

        // Submitting creates the order on the server and opens the pay screen. The price extra is
        // the text of a double, hence 596.0, while the server stores 596.00.
        click(order.findViewById(R.id.btn_hand_up_order));
        OrderPayActivity pay = follow(order, OrderPayActivity.class);
        assertEquals("596.0", pay.getIntent().getStringExtra("price"));
        assertEquals(String.format(pay.getString(R.string.oreder_pay), "596.0"), text(pay, R.id.tv_pay));
        // The server record is read back to prove that the quantity, address and remark were sent,
        // not only shown, and that a fresh order starts unpaid.
        JsonObject made = newest("upOrderList", "upOrderInfo", "13800000001");
        assertEquals("596.00", made.get("order_total").getAsString());
        assertEquals(2, made.get("goods_number").getAsInt());
        assertEquals("天河路8号", made.get("address_info").getAsString());
        assertEquals("请周末送", made.get("order_remake").getAsString());
        assertEquals("待支付", made.get("status_name").getAsString());
    }

    @Test
    public void payByWeChatOrAlipayShowsUnpaidAndTheOrderStaysUnpaid() throws Exception {
        // The second user already has an address, so the form can be submitted without visiting
        // the address screen.
        ECommerceOrderActivity order = orderTheMat("13800000002");
        assertEquals("深南大道200号", text(order, R.id.tv_order_598_address));
        click(order.findViewById(R.id.btn_hand_up_order));
        OrderPayActivity pay = follow(order, OrderPayActivity.class);
        RecyclerView ways = pay.findViewById(R.id.rl_pay);
        // Row 0 of the payment list is identified by its label; row 1 is the other way tried
        // below.
        assertEquals("支付宝", ((TextView) row(ways, 0).findViewById(R.id.tv_pay_name)).getText().toString());

        // With no way selected, the pay button only shows the first toast; with row 1 selected it
        // shows the second.
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("请选择支付方式！", ShadowToast.getTextOfLatestToast());
        click(row(ways, 1));
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("未检测到微信！", ShadowToast.getTextOfLatestToast());

        // Row 0 starts a payment attempt that completes asynchronously, so the test polls below.
        click(row(ways, 0));
        click(pay.findViewById(R.id.btn_pay));
        // Polls at most 100 times with a 50 ms sleep, about 5 seconds, running idle() each round
        // so posted work runs; it stops early once the pay screen is finishing.
        for (int n = 0; n < 100 && !pay.isFinishing(); n++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // After the failure the pay screen starts the order list screen. The order stays unpaid at
        // the single-item price of 298.00, since no quantity was changed in this test.
        assertEquals(MyOrderActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        JsonObject made = newest("upOrderList", "upOrderInfo", "13800000002");
        assertEquals("298.00", made.get("order_total").getAsString());
        assertEquals("待支付", made.get("status_name").getAsString());
    }

    @Test
    public void bookAShopsServiceWithNameAndPhoneThenThePayScreen() throws Exception {
        home("13800000001");
        RecyclerView shops = tab(R.id.home_message, ShopFragment.class).findViewById(R.id.rl_shop);
        // Every row whose title matches the shop name is clicked. The loop has no break, so it
        // keeps scanning after a match, and follow below picks up the details screen that was
        // opened.
        for (int n = 0; n < shops.getAdapter().getItemCount(); n++) {
            if ("快修汽车服务中心".equals(((TextView) row(shops, n).findViewById(R.id.tv_title)).getText().toString())) {
                click(row(shops, n));
            }
        }
        ShopDetailsActivity shop = follow(home, ShopDetailsActivity.class);
        // The first item in the shop's list is booked; its details screen leads to the confirm
        // form.
        click(row((RecyclerView) shop.findViewById(R.id.rl_shop_neiron), 0));
        NewShopProductDetailsActivity details = follow(shop, NewShopProductDetailsActivity.class);
        click(details.findViewById(R.id.tv_btn));
        ServiceOrderComfirmActivity confirm = follow(details, ServiceOrderComfirmActivity.class);
        // The displayed price is kept so it can be compared with the server's total once the
        // booking exists.
        String price = text(confirm, R.id.tv_order_price);

        // Settling with the fields empty only shows the toast. Name and phone are both filled in
        // before the second try, which opens the pay screen.
        click(confirm.findViewById(R.id.btn_settlement));
        assertEquals("请输入姓名或电话", ShadowToast.getTextOfLatestToast());
        ((EditText) confirm.findViewById(R.id.et_order_name)).setText("张三");
        ((EditText) confirm.findViewById(R.id.et_order_phone)).setText("13800000001");
        ((EditText) confirm.findViewById(R.id.et_remark)).setText("上午到店");
        click(confirm.findViewById(R.id.btn_settlement));
        OrderPayActivity pay = follow(confirm, OrderPayActivity.class);
        // Both the confirm price and the pay button text are formatted from the server's
        // order_total, so the screens and the stored booking must agree.
        JsonObject made = newest("serviceOrderList", "serviceOrderInfo", "13800000001");
        assertEquals(String.format(pay.getString(R.string.money), made.get("order_total").getAsString()), price);
        assertEquals(String.format(pay.getString(R.string.oreder_pay), made.get("order_total").getAsString()), text(pay, R.id.tv_pay));
        assertEquals("13800000001", made.get("contact_phone").getAsString());
        assertEquals("上午到店", made.get("order_remake").getAsString());
        assertEquals("待支付", made.get("status_name").getAsString());
    }

    @Test
    public void browseTheMallHomeItsCategoryTabsACategoryListAndAShopsOnlineGoods() {
        home("13800000002");
        ((BottomNavigationView) home.findViewById(R.id.bv_home_navigation)).setSelectedItemId(R.id.menu_home);
        // idle() lets the home tab's fragments attach before their views are looked up.
        idle();
        SlidingTabLayout tabs = home.findViewById(R.id.stl_mt_home);
        // Two category tabs are expected, with the second one at index 1.
        assertEquals(2, tabs.getTabCount());
        assertEquals("汽车配件", tabs.getTitleView(1).getText().toString());

        // The first shop row is the online shop whose listed goods are counted next.
        RecyclerView shops = home.findViewById(R.id.ry_go_shop);
        assertEquals("车品优选商城", ((TextView) row(shops, 0).findViewById(R.id.tv_text)).getText().toString());
        click(row(shops, 0));
        ShopOnlineActivity shop = follow(home, ShopOnlineActivity.class);
        assertEquals("车品优选商城", text(shop, R.id.tv_online_shop_name));
        // the off-sale charger is not listed
        assertEquals(2, ((RecyclerView) shop.findViewById(R.id.rv_online_shop_commodity)).getAdapter().getItemCount());

        ((ViewPager) home.findViewById(R.id.vp_go_home)).setCurrentItem(1);
        // Switching the pager to page 1 needs an idle pass before its child fragment's views
        // exist.
        idle();
        // the category page is in GoFragment's child fragment manager
        View page = tab(R.id.menu_home, GoItemFragment.class);
        RecyclerView subTypes = page.findViewById(R.id.ry_go_item);
        ViewGroup banner = page.findViewById(R.id.banner);
        // the mall banner's first ad opens its product
        click(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        // The banner click opens a details screen started from home, showing a different product
        // from the mat.
        assertEquals("行车记录仪", text(follow(home, JgCommodityDetailsActivity.class), R.id.tv_jg_introduction));
        // Two sub-categories are expected; the first lists exactly one product, which opens its
        // own details screen.
        assertEquals(2, subTypes.getAdapter().getItemCount());
        click(row(subTypes, 0));
        GoItemListActivity list = follow(home, GoItemListActivity.class);
        RecyclerView goods = list.findViewById(R.id.ry_go_item_commodity_list);
        assertEquals(1, goods.getAdapter().getItemCount());
        click(row(goods, 0));
        JgCommodityDetailsActivity details = follow(list, JgCommodityDetailsActivity.class);
        assertEquals("全合成机油4L", text(details, R.id.tv_jg_introduction));
    }

    @Test
    public void withoutAnAddressTheOrderIsRefusedAndTheAddressesOpen() throws Exception {
        // The third user has no address, so the form shows its btn_order_598 view.
        ECommerceOrderActivity order = orderTheMat("13800000003");
        assertEquals(View.VISIBLE, order.findViewById(R.id.btn_order_598).getVisibility());
        // Submitting stops at a toast and starts the address screen instead of the pay screen.
        click(order.findViewById(R.id.btn_hand_up_order));
        assertEquals("请先选择地址！", ShadowToast.getTextOfLatestToast());
        assertEquals(AddressActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        // An empty order list on the server shows that the refusal created no order.
        assertEquals(0, ask("13800000003", "upOrderList").getAsJsonObject("data").getAsJsonArray("data").size());
    }

    @Test
    public void rechargeBeansThroughThePayScreenWithItsTypeStaysUnpaid() throws Exception {
        // nothing in the app creates a recharge order; it is made as the live module's rechargeBeans asks
        home("13800000002");
        // The recharge order is created over HTTP with package_id=2. Entry 0 of commonOrderList is
        // taken as that order, and its order_sn is passed to the pay screen.
        ask("13800000002", "rechargeBeans?package_id=2");
        JsonObject recharge = ask("13800000002", "commonOrderList").getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        Intent intent = new Intent(home, OrderPayActivity.class).putExtra("type", "1")
                .putExtra("order_sn", recharge.get("order_sn").getAsString()).putExtra("price", "50.00");
        // The pay screen is built directly with type 1, the order number and a 50.00 price;
        // setup() takes it to the resumed state.
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        idle();
        assertEquals(String.format(pay.getString(R.string.oreder_pay), "50.00"), text(pay, R.id.tv_pay));
        click(row((RecyclerView) pay.findViewById(R.id.rl_pay), 0));
        click(pay.findViewById(R.id.btn_pay));
        for (int n = 0; n < 100 && !pay.isFinishing(); n++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Unlike the product payment, this type starts no further screen after the failure, and
        // the recharge order keeps its 50.00 total and stays unpaid.
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
        JsonObject after = ask("13800000002", "commonOrderList").getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("50.00", after.get("order_total").getAsString());
        assertEquals("待支付", after.get("status_name").getAsString());
    }
}
