/*
 * Robolectric tests for the personal centre, personal data, addresses, account security, real-name
 * and bank-card checks, settings, favourites and the invitation poster. Each test signs in as a
 * seeded phone and checks both the screens and the test server's stored records through
 * server.server.user(...) and sentCode(...). Small helpers wrap repeated steps: settings and
 * accountSafe walk to those screens, menu, input and confirm act on the topmost dialog, and type
 * sets a field and idles. Picture sources are simulated: picture writes a real PNG to the cache,
 * Gallery is registered as the MediaStore provider so the photo picker lists that file, and camera
 * results are delivered with receiveResult after the test has written the picture itself.
 */
package com.application.powercar.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.ui.activity.PhotoActivity;
import com.application.powercar.ui.activity.WebActivity;
import com.application.powercar.ui.activity.login.NewForgetPasswordActivity;
import com.application.powercar.ui.activity.mine.MyInviteNumActivity;
import com.application.powercar.ui.activity.mine.favorite.CommodityFavoriteActivity;
import com.briravan.network.bean.Address;
import com.briravan.network.service.Service;
import com.briravan.network.utlis.RetrofitUtil;
import com.google.gson.JsonObject;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;

/** Jobs 27-33 and 39: the personal centre, personal data, addresses, account security, settings, favourites, invitation. */
public class MineJobsTest extends AppTest {

    /** The device's gallery, holding one picture. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so a test can set it before Robolectric creates the provider instance; every
         * query reads it afresh.
         */
        static String picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Whatever the uri, projection, selection or sort, each query returns a new cursor
            // with one row whose DATA column holds the picture's path, so the picker always finds
            // exactly one image.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a PNG image, matching the file picture() writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes do nothing: insert returns no uri, and delete and update report zero rows
            // changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The settings screen, opened from the personal centre. */
    private SettingActivity settings(String mobile) {
        // Opens the personal centre for the given phone and taps its gear icon; enter then takes
        // the next screen started from home.
        click(mine(mobile).findViewById(R.id.iv_setting));
        return enter(home, SettingActivity.class);
    }

    /** A row of the settings list, by its index. */
    private static View settingRow(SettingActivity settings, int index) {
        // The ids are kept in an order that callers index into: 1 is account safety, 2 addresses,
        // 4 about, 6 version, 7 cache and 8 the support call, as the tests use them; an index
        // outside 0-8 throws ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.ic_person_info, R.id.ic_account_safe, R.id.ic_address_manager, R.id.ic_privacy, R.id.ic_about,
                R.id.ic_invite, R.id.ic_version, R.id.ic_clear, R.id.ic_qq};
        return settings.findViewById(ids[index]);
    }

    /**
     * Reaches account safety through settings, row 1.
     */
    private AccountSafeActivity accountSafe(String mobile) {
        SettingActivity settings = settings(mobile);
        click(settingRow(settings, 1));
        return enter(settings, AccountSafeActivity.class);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling after setText runs work posted from the change, such as enabling a commit button,
        // before the test asserts on it.
        idle();
    }

    /** Picks an entry of the menu dialog on top. */
    private static void menu(int position) {
        // Only the newest dialog is searched, so it has to be the menu; the click carries a null
        // view and the given position.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_menu_list);
        list.performItemClick(null, position, 0);
        idle();
    }

    /** Types into the input dialog on top and confirms it. */
    private static void input(String text) {
        // Types into the newest dialog's input and presses its confirm button; an empty string
        // goes through as typed, which the Alipay test relies on.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_message)).setText(text);
        click(dialog.findViewById(R.id.tv_input_confirm));
    }

    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
    }

    /** A picture file such as a camera or the gallery leaves. */
    private static String picture(String name) throws Exception {
        // Writes a 40 x 30 ARGB bitmap as a PNG into the app's cache directory; PNG is lossless,
        // so the quality of 100 has no effect. The same name overwrites the previous file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The picker the screen opened, showing the gallery's picture. */
    private PhotoActivity picker(Activity from) throws Exception {
        // Set before the picker opens, since the picker lists pictures by querying MediaStore,
        // which Gallery now answers with this file.
        Gallery.picture = picture("gallery.png");
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // The storage permission is granted first, so the picker gets to read the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PhotoActivity picker = enter(from, PhotoActivity.class);
        RecyclerView photos = picker.findViewById(R.id.rv_photo_list);
        // Loading the list finishes later, so this waits until the adapter holds at least one row.
        idleUntil(() -> photos.getAdapter().getItemCount() > 0);
        return picker;
    }

    /** Chooses the gallery's picture in the picker the screen opened. */
    private void choosePicture(Activity from) throws Exception {
        PhotoActivity picker = picker(from);
        // Selects the only picture, then the floating button confirms the choice; answer hands the
        // picker's result back to the screen that opened it.
        click(row(picker.findViewById(R.id.rv_photo_list), 0));
        click(picker.findViewById(R.id.fab_photo_floating));
        answer(from, picker);
    }

    /**
     * Same service base address as the car tests use.
     */
    private Service api() {
        return RetrofitUtil.getInstance().createService("http://api.example/");
    }

    private List<Address> addresses(String mobile) {
        // blockingFirst waits for the first response; the returned list keeps the server's order,
        // which the address tests index into.
        return api().getAddressList(token(mobile)).blockingFirst().getData();
    }

    @Test
    public void personalCentreShowsTheUserFromTheServerAndTheNotLoggedInState() throws Exception {
        View mine = mine("13800000001");
        assertEquals("张师傅", text(mine, R.id.tv_name));
        // the avatar, from the address the server gives
        idleUntil(() -> ((ImageView) mine.findViewById(R.id.iv_header)).getDrawable() != null);
        assertEquals("销售代表", text(mine, R.id.tv_grade));
        // The money field is the text_money resource formatted with the balance, so the expected
        // value is built from the same resource.
        assertEquals(home.getString(R.string.text_money, "300.00"), text(mine, R.id.tv_with_draw_money));
        assertEquals("我的会员", text(mine, R.id.textView_vip_name));
        assertEquals(home.getString(R.string.under_line_shop, "1"), text(mine, R.id.tv_underLine_shop));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_my_invite_num).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_no_login).getVisibility());
        assertEquals("我的订单", text(mine.findViewById(R.id.ic_my_order), R.id.item_title));
        // without a stored token: the not-logged-in state
        RxSPTool.b(RuntimeEnvironment.getApplication(), "myToken", "");
        // With no phone and no token, the screen shows the not-logged-in text and leaves the name
        // empty.
        View guest = mine(null);
        assertEquals(View.VISIBLE, guest.findViewById(R.id.tv_no_login).getVisibility());
        assertEquals("", text(guest, R.id.tv_name));
    }

    @Test
    public void personalDataChangesTheAvatarNameAndSex() throws Exception {
        click(mine("13800000001").findViewById(R.id.update_view));
        PersonalDataActivity data = enter(home, PersonalDataActivity.class);
        assertEquals("张师傅", ((SettingBar) data.findViewById(R.id.sb_person_data_name)).getRightText());
        assertEquals("13800000001", ((SettingBar) data.findViewById(R.id.sb_person_data_phone)).getRightText());
        // the avatar from the camera, handed the screen's file through its file provider; as on a
        // device, the public folders (DCIM) lie in the external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // Registering a handler for ACTION_IMAGE_CAPTURE in the shadow package manager gives the
        // camera intent an activity to resolve to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "com.android.camera.Camera";
        shadowOf(data.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        click(data.findViewById(R.id.iv_person_data_avatar));
        menu(0);
        // Robolectric records the camera start instead of running it, and its intent carries the
        // output address in EXTRA_OUTPUT.
        Intent camera = shadowOf(data).getNextStartedActivityForResult().intent;
        // the camera app writes its picture into the file behind the address it was handed
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The address's path minus its "/external/" prefix is taken as a path under external
        // storage: "/external/DCIM/a.jpg" becomes <external>/DCIM/a.jpg, where the test copies its
        // PNG.
        Files.copy(new File(picture("camera.png")).toPath(), new File(Environment.getExternalStorageDirectory(),
                output.getPath().substring("/external/".length())).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // RESULT_OK with no data intent, because the picture already sits in the file the screen
        // handed out.
        shadowOf(data).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
        click(data.findViewById(R.id.sb_person_data_name));
        input("张大师");
        click(data.findViewById(R.id.sb_person_data_address));
        // The second sex entry shows as 女 on screen and is stored as sex "2" after the save.
        menu(1);
        assertEquals("女", ((SettingBar) data.findViewById(R.id.sb_person_data_address)).getRightText());
        click(data.findViewById(R.id.btn_save));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.server.user("13800000001");
        assertEquals("张大师", user.get("user_name").getAsString());
        assertEquals("2", user.get("sex").getAsString());
        // The stored avatar must be a new .jpg path, not the seeded one, which proves the camera
        // picture was uploaded.
        assertTrue(user.get("avatar").getAsString().endsWith(".jpg"));
        assertFalse(user.get("avatar").getAsString().equals("avatars/1.png"));
        // the phone changes on the account screen's page, after a code sent to it
        click(data.findViewById(R.id.sb_person_data_phone));
        // The phone row opens PhoneVerifyActivity with updateFlag 1; 0 is only the fallback used
        // when the extra is missing.
        assertEquals(1, enter(data, PhoneVerifyActivity.class).getIntent().getIntExtra("updateFlag", 0));
    }

    @Test
    public void personalDataUnchangedIsLeftWithoutASave() {
        click(mine("13800000002").findViewById(R.id.update_view));
        PersonalDataActivity data = enter(home, PersonalDataActivity.class);
        assertEquals("女", ((SettingBar) data.findViewById(R.id.sb_person_data_address)).getRightText());
        // Earlier toasts are cleared so that a null latest toast proves the save showed none.
        ShadowToast.reset();
        click(data.findViewById(R.id.btn_save));
        // With nothing changed, saving only closes the screen.
        assertTrue(data.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void addressesAddEditMakeDefaultAndDelete() {
        SettingActivity settings = settings("13800000002");
        click(settingRow(settings, 2));
        AddressActivity list = enter(settings, AddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.ry_address);
        // 13800000002 starts with one address.
        assertEquals(1, rows.getAdapter().getItemCount());
        // add one: region from the dialog, then a default address
        click(list.findViewById(R.id.tv_add_new_address));
        AddressManageActivity add = enter(list, AddressManageActivity.class);
        type(add, R.id.et_resend_name, "王五");
        type(add, R.id.et_telephone, "13900000005");
        click(add.findViewById(R.id.locate_city_item));
        ListView regions = ShadowDialog.getLatestDialog().findViewById(R.id.lv_address_list);
        // Each click replaces the dialog's list with the next level, so the same view is searched
        // again for province, then city, then district; break stops at the first match, and a name
        // not found clicks nothing and fails the later check.
        for (String name : new String[]{"广东省", "深圳市", "南山区"}) {
            for (int i = 0; i < regions.getAdapter().getCount(); i++) {
                if (regions.getAdapter().getItem(i).toString().equals(name)) {
                    regions.performItemClick(null, i, 0);
                    break;
                }
            }
        }
        assertEquals("广东省深圳市南山区", text(add, R.id.tv_locate_city));
        type(add, R.id.et_detail, "海岸城3栋");
        ((SwitchButton) add.findViewById(R.id.sb_default_switch)).setChecked(true);
        click(add.findViewById(R.id.btn_save_address));
        assertTrue(add.isFinishing());
        List<Address> held = addresses("13800000002");
        assertEquals(2, held.size());
        // The new address comes second on the server, and being default clears the flag of the
        // first one.
        Address added = held.get(1);
        assertEquals("海岸城3栋", added.getAddress_info());
        assertEquals("南山区", added.getDistrict().getValue());
        assertEquals(1, added.getIs_default());
        assertEquals(0, held.get(0).getIs_default());
        // the list shows it on return; edit it
        back(list);
        assertEquals(2, rows.getAdapter().getItemCount());
        click(row(rows, 1).findViewById(R.id.tv_edit));
        AddressManageActivity edit = enter(list, AddressManageActivity.class);
        assertEquals("海岸城3栋", text(edit, R.id.et_detail));
        type(edit, R.id.et_detail, "海岸城5栋");
        click(edit.findViewById(R.id.btn_save_address));
        assertEquals("海岸城5栋", addresses("13800000002").get(1).getAddress_info());
        back(list);
        // delete it, confirmed
        click(row(rows, 1).findViewById(R.id.tv_edit));
        AddressManageActivity delete = enter(list, AddressManageActivity.class);
        click(delete.findViewById(R.id.delete_address_item));
        confirm();
        assertEquals(1, addresses("13800000002").size());
    }
    @Test
    public void accountSecurityChangesThePasswordTheAlipayAccountAndThePhone() {
        AccountSafeActivity safe = accountSafe("13800000001");
        // the password, after a code sent to the current phone
        click(safe.findViewById(R.id.update_password_bar));
        PhoneVerifyActivity verify = enter(safe, PhoneVerifyActivity.class);
        assertEquals(verify.getString(R.string.phone_verify_current_phone, "13800000001"), text(verify, R.id.tv_phone_verify_phone));
        click(verify.findViewById(R.id.cv_phone_verify_countdown));
        // sentCode reads the code the test server stored for the phone, so it must come after the
        // countdown button asks for one.
        type(verify, R.id.et_phone_verify_code, server.server.sentCode("13800000001"));
        click(verify.findViewById(R.id.btn_phone_verify_commit));
        PasswordResetActivity password = enter(verify, PasswordResetActivity.class);
        type(password, R.id.et_password_reset_password1, "abc123");
        type(password, R.id.et_password_reset_password2, "abc123");
        click(password.findViewById(R.id.btn_password_reset_commit));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("abc123", server.server.user("13800000001").get("password").getAsString());
        // the Alipay account
        back(safe);
        click(safe.findViewById(R.id.et_account_ali_pay));
        input("zhang@pay.example");
        assertEquals("zhang@pay.example", server.server.user("13800000001").get("alipay_account").getAsString());
        // the phone: the current one's code, then the new one's
        click(safe.findViewById(R.id.update_phone_bar));
        verify = enter(safe, PhoneVerifyActivity.class);
        click(verify.findViewById(R.id.cv_phone_verify_countdown));
        type(verify, R.id.et_phone_verify_code, server.server.sentCode("13800000001"));
        click(verify.findViewById(R.id.btn_phone_verify_commit));
        PhoneResetActivity phone = enter(verify, PhoneResetActivity.class);
        type(phone, R.id.et_phone_reset_phone, "13900000009");
        click(phone.findViewById(R.id.cv_phone_reset_countdown));
        type(phone, R.id.et_phone_reset_code, server.server.sentCode("13900000009"));
        click(phone.findViewById(R.id.btn_phone_reset_commit));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.isFinishing());
        // The phone change moves the whole record: the old number has no user left and the new one
        // holds the same name.
        assertNull(server.server.user("13800000001"));
        assertEquals("张师傅", server.server.user("13900000009").get("user_name").getAsString());
    }

    @Test
    public void accountSecurityChecksTheCodeThePhoneThePasswordsAndTheAlipayAccount() {
        AccountSafeActivity safe = accountSafe("13800000001");
        click(safe.findViewById(R.id.update_phone_bar));
        PhoneVerifyActivity verify = enter(safe, PhoneVerifyActivity.class);
        // A five-digit code keeps commit disabled, so a code needs six digits.
        type(verify, R.id.et_phone_verify_code, "12345");
        assertFalse(verify.findViewById(R.id.btn_phone_verify_commit).isEnabled());
        click(verify.findViewById(R.id.cv_phone_verify_countdown));
        String code = server.server.sentCode("13800000001");
        // Keeps the first five digits and replaces the last with a different one, '1' if it was
        // '0' and '0' otherwise, so the code is wrong by exactly one digit: 482910 becomes 482911.
        type(verify, R.id.et_phone_verify_code, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        click(verify.findViewById(R.id.btn_phone_verify_commit));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code starts no further screen.
        assertNull(shadowOf(verify).getNextStartedActivity());
        // a new phone of ten digits gets no code and can't be sent
        Intent next = new Intent(verify, PhoneResetActivity.class);
        // Built directly rather than reached, since the code above was refused.
        PhoneResetActivity phone = Robolectric.buildActivity(PhoneResetActivity.class, next).setup().get();
        type(phone, R.id.et_phone_reset_phone, "1390000000");
        type(phone, R.id.et_phone_reset_code, "123456");
        assertFalse(phone.findViewById(R.id.btn_phone_reset_commit).isEnabled());
        click(phone.findViewById(R.id.cv_phone_reset_countdown));
        assertEquals(phone.getString(R.string.common_phone_input_error), ShadowToast.getTextOfLatestToast());
        // The ten-digit number shows the phone error, and the server stores no code for it.
        assertNull(server.server.sentCode("1390000000"));
        // passwords: six characters at least, twice the same
        PasswordResetActivity password = Robolectric.buildActivity(PasswordResetActivity.class).setup().get();
        // Five characters is too short, and two entries that differ in the last character do not
        // match; either way commit stays disabled.
        String[][] cases = {{"abc12", "abc12"}, {"abc123", "abc124"}};
        for (String[] c : cases) {
            type(password, R.id.et_password_reset_password1, c[0]);
            type(password, R.id.et_password_reset_password2, c[1]);
            assertFalse(password.findViewById(R.id.btn_password_reset_commit).isEnabled());
        }
        // an empty Alipay account
        click(safe.findViewById(R.id.et_account_ali_pay));
        input("");
        assertEquals("支付宝账号不能为空！", ShadowToast.getTextOfLatestToast());
        // Both fields still hold their seeded values, so neither the empty Alipay account nor the
        // refused password changed the server.
        assertEquals("zhang@mail.example", server.server.user("13800000001").get("alipay_account").getAsString());
        assertEquals("123456", server.server.user("13800000001").get("password").getAsString());
    }

    @Test
    public void realNameWithIdCardPhotosFromTheCameraAndTheGallery() throws Exception {
        AccountSafeActivity safe = accountSafe("13800000002");
        click(safe.findViewById(R.id.account_safe_bar));
        RealNameActivity realName = enter(safe, RealNameActivity.class);
        // the front side from the ID-card camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(realName.findViewById(R.id.iv_right_id_card));
        menu(0);
        Intent camera = shadowOf(realName).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The ID-card camera result is delivered with code 17 and the picture's path in
        // image_path, with no real camera involved.
        shadowOf(realName).receiveResult(camera, 17, new Intent().putExtra("image_path", picture("front.png")));
        idle();
        // the back side from the gallery
        click(realName.findViewById(R.id.iv_back_id_card));
        menu(1);
        choosePicture(realName);
        type(realName, R.id.et_name, "李四");
        type(realName, R.id.et_number, "44030019920202345X");
        click(realName.findViewById(R.id.btn_certification));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(realName.isFinishing());
        JsonObject info = server.server.user("13800000002").getAsJsonObject("real_name_info");
        assertEquals("李四", info.get("real_name").getAsString());
        assertEquals("44030019920202345X", info.get("id_card_number").getAsString());
        assertTrue(info.get("id_card_positive").getAsString().endsWith(".png"));
        assertTrue(info.get("id_card_reverse").getAsString().endsWith(".png"));
        // Front and back must be stored as different files, which rules out one upload being saved
        // twice.
        assertFalse(info.get("id_card_positive").getAsString().equals(info.get("id_card_reverse").getAsString()));
    }

    @Test
    public void bindABankCard() {
        AccountSafeActivity safe = accountSafe("13800000002");
        click(safe.findViewById(R.id.sb_bank_card));
        BindBankCardActivity bank = enter(safe, BindBankCardActivity.class);
        click(bank.findViewById(R.id.et_bank_name));
        // The third bank in the menu is stored with bank_id 3.
        menu(2);
        assertEquals("招商银行", text(bank, R.id.et_bank_name));
        type(bank, R.id.et_name, "李四");
        type(bank, R.id.et_address, "深圳福田支行");
        type(bank, R.id.et_card, "6225880012345678");
        click(bank.findViewById(R.id.btn_save));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bank.isFinishing());
        JsonObject card = server.server.user("13800000002").getAsJsonObject("bank");
        assertEquals(3, card.get("bank_id").getAsInt());
        assertEquals("李四", card.get("name").getAsString());
        assertEquals("深圳福田支行", card.get("address").getAsString());
        assertEquals("6225880012345678", card.get("account").getAsString());
    }

    @Test
    public void settingsVersionCacheAboutSupportAgreementAndLogOut() throws Exception {
        // A 4096-byte file in the cache makes sure the cache size shown is not "0B" before
        // clearing.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = settings("13800000001");
        assertEquals("1.0", text(settingRow(settings, 6), R.id.tv_right));
        // the version check finds 1.1 on the server
        click(settingRow(settings, 6));
        assertEquals("最新版本号：1.1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_name)).getText().toString());
        // 立即更新 opens the download, which the server serves
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_update));
        Intent download = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download address points at the local test server's port, and the request below
        // proves the file is really served.
        assertEquals("http://127.0.0.1:" + server.server.port() + "/downloads/app-1.1.0.apk", download.getDataString());
        assertEquals(200, ((HttpURLConnection) new URL(download.getDataString()).openConnection()).getResponseCode());
        // clear the cache
        assertFalse("0B".equals(text(settingRow(settings, 7), R.id.tv_right)));
        click(settingRow(settings, 7));
        // Clearing runs in the background, so 500 ms of main-looper time are allowed before
        // checking that the file is gone and the size reads "0B".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(cached.exists());
        assertEquals("0B", text(settingRow(settings, 7), R.id.tv_right));
        // about, the support call, the agreement
        click(settingRow(settings, 4));
        AboutActivity about = enter(settings, AboutActivity.class);
        assertEquals(about.getString(R.string.about_version, "1.0"), text(about, R.id.tv_about_version));
        // Row 8 dials the support number.
        click(settingRow(settings, 8));
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        click(settings.findViewById(R.id.tv_xy));
        assertEquals(WebActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // log out, confirmed
        click(settings.findViewById(R.id.btn_exit_login));
        confirm();
        // Logging out removes the stored token and the cached user, then opens
        // NewForgetPasswordActivity, which enter fails without.
        assertNull(RxSPTool.b(settings, "myToken"));
        assertNull(MyApplication.getUserInfo());
        enter(settings, NewForgetPasswordActivity.class);
    }

    @Test
    public void favouriteGoodsListAndRemoveOne() {
        click(mine("13800000001").findViewById(R.id.linearLayout));
        CommodityFavoriteActivity favourites = enter(home, CommodityFavoriteActivity.class);
        RecyclerView list = favourites.findViewById(R.id.ry_commodity_favorite);
        // The favourites list holds five goods, the first named hg0.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("hg0", text(row(list, 0), R.id.tv_commodity_name));
        click(row(list, 0).findViewById(R.id.tv_commodity_cancel));
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
    }

    /** Saving puts the poster in the gallery, which decodes it: Robolectric's real graphics do that. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void invitationPosterShowsTheCodeSavesAndShares() throws Exception {
        // The DCIM folder is created ahead of time, so saving has somewhere to write and the count
        // below sees only the poster.
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        click(mine("13800000001").findViewById(R.id.tv_my_invite_num));
        MyInviteNumActivity invite = enter(home, MyInviteNumActivity.class);
        assertEquals(invite.getString(R.string.my_invite_num, "P00001"), text(invite, R.id.tv_invite_num));
        ImageView qr = invite.findViewById(R.id.iv_invite_img);
        // Waits until the image decodes as a QR code, then checks that it carries the invite link
        // with the user's code.
        idleUntil(() -> qrCode(qr) != null);
        assertEquals("http://shop.example/resign?code=P00001", qrCode(qr));
        invite.findViewById(R.id.iv_invite).performLongClick();
        idle();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM").listFiles();
        // Exactly one non-empty file must be in DCIM after the long-press save.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        click(invite.findViewById(R.id.iv_share));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.iv_share).getVisibility());
    }
    @Test
    public void anAddressNeedsARegionAndADetail() {
        SettingActivity settings = settings("13800000002");
        click(settingRow(settings, 2));
        AddressActivity list = enter(settings, AddressActivity.class);
        click(list.findViewById(R.id.tv_add_new_address));
        AddressManageActivity add = enter(list, AddressManageActivity.class);
        type(add, R.id.et_detail, "海岸城3栋");
        click(add.findViewById(R.id.btn_save_address));
        assertEquals("所在城市不能为空！", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.locate_city_item));
        ListView regions = ShadowDialog.getLatestDialog().findViewById(R.id.lv_address_list);
        // Position 0 is clicked three times, because each click swaps the list for the next level.
        for (int i = 0; i < 3; i++) {
            regions.performItemClick(null, 0, 0);
        }
        type(add, R.id.et_detail, "   ");
        click(add.findViewById(R.id.btn_save_address));
        assertEquals("详细地址不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Neither refused save reached the server, which still holds one address.
        assertEquals(1, addresses("13800000002").size());
    }

    @Test
    public void realNameChecksThePhotosTheNameAndTheNumberAndShowsAVerifiedOneLocked() throws Exception {
        AccountSafeActivity safe = accountSafe("13800000002");
        click(safe.findViewById(R.id.account_safe_bar));
        RealNameActivity realName = enter(safe, RealNameActivity.class);
        View send = realName.findViewById(R.id.btn_certification);
        click(send);
        assertEquals("身份证带头像面照片必须上传！", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(realName.findViewById(R.id.iv_right_id_card));
        menu(0);
        Intent camera = shadowOf(realName).getNextStartedActivityForResult().intent;
        shadowOf(realName).receiveResult(camera, 17, new Intent().putExtra("image_path", picture("front.png")));
        idle();
        click(send);
        assertEquals("身份证带国徽面照片必须上传！！", ShadowToast.getTextOfLatestToast());
        // the picker wants a choice
        click(realName.findViewById(R.id.iv_back_id_card));
        menu(1);
        PhotoActivity picker = picker(realName);
        // Confirming with nothing selected only shows the hint, so the back photo is then chosen
        // from a freshly opened picker.
        click(picker.findViewById(R.id.fab_photo_floating));
        assertEquals(picker.getString(R.string.photo_select_hint), ShadowToast.getTextOfLatestToast());
        click(realName.findViewById(R.id.iv_back_id_card));
        menu(1);
        choosePicture(realName);
        click(send);
        assertEquals("身份证姓名不能为空！", ShadowToast.getTextOfLatestToast());
        type(realName, R.id.et_name, "李四");
        click(send);
        assertEquals("身份证号码不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(realName.isFinishing());
        assertFalse(server.server.user("13800000002").has("real_name_info"));
        // a verified user sees the record, locked
        safe = accountSafe("13800000001");
        click(safe.findViewById(R.id.account_safe_bar));
        RealNameActivity verified = enter(safe, RealNameActivity.class);
        assertEquals("已认证", text(verified, R.id.btn_certification));
        assertEquals("张三", text(verified, R.id.et_name));
        assertFalse(verified.findViewById(R.id.et_name).isEnabled());
        assertFalse(verified.findViewById(R.id.btn_certification).isClickable());
    }

    @Test
    public void aBankCardNeedsEveryField() {
        AccountSafeActivity safe = accountSafe("13800000002");
        click(safe.findViewById(R.id.sb_bank_card));
        BindBankCardActivity bank = enter(safe, BindBankCardActivity.class);
        String[] messages = {"开户银行不能为空！", "开户姓名不能为空！", "开户银行地址不能为空！", "开户银行账号不能为空！"};
        int[] fields = {R.id.et_bank_name, R.id.et_name, R.id.et_address, R.id.et_card};
        for (int i = 0; i < fields.length; i++) {
            click(bank.findViewById(R.id.btn_save));
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            if (i == 0) {
                // the bank is picked from the list, as a typed name carries no bank id
                click(bank.findViewById(fields[i]));
                menu(0);
            } else {
                type(bank, fields[i], "x");
            }
        }
        assertFalse(server.server.user("13800000002").has("bank"));
    }
}
