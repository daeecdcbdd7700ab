/*
 * Live-stream setup screen: shows a camera preview, lets the user choose a cover photo from the
 * camera or gallery, enter a stream name and, for members only, pick goods, then asks the
 * presenter to start the stream. onCreate makes sure the camera permission is held before init
 * adds the preview view. initData asks the presenter whether a room is still open and closes it if
 * so. A chosen photo goes through UploadImageHelper to presenter.uploadImage2, and getUploadImg
 * stores the uploaded path that the start button requires. Starting shows a loading state until
 * startAlive opens PlayerActivity with the returned info.
 */
package com.application.powercar.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.contract.CameraContract;
import com.application.powercar.helper.CameraUtils;
import com.application.powercar.helper.UploadImageHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.other.AppConfig;
import com.application.powercar.presenter.CameraPresenter;
import com.application.powercar.ui.activity.mine.shop.LiveChooseGoodsActivity;
import com.application.powercar.ui.dialog.MenuDialog;
import com.application.powercar.widget.CameraSurfaceView;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.briravan.network.bean.AddRoomMember;
import com.briravan.network.bean.AliveGood;
import com.briravan.network.bean.AliveInfo;
import com.briravan.network.bean.AliveList;
import com.briravan.network.bean.BuyGifts;
import com.briravan.network.bean.CreateRoom;
import com.briravan.network.bean.Gift;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.OrderBeans;
import com.briravan.network.bean.Recharge;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserGifts;
import com.briravan.network.bean.UserSign;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.view.RxToast;
import com.tencent.liteav.PlayerActivity;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class CameraTestActivity extends MvpActivity implements CameraContract.View {
    @MvpInject
    CameraPresenter presenter;
    @BindView(R.id.sv_camera)
    FrameLayout mAspectLayout;//显示相机的SurfaceView
    @BindView(R.id.iv_show_img)
    ImageView ivShowImg;//直播封面
    @BindView(R.id.et_live_name)
    EditText etLiveName;//直播名字
    @BindView(R.id.add_img)
    ImageView addImg;
    private CameraSurfaceView cameraView;
    /**
     * Set only by init and the permission-result handler; onResume starts the preview only when it
     * is true.
     */
    private boolean cameraPermissionGranted;
    /**
     * Stays null until goods are chosen, and is then passed to fetchAliveInfo as it is.
     */
    private String goodsIds = null;
    /**
     * Server path of the uploaded cover, without the host; null blocks starting the stream.
     */
    private String coverPath = null;
    /**
     * Defaults to 1, and the goods result falls back to 1 when its extra is missing.
     */
    private int goodsType = 1;
    private boolean isMember = false;//是否是会员
    private int liveType = 0;//0是普通主播 1是会员主播

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the permission already held, init runs at once; otherwise it runs when the request
        // is granted, and a denial closes the screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            init();
        } else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            init();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            RxToast.e("打开相机失败！");
                            finish();
                        }
                    });
        }
    }

    @Override
    protected void initView() {
        // Level 0 is an ordinary streamer; any other level, e.g. 2, counts as a member with
        // liveType 1.
        if (MyApplication.getUserInfo().getLevel() == 0) {
            liveType = 0;
            isMember = false;
        } else {
            liveType = 1;
            isMember = true;
        }
    }

    /**
     * Adds the preview surface to the frame and prepares CameraUtils, then sets the flag that
     * onResume checks.
     */
    public void init() {
        cameraView = new CameraSurfaceView(this);
        mAspectLayout.addView(cameraView);
        CameraUtils.init(this);
        cameraPermissionGranted = true;
    }

    @Override
    protected void initData() {
        presenter.checkAliveStatus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with its first result granted is handled; it sets the flag and runs
        // initView again.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionGranted = true;
            initView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview is started only here, so when init runs later than this call the preview
        // waits for the next onResume.
        if (cameraPermissionGranted) {
            CameraUtils.startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        CameraUtils.stopPreview();
    }

    @OnClick({R.id.iv_back, R.id.add_img, R.id.iv_show_img, R.id.tv_start_live, R.id.tv_choose_good, R.id.tv_choose_ticket})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_live://开始直播
                String liveName = etLiveName.getText().toString();
                // The cover is checked before the name; TextUtils.isEmpty only rejects a
                // zero-length name, so one made of spaces passes.
                if (TextUtils.isEmpty(coverPath)) {
                    RxToast.b("直播封面还未选择哟！");
                    return;
                } else if (TextUtils.isEmpty(liveName)) {
                    RxToast.b("直播名字还未填好哟！");
                    return;
                }
                // The loading state is cleared by showComplete in startAlive.
                showLoading();
                presenter.fetchAliveInfo(coverPath, liveName, goodsIds, goodsType, liveType);
                break;
            case R.id.iv_back://直接退出
                finish();
                break;
            case R.id.add_img://选择图片
            case R.id.iv_show_img:
                // Menu positions follow the choose_image array: 0 takes a photo, 1 picks from the
                // gallery.
                new MenuDialog.Builder(this)
                        .setList(Arrays.asList(getResources().getStringArray(R.array.choose_image)))
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String string) {
                                switch (position) {
                                    case 0:/*拍照*/
                                        XXPermissions.with(CameraTestActivity.this)
                                                .permission(Manifest.permission.CAMERA)
                                                .request(new OnPermission() {
                                                    @Override
                                                    public void hasPermission(List<String> granted, boolean isAll) {
                                                        openCamera();
                                                    }

                                                    @Override
                                                    public void noPermission(List<String> denied, boolean quick) {
                                                        // When quick is true the user is sent to the app's
                                                        // permission settings; otherwise only a hint is
                                                        // shown.
                                                        if (quick) {
                                                            toast(R.string.common_permission_fail);
                                                            XXPermissions.gotoPermissionSettings(CameraTestActivity.this, true);
                                                        } else {
                                                            toast(R.string.common_permission_hint);
                                                        }
                                                    }
                                                });
                                        break;
                                    case 1://从相册中选择
                                        PhotoActivity.start(getActivity(), new PhotoActivity.OnPhotoSelectListener() {
                                            @Override
                                            public void onSelected(List<String> data) {
                                                // Only the first selected path is used, so the list
                                                // must hold at least one entry.
                                                File file = new File(data.get(0));
                                                upload(file);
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
            case R.id.tv_choose_good:
                if (!isMember) {
                    RxToast.b("非会员不能选择商品");
                } else {
                    // Request code 1006 is matched in onActivityResult to receive the chosen
                    // goods.
                    RxActivityTool.a(this, LiveChooseGoodsActivity.class, 1006);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1006) {//选择完直播商品后跳转过来选择的商品id
            if (resultCode == RESULT_OK) {
                // Both extras overwrite earlier choices, so picking again replaces the previous
                // goods and type.
                goodsIds = data.getStringExtra("choose_alive_goods_ids");
                goodsType = data.getIntExtra("choose_alive_goods_type", 1);
            }
        }
    }

    private void openCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that handles image capture, the photo_launch_fail message is shown
        // instead.
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            File imageFile = createImageFile();
            // createTempFile creates an empty file, so exists() holds on success; null means
            // creation failed.
            if (imageFile != null && imageFile.exists()) {
                Uri imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(this, AppConfig.getPackageName() + ".provider", imageFile);
                } else {
                    imageUri = Uri.fromFile(imageFile);
                }
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(captureIntent, new BaseActivity.ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        // OK uploads the photo and a cancel deletes the empty placeholder; any
                        // other result code leaves the file in place.
                        switch (resultCode) {
                            case RESULT_OK:
                                upload(imageFile);
                                break;
                            case RESULT_CANCELED:
                                imageFile.delete();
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

    private File createImageFile() {
        // Photos go to DCIM/Camera; if that folder is missing and cannot be made, the external
        // storage root is used instead.
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if ((!storageDir.exists() || !storageDir.isDirectory()) && !storageDir.mkdirs()) {
            storageDir = Environment.getExternalStorageDirectory();
        }
        File imageFile = null;
        try {
            // Returns null when the file cannot be created, which openCamera reports with
            // photo_picture_error.
            imageFile = File.createTempFile("IMG", ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    public void upload(File file) {
        // The helper hands a file back through onImageReady, and that file is what the presenter
        // uploads.
        UploadImageHelper.upload(this, file, new UploadImageHelper.uploadImageListener() {
            @Override
            public void onImageReady(File file) {
                presenter.uploadImage2(file);
            }
        });
    }

    /* 上传照片返回 */
    @Override
    public void getUploadImg(UploadImage uploadImage) {
        // The preview loads host plus path, but only the path is kept in coverPath and later sent
        // with fetchAliveInfo.
        Glide.with(this).load(uploadImage.getHost() + uploadImage.getPath())
                .fitCenter()
                .override(RxImageTool.a(150.0F))
                .into(ivShowImg);
        coverPath = uploadImage.getPath();
    }

    /* 开始直播返回 */
    @Override
    public void startAlive(AliveInfo aliveInfo) {
        showComplete();
        Bundle bundle = new Bundle();
        // PlayerActivity receives the AliveInfo as a Serializable extra under the key aliveInfo.
        bundle.putSerializable("aliveInfo", aliveInfo);
        startActivity(new Intent(this, PlayerActivity.class).putExtras(bundle));
    }

    /* 检测是否有未关闭的直播间返回 */
    @Override
    public void checkAlive(AliveInfo aliveInfo) {
        // A null result means no room was left open, so nothing is closed.
        if (aliveInfo != null) {//如果有未关闭的直播间就先关闭直播间
            presenter.closeAliveRoom(aliveInfo.getId(), aliveInfo.getGroup_id());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_test;
    }

    /* 获取礼品返回 */
    @Override
    public void getGift(Gift gift) {
    }

    /* 加入房间成员返回 */
    @Override
    public void addRoomMember(AddRoomMember addRoomMember) {

    }

    /* 登录返回 */
    @Override
    public void login() {

    }

    /* 获取广告位返回 */
    @Override
    public void getAd(List<Index.AdsBean> list) {

    }

    /* 获取直播间列表返回 */
    @Override
    public void getAliveList(AliveList aliveList, boolean refresh) {

    }

    /* 关闭直播间返回 */
    @Override
    public void closeAlive() {

    }

    /* 解散房间返回 */
    @Override
    public void disRoom() {

    }

    /* 创建房间返回 */
    @Override
    public void createRoom(CreateRoom createRoom) {

    }

    /* 获取充值列表 */
    @Override
    public void getRecharge(Recharge recharge) {

    }

    /* 赠送礼物返回 */
    @Override
    public void giveGifts() {

    }

    /* 获取用户礼物列表 */
    @Override
    public void userGift(UserGifts userGifts) {
    }

    /* 购买礼物 */
    public void buyGifts(BuyGifts buyGifts) {

    }

    /* 创建充值订单 */
    @Override
    public void getRechargeBeans(OrderBeans orderBeans) {

    }

    /**
     * This and the other empty callbacks belong to CameraContract.View; this screen ignores their
     * results.
     */
    @Override
    public void getpayBeans(String payBeans) {
    }

    @Override
    public void getUserSign(UserSign Sign) {

    }

    @Override
    public void getAliveGoods(List<AliveGood> aliveGoods, boolean refresh) {

    }

}
