/*
 * Collects identity card photos, a name and a card number and sends them to the server in one of
 * two modes, chosen by whether a "shopInfo" MakeUpShop arrives in the Intent. Without one, the
 * screen edits the user's own real-name record. It shows any earlier submission from
 * MyApplication's user info and locks the inputs unless that submission was rejected. With one,
 * the photos fill the legal person card fields of a shop form, which can be prefilled from a
 * "shop_manage" ShopManage, and submitting sends the whole form. Each picked photo goes through
 * UploadImageHelper and the presenter. getUploadImg then stores the returned path for the side
 * marked in frontFiles.
 */
package com.application.powercar.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.contract.SettingContract;
import com.application.powercar.helper.UploadImageHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.SettingPresenter;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.ui.activity.PhotoActivity;
import com.application.powercar.ui.dialog.MenuDialog;
import com.application.powercar.ui.dialog.MessageDialog;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.image.ImageLoader;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BankList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.MakeUpShop;
import com.briravan.network.bean.RealName;
import com.briravan.network.bean.ShopManage;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.view.RxToast;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealNameActivity extends MvpActivity implements SettingContract.View {
    @BindView(R.id.iv_right_id_card)
    ImageView ivRightIdCard;
    @BindView(R.id.iv_back_id_card)
    ImageView ivBackIdCard;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.titleBar4)
    TitleBar titleBar4;

    @MvpInject
    SettingPresenter presenter;
    private MakeUpShop makeUpShop;
    /**
     * Server path of the uploaded front image in personal mode. It stays null until it is loaded
     * from the saved record or set by an upload, and submission is refused while it is empty.
     */
    private String idCardPositive = null;
    /**
     * Server path of the back image in personal mode, filled and checked the same way as
     * idCardPositive.
     */
    private String idCardReverse = null;
    @BindView(R.id.btn_certification)
    Button btnCertification;
    /**
     * Marks which card side the pending upload is for. getUploadImg treats a non-empty frontFiles
     * as a front upload and anything else as a back upload. Both lists are cleared after every
     * upload result.
     */
    List<File> frontFiles = new ArrayList<>();
    List<File> backFiles = new ArrayList<>();
    /**
     * Optional "shop_manage" extra, read only in initData to prefill the shop mode photos.
     */
    private ShopManage shopManage = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Both extras are optional. A non-null makeUpShop switches the whole screen to shop mode,
        // here, in onClick and in getUploadImg.
        makeUpShop = (MakeUpShop) getIntent().getSerializableExtra("shopInfo");
        shopManage = (ShopManage) getIntent().getSerializableExtra("shop_manage");
        if (makeUpShop != null) {
            titleBar4.setTitle("法人认证");
            // The existing shop photos are shown and also copied into makeUpShop, so submitting
            // without picking new photos still passes the non-empty path checks in onClick.
            if (shopManage != null) {
                ImageLoader.with(this).loadWithHttp(shopManage.getShop_info().getLegal_person_id_card()).override(RxImageTool.b(150.0F), RxImageTool.a(110.0F)).into(ivRightIdCard);
                ImageLoader.with(this).loadWithHttp(shopManage.getShop_info().getLegal_person_id_card_behind()).override(RxImageTool.b(150.0F), RxImageTool.a(110.0F)).into(ivBackIdCard);

                makeUpShop.setLegal_person_id_card(shopManage.getShop_info().getLegal_person_id_card());
                makeUpShop.setLegal_person_id_card_behind(shopManage.getShop_info().getLegal_person_id_card_behind());
            }
        }

        // Personal mode with a saved record: show it and decide from its status whether it may be
        // changed. With no record, the inputs stay empty and editable.
        if (makeUpShop == null && MyApplication.getUserInfo().getReal_name_info() != null) {
            UserInfo.RealNameInfoBean real_name_info = MyApplication.getUserInfo().getReal_name_info();
            // 0: inputs locked, 1: inputs stay editable
            int status = 0;
            // Only statuses 0, 1 and 2 are handled. Any other value keeps the button's layout text
            // and leaves status at 0, so the inputs are still locked. For example, status 2 sets
            // status to 1, shows the rejection remark and keeps everything editable.
            switch (real_name_info.getStatus()) {
                case 0:
                    btnCertification.setText("审核中");
                    status = 0;
                    break;
                case 1:
                    btnCertification.setText("已认证");
                    status = 0;
                    break;
                case 2:
                    btnCertification.setText("重新上传");
                    status = 1;
                    showAuditFailDialog(real_name_info.getRemark());
                    break;

            }
            etName.setText(real_name_info.getReal_name());
            etNumber.setText(real_name_info.getId_card_number());
            // The saved paths are kept as they are, so resubmitting after a rejection without new
            // photos sends the old paths.
            idCardPositive = real_name_info.getId_card_positive();
            idCardReverse = real_name_info.getId_card_reverse();
            ImageLoader.with(this).load(real_name_info.getId_card_positive()).override(RxImageTool.b(150.0F), RxImageTool.a(110.0F)).into(ivRightIdCard);
            ImageLoader.with(this).load(real_name_info.getId_card_reverse()).override(RxImageTool.b(150.0F), RxImageTool.a(110.0F)).into(ivBackIdCard);
            // Locking also makes the submit button unclickable, so a pending or approved record
            // cannot be sent again from this screen.
            if (status == 0) {
                // setOnClickListener makes a view clickable again, so this lock holds only because
                // it runs after the views have been bound.
                ivBackIdCard.setClickable(false);
                ivRightIdCard.setClickable(false);
                etNumber.setEnabled(false);
                etName.setEnabled(false);
                btnCertification.setClickable(false);
            }
        }
    }



    @OnClick({R.id.iv_right_id_card, R.id.iv_back_id_card, R.id.btn_certification})
    public void onClick(View view) {
        // Both card images open the same menu. Position 0 goes to the camera after a permission
        // request, and position 1 goes to the gallery. The side travels either as the camera
        // request code or as the file list that gets filled.
        switch (view.getId()) {
            case R.id.iv_right_id_card://身份证带头像面
                new MenuDialog.Builder(RealNameActivity.this)
                        .setItems(Arrays.asList(getResources().getStringArray(R.array.choose_image)))
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String data) {
                                switch (position) {
                                    case 0://相机
                                        // Camera permission is requested on every pick. When it is
                                        // granted, the photo comes back through onActivityResult
                                        // rather than through this callback.
                                        XXPermissions.with(RealNameActivity.this)
                                                .permission("android.permission.CAMERA")
                                                .request(new OnPermission() {

                                                    @Override
                                                    public void hasPermission(List<String> granted, boolean isAll) {
                                                        // request code 1: front side
                                                        IDCardCamera.a(RealNameActivity.this.getActivity()).a(1);
                                                    }

                                                    @Override
                                                    public void noPermission(List<String> denied, boolean quick) {
                                                        // When quick is true, the user is sent to the app's
                                                        // permission settings. Otherwise only a hint toast
                                                        // is shown and nothing else happens.
                                                        if (quick) {
                                                            toast(R.string.common_permission_fail);
                                                            XXPermissions.gotoPermissionSettings(RealNameActivity.this, true);
                                                        } else {
                                                            toast(R.string.common_permission_hint);
                                                        }
                                                    }
                                                });
                                        break;
                                    case 1://图库
                                        PhotoActivity.start(getActivity(), new PhotoActivity.OnPhotoSelectListener() {
                                            @Override
                                            public void onSelected(List<String> data) {
                                                // Only the first selected image is used. Clearing
                                                // first leaves frontFiles holding just this file,
                                                // and that non-empty list is what makes getUploadImg
                                                // treat the result as the front side.
                                                frontFiles.clear();
                                                frontFiles.add(new File(data.get(0)));
                                                upload(new File(data.get(0)));
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        }).show();
                break;
            case R.id.iv_back_id_card://身份证国徽面
                new MenuDialog.Builder(RealNameActivity.this)
                        .setItems(Arrays.asList(getResources().getStringArray(R.array.choose_image)))
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String data) {
                                switch (position) {
                                    case 0://相机
                                        XXPermissions.with(RealNameActivity.this)
                                                .permission("android.permission.CAMERA")
                                                .request(new OnPermission() {

                                                    @Override
                                                    public void hasPermission(List<String> granted, boolean isAll) {
                                                        // request code 2: back side
                                                        IDCardCamera.a(RealNameActivity.this.getActivity()).a(2);
                                                    }

                                                    @Override
                                                    public void noPermission(List<String> denied, boolean quick) {
                                                        if (quick) {
                                                            toast(R.string.common_permission_fail);
                                                            XXPermissions.gotoPermissionSettings(RealNameActivity.this, true);
                                                        } else {
                                                            toast(R.string.common_permission_hint);
                                                        }
                                                    }
                                                });
                                        break;
                                    case 1://图库
                                        PhotoActivity.start(getActivity(), new PhotoActivity.OnPhotoSelectListener() {
                                            @Override
                                            public void onSelected(List<String> data) {
                                                // getUploadImg assigns this result to the back side
                                                // because it finds frontFiles empty. backFiles
                                                // itself is never consulted for that choice.
                                                clearList();
                                                backFiles.add(new File(data.get(0)));
                                                upload(new File(data.get(0)));
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        }).show();
                break;
            // Photos are checked first, then the name, then the number. The first failed check
            // shows a toast and returns, so only one error appears per tap. Input is not trimmed,
            // so whitespace-only text passes the checks.
            case R.id.btn_certification:
                String realName = etName.getText().toString();
                String idCardNumber = etNumber.getText().toString();

                if (makeUpShop == null) {
                    if (TextUtils.isEmpty(idCardPositive)) {
                        RxToast.e("身份证带头像面照片必须上传！");
                        return;
                    }

                    if (TextUtils.isEmpty(idCardReverse)) {
                        RxToast.e("身份证带国徽面照片必须上传！！");
                        return;
                    }

                    if (TextUtils.isEmpty(realName)) {
                        RxToast.e("身份证姓名不能为空！");
                        return;
                    }

                    if (TextUtils.isEmpty(idCardNumber)) {
                        RxToast.e("身份证号码不能为空！");
                        return;
                    }
                    // Personal mode sends the stored server paths, not local files. A successful
                    // response arrives in getIdCardInfo, which closes the screen.
                    presenter.saveIdCard(idCardPositive, idCardReverse, realName, idCardNumber);
                } else {
                    // Shop mode checks the paths held in makeUpShop. These were filled either from
                    // shop_manage in initData or by getUploadImg.
                    if (TextUtils.isEmpty(makeUpShop.getLegal_person_id_card())) {
                        RxToast.e("请上传法人身份证正面照片！");
                        return;
                    }

                    if (TextUtils.isEmpty(makeUpShop.getLegal_person_id_card_behind())) {
                        RxToast.e("请上传法人身份证反面照片！");
                        return;
                    }

                    if (TextUtils.isEmpty(realName)) {
                        RxToast.e("身份证姓名不能为空！");
                        return;
                    }

                    if (TextUtils.isEmpty(idCardNumber)) {
                        RxToast.e("身份证号码不能为空！");
                        return;
                    }
                    // Every value in this form is read from makeUpShop. Of these values, only the
                    // two card photo paths can have been changed by this screen.
                    Map<String, String> options = new HashMap<>();
                    options.put("shop_name", makeUpShop.getShop_name());
                    options.put("shop_type", String.valueOf(makeUpShop.getShop_type()));
                    options.put("kf_phone", makeUpShop.getKf_phone());
                    options.put("kf_qq", makeUpShop.getKf_qq());
                    options.put("trade_id", String.valueOf(makeUpShop.getTrade_id()));
                    options.put("province", String.valueOf(makeUpShop.getProvince()));
                    options.put("city", String.valueOf(makeUpShop.getCity()));
                    options.put("district", String.valueOf(makeUpShop.getDistrict()));
                    options.put("shop_address", String.valueOf(makeUpShop.getShop_address()));
                    options.put("legal_person_name", makeUpShop.getLegal_person_name());
                    options.put("legal_person_id_card", makeUpShop.getLegal_person_id_card());
                    options.put("legal_person_id_card_behind", makeUpShop.getLegal_person_id_card_behind());
                    options.put("contact_name", makeUpShop.getContact_name());
                    options.put("contact_phone", makeUpShop.getContact_phone());
                    options.put("license", makeUpShop.getLicense());
                    options.put("type_id", String.valueOf(makeUpShop.getType_id()));
                    // A successful submission comes back through getMakeUpShop.
                    presenter.makeUpShop2(options);
                }
                break;

        }

    }

    /**
     * Handles photos returned by the card camera. Other result codes and empty paths are ignored.
     * Request code 1 records the file in frontFiles and 2 in backFiles. Because getUploadImg reads
     * frontFiles when the upload result arrives, the file must be recorded before that result is
     * delivered.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17: result code of a photo taken with the ID card camera
        if (resultCode == 17) {
            String imagePath = IDCardCamera.a(data);
            if (!TextUtils.isEmpty(imagePath)) {

                if (requestCode == 1) {
                    File file = new File(imagePath);
                    upload(file);
                    frontFiles.add(file);
                } else if (requestCode == 2) {
                    clearList();
                    upload(new File(imagePath));
                    backFiles.add(new File(imagePath));
                }
            }
        }
    }

    /**
     * These SettingContract.View callbacks are never triggered by this screen's requests, so they
     * are left with empty bodies.
     */
    @Override
    public void checkCode() {

    }

    public void getCode() {

    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    /**
     * Results of presenter.uploadImage6 arrive here, and the side is chosen only by whether
     * frontFiles is empty. For example, a gallery pick for the back leaves frontFiles empty, so
     * the path goes to idCardReverse and into ivBackIdCard. Only the path is stored. The host is
     * prepended just for display.
     */
    @Override
    public void getUploadImg(UploadImage uploadImage) {

        if (makeUpShop == null) {
            if (frontFiles.size() == 0) {
                idCardReverse = uploadImage.getPath();
                ImageLoader.with(getActivity()).load(uploadImage.getHost() + uploadImage.getPath()).into(ivBackIdCard);
            } else {
                idCardPositive = uploadImage.getPath();
                ImageLoader.with(getActivity()).load(uploadImage.getHost() + uploadImage.getPath()).into(ivRightIdCard);
            }
            // Clearing after every result means the next pick starts with both lists empty and
            // sets its own side.
            clearList();
        } else {
            // Shop mode stores the path in makeUpShop's legal person card fields, which the submit
            // branch validates and sends.
            if (frontFiles.size() == 0) {
                makeUpShop.setLegal_person_id_card_behind(uploadImage.getPath());
                ImageLoader.with(getActivity()).override(RxImageTool.b(150.0F), RxImageTool.a(110.0F)).load(uploadImage.getHost() + uploadImage.getPath()).into(ivBackIdCard);
            } else {
                makeUpShop.setLegal_person_id_card(uploadImage.getPath());
                ImageLoader.with(getActivity()).override(RxImageTool.b(150.0F), RxImageTool.a(110.0F)).load(uploadImage.getHost() + uploadImage.getPath()).into(ivRightIdCard);
            }
            clearList();
        }
    }

    /**
     * Any successful real-name save ends the screen. The returned RealName is not read.
     */
    @Override
    public void getIdCardInfo(RealName realName) {
        killMyself();
    }

    @Override
    public void getBankBind(Object bind) {

    }

    @Override
    public void getBankList(BaseResult<BankList> bankList) {

    }

    @Override
    public void getAddressList(List<Address> addressList) {

    }

    @Override
    public void wxMobile(BaseResult<Authorize> authorizeBaseResult) {

    }

    @Override
    public void getAppVersion(BaseResult<AppVersion.DataBean> version) {

    }


    /**
     * Reached after the shop form is saved. The returned MakeUpShop is not read; only this
     * activity and HomeActivity are passed to RxActivityTool.a.
     */
    @Override
    public void getMakeUpShop(MakeUpShop makeUpShop) {
        RxActivityTool.a(this, HomeActivity.class);
    }

    /**
     * The presenter upload runs only once onImageReady hands back the compressed file. Its result
     * later reaches getUploadImg.
     */
    public void upload(File file) {
        UploadImageHelper.upload(this, file, new UploadImageHelper.uploadImageListener() {
            @Override
            public void onImageReady(File compressedFile) {
                presenter.uploadImage6(compressedFile);
            }
        });
    }

    @Override
    public void onComplete() {
        // The base completion handling runs first, then showComplete.
        super.onComplete();
        showComplete();
    }

    /**
     * 显示审核失败对话框
     */
    private void showAuditFailDialog(String remark) {
        // Shows the remark of the rejected record as the message. It is called only from initData,
        // for status 2.
        new MessageDialog.Builder(getActivity())
                .setTitle("审核失败")
                .setMessage(remark)
                 .setConfirm(getString(R.string.common_confirm))
                .setCancel(null)
                .show();
    }

/**
 * Resets both side markers. Called after every upload result so that a stale front entry cannot
 * redirect a later back upload.
 */
public void clearList(){
    frontFiles.clear();
    backFiles.clear();
}

}
