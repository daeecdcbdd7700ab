/*
 * Lets the user rate an order, write a text review, attach photos and submit it all through the
 * injected OrderPresenter. initView fills the header from the launching Intent's "name" and "img"
 * extras and sets up a three-column photo grid shown from imagePaths. Photos come from the camera
 * or a picker and pass through UploadImageHelper, then the presenter's uploadImage5. The
 * presenter's getUploadImg callback appends the returned path to imagePaths and refreshes the
 * grid. Pressing release sends imagePaths and the current score, with the Intent's "shop_id" and
 * "order_id" extras, to the presenter and closes the screen.
 */
package com.application.powercar.ui.activity.mine.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.OrderContract;
import com.application.powercar.helper.UploadImageHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.other.AppConfig;
import com.application.powercar.presenter.OrderPresenter;
import com.application.powercar.ui.activity.PhotoActivity;
import com.application.powercar.ui.dialog.MenuDialog;
import com.bumptech.glide.Glide;
import com.example.rxbus.RxBus;
import com.google.gson.Gson;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.briravan.network.bean.BargainOrderDetails;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.CancelNormal;
import com.briravan.network.bean.CancelService;
import com.briravan.network.bean.GeneralOrderDetails;
import com.briravan.network.bean.MerchandiseOrder;
import com.briravan.network.bean.OnlineOrder;
import com.briravan.network.bean.OnlineOrderDetails;
import com.briravan.network.bean.OrdereValuation;
import com.briravan.network.bean.Service0rder;
import com.briravan.network.bean.ServiceOrderDetails;
import com.briravan.network.bean.TotalOrder;
import com.briravan.network.bean.UploadImage;
import com.vondear.rxtool.RxImageTool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderEvaluationActivity extends MvpActivity implements OrderContract.View {

    @BindView(R.id.iv_order_img)
    ImageView ivOrderImg;
    @BindView(R.id.rb_order_score)
    RatingBar rbOrderScore;
    @BindView(R.id.et_evaluation)
    EditText etEvaluation;
    @BindView(R.id.iv_add_image)
    ImageView ivAddImage;
    @BindView(R.id.rb_service_score)
    RatingBar rbServiceScore;
    @BindView(R.id.rb_artitued_score)
    RatingBar rbArtituedScore;
    @BindView(R.id.rl_image)
    RecyclerView rlImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Reused for every submit, so each press overwrites the same eight keys instead of building a
     * new map.
     */
    private Map<String, String> evaluationParams = new HashMap<>();
    /**
     * Last rating reported by rbArtituedScore, and the only rating sent on submit; it stays 5 if
     * the user never touches that bar.
     */
    private float score = 5;
    @MvpInject
    OrderPresenter orderPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_evaluation;
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        tvName.setText(intent.getStringExtra("name"));
        // The "img" extra is a relative path appended to the fixed host prefix; if the extra is
        // missing, the URL ends in the text "null".
        Glide.with(getContext())
                .load("http://images.example/" + intent.getStringExtra("img"))
                .override(RxImageTool.b(100f), RxImageTool.b(100f))
                .into(ivOrderImg);
        // Only this bar writes score; the value is read when the release button is pressed.
        rbArtituedScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                score = rating;
            }
        });
        // Three photos per row, so the four-photo point where getUploadImg hides the add button
        // fills one row plus one cell.
        rlImage.setLayoutManager(new GridLayoutManager(this,3));
        // onCreateViewHolder only delegates to createItemViewHolder, whose holder loads its image
        // by position when bound.
        imageAdapter=new MyRecyclerViewAdapter<String>(this) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                return  createItemViewHolder(viewGroup, viewType);
            }

            @NonNull
            public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_img_item, parent, false);
                return new ViewHolder(root){
                    @Override
                    public void onBindView(int position) {
                        // Each item is a server path, loaded with the same host prefix as the
                        // order image and center-cropped to RxImageTool.b(110f) on each side.
                        ImageView ivImage=itemView.findViewById(R.id.iv_comment_img);
                        Glide.with(itemView.getContext())
                                .load("http://images.example/"+getData().get(position))
                                .override(RxImageTool.b(110f), RxImageTool.b(110f))
                                .centerCrop()
                                .into(ivImage);
                    }
                };
            }
        };
        // The grid starts empty; entries are added only in getUploadImg, followed by
        // notifyDataSetChanged.
        imageAdapter.setData(imagePaths);
        rlImage.setAdapter(imageAdapter);
    }

    /**
     * Server paths of uploaded photos in upload order, serialized into the "images" field on
     * submit.
     */
    List<String> imagePaths = new ArrayList<>();
    MyRecyclerViewAdapter<String> imageAdapter;
    @OnClick({R.id.iv_back, R.id.tv_release_evaluation, R.id.iv_add_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_release_evaluation:
                Intent intent = getIntent();
                String content = etEvaluation.getText().toString();
                // A missing shop_id extra is sent as "0", while a missing order_id is put into the
                // map as null.
                String shopId = intent.getStringExtra("shop_id") == null ? "0" : intent.getStringExtra("shop_id");
                evaluationParams.put("shop_id", shopId);
                evaluationParams.put("order_id", intent.getStringExtra("order_id"));
                evaluationParams.put("content", content);
                // The same score fills all four score fields; for example, a rating of 3.5 sends
                // "3.5" for tire, maintain, beauty and install.
                evaluationParams.put("tire_score", String.valueOf(score));
                evaluationParams.put("maintain_score", String.valueOf(score));
                evaluationParams.put("beauty_score", String.valueOf(score));
                evaluationParams.put("install_score", String.valueOf(score));
                // Gson turns the list into a JSON array string; for example, paths a.jpg and b.jpg
                // become ["a.jpg","b.jpg"], and with no photos the value is [].
                String jsonImgData = new Gson().toJson(imagePaths);
                evaluationParams.put("images", jsonImgData);
                // The toast and finish follow this call directly, and nothing in this class waits
                // for the submit's outcome.
                orderPresenter.submitEvaluation(evaluationParams);
                toast("评价成功");
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add_image:
                // Position 0 of the choose_image list starts the camera after a permission check,
                // position 1 opens the photo picker, and any other position does nothing.
                new MenuDialog.Builder(this)
                        .setList(Arrays.asList(getResources().getStringArray(R.array.choose_image)))
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String data) {
                                switch (position) {
                                    case 0:
                                        // 先判断有没有相机权限
                                        XXPermissions.with(getActivity())
                                                .permission(Manifest.permission.CAMERA)
                                                .request(new OnPermission() {

                                                    @Override
                                                    public void hasPermission(List<String> granted, boolean isAll) {
                                                        launchCamera();
                                                    }

                                                    @Override
                                                    public void noPermission(List<String> denied, boolean quick) {
                                                        // When quick is true, the failure toast is followed
                                                        // by opening the app's permission settings;
                                                        // otherwise only a hint toast is shown.
                                                        if (quick) {
                                                            toast(R.string.common_permission_fail);
                                                            XXPermissions.gotoPermissionSettings(getActivity(), true);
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
                                                // Only the first selected path is uploaded, even if
                                                // the picker returns several.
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
                        }).show();
                break;
        }
    }

    /**
     * 激活相机操作
     */
    private void launchCamera() {
        // 创建拍照跳转
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断是否有相机
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // createTempFile already creates the empty file, so null here comes from the
            // IOException branch in createImageFile.
            File imageFile = createImageFile();
            if (imageFile == null || !imageFile.exists()) {
                toast(R.string.photo_picture_error);
                return;
            }
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= 24) {
                imageUri = FileProvider.getUriForFile(this, AppConfig.getPackageName() + ".provider", imageFile);
            } else {
                imageUri = Uri.fromFile(imageFile);
            }
            // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The camera writes into imageFile through EXTRA_OUTPUT, so the result Intent is not
            // read; a cancel deletes the empty temp file, and other result codes leave it in
            // place.
            startActivityForResult(takePictureIntent, new BaseActivity.ActivityCallback() {

                @Override
                public void onActivityResult(int resultCode, @Nullable Intent data) {
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            upload(imageFile);
                            break;
                        case Activity.RESULT_CANCELED:
                            imageFile.delete();
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            toast(R.string.photo_launch_fail);
        }
    }

    /**
     * 创建临时的拍照文件
     */
    private File createImageFile() {
        // 优先使用相机目录，无法创建时使用外部存储根目录
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "Camera");
        // mkdirs runs only when DCIM/Camera is absent or is not a directory; if it fails, the
        // external storage root is used instead.
        if (!storageDir.exists() || !storageDir.isDirectory()) {
            if (!storageDir.mkdirs()) {
                storageDir = Environment.getExternalStorageDirectory();
            }
        }
        try {
            // The name is "IMG", a generated number, then ".jpg"; on IOException null is returned,
            // which launchCamera reports as a picture error.
            return File.createTempFile("IMG", ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shared by the camera and picker paths; the presenter uploads the File that UploadImageHelper
     * hands back, and the server path arrives later through getUploadImg.
     */
    public void upload(File file) {
        UploadImageHelper.upload(this, file, new UploadImageHelper.uploadImageListener() {
            @Override
            public void onImageReady(File file) {
                orderPresenter.uploadImage5(file);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Runs every time the screen pauses, including while the camera or picker activity is in
        // front.
        RxBus.getInstance().dispose();
        super.onPause();
    }

    /**
     * This and the following OrderContract.View callbacks up to getUploadImg have empty bodies;
     * this screen acts only on upload results.
     */
    @Override
    public void ProductConfirmation(String m) {

    }

    @Override
    public void onlineOrder(BaseResult<OnlineOrder.DataBeanX> data, boolean isLoadMore) {

    }

    @Override
    public void totalOrder(BaseResult<TotalOrder.DataBeanX> data, boolean isLoadMore) {

    }

    @Override
    public void bargainOrderList(BaseResult<OnlineOrder.DataBeanX> data, boolean isLoadMore) {

    }

    @Override
    public void getService0rder(BaseResult<Service0rder.DataBeanX> data, boolean isLoadMore) {

    }

    @Override
    public void cancelUpOrder(String m) {

    }

    @Override
    public void reFund(String m) {

    }

    @Override
    public void deliveryUpOrder(String m) {

    }

    @Override
    public void confirmUpOrder(String m) {

    }

    @Override
    public void getMerchandiseOrder(BaseResult<MerchandiseOrder.DataBeanX> data) {

    }

    @Override
    public void getGeneralOrderDetails(BaseResult<GeneralOrderDetails.DataBean> data) {

    }

    @Override
    public void getOnlineOrderDetails(BaseResult<OnlineOrderDetails.DataBean> data) {

    }

    @Override
    public void getServiceOrderDetails(BaseResult<ServiceOrderDetails.DataBean> data) {

    }

    @Override
    public void bargainOrderInfo(BaseResult<BargainOrderDetails> data) {

    }

    @Override
    public void cancelBargainOrder(String m) {

    }

    @Override
    public void confirmBargainOrder(String m) {

    }

    @Override
    public void deliveryBargainOrder(String m) {

    }

    @Override
    public void getOrdereValuation(BaseResult<OrdereValuation> data) {

    }

    @Override
    public void getCancelNormal(BaseResult<CancelNormal> data) {

    }

    @Override
    public void getCancelService(BaseResult<CancelService> data) {

    }

    @Override
    public void serviceConfirmation(String m) {

    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {
        // Called once per finished upload; the returned server path is appended and the whole grid
        // is redrawn.
        imagePaths.add(uploadImage.getPath());
        imageAdapter.notifyDataSetChanged();
        // The add button is hidden exactly when the fourth photo arrives, and nothing in this
        // class shows it again.
        if(imagePaths.size()==4){
            ivAddImage.setVisibility(View.GONE);
        }
    }

}
