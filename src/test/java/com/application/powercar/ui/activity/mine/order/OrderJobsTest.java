/*
 * Robolectric tests for the order screens: the mine tab's order and service-order rows, the
 * evaluation flow, and several screens built directly with Robolectric. Actions are done through
 * the UI, while status asks the app's own Retrofit Service for the account's orders. This confirms
 * each change reached the server and not just the screen. tab and confirmDialog tap the tab layout
 * and the latest dialog. Since one RecyclerView reference is reused after tabs switch and rows
 * change, the tests expect each list to be refilled in place.
 */
package com.application.powercar.ui.activity.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.ui.activity.PhotoActivity;
import com.application.powercar.ui.activity.shop.ShopDetailsActivity;
import com.application.powercar.ui.fragment.ServiceOrderFragment;
import com.briravan.network.bean.TotalOrder;
import com.briravan.network.service.Service;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/** Jobs 24-26: my orders by status, service orders, evaluating an order. */
public class OrderJobsTest extends AppTest {

    /** The order's status as the server holds it (0: it holds no such order). */
    private int status(String sn) {
        // The same Service interface and token the app uses fetch the order list, so the status
        // comes from the server and not from any screen.
        Service api = RetrofitUtil.getInstance().createService("http://shop.example/");
        // blockingFirst waits for the response, so the status is read before the test goes on. The
        // empty map sends the call without filters.
        for (TotalOrder.DataBeanX.DataBean o : api.totalOrder(token, new HashMap<>()).blockingFirst().getData().getData()) {
            if (sn.equals(o.getOrder_sn())) {
                // The first order whose sn matches gives the result. Statuses seen in these tests
                // are 2, 4, 5 and 6.
                return o.getOrder_status();
            }
        }
        return 0;
    }

    /** Taps a tab of a CommonTabLayout as a user does. */
    private static void tab(View tabs, int position) {
        // The layout's first child holds the tabs in order, so position counts from 0 and 5 is the
        // sixth tab.
        click(((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(position));
    }

    /**
     * Confirms whatever dialog opened last, so it must follow directly after the tap that opened
     * it.
     */
    private static void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
    }

    /** The details decode the served QR picture: Robolectric's real graphics do that. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myOrdersPayUseConfirmCancelSeeTheRefundAndOpenTheDetails() throws Exception {
        // The second account holds the eight orders listed below.
        View mine = mine("13800000002");
        click(mine.findViewById(R.id.ic_my_order).findViewById(R.id.item_one));
        MyOrderActivity unpaid = follow(home, MyOrderActivity.class);
        RecyclerView list = unpaid.findViewById(R.id.ry_my_order);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("待支付", text(row(list, 0), R.id.tv_order_status));
        click(row(list, 0).findViewById(R.id.tv_order_btn));
        OrderPayActivity pay = follow(unpaid, OrderPayActivity.class);
        // The pay screen receives the order number under the app_id extra.
        assertEquals("SN1007", pay.getIntent().getStringExtra("app_id"));
        assertEquals(String.format(pay.getString(R.string.oreder_pay), "598.00"), text(pay.getWindow().getDecorView(), R.id.tv_pay));
        // The unpaid list closes itself once payment opens.
        assertTrue(unpaid.isFinishing());

        click(mine.findViewById(R.id.ic_my_order).findViewById(R.id.item_right_layout));
        MyOrderActivity all = follow(home, MyOrderActivity.class);
        list = all.findViewById(R.id.ry_my_order);
        assertEquals(8, list.getAdapter().getItemCount());
        // newest first: SN1007, SN1006, SN1004, SN1003, SN1002, SN1001, SN1009, SN1008
        assertEquals("去使用", text(row(list, 5), R.id.tv_order_btn));
        click(row(list, 5).findViewById(R.id.tv_order_btn));
        OrderDetailActivity use = follow(all, OrderDetailActivity.class);
        assertTrue(text(use.getWindow().getDecorView(), R.id.tv_order).contains("SN1001"));
        // the QR picture that the merchant's scan reads: the order's verification code
        ImageView qr = use.findViewById(R.id.iv_img);
        // The QR picture is shown some time after the screen opens, so the loop runs queued work
        // until a code can be read from it.
        idleUntil(() -> qrCode(qr) != null);
        assertEquals("12345678", qrCode(qr));

        // a mall order is confirmed and a bargain order cancelled, each through its own kind's endpoint
        assertEquals("确认收货", text(row(list, 2), R.id.tv_order_btn));
        click(row(list, 2).findViewById(R.id.tv_order_btn));
        assertEquals(4, status("SN1004"));
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
        assertEquals("已完成", text(row(list, 2), R.id.tv_order_status));
        // a service order is confirmed done and a VIP order received
        assertEquals("确认完成", text(row(list, 7), R.id.tv_order_btn));
        click(row(list, 7).findViewById(R.id.tv_order_btn));
        assertEquals(4, status("SN1008"));
        assertEquals("服务已完成", ShadowToast.getTextOfLatestToast());
        assertEquals("已完成", text(row(list, 7), R.id.tv_order_status));
        // Index 6 is SN1009, the VIP order.
        assertEquals("确认收货", text(row(list, 6), R.id.tv_order_btn));
        click(row(list, 6).findViewById(R.id.tv_order_btn));
        assertEquals(4, status("SN1009"));
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
        assertEquals("已完成", text(row(list, 6), R.id.tv_order_status));

        // Index 1 is SN1006; cancel needs the dialog's confirm, after which the server holds
        // status 5 and the row shows a refund in progress.
        click(row(list, 1).findViewById(R.id.tv_order_cancel));
        confirmDialog();
        assertEquals(5, status("SN1006"));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("退款中", text(row(list, 1), R.id.tv_order_status));

        // The sixth tab refills the same list with only SN1006, now at index 0.
        tab(all.findViewById(R.id.ctl_order_manage), 5);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("退款进度", text(row(list, 0), R.id.tv_order_btn));
        click(row(list, 0).findViewById(R.id.tv_order_btn));
        // The refund progress shows in a dialog rather than a new screen.
        assertEquals("退款处理中，等待商家审核", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message_message));

        // Tapping the row itself, not its button, opens the details screen.
        click(row(list, 0));
        MyOrderDetail2Activity details = follow(all, MyOrderDetail2Activity.class);
        assertTrue(text(details.getWindow().getDecorView(), R.id.tv_order).contains("SN1006"));
        assertTrue(text(details.getWindow().getDecorView(), R.id.tv_order_status).contains("退款中"));
    }

    @Test
    public void serviceOrdersFromTheMineRowShowTheListTheDetailsAndCancel() {
        View mine = mine("13800000002");
        // item_two lists the service orders waiting for service; SN1001 is the only one.
        click(mine.findViewById(R.id.ic_my_service_order).findViewById(R.id.item_two));
        ServiceOrderActivity toServe = follow(home, ServiceOrderActivity.class);
        RecyclerView list = toServe.findViewById(R.id.rl_serivce_order);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("小保养套餐", text(row(list, 0), R.id.tv_content));
        assertEquals("快修汽车服务中心", text(row(list, 0), R.id.tv_shop_name));
        assertEquals("查看订单", text(row(list, 0), R.id.tv_pay));
        click(row(list, 0).findViewById(R.id.tv_pay));
        OrderDetailActivity details = follow(toServe, OrderDetailActivity.class);
        View page = details.getWindow().getDecorView();
        assertTrue(text(page, R.id.tv_order).contains("SN1001"));
        // The details screen shows the shop's address with the order number.
        assertTrue(text(page, R.id.tv_detail_address).contains("深圳市南山区科技园路1号"));

        // The list screen is still alive under the details screen, so its row can be cancelled.
        // The row disappears and the server holds status 5.
        click(row(list, 0).findViewById(R.id.tv_cancel));
        confirmDialog();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(5, status("SN1001"));

        click(mine.findViewById(R.id.ic_my_service_order).findViewById(R.id.item_three));
        ServiceOrderActivity done = follow(home, ServiceOrderActivity.class);
        list = done.findViewById(R.id.rl_serivce_order);
        // item_three lists finished service orders, and the first waits for evaluation.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("立即评价", text(row(list, 0), R.id.tv_pay));
        click(row(list, 0).findViewById(R.id.tv_pay));
        // The evaluation screen is not followed here; its intent is checked for the SN1002 order
        // id.
        Intent evaluate = shadowOf(done).getNextStartedActivity();
        assertEquals(OrderEvaluationActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals("SN1002", evaluate.getStringExtra("order_id"));
    }

    @Test
    public void evaluateAnOrderWithStarsTextAndAPictureThenItShowsAmongTheShopsEvaluations() throws Exception {
        View mine = mine("13800000002");
        // item_four lists orders waiting for evaluation; only SN1002 is there.
        click(mine.findViewById(R.id.ic_my_order).findViewById(R.id.item_four));
        MyOrderActivity toEvaluate = follow(home, MyOrderActivity.class);
        RecyclerView list = toEvaluate.findViewById(R.id.ry_my_order);
        assertEquals(1, list.getAdapter().getItemCount());
        click(row(list, 0).findViewById(R.id.tv_order_btn));
        OrderEvaluationActivity evaluation = follow(toEvaluate, OrderEvaluationActivity.class);
        assertEquals("快修汽车服务中心", text(evaluation.getWindow().getDecorView(), R.id.tv_name));

        ((RatingBar) evaluation.findViewById(R.id.rb_artitued_score)).setRating(4);
        ((EditText) evaluation.findViewById(R.id.et_evaluation)).setText("保养很细致");
        click(evaluation.findViewById(R.id.iv_add_image));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_menu_list)).performItemClick(null, 1, 1);
        // Running queued work lets the menu choice start PhotoActivity before its intent is read.
        idle();
        Intent chooser = shadowOf(evaluation).getNextStartedActivityForResult().intent;
        assertEquals(PhotoActivity.class.getName(), chooser.getComponent().getClassName());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "car.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The result carries the file path in a list under the photos extra, and the screen then
        // shows one image.
        shadowOf(evaluation).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("photos", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        idle();
        assertEquals(1, ((RecyclerView) evaluation.findViewById(R.id.rl_image)).getAdapter().getItemCount());
        click(evaluation.findViewById(R.id.tv_release_evaluation));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(evaluation.isFinishing());
        // A released evaluation gives the order status 6 on the server.
        assertEquals(6, status("SN1002"));

        click(mine.findViewById(R.id.ic_my_order).findViewById(R.id.item_right_layout));
        MyOrderActivity all = follow(home, MyOrderActivity.class);
        list = all.findViewById(R.id.ry_my_order);
        // Row 4 of the full list is SN1002, now marked evaluated with its button hidden.
        View evaluated = row(list, 4);
        assertEquals("已评价", text(evaluated, R.id.tv_order_status));
        assertEquals(View.GONE, evaluated.findViewById(R.id.tv_order_btn).getVisibility());
        click(evaluated.findViewById(R.id.ll_jump));
        ShopDetailsActivity shop = follow(all, ShopDetailsActivity.class);
        // The shop's newest comment is the one just released, with its one picture.
        View comment = row(shop.findViewById(R.id.rl_comment), 0);
        assertEquals("保养很细致", text(comment, R.id.tv_comment));
        assertEquals(1, ((RecyclerView) comment.findViewById(R.id.rl_comment_img)).getAdapter().getItemCount());
    }

    @Test
    public void aDeclinedCancelAndAShippingReminderSendNothingAndStarsWithoutTextEvaluate() {
        View mine = mine("13800000002");
        click(mine.findViewById(R.id.ic_my_order).findViewById(R.id.item_right_layout));
        MyOrderActivity all = follow(home, MyOrderActivity.class);
        RecyclerView list = all.findViewById(R.id.ry_my_order);
        View toShip = row(list, 3);
        // Row 3 is SN1003, waiting for shipment, which offers a reminder.
        assertEquals("提醒发货", text(toShip, R.id.tv_order_btn));
        click(toShip.findViewById(R.id.tv_order_btn));
        assertEquals("已提醒", ShadowToast.getTextOfLatestToast());
        click(toShip.findViewById(R.id.tv_order_cancel));
        // Declining the cancel dialog leaves the order at status 2 on the server.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_cancel));
        assertEquals(2, status("SN1003"));

        // the screen checks no text: the stars alone evaluate the order
        click(row(list, 4).findViewById(R.id.tv_order_btn));
        OrderEvaluationActivity evaluation = follow(all, OrderEvaluationActivity.class);
        click(evaluation.findViewById(R.id.tv_release_evaluation));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(6, status("SN1002"));
    }

    @Test
    public void theInvoiceConfirmationSuccessAndAfterSaleScreensDoWhatTheirCodeDoes() {
        // no screen of the app opens these four
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        assertEquals("发票信息", text(invoice.getWindow().getDecorView(), R.id.tv_title));
        click(invoice.findViewById(R.id.btn_true));
        // The confirm button leaves the invoice screen open; only back closes it.
        assertTrue(!invoice.isFinishing());
        click(invoice.findViewById(R.id.iv_back));
        assertTrue(invoice.isFinishing());

        OrderConfirmationActivity confirmation = Robolectric.buildActivity(OrderConfirmationActivity.class).setup().get();
        assertEquals("订单确认", text(confirmation.getWindow().getDecorView(), R.id.tv_title));
        click(confirmation.findViewById(R.id.btn_payment));
        assertEquals(OrderPayActivity.class.getName(), shadowOf(confirmation).getNextStartedActivity().getComponent().getClassName());

        OrderSuccessActivity success = Robolectric.buildActivity(OrderSuccessActivity.class).setup().get();
        click(success.findViewById(R.id.tv_left));
        Intent orders = shadowOf(success).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The default of -1 tells a missing position apart from the 0 that is checked.
        assertEquals(0, orders.getIntExtra("position", -1));
        // A fresh instance is built so the right button's intent is checked on an activity of its
        // own.
        success = Robolectric.buildActivity(OrderSuccessActivity.class).setup().get();
        click(success.findViewById(R.id.tv_right));
        assertEquals(HomeActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());

        OrderAfterSaleActivity afterSale = Robolectric.buildActivity(OrderAfterSaleActivity.class).setup().get();
        assertEquals("售后", text(afterSale.getWindow().getDecorView(), R.id.tv_title));
        click(afterSale.findViewById(R.id.iv_back));
        assertTrue(afterSale.isFinishing());

        // an empty shell: its list is bound and given a layout manager
        assertTrue(((RecyclerView) Robolectric.buildActivity(MyEvaluationActivity.class).setup().get()
                .findViewById(R.id.ry_my_evaluation)).getLayoutManager() instanceof LinearLayoutManager);
    }

    @Test
    public void theTwoTabOrderPageNoScreenOpensListsTheShopsServiceOrdersAndOpensOne() {
        // The screen is built directly with no login step, so the first account's token is stored
        // under myToken before it is created.
        RxSPTool.b(RuntimeEnvironment.getApplication(), "myToken", token("13800000001"));
        TwoOrderActivity orders = Robolectric.buildActivity(TwoOrderActivity.class).setup().get();
        idle();
        View services = null;
        // The service list belongs to a ServiceOrderFragment among the screen's fragments; if more
        // than one matched, the last would be used.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceOrderFragment) {
                services = f.getView();
            }
        }
        RecyclerView list = services.findViewById(R.id.rc_order_manage);
        // The first tab starts empty, and the second tab fills the same list with SN1001, waiting
        // for service.
        assertEquals(0, list.getAdapter().getItemCount());
        tab(services.findViewById(R.id.ctl_order_manage), 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 0), R.id.tv_order_number).contains("SN1001"));
        assertEquals("待服务", text(row(list, 0), R.id.tv_order_status));
        // The check-order button opens a different details screen from the one the mine rows open.
        click(row(list, 0).findViewById(R.id.tv_check_order));
        MyOrderDetailActivity details = follow(orders, MyOrderDetailActivity.class);
        assertTrue(text(details.getWindow().getDecorView(), R.id.tv_content).contains("小保养套餐"));
    }
}
