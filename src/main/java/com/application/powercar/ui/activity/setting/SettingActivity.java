/*
 * Builds the settings screen from nine include rows, each looked up by id, given a title from the
 * setting_title array and an index tag. onClick(View) then routes each row by that tag to another
 * screen, a toast, a version check, a cache clear or the dialer. The exit button asks for
 * confirmation first. On confirm it clears stored login and location keys, the in-memory user and
 * the IM session. As the presenter's view it acts only in getAppVersion, and every other contract
 * callback is empty.
 */
package com.application.powercar.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.contract.SettingContract;
import com.application.powercar.helper.CacheDataManager;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.SettingPresenter;
import com.application.powercar.ui.activity.WebActivity;
import com.application.powercar.ui.activity.login.NewForgetPasswordActivity;
import com.application.powercar.ui.dialog.MessageDialog;
import com.application.powercar.ui.dialog.UpdateDialog;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseDialog;
import com.hjq.image.ImageLoader;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BankList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.MakeUpShop;
import com.briravan.network.bean.RealName;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxSPTool;
import com.pelbelia.im.utils.ImMessageUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends MvpActivity implements View.OnClickListener, SettingContract.View {
    @MvpInject
    SettingPresenter presenter;
    ConstraintLayout personInfoItem;
    /**
     * Filled by SettingActivity_ViewBinding, which also routes this button's clicks to the
     * no-argument onClick.
     */
    @BindView(R.id.btn_exit_login)
    Button btnExitLogin;
    ConstraintLayout accountSafeItem;
    ConstraintLayout addressItem;
    ConstraintLayout privacyItem;
    ConstraintLayout aboutItem;
    ConstraintLayout inviteItem;
    ConstraintLayout versionItem;
    ConstraintLayout clearItem;
    ConstraintLayout qqItem;

    /**
     * Holds the rows in tag order 0 to 8. setItemTitles pairs entry i with title i and tag i, and
     * onClick(View) switches on that tag. The add order in initInclude, the title array and the
     * switch cases must therefore stay aligned.
     */
    List<View> itemViews;
    /**
     * This is the tv_right child of the clear row, and versionText is the tv_right child of the
     * version row.
     */
    TextView cacheSizeText;
    TextView versionText;
    @BindView(R.id.tv_xy)
    TextView tvXy;

    @Override
    protected int getLayoutId() {
        return R.layout.setting_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // This must run before setItemTitles, because it creates the itemViews list that
        // setItemTitles indexes.
        initInclude();
        setItemTitles(getResources().getStringArray(R.array.setting_title), R.id.item_title, itemViews);
        // Tapping the agreement text opens a fixed agreement page in WebActivity.
        tvXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.start(getContext(), "http://h5.vendor.example/" + "agreement");
            }
        });
    }

    public void initInclude() {
        // Each call builds a new list, so calling this again replaces the rows rather than
        // appending duplicates.
        itemViews = new ArrayList<>();
        personInfoItem = findViewById(R.id.ic_person_info);
        itemViews.add(personInfoItem);
        accountSafeItem = findViewById(R.id.ic_account_safe);
        itemViews.add(accountSafeItem);
        addressItem = findViewById(R.id.ic_address_manager);
        itemViews.add(addressItem);
        privacyItem = findViewById(R.id.ic_privacy);
        itemViews.add(privacyItem);
        aboutItem = findViewById(R.id.ic_about);
        itemViews.add(aboutItem);
        inviteItem = findViewById(R.id.ic_invite);
        itemViews.add(inviteItem);
        versionItem = findViewById(R.id.ic_version);
        versionText = versionItem.findViewById(R.id.tv_right);
        // The version row shows the string from RxDeviceTool.b, the same value getAppVersion
        // compares the server version against.
        versionText.setText(RxDeviceTool.b(getActivity()));
        itemViews.add(versionItem);
        clearItem = findViewById(R.id.ic_clear);
        cacheSizeText = clearItem.findViewById(R.id.tv_right);
        // The size is read once here and again by refreshCacheSize after a clear.
        cacheSizeText.setText(CacheDataManager.getTotalCacheSize(SettingActivity.this));
        itemViews.add(clearItem);
        qqItem = findViewById(R.id.ic_qq);
        itemViews.add(qqItem);
    }

    /**
     * View i gets tag i (a boxed Integer, later unboxed in onClick(View)), this activity as its
     * click listener, and titles[i] in its child with id titleId. views must hold at least
     * titles.length entries or get throws IndexOutOfBoundsException. Any extra views keep no tag
     * and no listener.
     */
    private void setItemTitles(String[] titles, Integer titleId, List<View> views) {
        for (int i = 0; i < titles.length; i++) {
            View view = views.get(i);
            view.setTag(i);
            view.setOnClickListener(this);
            ((TextView) view.findViewById(titleId)).setText(titles[i]);
        }
    }


    /**
     * Serves only the exit button. The rows go to onClick(View), which is a separate overload.
     */
    @OnClick(R.id.btn_exit_login)
    public void onClick() {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setTitle("温馨提示")
                .setMessage("退出登录后，将不能享受我们的服务，您确定退出吗？").setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Local state is cleared before leaving: four stored keys set to null, the
                        // application user dropped, then the IM client logged out.
                        RxSPTool.c(getContext(), "myToken", null);
                        RxSPTool.c(getContext(), "city_info", null);
                        RxSPTool.c(getContext(), "city_latitude", null);
                        RxSPTool.c(getContext(), "city_longitude", null);
                        MyApplication.setUserInfo(null);
                        ImMessageUtil.getInstance().logoutImClient();
                        // Navigation happens only after the clearing above, so the next screen
                        // starts with no token or user.
                        RxActivityTool.a(SettingActivity.this.getContext(), NewForgetPasswordActivity.class);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Empty contract callbacks: this screen never triggers them, so they only satisfy
     * SettingContract.View.
     */
    @Override
    public void checkCode() {

    }

    public void getCode() {

    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    @Override
    public void getAppVersion(BaseResult<AppVersion.DataBean> baseResult) {
        // Both versions are compared part by part, splitting on dots. For example, server "1.10"
        // against local "1.9" gives 10 > 9 in the second part, so the dialog opens. Missing parts
        // count as 0.
        if (compareVersion(baseResult.getData().getVersion_number(), RxDeviceTool.b(this)) > 0) {
            UpdateDialog.Builder builder = new UpdateDialog.Builder(this);
            builder.setVersionName("最新版本号：" + baseResult.getData().getVersion_number())
                    .setForceUpdate(baseResult.getData().getIs_update() == 1 ? true : false)
                    .setUpdateLog(baseResult.getData().getUpdate_content())
                    .setDownloadUrl(baseResult.getData().getDownload_adr()).show();
        } else {
            // Equal or lower server versions only show a toast.
            toast("已是最新版本");
        }
    }

    public static int compareVersion(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? versionPart(x[i]) : 0L;
            long q = i < y.length ? versionPart(y[i]) : 0L;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0L : Long.parseLong(digits);
    }

    @Override
    public void wxMobile(BaseResult<Authorize> authorizeBaseResult) {

    }

    @Override
    public void getIdCardInfo(RealName bean) {

    }

    @Override
    public void getBankList(BaseResult<BankList> baseResult) {

    }

    @Override
    public void getBankBind(Object o) {

    }

    @Override
    public void getAddressList(List<Address> addressList) {

    }

    @Override
    public void getUploadImg(UploadImage bean) {

    }

    @Override
    public void getMakeUpShop(MakeUpShop makeUpShop) {

    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer set in setItemTitles, and the cast unboxes it to pick the row.
        switch ((int) view.getTag()) {
            case 0:
                RxActivityTool.b(this, PersonalDataActivity.class);
                break;
            case 1:
                RxActivityTool.b(this, AccountSafeActivity.class);
                break;
            case 2:
                RxActivityTool.b(this, AddressActivity.class);
                break;
            case 3:
                // The privacy and invite rows only show a toast.
                toast("privacy");
                break;
            case 4:
                RxActivityTool.b(this, AboutActivity.class);
                break;
            case 5:
                toast("invite");
                break;
            case 6:
                // The result arrives later through getAppVersion, not as a return value here.
                presenter.loadAppVersion();
                break;
            case 7:
                // Clearing runs in a fixed order: a Glide call on the main thread, another on a
                // new thread, then ImageLoader and CacheDataManager.
                Glide.get(getActivity()).clearMemory();
                new Thread(this::clearGlideMemory).start();
                ImageLoader.clear(SettingActivity.this);
                CacheDataManager.clearAllCache(SettingActivity.this);
                // No completion signal exists, so the size label is re-read after a fixed 500 ms
                // wait.
                postDelayed(this::refreshCacheSize, 500L);
                break;
            case 8:
                // The support row dials a fixed number through callPhone.
                callPhone("4000000000");
                break;
        }
    }

    /**
     * This runs only on the plain thread started in case 7, off the main thread.
     */
    private void clearGlideMemory() {
        Glide.get(getActivity()).clearDiskCache();
    }

    /**
     * This recomputes the total from CacheDataManager, so the label reflects whatever the clearing
     * has finished by then.
     */
    private void refreshCacheSize() {
        cacheSizeText.setText(CacheDataManager.getTotalCacheSize(SettingActivity.this));
    }


    /**
     * 判断qq是否可用
     */
    public static boolean isQQInstall(Context context) {
        // Scans every installed package for an exact package-name match. A null or empty list
        // yields false.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }


    public void callPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }
}
