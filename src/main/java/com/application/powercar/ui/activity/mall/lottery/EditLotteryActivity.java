/*
 * Lets a user set up a prize draw: it collects two lists of up to four uploaded images, a prize
 * name and count, a draw type with its condition (an end time or a participant count) and a
 * description, then sends them to the presenter. Each image goes through one path: camera or
 * gallery, then upload(), then UploadImageHelper, then presenter.uploadImage3, and back through
 * getUploadImg. getUploadImg uses the shared uploadingCommodityImg flag to pick the list, so that
 * flag must be set before an upload starts. Releasing checks the inputs in a fixed order, fills
 * params and calls presenter.drawAdd2. The result arrives in drawAdd, which closes the screen only
 * on code 0.
 */
package com.application.powercar.ui.activity.mall.lottery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.LotteryContract;
import com.application.powercar.helper.UploadImageHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.other.AppConfig;
import com.application.powercar.presenter.LotteryPresenter;
import com.application.powercar.ui.activity.PhotoActivity;
import com.application.powercar.ui.dialog.DateDialog;
import com.application.powercar.ui.dialog.MenuDialog;
import com.application.powercar.ui.dialog.TimeDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.LotteryDetail;
import com.briravan.network.bean.LotteryList;
import com.briravan.network.bean.ShopDraw;
import com.briravan.network.bean.ShopLotteryList;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserDraw;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the View for LotteryContract. Only getUploadImg and drawAdd do any work here; the
 * other contract callbacks and onCheckedChanged have empty bodies.
 */
public class EditLotteryActivity extends MvpActivity
        implements CompoundButton.OnCheckedChangeListener
        , LotteryContract.View {
    @MvpInject
    LotteryPresenter presenter;

    @BindView(R.id.iv_edit_add)
    ImageView ivEditAdd;
    @BindView(R.id.iv_edit_shop)
    ImageView ivEditShop;

    @BindView(R.id.et_commodity_name)
    EditText etCommodityName;
    @BindView(R.id.et_commodity_industry)
    EditText etCommodityIndustry;
    @BindView(R.id.et_commodity_kc)
    EditText etCommodityKc;
    @BindView(R.id.et_commodity_now_price)
    EditText etCommodityNowPrice;
    @BindView(R.id.et_commodity_time)
    EditText etCommodityTime;
    @BindView(R.id.et_commodity_desc)
    EditText etCommodityDesc;

    @BindView(R.id.tv_lottery_condition)
    TextView tvLotteryCondition;

    @BindView(R.id.ry_commodity_img)
    RecyclerView ryCommodityImg;
    @BindView(R.id.ry_shop_img)
    RecyclerView ryShopImg;

    /**
     * Two adapters with the same item layout and the same binding. Each one draws its own path
     * list and hides or shows its own add button.
     */
    private MyRecyclerViewAdapter<String> commodityImgAdapter;
    private MyRecyclerViewAdapter<String> shopImgAdapter;

    /**
     * Each list holds the paths returned by the server, not full URLs. The bind code puts the
     * image host in front of a path, and the release step turns each list into JSON.
     */
    private List<String> commodityImgs = new ArrayList<>();
    private List<String> shopImgs = new ArrayList<>();

    /**
     * Hold the last date and time that passed both picker checks. They stay 0 until a time is
     * picked, and month is 1-based, as the picker gives it.
     */
    private int year, month, day, hour, minute;

    /**
     * Reused for every release attempt and cleared at the start of each one.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * Set by the button that opened the image menu and read later in getUploadImg. Tapping the
     * other add button before an upload returns changes which list receives that upload.
     */
    private boolean uploadingCommodityImg = false;//是否上传的是商品图片

    /**
     * Starts at 0 (nothing chosen yet) and becomes 1 or 2 only through the draw-type menu. Release
     * refuses to send while it is 0.
     */
    private int lotteryType = 0;//抽奖类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_lottery;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Uses a horizontal list, so the thumbnails sit in a single scrolling row.
        ryCommodityImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        commodityImgAdapter = new MyRecyclerViewAdapter<String>(this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_comment_img_item,parent,false)
                ) {
                    @Override
                    public void onBindView(int position) {
                        ImageView imageView = itemView.findViewById(R.id.iv_comment_img);
                        ImageView ivDelete = itemView.findViewById(R.id.iv_delete_icon);
                        ivDelete.setVisibility(View.VISIBLE);
                        // The stored path is joined to a fixed host to build the URL. Glide then
                        // loads it at a fixed square size and centre-crops it to fill the
                        // thumbnail.
                        Glide.with(itemView)
                                .load("http://images.example/" + getData().get(position))
                                .override(RxImageTool.b(110f), RxImageTool.b(110f))
                                .centerCrop().into(imageView);
                    }
                };
            }
        };
        // Deleting takes the item at the adapter position out of the activity's own list, then
        // refreshes the whole adapter. It also shows the add button again, because the list now
        // holds fewer than four images.
        commodityImgAdapter.setOnChildClickListener(R.id.iv_delete_icon, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                commodityImgs.remove(position);
                commodityImgAdapter.notifyDataSetChanged();
                ivEditAdd.setVisibility(View.VISIBLE);
            }
        });
        // The activity keeps changing commodityImgs directly and then calls notifyDataSetChanged,
        // so this list is the one both the adapter and the release step work from.
        commodityImgAdapter.setData(commodityImgs);
        ryCommodityImg.setAdapter(commodityImgAdapter);

        ryShopImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        shopImgAdapter = new MyRecyclerViewAdapter<String>(this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_comment_img_item,parent,false)
                ) {
                    @Override
                    public void onBindView(int position) {
                        ImageView imageView = itemView.findViewById(R.id.iv_comment_img);
                        ImageView ivDelete = itemView.findViewById(R.id.iv_delete_icon);
                        ivDelete.setVisibility(View.VISIBLE);
                        Glide.with(itemView)
                                .load("http://images.example/" + getData().get(position))
                                .override(RxImageTool.b(110f), RxImageTool.b(110f))
                                .centerCrop().into(imageView);
                    }
                };
            }
        };
        shopImgAdapter.setOnChildClickListener(R.id.iv_delete_icon, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                shopImgs.remove(position);
                shopImgAdapter.notifyDataSetChanged();
                ivEditShop.setVisibility(View.VISIBLE);
            }
        });
        shopImgAdapter.setData(shopImgs);
        ryShopImg.setAdapter(shopImgAdapter);
    }

    /**
     * One handler for the six clickable views. ll_industry_layout and et_commodity_industry share
     * a case, so tapping either the row or its field opens the draw-type menu.
     */
    @OnClick({R.id.ll_industry_layout, R.id.et_commodity_industry, R.id.iv_edit_add,
            R.id.iv_edit_shop, R.id.et_commodity_time, R.id.btn_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_shop:
                // Set before the menu opens so that getUploadImg, which runs later, adds the
                // upload to shopImgs and not to the prize list.
                uploadingCommodityImg = false;
                new MenuDialog.Builder(this)
                        .setList(Arrays.asList(getResources().getStringArray(R.array.choose_image)))
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String item) {
                                switch (position) {
                                    // Position 0 is the camera and position 1 is the gallery. This
                                    // follows the order of the choose_image array. Any other
                                    // position does nothing.
                                    case 0:
                                        // 动态申请权限
                                        XXPermissions.with(getActivity())
                                                .permission(Permission.CAMERA)
                                                .request(new OnPermission() {
                                                    @Override
                                                    public void hasPermission(List<String> granted, boolean isAll) {
                                                        // 打开相机
                                                        openCamera();
                                                    }

                                                    @Override
                                                    public void noPermission(List<String> denied, boolean quick) {
                                                        // When quick is true, the denial is treated as
                                                        // final, so after the toast the user is sent to the
                                                        // app's permission settings. Otherwise only a hint
                                                        // is shown.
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
                                        // Only the first selected path is used, so each pick adds
                                        // at most one image.
                                        PhotoActivity.start(getActivity(), new PhotoActivity.OnPhotoSelectListener() {
                                            @Override
                                            public void onSelected(List<String> data) {
                                                File file = new File(data.get(0));
                                                upload(file);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                        break;
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.iv_edit_add:
                // The same menu as the shop-image case, except that the flag is true here, so the
                // upload lands in commodityImgs.
                uploadingCommodityImg = true;
                new MenuDialog.Builder(this)
                        .setList(Arrays.asList(getResources().getStringArray(R.array.choose_image)))
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String item) {
                                switch (position) {
                                    case 0:
                                        // 动态申请权限
                                        XXPermissions.with(getActivity())
                                                .permission(Permission.CAMERA)
                                                .request(new OnPermission() {
                                                    @Override
                                                    public void hasPermission(List<String> granted, boolean isAll) {
                                                        // 打开相机
                                                        openCamera();
                                                    }

                                                    @Override
                                                    public void noPermission(List<String> denied, boolean quick) {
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
                                                File file = new File(data.get(0));
                                                upload(file);
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                        break;
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.et_commodity_time:
                // For a participant-count draw the field is typed directly, so no picker opens.
                // For type 1, and while no type is chosen, the date picker opens.
                if (lotteryType == 2) {
                    return;
                }
                new DateDialog.Builder(getActivity())
                        .setTitle(getString(R.string.date_title))
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .applyDefaults()
                        .setListener(new DateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int year_picker, int month_picker, int day_picker) {
                                // This Calendar captures the time at the moment the date is
                                // confirmed. The time dialog below compares against the same
                                // instance.
                                Calendar calendar = Calendar.getInstance();
                                // Picker months are 1-based and Calendar.MONTH is 0-based, hence
                                // the +1. A date is rejected if its year is earlier, or the year
                                // matches and the month is earlier, or the year and month match
                                // and the day is earlier. For example, the same year and month
                                // with a day one less than today is refused, while today itself
                                // passes.
                                if (year_picker < calendar.get(Calendar.YEAR) || (year_picker == calendar.get(Calendar.YEAR) && (month_picker < calendar.get(Calendar.MONTH) + 1 || (month_picker == calendar.get(Calendar.MONTH) + 1 && day_picker < calendar.get(Calendar.DAY_OF_MONTH))))) {
                                    RxToast.c("选择日期不能小于当前日期！");
                                    return;
                                }
                                // A rejected date returns before this line, so the date dialog
                                // stays open for another pick. Only an accepted date dismisses it
                                // and opens the time picker.
                                dialog.dismiss();
                                new TimeDialog.Builder(getActivity())
                                        .setTitle(getString(R.string.time_title))
                                        .setConfirm(getString(R.string.common_confirm))
                                        .setCancel(getString(R.string.common_cancel))
                                        .applyDefaults()
                                        .setListener(new TimeDialog.OnListener() {
                                            @Override
                                            public void onSelected(BaseDialog dialog, int hour_picker, int minute_picker, int second_picker) {
                                                // The time is checked only when the chosen date is
                                                // today, and an equal minute counts as too early.
                                                // With the captured time at 14:30, picking 14:30 is
                                                // refused and 14:31 is accepted. The seconds value
                                                // is ignored.
                                                if (year_picker == calendar.get(Calendar.YEAR)
                                                        && month_picker == calendar.get(Calendar.MONTH) + 1
                                                        && day_picker == calendar.get(Calendar.DAY_OF_MONTH)
                                                        && (hour_picker < calendar.get(Calendar.HOUR_OF_DAY)
                                                        || (hour_picker == calendar.get(Calendar.HOUR_OF_DAY)
                                                        && minute_picker <= calendar.get(Calendar.MINUTE)))) {
                                                    RxToast.c("选择时间不能小于当前时间！");
                                                    return;
                                                }
                                                // The fields change only after both checks pass, so
                                                // a rejected pick keeps the earlier accepted values.
                                                year = year_picker;
                                                month = month_picker;
                                                day = day_picker;
                                                hour = hour_picker;
                                                minute = minute_picker;
                                                // Numbers are shown without zero padding. Hour 9 and
                                                // minute 5 show as "9:5", with the month and day in
                                                // front.
                                                etCommodityTime.setText(month + "月" + day + " " + hour + ":" + minute);
                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {

                                            }
                                        })
                                        .show();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.ll_industry_layout:
            case R.id.et_commodity_industry:
                // Position 0 sets type 1 (draw at a time) and position 1 sets type 2 (draw at a
                // participant count). The chosen label is written to the field for any position.
                new MenuDialog.Builder(this)
                        .setItems(getResources().getStringArray(R.array.lottery_time))
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String item) {
                                // For a time draw the field cannot take focus, so a tap on it
                                // reaches the click handler and opens the pickers instead of a
                                // keyboard.
                                if (position == 0) {
                                    lotteryType = 1;
                                    tvLotteryCondition.setText("开奖时间");
                                    etCommodityTime.setFocusable(false);
                                    etCommodityTime.setFocusableInTouchMode(false);
                                    etCommodityTime.setHint("请选择开奖时间");
                                    dialog.dismiss();
                                } else if (position == 1) {
                                    lotteryType = 2;
                                    tvLotteryCondition.setText("开奖人数");
                                    // For a count draw the field becomes editable, and the click
                                    // handler returns early for type 2, so the user types the
                                    // number instead.
                                    etCommodityTime.setFocusableInTouchMode(true);
                                    etCommodityTime.setFocusable(true);
                                    etCommodityTime.setHint("人数");
                                    dialog.dismiss();
                                }
                                // The type is kept in lotteryType. This text is display only and
                                // is not sent in params.
                                etCommodityIndustry.setText(item);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            // The field values are read first, and then the checks run in a fixed order: prize
            // images, detail images, name, prize count, draw type, draw condition, description.
            // The first failing check shows a toast and stops the release.
            case R.id.btn_release:
                String name = etCommodityName.getText().toString();
                String nowPrice = etCommodityNowPrice.getText().toString();
                String desc = etCommodityDesc.getText().toString();
                String drawCondition = etCommodityTime.getText().toString();
                // An empty list means no upload has come back through getUploadImg for it yet.
                if (commodityImgs.size() == 0) {
                    RxToast.e("请选择奖品图片!");
                    return;
                }
                if (shopImgs.size() == 0) {
                    RxToast.e("请选择奖品详情图片!");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    RxToast.e("奖品名字不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(nowPrice)) {
                    RxToast.e("奖品份数不能为空!");
                    return;
                }

                // 0 means the draw-type menu was never used, so neither condition key could be
                // filled in.
                if (lotteryType == 0) {
                    RxToast.e("请选择开奖条件！");
                    return;
                }
                if (lotteryType == 2) {
                    if (TextUtils.isEmpty(drawCondition)) {
                        RxToast.e("开奖人数不能为空!");
                        return;
                    } else if (Integer.parseInt(nowPrice) > Integer.parseInt(drawCondition)) {
                        RxToast.e("中奖人数不能小于奖品份数！");
                        return;
                    }
                }
                if (lotteryType == 1) {
                    if (TextUtils.isEmpty(drawCondition)) {
                        RxToast.e("开奖时间不能为空!");
                        return;
                    }
                }
                if (TextUtils.isEmpty(desc)) {
                    RxToast.e("奖品描述不能为空!");
                    return;
                }

                // Each path list becomes a JSON array string, such as ["a.jpg","b.jpg"], so that
                // it fits in the string-to-string params map.
                Gson gson = new Gson();
                String imgs = gson.toJson(commodityImgs);
                String infoImgs = gson.toJson(shopImgs);
                // Clearing first makes the map hold only this attempt's keys.
                params.clear();
                params.put("title", name);

                params.put("win_num", nowPrice);
                // The type is sent as the string "1" or "2".
                params.put("type", String.valueOf(lotteryType));//1，时间到，2，人数到
                params.put("desc", desc);
                // Only the key that matches the draw type is put in. params is a field and is
                // cleared before each release, so after a failed release and a type change, a key
                // from the earlier attempt is not sent again.
                if (lotteryType == 2) {
                    params.put("maximum", drawCondition);
                }
                if (lotteryType == 1) {
                    // The date uses the stored picker values without zero padding. Month 3, day 7,
                    // hour 9 and minute 5 give the year followed by "-3-7 9:5".
                    String date = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                    params.put("end_time", date);
                }

                params.put("img", imgs);
                params.put("info_img", infoImgs);

                // This only sends the request. The screen stays open until drawAdd reports the
                // result.
                presenter.drawAdd2(params);
                break;
        }
    }

    // 打开拍照
    private void openCamera() {
        // Uses the system image capture action. The photo is written to a file that this method
        // creates and passes as EXTRA_OUTPUT.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle capture, a launch-failure toast is shown instead of starting an
        // intent with no receiver.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File imageFile = createImageFile();
            if (imageFile != null && imageFile.exists()) {
                Uri imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(this, AppConfig.getPackageName() + ".provider", imageFile);
                } else {
                    imageUri = Uri.fromFile(imageFile);
                }
                // Lets the camera app access the content URI it is given.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, new BaseActivity.ActivityCallback() {

                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        switch (resultCode) {
                            case Activity.RESULT_OK:
                                // On success the camera has filled the temp file, and it goes into
                                // the same upload path as a gallery pick.
                                upload(imageFile);
                                break;
                            case Activity.RESULT_CANCELED:
                                // createTempFile already made an empty file, so a cancelled
                                // capture deletes it. Other result codes leave the file in place.
                                imageFile.delete();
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

    // 创建图片文件
    private File createImageFile() {
        // Tries the public DCIM/Camera folder first and creates it if it is missing.
        File photoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!photoDir.exists() || !photoDir.isDirectory()) {
            // If the folder cannot be created, the file goes in the root of external storage
            // instead.
            if (!photoDir.mkdirs()) {
                photoDir = Environment.getExternalStorageDirectory();
            }
        }
        try {
            // createTempFile makes a new empty file with a unique name that starts with IMG and
            // ends in .jpg. This is why openCamera can check exists() right away.
            return File.createTempFile("IMG", ".jpg", photoDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returned only when file creation fails. openCamera then shows photo_picture_error.
        return null;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Unused on this screen, like the other empty contract callbacks below. This view only handles
     * upload results and the add result.
     */
    @Override
    public void getDrawList(BaseResult<LotteryList> data, boolean isClear) {

    }

    @Override
    public void getDrawListForShop(ShopLotteryList data, boolean isClear) {

    }

    @Override
    public void getDrawInfo(LotteryDetail data) {

    }

    @Override
    public void getUploadImg(UploadImage data) {
        // The flag still holds whichever add button was tapped last, and that decides which list
        // and which adapter get the new path.
        if (uploadingCommodityImg) {
            commodityImgs.add(data.getPath());
            commodityImgAdapter.notifyDataSetChanged();
            // The add button is hidden once a list holds exactly four images. Deleting an image
            // shows the button again, and the check is an equality, so a fifth image can
            // only be added while the button is still visible.
            if (commodityImgs.size() == 4) {
                ivEditAdd.setVisibility(View.GONE);
            }
        } else {
            shopImgs.add(data.getPath());
            shopImgAdapter.notifyDataSetChanged();
            if (shopImgs.size() == 4) {
                ivEditShop.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getDrawJoin(int num) {

    }

    /**
     * The server message is shown whatever the outcome. On a non-zero code the screen stays open
     * with all inputs kept, so the user can correct them and release again.
     */
    @Override
    public void drawAdd(BaseResult data) {
        toast(data.getMsg());
        // Code 0 is treated as success, and only then does the activity close.
        if (data.getCode() == 0) {
            killMyself();
        }
    }

    @Override
    public void getAddressList(List<Address> data) {
    }

    @Override
    public void getUsersDrawLog(List<UserDraw> data, boolean isClear) {

    }

    @Override
    public void shopDrawLog(List<ShopDraw> data) {

    }

    @Override
    public void doDraw(BaseResult data) {

    }

    //上传图片
    public void upload(File file) {
        // Hands the file to UploadImageHelper first. Only the file that the helper passes back in
        // onImageReady is sent to the presenter, and it may not be the same object as the one
        // passed in here.
        UploadImageHelper.upload(this, file, new UploadImageHelper.uploadImageListener() {
            @Override
            public void onImageReady(File file) {
                // Its result comes back through getUploadImg, which adds the returned path to the
                // list chosen by uploadingCommodityImg.
                presenter.uploadImage3(file);
            }
        });
    }

    /**
     * Returns the opposite of the base class setting, so this screen's status-bar behaviour is the
     * reverse of the default.
     */
    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }
}
