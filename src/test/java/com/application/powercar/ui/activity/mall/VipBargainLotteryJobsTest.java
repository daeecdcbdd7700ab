/*
 * Robolectric tests for the buyer-side VIP, bargain and lottery flows. Each test walks the screens
 * from home() and then checks the server through the app's Retrofit Service, using the token
 * inherited from AppTest. orders() fetches the user's total order list and newest() picks the
 * entry with the highest id, so tests can count orders around a submit and inspect the one just
 * made. The tests also check that an order or a lottery entry without an address sends nothing,
 * that the bargain list loads more after a full first page, and that a shop owner gets no join
 * button on his own shop's lottery.
 */
package com.application.powercar.ui.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.application.powercar.ui.activity.mall.bargain.BargainDetailsActivity;
import com.application.powercar.ui.activity.mall.bargain.BargainListActivity;
import com.application.powercar.ui.activity.mall.lottery.LotteryDetailsActivity;
import com.application.powercar.ui.activity.mall.lottery.LotteryListActivity;
import com.application.powercar.ui.activity.mall.lottery.MyLotteryActivity;
import com.application.powercar.ui.activity.mall.order.EBargainOrderActivity;
import com.application.powercar.ui.activity.mine.NewVipActivity;
import com.application.powercar.ui.activity.mine.order.Order598Activity;
import com.application.powercar.ui.activity.mine.order.OrderPayActivity;
import com.application.powercar.ui.activity.oldcar.RemarkDetailsActivity;
import com.application.powercar.ui.activity.setting.AddressActivity;
import com.application.powercar.ui.activity.shop.ShopVipDetailsActivity;
import com.application.powercar.ui.fragment.MineFragment;
import com.application.powercar.ui.fragment.ShopJobsTest;
import com.briravan.network.bean.TotalOrder;
import com.briravan.network.bean.UserDraw;
import com.briravan.network.service.Service;
import com.briravan.network.utlis.RetrofitUtil;
import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Jobs 21-23: becoming a VIP, bargains and lotteries, from the buyer's side. */
public class VipBargainLotteryJobsTest extends AppTest {

    private List<TotalOrder.DataBeanX.DataBean> orders() {
        Service api = RetrofitUtil.getInstance().createService("http://api.example/");
        // blockingFirst makes the read synchronous, and the inner data list is returned; the empty
        // HashMap sends no filter parameters.
        return api.totalOrder(token, new HashMap<>()).blockingFirst().getData().getData();
    }

    private static TotalOrder.DataBeanX.DataBean newest(List<TotalOrder.DataBeanX.DataBean> orders) {
        // The order with the largest id is chosen rather than the first element, so the result
        // does not depend on the list's sort order. Example: ids 4, 9, 7 give 9. An empty list
        // throws IndexOutOfBoundsException at get(0).
        TotalOrder.DataBeanX.DataBean last = orders.get(0);
        for (TotalOrder.DataBeanX.DataBean o : orders) {
            if (o.getId() > last.getId()) {
                last = o;
            }
        }
        return last;
    }

    @Test
    public void becomeAVipFromTheMineTabOrderTheGiftPackAndReachThePayScreen() {
        home("13800000002");
        View mine = tab(R.id.home_me, MineFragment.class);
        // The VIP screen is reached from the mine tab's open button.
        click(mine.findViewById(R.id.tv_open_right_now));
        NewVipActivity vip = follow(home, NewVipActivity.class);
        RecyclerView goods = vip.findViewById(R.id.rl_vip_commodity);
        // Two gift products are listed; row 0 is the pack that is ordered below.
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("598会员礼包", text(row(goods, 0), R.id.tv_vip_commodity_detail));
        assertEquals("¥598.00", text(row(goods, 0), R.id.tv_vip_now_price));

        click(row(goods, 0));
        ShopVipDetailsActivity details = follow(vip, ShopVipDetailsActivity.class);
        View page = details.getWindow().getDecorView();
        assertEquals("598会员礼包", text(page, R.id.tv_commodity_name));
        click(details.findViewById(R.id.tv_btn));
        Order598Activity order = follow(details, Order598Activity.class);
        View form = order.getWindow().getDecorView();
        assertEquals("598会员礼包", text(form, R.id.tv_my_order_content));
        assertEquals("深南大道200号", text(form, R.id.tv_order_598_address));
        // One plus from quantity 1 gives 2 × 598 = 1196. The assertion message is the shown total,
        // so a failure prints it.
        click(order.findViewById(R.id.tv_plus));
        assertTrue(text(form, R.id.tv_order_all_money), text(form, R.id.tv_order_all_money).contains("1196"));

        // The count taken before submitting lets the test require exactly one new order, which
        // newest then finds by id.
        int before = orders().size();
        click(order.findViewById(R.id.btn_hand_up_order));
        OrderPayActivity pay = follow(order, OrderPayActivity.class);
        // The price extra is 1196.0, the text of a double, while the server stores 1196.00.
        assertEquals("1196.0", pay.getIntent().getStringExtra("price"));
        List<TotalOrder.DataBeanX.DataBean> after = orders();
        assertEquals(before + 1, after.size());
        TotalOrder.DataBeanX.DataBean made = newest(after);
        assertEquals("1196.00", made.getOrder_total());
        assertEquals(1, made.getOrder_status()); // unpaid
        assertTrue(text(pay.getWindow().getDecorView(), R.id.tv_pay).contains("1196.0"));
        // The order form finishes itself once the pay screen is open.
        assertTrue(order.isFinishing());
    }

    @Test
    public void theBargainListLoadsMoreAfterAFullPageOfFive() throws Exception {
        // The third user adds four bargains for goods 5, priced 59 down to 29; each add must
        // answer code 0.
        Service api = RetrofitUtil.getInstance().createService("http://api.example/");
        String merchant = token("13800000003");
        Map<String, String> bargain = new HashMap<>();
        bargain.put("goods_id", "5");
        bargain.put("now_price", "59");
        bargain.put("lowest_price", "29");
        for (int i = 0; i < 4; i++) {
            assertEquals(0, api.bargainAdd(merchant, bargain).blockingFirst().getCode());
        }
        // The buyer opens the bargain list from the mall home. Five rows are expected on the first
        // page, and a sixth once more is loaded.
        home("13800000002");
        click(mallHome().findViewById(R.id.tv_go_price_more));
        BargainListActivity list = follow(home, BargainListActivity.class);
        RecyclerView bargains = list.findViewById(R.id.rl_bargain);
        assertEquals(5, bargains.getAdapter().getItemCount());
        row(bargains, 4);
        // A pull of -600 on the refresh layout, through ShopJobsTest's helper, asks for the next
        // page. idleUntil then waits for the sixth row instead of a fixed time.
        ShopJobsTest.pull(list.findViewById(R.id.sl_bargain), -600);
        idleUntil(() -> bargains.getAdapter().getItemCount() == 6);
    }

    @Test
    public void bargainFromTheMallTabCutThePriceAndOrderAtTheBargainedPrice() {
        home("13800000002");
        click(mallHome().findViewById(R.id.tv_go_price_more));
        BargainListActivity list = follow(home, BargainListActivity.class);
        RecyclerView bargains = list.findViewById(R.id.rl_bargain);
        // Without added bargains the list holds two. The recorder is row 1 and is read back from
        // the server below as bargain 2.
        assertEquals(2, bargains.getAdapter().getItemCount());
        assertEquals("行车记录仪", text(row(bargains, 1), R.id.tv_bargain_name));

        click(row(bargains, 1));
        BargainDetailsActivity details = follow(list, BargainDetailsActivity.class);
        View page = details.getWindow().getDecorView();
        assertEquals("行车记录仪", text(page, R.id.tv_name));
        assertEquals("¥399.00", text(page, R.id.tv_price));
        assertEquals("砍价", text(page, R.id.tv_bargain));
        // One cut must leave the server's now_price in [299, 399). The page must then show that
        // price with the currency sign, and the button label must change.
        click(details.findViewById(R.id.tv_bargain));
        Service api = RetrofitUtil.getInstance().createService("http://api.example/");
        String now = api.getBargainInfo(token, 2).blockingFirst().getData().getNow_price();
        assertTrue(now, Double.parseDouble(now) < 399 && Double.parseDouble(now) >= 299);
        assertEquals("¥" + now, text(page, R.id.tv_price));
        assertEquals("已砍", text(page, R.id.tv_bargain));

        // The order form must carry the bargained price, not the 399.00 list price.
        click(details.findViewById(R.id.tv_pay));
        EBargainOrderActivity order = follow(details, EBargainOrderActivity.class);
        View form = order.getWindow().getDecorView();
        assertEquals("¥" + now, text(form, R.id.tv_order_all_money));
        assertEquals("深南大道200号", text(form, R.id.tv_order_598_address));
        click(order.findViewById(R.id.ll_remark));
        RemarkDetailsActivity remark = follow(order, RemarkDetailsActivity.class);
        // The remark screen is left with nothing typed, and its answer goes back to the form; the
        // order is then submitted with an empty remark.
        remark.onBackPressed();
        answer(order, remark);
        click(order.findViewById(R.id.btn_hand_up_order));
        OrderPayActivity pay = follow(order, OrderPayActivity.class);
        // The pay price is the server's text passed through Double, e.g. "350.00" becomes "350.0",
        // while the stored total keeps the original text.
        assertEquals(String.valueOf(Double.parseDouble(now)), pay.getIntent().getStringExtra("price"));
        TotalOrder.DataBeanX.DataBean made = newest(orders());
        assertEquals(now, made.getOrder_total());
        assertEquals(1, made.getOrder_status());
    }

    @Test
    public void joinALotteryFromTheMallTabWithAnAddressAndSeeItInMyLotteries() {
        home("13800000002");
        click(mallHome().findViewById(R.id.tv_go_lottery_more));
        LotteryListActivity list = follow(home, LotteryListActivity.class);
        RecyclerView lotteries = list.findViewById(R.id.rl_lottery);
        assertEquals(2, lotteries.getAdapter().getItemCount());
        assertEquals("奖品：年末抽记录仪", text(row(lotteries, 1), R.id.tv_name));

        click(row(lotteries, 1));
        LotteryDetailsActivity details = follow(list, LotteryDetailsActivity.class);
        View page = details.getWindow().getDecorView();
        assertEquals("奖品：年末抽记录仪", text(page, R.id.tv_name));
        assertEquals("已有0人参与", text(page, R.id.tv_man_num));
        assertEquals("参与抽奖", text(page, R.id.bt_lottery));
        // Joining opens a dialog listing the user's addresses. Picking row 0 and confirming takes
        // the count from 0 to 1 and sets the server's is_join for lottery 2 to 1.
        click(details.findViewById(R.id.bt_lottery));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView addresses = sheet.findViewById(R.id.ry_address_lottery);
        assertEquals("深南大道200号", text(row(addresses, 0), R.id.tv_address));
        click(row(addresses, 0));
        click(sheet.findViewById(R.id.btn_lottery));
        assertEquals("已参与", text(page, R.id.bt_lottery));
        assertEquals("已有1人参与", text(page, R.id.tv_man_num));
        Service api = RetrofitUtil.getInstance().createService("http://api.example/");
        assertEquals(1, api.getDrawInfo(token, 2).blockingFirst().getData().getIs_join());

        // The title bar's right view opens the user's lotteries, which must show one row per
        // server log entry, three in all.
        click(((TitleBar) list.findViewById(R.id.tb_lottery1)).getRightView());
        MyLotteryActivity mine = follow(list, MyLotteryActivity.class);
        RecyclerView records = mine.findViewById(R.id.rl_my_lottery);
        List<UserDraw> held = api.getUsersDrawLog(token, new HashMap<>()).blockingFirst().getData();
        assertEquals(held.size(), records.getAdapter().getItemCount());
        assertEquals(3, held.size());
        boolean shown = false;
        // Each row's status label follows the server: status 1 shows one label and any other value
        // shows the other. shown becomes true if any row names the prize just joined.
        for (int i = 0; i < held.size(); i++) {
            shown |= "年末抽记录仪".equals(text(row(records, i), R.id.tv_name));
            assertEquals(held.get(i).getStatus() == 1 ? "已处理" : "未处理", text(row(records, i), R.id.tv_status));
        }
        assertTrue(shown);
    }

    @Test
    public void aVipOrderWithoutAnAddressAsksForOneAndSendsNothing() {
        home("13800000003");
        click(tab(R.id.home_me, MineFragment.class).findViewById(R.id.tv_open_right_now));
        NewVipActivity vip = follow(home, NewVipActivity.class);
        click(row(vip.findViewById(R.id.rl_vip_commodity), 0).findViewById(R.id.tv_vip_buy));
        Order598Activity order = follow(vip, Order598Activity.class);
        assertEquals(View.VISIBLE, order.findViewById(R.id.btn_order_598).getVisibility());
        // Counting orders on both sides of the refused submit shows that nothing was sent.
        int before = orders().size();
        click(order.findViewById(R.id.btn_hand_up_order));
        assertEquals("请先选择地址！", ShadowToast.getTextOfLatestToast());
        assertEquals(AddressActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, orders().size());
    }

    @Test
    public void aLotteryIsJoinedOnlyWithAChosenAddress() {
        home("13800000002");
        Service api = RetrofitUtil.getInstance().createService("http://api.example/");
        click(mallHome().findViewById(R.id.tv_go_lottery_more));
        LotteryListActivity list = follow(home, LotteryListActivity.class);
        RecyclerView lotteries = list.findViewById(R.id.rl_lottery);
        // Lottery row 0 is one this user has already joined, so its button reads as joined and is
        // not clickable.
        click(row(lotteries, 0));
        LotteryDetailsActivity joined = follow(list, LotteryDetailsActivity.class);
        assertEquals("已参与", text(joined.getWindow().getDecorView(), R.id.bt_lottery));
        assertTrue(!joined.findViewById(R.id.bt_lottery).isClickable());

        click(row(lotteries, 1));
        LotteryDetailsActivity details = follow(list, LotteryDetailsActivity.class);
        // Confirming the dialog without choosing an address shows the toast, and is_join for
        // lottery 2 stays 0.
        click(details.findViewById(R.id.bt_lottery));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_lottery));
        assertEquals("请先选择收获地址！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.getDrawInfo(token, 2).blockingFirst().getData().getIs_join());
    }

    @Test
    public void aShopOwnerIsOfferedNoJoinButtonOnHisOwnShopsLottery() {
        home("13800000003");
        // the lottery helper follows the seven trades of the mall home
        View helper = row(mallHome().findViewById(R.id.ry_go_home), 7);
        assertEquals("抽奖助手", text(helper, R.id.text));
        click(helper);
        LotteryListActivity list = follow(home, LotteryListActivity.class);
        // Row 1 is a lottery of the third user's own shop, whose name the details page shows. For
        // this owner the join button is GONE, not merely disabled.
        click(row(list.findViewById(R.id.rl_lottery), 1));
        LotteryDetailsActivity details = follow(list, LotteryDetailsActivity.class);
        assertEquals("车品优选商城", text(details.getWindow().getDecorView(), R.id.tv_shop_name));
        assertEquals(View.GONE, details.findViewById(R.id.bt_lottery).getVisibility());
    }
}
