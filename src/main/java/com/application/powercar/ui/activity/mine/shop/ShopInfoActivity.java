/*
 * Collects a shop's contact name, contact phone, legal representative and business license photo,
 * checks them, and passes them on to RealNameActivity. A draft MakeUpShop arrives in the intent
 * and is filled in here; when an existing ShopManage also arrives, the form and the draft's
 * license are prefilled from it. A license photo comes from the camera (after the CAMERA
 * permission) or from PhotoActivity, goes through UploadImageHelper to presenter.uploadImage7, and
 * comes back in getUploadImg, which stores its path in the draft. Of the contract callbacks, only
 * getUploadImg does any work.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.ShopManageContract;
import com.application.powercar.helper.UploadImageHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.other.AppConfig;
import com.application.powercar.presenter.ShopManagePresenter;
import com.application.powercar.ui.activity.PhotoActivity;
import com.application.powercar.ui.activity.setting.RealNameActivity;
import com.application.powercar.ui.dialog.MenuDialog;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.image.ImageLoader;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.briravan.network.bean.IndustryCategory;
import com.briravan.network.bean.MakeUpShop;
import com.briravan.network.bean.ShopCategory;
import com.briravan.network.bean.ShopManage;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ShopInfoActivity extends MvpActivity implements ShopManageContract.View {

    /**
     * Despite its id, this field holds the contact name: initView fills it from getContact_name
     * and the submit handler reads it as contactName.
     */
    @BindView(R.id.et_company_industry)
    EditText etCompanyIndustry;
    /**
     * Holds the contact phone: it is filled from getContact_phone and read as contactPhone on
     * submit.
     */
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @MvpInject
    ShopManagePresenter presenter;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    @BindView(R.id.et_company_representative)
    EditText etCompanyRepresentative;
    @BindView(R.id.btn_shop_info)
    Button btnShopInfo;
    /**
     * Draft from the "shopInfo" extra; its license value is what the submit check reads and what
     * is forwarded to RealNameActivity.
     */
    private MakeUpShop makeUpShop;
    /**
     * Existing shop from the "shop_manage" extra; null when none was sent, in which case the form
     * starts empty and nothing is forwarded under that key.
     */
    private ShopManage shopManage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail_info;
    }

    @Override
    protected void initView() {
        // The draft is read whether or not a ShopManage came along; the prefill below writes the
        // license into it.
        makeUpShop = (MakeUpShop) this.getIntent().getSerializableExtra("shopInfo");
        shopManage = (ShopManage) this.getIntent().getSerializableExtra("shop_manage");
        if (shopManage != null) {
            etCompanyIndustry.setText(shopManage.getShop_info().getContact_name());
            etCompanyName.setText(shopManage.getShop_info().getContact_phone());
            ImageLoader.with(this).loadWithHttp(shopManage.getShop_info().getLicense())
                    .override(RxImageTool.b(120.0F), RxImageTool.a(80.0F))
                    .into(ivBusinessLicense);
            // Copying the stored license into the draft lets the license check on submit pass
            // without a new upload.
            makeUpShop.setLicense(shopManage.getShop_info().getLicense());
            etCompanyRepresentative.setText(shopManage.getShop_info().getLegal_person_name());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {
        showComplete();
        makeUpShop.setLicense(uploadImage.getPath());
        ImageLoader.with(getContext()).loadWithHttp(uploadImage.getHost() + uploadImage.getPath()).into(ivBusinessLicense);
    }

    /**
     * Both image sources end here. The helper calls back with a file when it is ready, and that
     * callback's file is the one presenter.uploadImage7 sends.
     */
    public void upload(File file) {
        UploadImageHelper.upload(this, file, new UploadImageHelper.uploadImageListener() {
            @Override
            public void onImageReady(File file) {
                presenter.uploadImage7(file);
            }
        });
    }

    /**
     * Implemented empty because the contract requires it; this screen reacts only to getUploadImg.
     */
    @Override
    public void getShopInfo(ShopManage shopManage) {

    }

    @Override
    public void getCategory(List<ShopCategory> categoryList) {

    }

    @Override
    public void getIndustry(List<IndustryCategory> categoryList) {

    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    @Override
    public void addCommodity() {

    }

    @Override
    public void getGoodsTypeArr(List<IndustryCategory> categoryList) {

    }

    @OnClick({R.id.btn_shop_info, R.id.iv_business_license})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_shop_info:
                String contactName = etCompanyIndustry.getText().toString();
                String contactPhone = etCompanyName.getText().toString();
                String legalPersonName = etCompanyRepresentative.getText().toString();
                // Checks run in a fixed order and stop at the first failure, so at most one toast
                // shows: contact name, contact phone, license, then legal person name. The license
                // check reads the draft, not a field, so it passes only after a prefill or a
                // successful upload.
                if (TextUtils.isEmpty(contactName)) {
                    RxToast.e("企业联系人姓名不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(contactPhone)) {
                    RxToast.e("企业联系人电话不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(makeUpShop.getLicense())) {
                    RxToast.e("请上传营业执照照片！");
                    return;
                }
                if (TextUtils.isEmpty(legalPersonName)) {
                    RxToast.e("法人代表不能为空！");
                    return;
                }
                // The draft is changed only after every check has passed.
                makeUpShop.setContact_name(contactName);
                makeUpShop.setContact_phone(contactPhone);
                makeUpShop.setLegal_person_name(legalPersonName);
                Intent intent = new Intent(getActivity(), RealNameActivity.class);
                // The existing shop is forwarded only when this screen received one.
                if (shopManage != null){
                    intent.putExtra("shop_manage",shopManage);
                }
                intent.putExtra("shopInfo", makeUpShop);
                startActivity(intent);
                // finish removes this screen from the back stack, so going back from
                // RealNameActivity does not return here.
                finish();

                break;
            case R.id.iv_business_license:
                // The position in the choose_image array picks the source: 0 asks for CAMERA and
                // then opens the camera, 1 opens the picker, and any other position does nothing.
                new MenuDialog.Builder(this)
                        .setList(Arrays.asList(getResources().getStringArray(R.array.choose_image)))
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String item) {
                                switch (position) {
                                    case 0:
                                        XXPermissions.with(getActivity())
                                                // 申请单个权限
                                                .permission("android.permission.CAMERA")
                                                .request(new OnPermission() {

                                                    @Override
                                                    public void hasPermission(List<String> granted, boolean isAll) {
                                                        launchCamera();
                                                    }

                                                    @Override
                                                    public void noPermission(List<String> denied, boolean quick) {
                                                        if (quick) {
                                                            toast(R.string.common_permission_fail);
                                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                            XXPermissions.gotoPermissionSettings(getActivity(), true);
                                                        } else {
                                                            // Shown for a denial that is not permanent; nothing
                                                            // is opened.
                                                            toast(R.string.common_permission_hint);
                                                        }
                                                    }
                                                });
                                        break;
                                    case 1:
                                        PhotoActivity.start(getActivity(), new PhotoActivity.OnPhotoSelectListener() {

                                            @Override
                                            public void onSelected(List<String> data) {
                                                // Only the first selected path is uploaded.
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
                        })
                        .show();
                break;
        }
    }

    /**
     * Starts the system camera with a fresh file as its output, then uploads that file on
     * RESULT_OK or deletes it on RESULT_CANCELED. It toasts photo_launch_fail when no app handles
     * the capture intent, and photo_picture_error when createImageFile returns null or the file
     * does not exist.
     */
    private void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            //创建图片文件
            File file = createImageFile();
            if (file != null && file.exists()) {
                final Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(this, AppConfig.getPackageName() + ".provider", file);
                } else {
                    uri = Uri.fromFile(file);
                }
                // Lets the camera app that receives the intent read the Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, new BaseActivity.ActivityCallback() {

                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        // Result codes other than OK and CANCELED leave the file on disk and
                        // upload nothing.
                        switch (resultCode) {
                            case Activity.RESULT_CANCELED:
                                // 删除图片
                                file.delete();
                                break;
                            case Activity.RESULT_OK:
                                upload(file);
                                break;
                            default:
                                break;
                        }
                    }
                });
            } else {
                toast(R.string.photo_picture_error);
            }
        } else {
            toast(R.string.photo_launch_fail);
        }
    }

    /**
     * Targets DCIM/Camera on public external storage and creates it if it is missing. If that path
     * exists as a plain file, or mkdirs fails, it falls back to the external storage root.
     * createTempFile inserts a unique part between "IMG" and ".jpg", so repeated shots do not
     * overwrite each other. It returns null on IOException, which launchCamera reports as a
     * picture error.
     */
    private File createImageFile() {
        File imageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File saveFile = new File(imageDirectory, "Camera");
        if (!saveFile.exists() || !saveFile.isDirectory()) {
            if (!saveFile.mkdirs()) {
                saveFile = Environment.getExternalStorageDirectory();
            }
        }
        try {
            return File.createTempFile("IMG", ".jpg", saveFile);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
