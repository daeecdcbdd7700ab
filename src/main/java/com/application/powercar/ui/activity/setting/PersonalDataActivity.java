/*
 * Shows the user's profile and collects edits to name, sex and avatar in pendingChanges, which is
 * sent in one request when save is pressed. On start the presenter loads user info, and
 * getUserInfo fills the rows. Each dialog confirmation writes both the row text and a key into the
 * map. An avatar comes from the camera or the photo picker, passes through UploadImageHelper and
 * the presenter's uploadImage6, and getUploadImg then shows the image and queues its path under
 * "avatar". The phone row is not edited here; it opens PhoneVerifyActivity with updateFlag 1.
 */
package com.application.powercar.ui.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.SettingContract;
import com.application.powercar.helper.UploadImageHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.other.AppConfig;
import com.application.powercar.presenter.SettingPresenter;
import com.application.powercar.ui.activity.PhotoActivity;
import com.application.powercar.ui.dialog.InputDialog;
import com.application.powercar.ui.dialog.MenuDialog;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.image.ImageLoader;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.hjq.widget.layout.SettingBar;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.Authorize;
import com.briravan.network.bean.BankList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.MakeUpShop;
import com.briravan.network.bean.RealName;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人资料
 */
public final class PersonalDataActivity extends MvpActivity implements SettingContract.View {

    @BindView(R.id.btn_save)
    Button btnSave;

    @BindView(R.id.iv_person_data_avatar)
    ImageView mAvatarView;  // 头像
    @BindView(R.id.sb_person_data_id)
    SettingBar mIDView;  // ID
    @BindView(R.id.sb_person_data_name)
    SettingBar mNameView;  // 姓名
    @BindView(R.id.sb_person_data_address)
    SettingBar mAddressView;  // 性别
    @BindView(R.id.sb_person_data_phone)
    SettingBar mPhoneView;  // 手机号码

    @MvpInject
    SettingPresenter settingPresenter;


    // 需要修改的内容
    private Map<String, String> pendingChanges = new HashMap<>();


    @Override
    protected void initData() {
    }

    /**
     * Only starts the request; the result arrives later through getUserInfo, so the rows keep
     * their layout defaults until then.
     */
    @Override
    protected void initView() {

        // 获取用户信息
        settingPresenter.loadUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    /**
     * Every clickable view on the screen routes here, and the switch dispatches on the view id.
     */
    @OnClick({ R.id.iv_person_data_avatar, R.id.fl_person_data_head, R.id.sb_person_data_name,
            R.id.sb_person_data_address, R.id.sb_person_data_phone,R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // An empty map means no row was changed, so the screen closes without any request.
                if(pendingChanges.isEmpty()){
                    finish();
                    return;
                }
                // Sends every queued key in one call. No finish follows, so the screen stays open
                // after the request.
                settingPresenter.updateInfo2(pendingChanges);
                break;
            case R.id.iv_person_data_avatar:
            case R.id.fl_person_data_head:
                // The avatar image and its frame open the same menu of image sources from
                // R.array.choose_image. Position 0 is the camera, 1 is the photo picker, and any
                // other position does nothing.
                new MenuDialog.Builder(this)
                        .setList(Arrays.asList(getResources().getStringArray(R.array.choose_image)))
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String text) {
                                switch (position) {
                                    case 0:
                                        // The camera is opened only after the CAMERA permission
                                        // request reports a grant; hasPermission calls takePhoto
                                        // without looking at the all flag.
                                        XXPermissions.with(PersonalDataActivity.this)
                                                .permission("android.permission.CAMERA")
                                                .request(new OnPermission() {
                                                    @Override
                                                    public void hasPermission(List<String> granted, boolean all) {
                                                        takePhoto();
                                                    }

                                                    @Override
                                                    public void noPermission(List<String> denied, boolean never) {
                                                        // When never is set, a failure toast is shown and
                                                        // the app's permission settings page is opened;
                                                        // otherwise only a hint toast is shown.
                                                        if (never) {
                                                            toast(R.string.common_permission_fail);
                                                            XXPermissions.gotoPermissionSettings(PersonalDataActivity.this, true);
                                                        } else {
                                                            toast(R.string.common_permission_hint);
                                                        }
                                                    }
                                                });
                                        break;
                                    case 1:
                                        PhotoActivity.start(getActivity(), new PhotoActivity.OnPhotoSelectListener() {
                                            @Override
                                            public void onSelected(List<String> data) {
                                                // Only the first selected path is used, and it goes
                                                // through the same upload step as a camera photo.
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
            case R.id.sb_person_data_name:
                // Edits the name in an input dialog prefilled with the current row text and
                // limited to 6 characters.
                new InputDialog.Builder(this)
                        .setTitle(getString(R.string.personal_data_name_hint))
                        .setContent(mNameView.getRightText())
                        // 限制字符数量
                        .setMaxLength(6)
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                // Confirming the same text queues nothing, so save can stay a
                                // no-op; a changed name updates the row at once and is queued
                                // under user_name.
                                if (!mNameView.getRightText().equals(content)) {
                                    mNameView.setRightText(content);
                                    pendingChanges.put("user_name", content);
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.sb_person_data_address:
                new MenuDialog.Builder(this)
                        .setList(Arrays.asList(getResources().getStringArray(R.array.sex)))
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String text) {
                                // Stores sex as a 1-based code from the menu position: the first
                                // item gives "1" and the second "2". getUserInfo reads it back as
                                // 1 for 男 and anything else for 女.
                                pendingChanges.put("sex", String.valueOf(position + 1));
                                mAddressView.setRightText(text);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                toast("取消了");
                            }
                        })
                        .show();
                break;
            case R.id.sb_person_data_phone:
                // The number changes through the account screen's flow, after a code sent to it.
                startActivity(new Intent(this, PhoneVerifyActivity.class).putExtra("updateFlag", 1));
                break;
            default:
                break;
        }
    }

    // 头像拍照
    private void takePhoto() {
        // 调用系统的拍照功能
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断是否有相机应用
        if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
            // 创建临时图片文件
            final File photoFile = createImageFile();
            // createImageFile returns null when no temp file could be made. Either null or a
            // missing file shows the picture error toast instead of launching the camera.
            if (photoFile != null && photoFile.exists()) {
                Uri imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(this, AppConfig.getPackageName() + ".provider", photoFile);
                } else {
                    imageUri = Uri.fromFile(photoFile);
                }
                // The read grant lets the camera app open the content Uri it receives as
                // EXTRA_OUTPUT, where it writes the full-size image.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // The camera writes into photoFile itself, so the result Intent is not read; on
                // success that file is uploaded.
                startActivityForResult(takePictureIntent, new BaseActivity.ActivityCallback() {

                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        switch (resultCode) {
                            case RESULT_OK:
                                upload(photoFile);
                                break;
                            // A cancelled capture deletes the temp file; other result codes leave
                            // it on disk.
                            case RESULT_CANCELED:
                                photoFile.delete();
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
     * 创建拍照用的临时图片文件
     */
    private File createImageFile() {
        // Uses DCIM/Camera in public external storage and creates it if needed. If mkdirs fails,
        // the root of external storage is used instead.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "Camera");
        if (!file.exists() || !file.isDirectory()) {
            if (!file.mkdirs()) {
                file = Environment.getExternalStorageDirectory();
            }
        }

        try {
            // createTempFile creates the empty file with a unique name such as IMG<digits>.jpg,
            // which is why takePhoto can check exists(). On IOException null is returned.
            return File.createTempFile("IMG", ".jpg", file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
    获取数据
     */

    @Override
    public void getUserInfo(UserInfo data) {

        ImageLoader.with(this)
                .loadWithHttp(data.getAvatar())
                .circle()
                .into(mAvatarView);

        // The ID row and the name row are both filled from getUser_name.
        mIDView.setRightText(data.getUser_name());
        mNameView.setRightText(data.getUser_name());
        // A sex code of 1 shows 男 and any other value shows 女, matching the position + 1 code that
        // the sex menu stores.
        mAddressView.setRightText(data.getSex() == 1 ? "男" : "女");
        mPhoneView.setRightText(data.getMobile());
    }

    @Override
    public void getUploadImg(UploadImage data) {
        showComplete();
        // The image is shown from host + path, but only the path is queued under avatar, so the
        // save request sends the relative path.
        ImageLoader.with(this)
                .loadWithHttp(data.getHost() + data.getPath())
                .circle()
                .into(mAvatarView);

        pendingChanges.put("avatar", data.getPath());
    }

    /**
     * From here on, the SettingContract.View callbacks have empty bodies; this screen handles only
     * getUserInfo and getUploadImg.
     */
    @Override
    public void getMakeUpShop(MakeUpShop data) {

    }

    @Override
    public void checkCode() {

    }

    @Override
    public void getBankList(BaseResult<BankList> data) {

    }

    @Override
    public void getBankBind(Object data) {

    }

    public void getCode() {

    }

    @Override
    public void getAppVersion(BaseResult<AppVersion.DataBean> data) {

    }

    @Override
    public void getAddressList(List<Address> data) {

    }

    @Override
    public void getIdCardInfo(RealName data) {

    }

    @Override
    public void wxMobile(BaseResult<Authorize> data) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler through
        // PersonalDataActivity_ViewBinding, which throws if a required view id is missing.
        ButterKnife.bind(this);
    }

    /**
     * 图片上传
     */
    public void upload(File file) {
        // UploadImageHelper calls onImageReady with the file to send. Only then is the presenter's
        // uploadImage6 called, and its result comes back through getUploadImg.
        UploadImageHelper.upload(this, file, new UploadImageHelper.uploadImageListener() {
            @Override
            public void onImageReady(File file) {
                settingPresenter.uploadImage6(file);
            }
        });
    }

}
