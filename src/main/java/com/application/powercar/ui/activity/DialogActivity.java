/*
 * 对话框演示 screen: each button in the layout is routed through one onClick switch, which builds,
 * shows and listens to one of the app's dialogs. Every dialog answer comes back as a toast, so the
 * screen keeps no state besides the fixed menu items. The bottom and centre menu buttons share
 * showMenu and differ only in the gravity set on the shown dialog. The wait button shows a loading
 * dialog and posts its own dismissal, and the custom button wires its OK button through the same
 * builder that shows it.
 */
package com.application.powercar.ui.activity;

import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyActivity;
import com.application.powercar.ui.dialog.AddressTestDialog;
import com.application.powercar.ui.dialog.DateDialog;
import com.application.powercar.ui.dialog.InputDialog;
import com.application.powercar.ui.dialog.MenuDialog;
import com.application.powercar.ui.dialog.MessageDialog;
import com.application.powercar.ui.dialog.TimeDialog;
import com.application.powercar.ui.dialog.UpdateDialog;
import com.application.powercar.ui.dialog.WaitDialog;
import com.hjq.base.BaseDialog;
import com.pelbelia.common.mob.MobUtils;

/**
 * 对话框演示: each button shows one of the app's dialogs and toasts what was chosen in it. The
 * toast buttons show the app's toast, and pay, for which the app has no dialog, says it is not
 * open yet. No screen of the app opens this one.
 */
public final class DialogActivity extends MyActivity {

    /**
     * Items shown by both menu buttons; the chosen item's text is what gets toasted.
     */
    private static final String[] MENU = {"选项 1", "选项 2", "选项 3"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dialog;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.btn_dialog_message, R.id.btn_dialog_input, R.id.btn_dialog_bottom_menu, R.id.btn_dialog_center_menu,
            R.id.btn_dialog_succeed_toast, R.id.btn_dialog_fail_toast, R.id.btn_dialog_warn_toast, R.id.btn_dialog_wait,
            R.id.btn_dialog_pay, R.id.btn_dialog_address, R.id.btn_dialog_date, R.id.btn_dialog_time,
            R.id.btn_dialog_update, R.id.btn_dialog_share, R.id.btn_dialog_custom})
    public void onClick(View v) {
        // The ids are the ones listed in @OnClick above, so a new button needs both a case here
        // and an entry in that list, or its taps never get here.
        switch (v.getId()) {
            case R.id.btn_dialog_message:
                // Two-button dialog; each button's callback toasts the same string resource as its
                // label, so the toast tells which one was pressed.
                new MessageDialog.Builder(this)
                        .setTitle("标题")
                        .setMessage("内容")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                toast(R.string.common_confirm);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                toast(R.string.common_cancel);
                            }
                        })
                        .show();
                break;
            case R.id.btn_dialog_input:
                // Input dialog prefilled with "内容"; on confirm the typed text itself is toasted,
                // which may be empty.
                new InputDialog.Builder(this)
                        .setTitle("标题")
                        .setContent("内容")
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                toast(content);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                toast(R.string.common_cancel);
                            }
                        })
                        .show();
                break;
            case R.id.btn_dialog_bottom_menu:
                // showMenu returns the dialog after show(), so the bottom gravity is applied to an
                // already shown dialog; the centre case keeps the dialog's default gravity.
                showMenu().setGravity(Gravity.BOTTOM);
                break;
            case R.id.btn_dialog_center_menu:
                showMenu();
                break;
            // The three toast buttons only show fixed text through the activity's toast; no dialog
            // is built.
            case R.id.btn_dialog_succeed_toast:
                toast("完成");
                break;
            case R.id.btn_dialog_fail_toast:
                toast("错误");
                break;
            case R.id.btn_dialog_warn_toast:
                toast("警告");
                break;
            case R.id.btn_dialog_wait:
                final BaseDialog waitDialog = new WaitDialog.Builder(this)
                        .setMessage(getString(R.string.common_loading))
                        .show();
                // The wait dialog has no button of its own; it is closed 2000 ms later by a posted
                // dismiss, whatever the user does.
                postDelayed(waitDialog::dismiss, 2000);
                break;
            case R.id.btn_dialog_pay:
                // Only a confirm text is set and the cancel text is passed as null; no listener is
                // set, so neither button leads to any further action here.
                new MessageDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("暂未开放")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(null)
                        .show();
                break;
            case R.id.btn_dialog_address:
                new AddressTestDialog.Builder(this)
                        .setTitle("选择地区")
                        .setListener(new AddressTestDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, String province, String city, String district,
                                                   String provinceId, String cityId, String districtId) {
                                // The ids handed back with the names are not used; only province,
                                // city and district names are joined, with no separator.
                                toast(province + city + district);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                toast(R.string.common_cancel);
                            }
                        })
                        .show();
                break;
            case R.id.btn_dialog_date:
                new DateDialog.Builder(this)
                        .setTitle("选择日期")
                        .setDate(System.currentTimeMillis())
                        .setListener(new DateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                // Year, month and day are each followed by their unit string from
                                // resources, and no padding is added to the numbers.
                                toast(year + getString(R.string.common_year) + month + getString(R.string.common_month)
                                        + day + getString(R.string.common_day));
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                toast(R.string.common_cancel);
                            }
                        })
                        .show();
                break;
            case R.id.btn_dialog_time:
                new TimeDialog.Builder(this)
                        .setTitle("选择时间")
                        .setListener(new TimeDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int hour, int minute, int second) {
                                // Numbers are joined with ":" without zero padding, so 9 h 5 min 0
                                // s shows as "9:5:0".
                                toast(hour + ":" + minute + ":" + second);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                toast(R.string.common_cancel);
                            }
                        })
                        .show();
                break;
            case R.id.btn_dialog_update:
                // Update dialog with a fixed version name, log text and download address; force
                // update is off.
                new UpdateDialog.Builder(this)
                        .setVersionName("2.0")
                        .setUpdateLog("更新内容")
                        .setForceUpdate(false)
                        .setDownloadUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.application.briravan")
                        .show();
                break;
            case R.id.btn_dialog_share:
                // Sharing is left entirely to MobUtils with this activity as context.
                MobUtils.shareUrl(this);
                break;
            case R.id.btn_dialog_custom:
                // The builder is kept in a final local because the OK button's listener has to
                // dismiss the dialog through it; the button is looked up on the builder before
                // show().
                final BaseDialog.Builder custom = new BaseDialog.Builder(this)
                        .setContentView(R.layout.dialog_custom)
                        .setAnimStyle(BaseDialog.AnimStyle.IOS);
                custom.findViewById(R.id.btn_dialog_custom_ok).setOnClickListener(view -> custom.dismiss());
                custom.show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds and shows the menu and returns the shown dialog, so callers can still change it, as
     * the bottom-menu case does with gravity.
     */
    private BaseDialog showMenu() {
        return new MenuDialog.Builder(this)
                .setList(MENU)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String item) {
                        toast(item);
                    }
                })
                .show();
    }
}
