/*
 * Drives the car home screen under Robolectric and checks each user path against a test server:
 * home content, city choice, inviter binding, order-code scanning, goods search, messages, the
 * update prompt and closed features. Most tests open a HomeActivity for a fixed mobile number
 * through AppTest helpers, tap views, then follow the started activity or read the latest dialog
 * or toast. Where a change must reach the server, it is read back through the Service from api().
 * bindDialog writes the inherited home field, which the inviter tests use afterwards. Camera
 * permission, package version info and the location property are set before the home screen is
 * built, because the screen reads them while it starts.
 */
package com.application.powercar.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocationClient;
import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.ui.activity.MessageActivity;
import com.application.powercar.ui.activity.MessageDetaileActivity;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityDetailsActivity;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityListActivity;
import com.application.powercar.ui.activity.mine.NewVipActivity;
import com.application.powercar.ui.activity.mycar.SelectCityActivity;
import com.application.powercar.ui.activity.search.SearchActivity;
import com.briravan.network.service.Service;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxfeature.activity.ActivityScanerCode;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/** Jobs 9-15 of the car home tab: home, city, inviter, scan, search, messages, update check. */
public class CarHomeJobsTest extends AppTest {

    private Service api() {
        // A new Service is created on each call. Tests use it to check server state directly,
        // apart from the app's own screens.
        return RetrofitUtil.getInstance().createService("http://api.example/");
    }

    /**
     * Searches depth-first in child order and returns the first EditText it meets, or the view
     * itself if it is one. It returns null when the tree holds none. The scanner screen's field
     * has no id used here, so the test finds it this way.
     */
    private static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void carHomeShowsCityBannerSpecialsGoodsHotShopsAndTheVipPrompt() {
        // The comment below ties this user to level 0, which is why the VIP prompt is expected.
        HomeActivity home = home("13800000002");
        assertEquals("深圳市", text(home, R.id.tv_test_address));
        RecyclerView specials = home.findViewById(R.id.ry_commodity);
        RecyclerView goods = home.findViewById(R.id.ry_service);
        RecyclerView shops = home.findViewById(R.id.ry_shop);
        assertEquals(2, specials.getAdapter().getItemCount());
        assertTrue(goods.getAdapter().getItemCount() > 0);
        assertTrue(shops.getAdapter().getItemCount() > 0);
        assertFalse(text(row(shops, 0), R.id.tv_text).isEmpty());
        ViewGroup banner = home.findViewById(R.id.banner);
        assertTrue(((ViewPager) banner.getChildAt(0)).getAdapter().getCount() > 0);
        // level 0: the VIP prompt is shown
        boolean vip = false;
        // Because of |=, the check passes if any shown dialog that is still showing contains the
        // open_vip view, whatever order the dialogs were shown in.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            vip |= d.isShowing() && d.findViewById(R.id.open_vip) != null;
        }
        assertTrue(vip);
        // a special is a mall product: its page shows that product
        View special = row(specials, 0);
        click(special);
        JgCommodityDetailsActivity details = follow(home, JgCommodityDetailsActivity.class);
        assertEquals(text(special, R.id.tv_sp_name), text(details, R.id.tv_jg_introduction));
        // The list shows the price through the money format string, so the detail price is passed
        // through that same format before comparing. For example, a detail price text p must equal
        // the list text String.format(money, p).
        assertEquals(text(special, R.id.tv_sp_price), String.format(home.getString(R.string.money), text(details, R.id.tv_jg_price)));
    }

    /** A user who signs up through the server has no inviter and no shop. */
    private String newUser(String mobile) {
        // The first call makes the server issue a code for the number. The second call registers
        // with that code and returns the new user's token.
        api().getLogin(mobile).blockingFirst();
        String code = server.server.sentCode(mobile);
        // The same six-character value is passed for both of the last two arguments.
        return api().getLoginR(mobile, code, "123456", "123456").blockingFirst().getData().getToken();
    }

    private Dialog bindDialog(String mobile) {
        newUser(mobile);
        // Assigns the inherited home field, not a local, so callers can follow activities from it
        // afterwards.
        home = home(mobile);
        click(home.findViewById(R.id.tv_open_right_now));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.et_invite_num));
        // In this bind dialog the scanner icon must be hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_scanner).getVisibility());
        return dialog;
    }

    @Test
    public void chooseACityFromTheIndexedList() {
        HomeActivity home = home("13800000001");
        click(home.findViewById(R.id.tv_test_address));
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // The home screen must start the city list for a result with request code 1003.
        // receiveResult below replays the reply under that same intent.
        assertEquals(1003, started.requestCode);
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, started.intent).setup().get();
        // Moves the main looper clock forward 600 ms so that work posted with a delay fills the
        // list before rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView cities = select.findViewById(R.id.rv);
        View guangzhou = null;
        // The search starts at row 2, so the first two rows are skipped; row 0 holds the
        // current-location entry (see the last city test). The loop stops at the first row whose
        // city text matches.
        for (int i = 2; i < cities.getAdapter().getItemCount() && guangzhou == null; i++) {
            View row = row(cities, i);
            if ("广州市".equals(text(row, R.id.tvCity))) {
                guangzhou = row;
            }
        }
        click(guangzhou);
        assertTrue(select.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are handed back to home by hand.
        shadowOf(home).receiveResult(started.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
        assertEquals("广州市", text(home, R.id.tv_test_address));
        assertEquals("广州市", RxSPTool.b(home, "city_info"));
        assertEquals("广东省", RxSPTool.b(home, "province_info"));
    }

    @Test
    public void bindAnInviterByCodeThenTheVipScreenOpens() {
        Dialog dialog = bindDialog("13900000011");
        ((EditText) dialog.findViewById(R.id.et_invite_num)).setText("P00001");
        // A six-character code makes the confirm button clickable. The next test shows that five
        // characters leave it unclickable.
        assertTrue(dialog.findViewById(R.id.btn_binding_sure).isClickable());
        click(dialog.findViewById(R.id.btn_binding_sure));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        follow(home, NewVipActivity.class);
        String token = RxSPTool.b(RuntimeEnvironment.getApplication(), "myToken");
        // Reads the binding back from the server's user info, so the test checks that the code was
        // stored, not just that the toast appeared.
        assertEquals("P00001", api().getUserInfo(token).blockingFirst().getData().getRelation_status().getInvitation_code());
    }

    @Test
    public void anInviterCodeShorterThanSixCannotBeSent() {
        Dialog dialog = bindDialog("13900000012");
        EditText code = dialog.findViewById(R.id.et_invite_num);
        code.setText("P0001");
        assertFalse(dialog.findViewById(R.id.btn_binding_sure).isClickable());
    }

    /** Taps scan on the car home of shop owner 1 and types the text the camera would read. */
    private HomeActivity scan(String read) {
        // Granted before home opens. withoutTheCameraNoScannerOpens skips this step and expects no
        // scanner to start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = home("13800000001");
        click(home.findViewById(R.id.iv_car_scan));
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(9191, started.requestCode);
        assertEquals(ActivityScanerCode.class.getName(), started.intent.getComponent().getClassName());
        ActivityScanerCode scanner = Robolectric.buildActivity(ActivityScanerCode.class, started.intent).setup().get();
        View content = scanner.findViewById(android.R.id.content);
        EditText field = firstEdit(content);
        field.setText(read);
        // Clicks the second child of the field's parent as the control that submits the typed
        // text. This depends on the scanner screen's layout order.
        click(((ViewGroup) field.getParent()).getChildAt(1));
        shadowOf(home).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
        return home;
    }

    @Test
    public void scanACustomersServiceOrderCodeToVerifyIt() {
        scan("12345678");
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        String token = token("13800000002");
        // The order code scanned by shop owner 1 is checked through the customer's token: order
        // SN1001 must now have the status name given here.
        assertEquals("待确认", api().getServiceOrderDetails(token, "SN1001").blockingFirst().getData().getStatus_name());
    }

    @Test
    public void withoutTheCameraNoScannerOpens() {
        HomeActivity home = home("13800000001");
        click(home.findViewById(R.id.iv_car_scan));
        // Without the permission no activity is started, and only a toast explains why.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("没有权限不能启用扫一扫功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchGoodsByKeywordThenOpenAResult() {
        HomeActivity home = home("13800000001");
        click(home.findViewById(R.id.tv_test_search));
        SearchActivity search = follow(home, SearchActivity.class);
        assertTrue(((RecyclerView) search.findViewById(R.id.rl_hot)).getAdapter().getItemCount() > 0);
        ((EditText) search.findViewById(R.id.et_search1)).setText("脚垫");
        click(search.findViewById(R.id.tv_search));
        JgCommodityListActivity list = follow(search, JgCommodityListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rl_commodity);
        // The keyword must match exactly one product, and the list's first row is then opened.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("全包围脚垫", text(row(rows, 0), R.id.tv_jg_title));
        click(row(rows, 0));
        JgCommodityDetailsActivity details = follow(list, JgCommodityDetailsActivity.class);
        assertEquals("全包围脚垫", text(details, R.id.tv_jg_introduction));
    }

    @Test
    public void anEmptySearchBoxClosesTheSearch() {
        HomeActivity home = home("13800000001");
        click(home.findViewById(R.id.tv_test_search));
        SearchActivity search = follow(home, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search1)).setText("");
        click(search.findViewById(R.id.tv_search));
        // An empty keyword finishes the search screen and starts nothing.
        assertTrue(search.isFinishing());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void messagesListFromTheServerThenADetail() {
        HomeActivity home = home("13800000002");
        click(home.findViewById(R.id.iv_car_information));
        MessageActivity messages = follow(home, MessageActivity.class);
        RecyclerView rows = messages.findViewById(R.id.rv_message);
        // Three messages come from the server. The second row opens a detail whose title and text
        // are checked.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("活动通知", text(row(rows, 0), R.id.tv_title));
        click(row(rows, 1));
        MessageDetaileActivity detail = follow(messages, MessageDetaileActivity.class);
        assertEquals("订单消息", text(detail, R.id.tv_msg_title));
        assertEquals("您的订单SN1004已发货，顺丰SF1234567890。", text(detail, R.id.tv_msg_content));
    }

    /**
     * Returns the first showing dialog that holds tv_update_name, or null when none is showing.
     */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_update_name) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() {
        home("13800000001");
        Dialog update = updateDialog();
        assertNotNull(update);
        assertEquals("最新版本号：1.1", text(update.getWindow().getDecorView(), R.id.tv_update_name));
        assertEquals("修复已知问题，优化体验", text(update.getWindow().getDecorView(), R.id.tv_update_content));
    }

    @Test
    public void theSameVersionShowsNoUpdateDialog() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Sets the installed version name to 1.1 before home opens, so it equals the version the
        // previous test shows as newest and no prompt appears.
        shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.1";
        home("13800000001");
        assertNull(updateDialog());
    }

    @Test
    public void withoutAStoredCityTheCityListKeepsItsBackClosed() {
        // With the location property cleared, location fails, and row 0 of the city list shows the
        // failure text.
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        // Stores the token directly and builds HomeActivity without the home helper, so no city is
        // stored first.
        RxSPTool.b(RuntimeEnvironment.getApplication(), "myToken", token("13800000001"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        click(home.findViewById(R.id.tv_test_address));
        SelectCityActivity select = follow(home, SelectCityActivity.class);
        RecyclerView cities = select.findViewById(R.id.rv);
        assertEquals("当前：定位失败", text(row(cities, 0), R.id.tvCurrent));
        // Neither the system back press nor the back icon may finish the picker while no city is
        // known.
        select.onBackPressed();
        click(select.findViewById(R.id.iv_back));
        assertFalse(select.isFinishing());
    }

    @Test
    public void goodsOfAUserWithoutACarAskToBindOneAndLoanAndInsuranceAreNotOpen() {
        HomeActivity home = home("13800000002");
        click(row(home.findViewById(R.id.ry_service), 0));
        assertEquals("请先绑定车型！", ShadowToast.getTextOfLatestToast());
        // Loan and insurance each show a dialog with the same not-open message and start nothing,
        // which the final assertion checks.
        for (int id : new int[]{R.id.iv_loan, R.id.iv_insurance}) {
            click(home.findViewById(id));
            assertEquals("暂未开放", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message_message));
        }
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
