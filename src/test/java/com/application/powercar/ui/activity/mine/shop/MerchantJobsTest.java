/*
 * Drives the merchant side of the app through Robolectric, from opening a shop to listing goods,
 * shipping orders, releasing bargains and lotteries, and reading income. Each test signs in
 * through mine(...) and reaches a merchant screen from the mine tab's shop row or the mall home.
 * It fills forms by typing and by picking rows in dialogs, then checks two things: the rendered
 * rows, and the backend state read back through the Service client. The private helpers wrap the
 * recurring gestures (shop row taps, dialog list picks, confirm buttons, the photo picker round
 * trip and tab switches) so each test reads as a sequence of user steps. List views held from a
 * parent screen are read again after a child screen finishes.
 */
package com.application.powercar.ui.activity.mine.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.application.powercar.ui.activity.PhotoActivity;
import com.application.powercar.ui.activity.mall.bargain.BargainListActivity;
import com.application.powercar.ui.activity.mall.bargain.BargainManageActivity;
import com.application.powercar.ui.activity.mall.bargain.BargainReleaseActivity;
import com.application.powercar.ui.activity.mall.bargain.BargainShopListActivity;
import com.application.powercar.ui.activity.mall.lottery.EditLotteryActivity;
import com.application.powercar.ui.activity.mall.lottery.ListOfWinnersActivity;
import com.application.powercar.ui.activity.mall.lottery.LotteryListActivity;
import com.application.powercar.ui.activity.mall.lottery.LotteryManageActivity;
import com.application.powercar.ui.activity.mine.order.MerchantOrderActivity;
import com.application.powercar.ui.activity.mine.order.MyOrderBargainShipActivity;
import com.application.powercar.ui.activity.mine.order.MyOrderDetailActivity;
import com.application.powercar.ui.activity.mine.order.MyOrderDetailShipActivity;
import com.application.powercar.ui.activity.mine.order.OnlineOrderActivity;
import com.application.powercar.ui.activity.mine.team.WalletActivity;
import com.application.powercar.ui.activity.setting.RealNameActivity;
import com.briravan.network.bean.OnLineCommodity;
import com.briravan.network.bean.OnlineOrderDetails;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.ShopManage;
import com.briravan.network.service.Service;
import com.briravan.network.utlis.RetrofitUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.SettingBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** Jobs 40-47: the merchant's own shop, from the mine tab's shop row. */
public class MerchantJobsTest extends AppTest {

    /**
     * Client for reading backend state straight after the UI steps, so each test checks what was
     * stored and not only what is drawn; it is built per test object from RetrofitUtil's shared
     * instance.
     */
    private final Service api = RetrofitUtil.getInstance().createService("http://api.example/");

    /** Taps an entry of the mine tab's shop row: 0 shop, 1 goods, 2 orders, 3 income. */
    private void shopRow(View mine, int item) {
        // Maps item 0..3 onto the four entries in order; an item outside 0..3 throws
        // ArrayIndexOutOfBoundsException before anything is clicked.
        int[] ids = {R.id.item_one, R.id.item_two, R.id.item_three, R.id.item_four};
        // The entry ids are looked up inside the ic_my_shop block, so views with the same ids
        // elsewhere on the mine view are not hit.
        click(mine.findViewById(R.id.ic_my_shop).findViewById(ids[item]));
    }

    /**
     * setText replaces the whole field, so typing twice into one field keeps only the last value,
     * which the edit flows rely on when they overwrite a price or a stock count; a non-EditText id
     * throws ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks item position of the latest dialog's list (menus and category pickers). */
    private static void pick(int listId, int position) {
        // Reads whichever dialog was shown last, so the call must follow the click that opens it;
        // chained picks on one list id (category then sub-category, province then city then
        // district) expect each pick to leave the next level in the latest dialog.
        ListView list = ShadowDialog.getLatestDialog().findViewById(listId);
        // Builds the row view from the adapter and fires performItemClick with the position as
        // both position and id, which runs the list's item listener as a tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Runs queued main-looper work so the pick's effect reaches the screen before the next
        // step.
        idle();
    }

    private static void confirm() {
        // Used after actions that ask before they act, such as taking goods down or marking a
        // winner handled; it taps the latest dialog's confirm button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
    }

    /** Taps the view, chooses "from the album" and hands back a picture as the photo picker does. */
    private static void photo(Activity screen, View button) throws Exception {
        // The button opens a menu dialog whose row 1 is the album choice; the screen is then
        // expected to start PhotoActivity for a result.
        click(button);
        pick(R.id.lv_menu_list, 1);
        // Takes the next started-for-result intent off Robolectric's queue; if anything else was
        // started first, the class check below fails.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PhotoActivity.class.getName(), started.intent.getComponent().getClassName());
        // A real temp file with a few fixed bytes is written so the path handed back exists and is
        // not empty.
        File picture = File.createTempFile("shop", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // The path goes back as a one-item string list under the "photos" extra with RESULT_OK,
        // delivered against the same intent so the screen's onActivityResult sees the request code
        // it started with.
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getPath());
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("photos", chosen));
        // Lets the screen finish handling the picture before the caller continues.
        idle();
    }

    /**
     * CommonTabLayout holds its tab views in its first child, so position counts tabs from the
     * left starting at 0, and tapping that view switches tabs through the screen's own listener.
     */
    private static void tab(Activity screen, int id, int position) {
        CommonTabLayout tabs = screen.findViewById(id);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
    }

    /**
     * Service goods flow: add one with two pictures and a two-level category, edit its price, take
     * it down, then check the off-sale tab and the stored record.
     */
    @Test
    public void serviceGoodsAreAddedEditedAndTakenDown() throws Exception {
        View mine = mine("13800000001");
        shopRow(mine, 1);
        CommodityManageActivity manage = enter(home, CommodityManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.rc_commodity_manage);
        // This login is expected to start with two service goods.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("小保养套餐", text(row(list, 0), R.id.tv_commodity_manage_name));

        // The title bar's right view is the add action on every manage screen used here.
        click(((TitleBar) manage.findViewById(R.id.tb_add_commodity)).getRightView());
        EditCommodityActivity add = enter(manage, EditCommodityActivity.class);
        type(add, R.id.et_commodity_name, "四轮定位");
        type(add, R.id.et_commodity_now_price, "120");
        type(add, R.id.et_commodity_desc, "含动平衡");
        // The category field opens a two-level list: the first pick chooses a top category, and
        // the second chooses a child that the edit form later shows as 大保养 and the backend stores
        // as cat_id 3.
        click(add.findViewById(R.id.et_commodity_industry));
        pick(R.id.lv_industry_list, 0);
        pick(R.id.lv_industry_list, 1);
        // One picture per button; the final check expects goods_img and goods_info to hold 2
        // entries between them.
        photo(add, add.findViewById(R.id.iv_edit_add));
        photo(add, add.findViewById(R.id.iv_edit_shop));
        // A complete form is expected to toast the save text and finish the edit screen.
        click(add.findViewById(R.id.btn_release));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // Entering again from the shop row gives a fresh list, now 3 rows with the new goods last
        // at position 2 and its price shown as ¥120.
        shopRow(mine, 1);
        manage = enter(home, CommodityManageActivity.class);
        list = manage.findViewById(R.id.rc_commodity_manage);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("四轮定位", text(row(list, 2), R.id.tv_commodity_manage_name));
        assertEquals("¥120", text(row(list, 2), R.id.tv_commodity_manage_price));
        click(row(list, 2).findViewById(R.id.tv_edit));
        EditCommodityActivity edit = enter(manage, EditCommodityActivity.class);
        assertEquals("大保养", text(edit.getWindow().getDecorView(), R.id.et_commodity_industry));
        // Overwrites the price typed earlier, 120 becoming 150, which both the list and the
        // backend are checked for below.
        type(edit, R.id.et_commodity_now_price, "150");
        click(edit.findViewById(R.id.btn_release));
        assertTrue(edit.isFinishing());

        // The list from the second manage screen is reused; taking row 2 down needs the confirm
        // dialog and drops the on-sale count from 3 to 2.
        click(row(list, 2).findViewById(R.id.tv_down));
        confirm();
        assertEquals(2, list.getAdapter().getItemCount());
        // Tab 2 shows off-sale goods, where the taken-down goods sit at row 1 with the edited
        // price.
        tab(manage, R.id.ctl_wallet, 2);
        assertEquals("四轮定位", text(row(list, 1), R.id.tv_commodity_manage_name));
        assertEquals("¥150", text(row(list, 1), R.id.tv_commodity_manage_price));
        // The query mirrors the off-sale tab (shop 1, is_on_sale 2) with the goods' name as
        // keyword, so element 0 is expected to be the new goods.
        Map<String, String> query = new HashMap<>();
        query.put("shop_id", "1");
        query.put("is_on_sale", "2");
        query.put("keywords", "四轮定位");
        // blockingFirst waits for the first emission of the call's Observable and rethrows its
        // error if the call fails.
        ProductList.DataBeanX.DataBean held = api.getProductList(query).blockingFirst().getData().getData().get(0);
        assertEquals("150", held.getGoods_price());
        assertEquals(3, held.getCat_id());
        assertEquals(2, held.getGoods_img().size() + held.getGoods_info().size());
    }

    /**
     * Online goods flow: adds goods with a tag, stock, sort value and serial; edits the stock;
     * takes it down and puts it back up; checks each change through the API.
     */
    @Test
    public void onlineGoodsAreAddedWithSpecsEditedTakenDownAndPutUp() throws Exception {
        View mine = mine("13800000003");
        shopRow(mine, 1);
        OnlineCommodityManageActivity manage = enter(home, OnlineCommodityManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.rc_commodity_manage);
        assertEquals(2, list.getAdapter().getItemCount());

        click(((TitleBar) manage.findViewById(R.id.tb_add_commodity)).getRightView());
        EditOnlineCommodityActivity add = enter(manage, EditOnlineCommodityActivity.class);
        photo(add, add.findViewById(R.id.iv_edit_add));
        photo(add, add.findViewById(R.id.iv_edit_shop));
        type(add, R.id.et_commodity_name, "防滑方向盘套");
        type(add, R.id.et_commodity_now_price, "88");
        type(add, R.id.et_online_commodity_desc, "真皮四季通用");
        click(add.findViewById(R.id.et_commodity_industry));
        pick(R.id.lv_industry_list, 0);
        pick(R.id.lv_industry_list, 0);
        // Selecting label row 1 gives the goods the tag that the backend later reports first.
        click(row(add.findViewById(R.id.ry_online_commodity_label), 1));
        type(add, R.id.et_commodity_kc, "20");
        type(add, R.id.et_commodity_sort, "1");
        type(add, R.id.et_commodity_sn, "UG101");
        click(add.findViewById(R.id.btn_release));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // Back on the manage screen, the list held before the edit screen opened is expected to
        // show 3 goods, the new one at row 2.
        back(manage);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("防滑方向盘套", text(row(list, 2), R.id.tv_commodity_manage_name));
        click(row(list, 2).findViewById(R.id.tv_edit));
        EditOnlineCommodityActivity edit = enter(manage, EditOnlineCommodityActivity.class);
        // The edit form is expected to be prefilled from the stored goods, serial included.
        assertEquals("UG101", text(edit.getWindow().getDecorView(), R.id.et_commodity_sn));
        type(edit, R.id.et_commodity_kc, "15");
        click(edit.findViewById(R.id.btn_release));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        // Taking down asks for confirmation; in the off-sale tab the goods move to row 1.
        click(row(list, 2).findViewById(R.id.tv_down));
        confirm();
        tab(manage, R.id.ctl_wallet, 2);
        assertEquals("防滑方向盘套", text(row(list, 1), R.id.tv_commodity_manage_name));
        // In the off-sale tab the same button reads 上架, so tapping it again below puts the goods
        // back on sale.
        assertEquals("上架", text(row(list, 1), R.id.tv_down));
        Map<String, String> query = new HashMap<>();
        query.put("is_on_sale", "2");
        // Read with this shop's token and is_on_sale 2; element 1 is expected to be the new goods,
        // tagged from the label picked earlier.
        OnLineCommodity.DataBean held = api.getShopGetUpGoods(token, query).blockingFirst().getData().getData().get(1);
        assertEquals("防滑方向盘套", held.getGoods_name());
        assertEquals("正品", held.getTags().get(0).getName());
        click(row(list, 1).findViewById(R.id.tv_down));
        confirm();
        // The same map with is_on_sale set to 1: after putting back, all three goods are expected
        // on sale again.
        query.put("is_on_sale", "1");
        assertEquals(3, api.getShopGetUpGoods(token, query).blockingFirst().getData().getData().size());
    }

    /**
     * Service orders: tab 1 holds one order awaiting service, its detail page shows price and
     * contact, and tab 2 shows a finished and an unfinished order.
     */
    @Test
    public void serviceOrdersReceivedAreListedByStateWithTheirDetails() {
        View mine = mine("13800000001");
        shopRow(mine, 2);
        MerchantOrderActivity orders = enter(home, MerchantOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rc_order_manage);
        assertEquals(0, list.getAdapter().getItemCount()); // no unpaid order
        // Tab 1 is expected to list the single order awaiting service.
        tab(orders, R.id.ctl_order_manage, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        View order = row(list, 0);
        assertEquals("商品名称：小保养套餐", text(order, R.id.tv_order_name));
        assertEquals("订单编号：SN1001", text(order, R.id.tv_order_number));
        assertEquals("待服务", text(order, R.id.tv_order_status));

        // The check button opens the detail screen for that row's order.
        click(order.findViewById(R.id.tv_check_order));
        MyOrderDetailActivity details = enter(orders, MyOrderDetailActivity.class);
        View page = details.getWindow().getDecorView();
        assertEquals("待服务", text(page, R.id.tv_order_status));
        assertEquals("¥199.00", text(page, R.id.tv_price));
        assertEquals("联系电话：13800000002", text(page, R.id.tv_contact_num));
        // The tab switch still acts on the orders activity held here, so its list changes to tab 2
        // while the detail screen stays open.
        tab(orders, R.id.ctl_order_manage, 2);
        assertEquals("订单编号：SN1002", text(row(list, 0), R.id.tv_order_number));
        assertEquals("已完成", text(row(list, 0), R.id.tv_order_status));
        assertEquals("订单编号：SN1008", text(row(list, 1), R.id.tv_order_number));
        assertEquals("未完成", text(row(list, 1), R.id.tv_order_status));
    }

    /**
     * Online and bargain orders: both kinds are shipped with a courier and waybill number, move to
     * the awaiting-receipt tab, and store the waybill.
     */
    @Test
    public void onlineAndBargainOrdersReceivedAreShippedWithACourierAndNumber() {
        View mine = mine("13800000003");
        shopRow(mine, 2);
        OnlineOrderActivity orders = enter(home, OnlineOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rc_order_manage);
        // Tab 1 is expected to hold two unshipped orders, a regular one first and a bargain one
        // second.
        tab(orders, R.id.ctl_order_manage, 1);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("订单编号：SN1003", text(row(list, 0), R.id.tv_order_number));
        assertEquals("未发货", text(row(list, 0), R.id.tv_order_status));
        assertEquals("订单编号：SN1006", text(row(list, 1), R.id.tv_order_number));

        // Row 0 opens the regular ship screen and row 1 the bargain ship screen, so which screen
        // opens depends on the order's kind.
        click(row(list, 0).findViewById(R.id.tv_check_order));
        MyOrderDetailShipActivity ship = enter(orders, MyOrderDetailShipActivity.class);
        assertEquals("配送地址：深南大道200号", text(ship.getWindow().getDecorView(), R.id.tv_shouhuo_dz));
        type(ship, R.id.et_way, "顺丰");
        type(ship, R.id.et_waybill, "SF2000000001");
        // With courier and waybill both filled the ship is accepted and the screen finishes; the
        // refusal test below shows that a missing waybill keeps it open.
        click(ship.findViewById(R.id.btn));
        assertTrue(ship.isFinishing());

        click(row(list, 1).findViewById(R.id.tv_check_order));
        MyOrderBargainShipActivity bargain = enter(orders, MyOrderBargainShipActivity.class);
        assertEquals("联系人：李四", text(bargain.getWindow().getDecorView(), R.id.tv_man_name));
        type(bargain, R.id.et_way, "圆通");
        type(bargain, R.id.et_waybill, "YT3000000001");
        click(bargain.findViewById(R.id.btn));
        assertTrue(bargain.isFinishing());

        // Tab 2 is expected to hold three orders, the two just shipped and one more, all awaiting
        // receipt.
        tab(orders, R.id.ctl_order_manage, 2);
        assertEquals(3, list.getAdapter().getItemCount());
        for (int n = 0; n < 3; n++) {
            assertEquals("待收货", text(row(list, n), R.id.tv_order_status));
        }
        // The stored waybill and status of each order are read back by order number.
        OnlineOrderDetails.DataBean held = api.getOnlineOrderDetails(token, "SN1003").blockingFirst().getData();
        assertEquals("SF2000000001", held.getShipping_sn());
        assertEquals("待收货", held.getStatus_name());
        assertEquals("YT3000000001", api.bargainOrderInfo(token, "SN1006").blockingFirst().getData().getShipping_sn());
    }

    /**
     * Bargain flow: from the mall's bargain list the merchant picks one of the shop's goods,
     * raises the stock twice, sets a lowest price and releases it.
     */
    @Test
    public void aBargainIsReleasedOnAShopsGoodsWithItsLowestPriceAndStock() {
        mine("13800000003");
        // The merchant's bargain screens are reached from the mall home, not from the shop row.
        click(mallHome().findViewById(R.id.tv_go_price_more));
        BargainListActivity bargains = enter(home, BargainListActivity.class);
        click(bargains.findViewById(R.id.tv_shop_enter));
        BargainManageActivity manage = enter(bargains, BargainManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.rc_bargain_manage);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first existing bargain is expected to show one participant.
        assertEquals("已有1人参与砍价", text(row(list, 0), R.id.tv_man_num));

        click(((TitleBar) manage.findViewById(R.id.tb_add_commodity)).getRightView());
        BargainShopListActivity goods = enter(manage, BargainShopListActivity.class);
        RecyclerView choices = goods.findViewById(R.id.rl_kanj_lb);
        assertEquals("全包围脚垫", text(row(choices, 0), R.id.tv_name));
        // Row 0's release button opens the release form, prefilled with that goods' current price
        // 298.00.
        click(row(choices, 0).findViewById(R.id.tv_fb));
        BargainReleaseActivity release = enter(goods, BargainReleaseActivity.class);
        assertEquals("298.00", text(release.getWindow().getDecorView(), R.id.tv_price));
        // Two taps on the plus button; the released bargain later shows 3 items left.
        click(release.findViewById(R.id.tv_plus));
        click(release.findViewById(R.id.tv_plus));
        // 199 passes because it is above zero and below 298.00; the refusal test shows 0, "." and
        // 300 rejected.
        type(release, R.id.et_min_price, "199");
        click(release.findViewById(R.id.btn_fb));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(release.isFinishing());

        // Entering again is expected to show 3 bargains, the new one last with ¥199.00 lowest,
        // ¥298.00 price and 3 left.
        click(bargains.findViewById(R.id.tv_shop_enter));
        list = enter(bargains, BargainManageActivity.class).findViewById(R.id.rc_bargain_manage);
        assertEquals(3, list.getAdapter().getItemCount());
        View made = row(list, 2);
        assertEquals("¥199.00", text(made, R.id.tv_min_price));
        assertEquals("¥298.00", text(made, R.id.tv_price));
        assertEquals("剩余3件", text(made, R.id.tv_num));
    }

    /**
     * Lottery flow: release a lottery drawn at one participant, have a second account join through
     * the API, then mark the single winner handled.
     */
    @Test
    public void aLotteryIsCreatedDrawnAndItsWinnersPrizeShipped() throws Exception {
        mine("13800000003");
        click(mallHome().findViewById(R.id.tv_go_lottery_more));
        LotteryListActivity lotteries = enter(home, LotteryListActivity.class);
        click(lotteries.findViewById(R.id.tv_shop_enter));
        LotteryManageActivity manage = enter(lotteries, LotteryManageActivity.class);
        RecyclerView list = manage.findViewById(R.id.rc_commodity_manage);
        assertEquals(2, list.getAdapter().getItemCount());

        click(((TitleBar) manage.findViewById(R.id.tb_add_commodity)).getRightView());
        EditLotteryActivity edit = enter(manage, EditLotteryActivity.class);
        photo(edit, edit.findViewById(R.id.iv_edit_add));
        photo(edit, edit.findViewById(R.id.iv_edit_shop));
        type(edit, R.id.et_commodity_name, "精洗券");
        type(edit, R.id.et_commodity_now_price, "1");
        // Menu row 1 is the participant-count condition, so et_commodity_time then takes a count,
        // here 1, rather than a date.
        click(edit.findViewById(R.id.et_commodity_industry));
        pick(R.id.lv_menu_list, 1);
        type(edit, R.id.et_commodity_time, "1");
        type(edit, R.id.et_commodity_desc, "1人参与即开奖");
        click(edit.findViewById(R.id.btn_release));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());

        back(manage);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("奖品：精洗券", text(row(list, 2), R.id.tv_name));
        assertEquals("当参与人数达到1人时 自动开奖", text(row(list, 2), R.id.tv_time));
        // Tapping a lottery not yet drawn only toasts that it has not been drawn.
        click(row(list, 2));
        assertEquals("还未开奖", ShadowToast.getTextOfLatestToast());

        // The new lottery's id is read at index 2 of the shop's list, matching its row position.
        int drawId = api.getDrawListForShop(token, new HashMap<>()).blockingFirst().getData().getData().get(2).getId();
        // A second account joins with its own token; with the threshold at 1 this single join is
        // expected to draw the lottery, and the call to return code 0.
        String buyer = token("13800000002");
        assertEquals(0, api.getDrawJoin(buyer, drawId, 2).blockingFirst().getCode());
        // Tab 2 is expected to list only the lottery just drawn; tapping it opens the winners
        // list.
        tab(manage, R.id.ctl_wallet, 2);
        assertEquals(1, list.getAdapter().getItemCount());
        click(row(list, 0));
        ListOfWinnersActivity winners = enter(manage, ListOfWinnersActivity.class);
        RecyclerView rows = winners.findViewById(R.id.rl_winner);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("未处理", text(row(rows, 0), R.id.tv_order_status));
        // Marking the winner handled asks for confirmation, flips the row to 已处理 and stores status
        // 1 in the draw log.
        click(row(rows, 0).findViewById(R.id.tv_check_order));
        confirm();
        assertEquals("已处理", text(row(rows, 0), R.id.tv_order_status));
        Map<String, Integer> draw = new HashMap<>();
        draw.put("draw_id", drawId);
        assertEquals(1, api.getShopDrawLog(token, draw).blockingFirst().getData().get(0).getStatus());
    }

    /**
     * Income shows two records, a reward and a withdrawal.
     */
    @Test
    public void theShopsIncomeShowsItsRecords() {
        shopRow(mine("13800000001"), 3);
        WalletActivity income = enter(home, WalletActivity.class);
        assertEquals("收入", text(income.getWindow().getDecorView(), R.id.textView31));
        RecyclerView records = income.findViewById(R.id.ry_wallet_list);
        assertEquals(2, records.getAdapter().getItemCount());
        View first = row(records, 0), second = row(records, 1);
        // Remark and signed amount sit in two views; joining them checks both at once, +100.00 for
        // the reward and -50.00 for the withdrawal.
        assertEquals("推广奖励+100.00", text(first, R.id.tv_wallet_remark) + text(first, R.id.tv_wallet_order_money));
        assertEquals("提现-50.00", text(second, R.id.tv_wallet_remark) + text(second, R.id.tv_wallet_order_money));
    }

    /**
     * Opening a shop for a login without one: shop details with category, type and address, then
     * owner details with a licence picture, then real-name with both ID-card sides; a second pass
     * edits the name.
     */
    @Test
    public void aShopIsOpenedWithItsInformationPicturesAndTheOwnersRealName() throws Exception {
        View mine = mine("13800000002");
        shopRow(mine, 0);
        ShopManagerActivity hub = enter(home, ShopManagerActivity.class);
        // Without a shop, the shop-info row's right text is expected to be empty.
        assertEquals("", ((SettingBar) hub.findViewById(R.id.sb_shop_info)).getRightText());
        click(hub.findViewById(R.id.sb_shop_info));
        EnteringShopActivity entering = enter(hub, EnteringShopActivity.class);
        // The first ClickableSpan of the agreement text is fired directly with the TextView, then
        // idle lets its dialog show before its confirm button is tapped.
        TextView agreement = entering.findViewById(R.id.tv_enter_privcy);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));

        type(entering, R.id.et_shop_name, "李记洗车");
        // Two picks in the category list; on the second pass the row shows the parent and child
        // names joined.
        click(entering.findViewById(R.id.sb_industry));
        pick(R.id.lv_industry_list, 0);
        pick(R.id.lv_industry_list, 0);
        click(entering.findViewById(R.id.sb_shop_category));
        pick(R.id.lv_menu_list, 0);
        // The shop type row shows a message dialog that must be confirmed before its menu appears;
        // menu row 1 is stored as shop_type 2.
        click(entering.findViewById(R.id.sb_shop_type));
        confirm();
        pick(R.id.lv_menu_list, 1);
        // Province, city and district are picked in turn from the same list id, building the right
        // text checked next and the stored district 440304.
        click(entering.findViewById(R.id.sb_shop_address));
        pick(R.id.lv_address_list, 2);
        pick(R.id.lv_address_list, 1);
        pick(R.id.lv_address_list, 0);
        assertEquals("广东省深圳市福田区", ((SettingBar) entering.findViewById(R.id.sb_shop_address)).getRightText());
        type(entering, R.id.et_shop_kf_qq, "20002");
        type(entering, R.id.et_shop_kf_tel, "0755-20000002");
        type(entering, R.id.et_shop_detail_address, "深南大道200号");
        // A filled shop form moves on to the owner details screen instead of submitting.
        click(entering.findViewById(R.id.btn_enter));
        ShopInfoActivity info = enter(entering, ShopInfoActivity.class);
        type(info, R.id.et_company_industry, "李四");
        type(info, R.id.et_company_name, "13800000002");
        photo(info, info.findViewById(R.id.iv_business_license));
        type(info, R.id.et_company_representative, "李四");
        click(info.findViewById(R.id.btn_shop_info));
        RealNameActivity realName = enter(info, RealNameActivity.class);

        // Grants the camera permission to the application before the camera choice is taken for
        // each ID-card side.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // For each side, menu row 0 starts an activity for a result, answered with result code 17
        // and an image_path extra naming an empty temp file.
        for (int side : new int[]{R.id.iv_right_id_card, R.id.iv_back_id_card}) {
            click(realName.findViewById(side));
            pick(R.id.lv_menu_list, 0);
            ShadowActivity.IntentForResult camera = shadowOf(realName).getNextStartedActivityForResult();
            File card = File.createTempFile("card", ".jpg");
            shadowOf(realName).receiveResult(camera.intent, 17, new Intent().putExtra("image_path", card.getPath()));
            idle();
        }
        type(realName, R.id.et_name, "李四");
        type(realName, R.id.et_number, "440300199002023456");
        click(realName.findViewById(R.id.btn_certification));
        // The first submission toasts 入驻成功.
        assertEquals("入驻成功", ShadowToast.getTextOfLatestToast());

        // Stored status 1 and the saved fields confirm the submission; the licence and ID-card
        // back are checked only for being non-empty.
        ShopManage held = api.checkShop(token).blockingFirst().getData();
        assertEquals(1, held.getStatus());
        assertEquals("李记洗车", held.getShop_info().getShop_name());
        assertEquals(2, held.getShop_info().getShop_type());
        assertEquals(440304, held.getShop_info().getDistrict());
        assertTrue(held.getShop_info().getLicense().length() > 0);
        assertTrue(held.getShop_info().getLegal_person_id_card_behind().length() > 0);
        // A second pass over the same forms finds the earlier values prefilled, changes only the
        // name, and gets the toast 提交成功 instead of the first one.
        shopRow(mine, 0);
        hub = enter(home, ShopManagerActivity.class);
        assertEquals("李记洗车", ((SettingBar) hub.findViewById(R.id.sb_shop_info)).getRightText());
        click(hub.findViewById(R.id.sb_shop_info));
        entering = enter(hub, EnteringShopActivity.class);
        assertEquals("汽车服务洗车", ((SettingBar) entering.findViewById(R.id.sb_industry)).getRightText());
        type(entering, R.id.et_shop_name, "李记洗车美容");
        click(entering.findViewById(R.id.btn_enter));
        info = enter(entering, ShopInfoActivity.class);
        click(info.findViewById(R.id.btn_shop_info));
        realName = enter(info, RealNameActivity.class);
        type(realName, R.id.et_name, "李四");
        type(realName, R.id.et_number, "440300199002023456");
        click(realName.findViewById(R.id.btn_certification));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李记洗车美容", api.checkShop(token).blockingFirst().getData().getShop_info().getShop_name());
    }

    /**
     * Validation: forms missing a required field toast what is missing, open no next screen and
     * leave the backend unchanged.
     */
    @Test
    public void theShopAndGoodsFormsNameWhatIsMissingAndSendNothing() throws Exception {
        View mine = mine("13800000002");
        shopRow(mine, 0);
        ShopManagerActivity hub = enter(home, ShopManagerActivity.class);
        click(hub.findViewById(R.id.sb_shop_info));
        EnteringShopActivity entering = enter(hub, EnteringShopActivity.class);
        // Checks run in order and stop at the first failure: an empty form names the shop name,
        // and once a name is typed the category is named next.
        click(entering.findViewById(R.id.btn_enter));
        assertEquals("店铺名称不能为空！", ShadowToast.getTextOfLatestToast());
        type(entering, R.id.et_shop_name, "李记洗车");
        click(entering.findViewById(R.id.btn_enter));
        assertEquals("未选择行业分类！", ShadowToast.getTextOfLatestToast());
        // No activity started and a stored status still 0 show nothing was sent.
        assertEquals(null, shadowOf(entering).getNextStartedActivity());
        assertEquals(0, api.checkShop(token).blockingFirst().getData().getStatus());

        mine = mine("13800000003");
        shopRow(mine, 1);
        OnlineCommodityManageActivity manage = enter(home, OnlineCommodityManageActivity.class);
        click(((TitleBar) manage.findViewById(R.id.tb_add_commodity)).getRightView());
        EditOnlineCommodityActivity add = enter(manage, EditOnlineCommodityActivity.class);
        // Pictures are checked before any text field, so an empty goods form names them first.
        click(add.findViewById(R.id.btn_release));
        assertEquals("请选择商品图片!", ShadowToast.getTextOfLatestToast());
        photo(add, add.findViewById(R.id.iv_edit_add));
        photo(add, add.findViewById(R.id.iv_edit_shop));
        type(add, R.id.et_commodity_name, "防滑方向盘套");
        type(add, R.id.et_commodity_now_price, "88");
        type(add, R.id.et_online_commodity_desc, "真皮");
        click(add.findViewById(R.id.et_commodity_industry));
        pick(R.id.lv_industry_list, 0);
        pick(R.id.lv_industry_list, 0);
        // No label was picked, so the tag check refuses the otherwise complete form and the screen
        // stays open.
        click(add.findViewById(R.id.btn_release));
        assertEquals("商品标签至少选择一个!", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
        // The API is expected to still report 3 goods for this shop after the refused form.
        assertEquals(3, api.getShopGetUpGoods(token, new HashMap<>()).blockingFirst().getData().getData().size());
    }

    /**
     * Shipping, bargain and lottery forms refuse incomplete or out-of-range input and leave stored
     * state as it was.
     */
    @Test
    public void shippingBargainsAndLotteriesRefuseIncompleteInput() throws Exception {
        View mine = mine("13800000003");
        shopRow(mine, 2);
        OnlineOrderActivity orders = enter(home, OnlineOrderActivity.class);
        tab(orders, R.id.ctl_order_manage, 1);
        click(row(orders.findViewById(R.id.rc_order_manage), 0).findViewById(R.id.tv_check_order));
        MyOrderDetailShipActivity ship = enter(orders, MyOrderDetailShipActivity.class);
        // Only the courier is filled, so the combined courier/waybill prompt appears and the order
        // stays awaiting shipment.
        type(ship, R.id.et_way, "顺丰");
        click(ship.findViewById(R.id.btn));
        assertEquals("请填写配送方式/运单号", ShadowToast.getTextOfLatestToast());
        assertEquals("待发货", api.getOnlineOrderDetails(token, "SN1003").blockingFirst().getData().getStatus_name());

        click(mallHome().findViewById(R.id.tv_go_price_more));
        BargainListActivity bargains = enter(home, BargainListActivity.class);
        click(bargains.findViewById(R.id.tv_shop_enter));
        BargainManageActivity manage = enter(bargains, BargainManageActivity.class);
        click(((TitleBar) manage.findViewById(R.id.tb_add_commodity)).getRightView());
        BargainShopListActivity goods = enter(manage, BargainShopListActivity.class);
        click(row(goods.findViewById(R.id.rl_kanj_lb), 0).findViewById(R.id.tv_fb));
        BargainReleaseActivity release = enter(goods, BargainReleaseActivity.class);
        // Blank, "0" and "." all get the same prompt, so the lowest price must be a number above
        // zero; 300 is one but exceeds the current 298.00 and gets a different message.
        click(release.findViewById(R.id.btn_fb));
        assertEquals("请输入最低价格", ShadowToast.getTextOfLatestToast());
        type(release, R.id.et_min_price, "0");
        click(release.findViewById(R.id.btn_fb));
        assertEquals("请输入最低价格", ShadowToast.getTextOfLatestToast());
        type(release, R.id.et_min_price, ".");
        click(release.findViewById(R.id.btn_fb));
        assertEquals("请输入最低价格", ShadowToast.getTextOfLatestToast());
        type(release, R.id.et_min_price, "300");
        click(release.findViewById(R.id.btn_fb));
        assertEquals("最低价须低于现价", ShadowToast.getTextOfLatestToast());
        Map<String, String> query = new HashMap<>();
        // The shop's bargain list is expected to still hold 2.
        assertEquals(2, api.getBargainListForShop(token, query).blockingFirst().getData().getData().size());

        click(mallHome().findViewById(R.id.tv_go_lottery_more));
        LotteryListActivity lotteries = enter(home, LotteryListActivity.class);
        click(lotteries.findViewById(R.id.tv_shop_enter));
        LotteryManageActivity draws = enter(lotteries, LotteryManageActivity.class);
        click(((TitleBar) draws.findViewById(R.id.tb_add_commodity)).getRightView());
        EditLotteryActivity edit = enter(draws, EditLotteryActivity.class);
        photo(edit, edit.findViewById(R.id.iv_edit_add));
        photo(edit, edit.findViewById(R.id.iv_edit_shop));
        type(edit, R.id.et_commodity_name, "精洗券");
        type(edit, R.id.et_commodity_now_price, "3");
        // Pictures, name and quantity are set but no condition is chosen, so the condition prompt
        // appears.
        click(edit.findViewById(R.id.btn_release));
        assertEquals("请选择开奖条件！", ShadowToast.getTextOfLatestToast());
        click(edit.findViewById(R.id.et_commodity_industry));
        pick(R.id.lv_menu_list, 1);
        // A count of 2 against a quantity typed as 3 is refused; in the full lottery flow 1
        // against 1 passes.
        type(edit, R.id.et_commodity_time, "2");
        click(edit.findViewById(R.id.btn_release));
        assertEquals("中奖人数不能小于奖品份数！", ShadowToast.getTextOfLatestToast());
        click(edit.findViewById(R.id.et_commodity_industry));
        // Row 0 switches to a date condition, so the same field then opens a date dialog followed
        // by a time dialog.
        pick(R.id.lv_menu_list, 0);
        click(edit.findViewById(R.id.et_commodity_time));
        // Tomorrow keeps the chosen time in the future whatever day the test runs.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.dp_date_picker)).updateDate(
                tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_date_confirm));
        // The latest dialog is now the time dialog; hour and minute are both set to 0.
        Dialog time = ShadowDialog.getLatestDialog();
        ((NumberPicker) time.findViewById(R.id.np_time_hour)).setValue(0);
        ((NumberPicker) time.findViewById(R.id.np_time_minute)).setValue(0);
        click(time.findViewById(R.id.tv_time_confirm));
        // Calendar months are 0-based, hence the +1, and hour and minute show unpadded; for
        // tomorrow on March 5 the field reads "3月5 0:0".
        assertEquals((tomorrow.get(Calendar.MONTH) + 1) + "月" + tomorrow.get(Calendar.DAY_OF_MONTH) + " 0:0",
                text(edit, R.id.et_commodity_time));
        // The lottery list is expected to still hold 2, so nothing was released.
        assertEquals(2, api.getDrawListForShop(token, query).blockingFirst().getData().getData().size());
    }

    /**
     * For a login that already has a shop, each row of the shop hub opens its own screen.
     */
    @Test
    public void theHubOfAnOpenShopLeadsToItsMerchantScreens() {
        shopRow(mine("13800000001"), 0);
        ShopManagerActivity hub = enter(home, ShopManagerActivity.class);
        assertEquals("快修汽车服务中心", ((SettingBar) hub.findViewById(R.id.sb_shop_info)).getRightText());
        // entries and screens are parallel arrays: entry i must open screens[i], so both need the
        // same length and order.
        int[] entries = {R.id.sb_shop_info, R.id.sb_shop_commodity, R.id.sb_shop_order, R.id.sb_shop_income, R.id.sb_shop_bargain, R.id.sb_shop_lottery};
        Class<?>[] screens = {EnteringShopActivity.class, CommodityManageActivity.class, OrderManageActivity.class, IncomeActivity.class,
                BargainManageActivity.class, LotteryManageActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(hub.findViewById(entries[i]));
            // The unchecked cast lets each class be passed to enter, which is expected to return
            // an activity of exactly that class.
            assertEquals(screens[i].getName(), enter(hub, (Class<? extends Activity>) screens[i]).getClass().getName());
        }
    }
}
