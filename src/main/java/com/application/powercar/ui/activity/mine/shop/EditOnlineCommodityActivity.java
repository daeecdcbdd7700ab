/*
 * Runs one screen that either creates a new online commodity or edits an existing one, chosen by
 * whether a "title" extra is present. initView builds three lists (main images, detail images and
 * selectable tags), and initData asks the presenter for the goods info (edit only), the categories
 * and the tags. Results come back through the contract view callbacks, which fill the shared lists
 * and fields. Picked photos are uploaded first, and the returned server paths go into the image
 * lists, routed by the UpCommodityImg flag. The release button checks every field in a fixed order
 * and sends the params map to addGoods or editUpGoods, and the screen closes when the callback
 * reports code 0.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.Manifest;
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.OnlineCommodityContract;
import com.application.powercar.helper.UploadImageHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.other.AppConfig;
import com.application.powercar.presenter.OnlineCommodityPresenter;
import com.application.powercar.ui.activity.PhotoActivity;
import com.application.powercar.ui.dialog.IndustryCategoryDialog;
import com.application.powercar.ui.dialog.MenuDialog;
import com.application.powercar.widget.FlowLayoutManager;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.briravan.network.bean.IndustryCategory;
import com.briravan.network.bean.OnLineCommodity;
import com.briravan.network.bean.OnlineDetails;
import com.briravan.network.bean.UploadImage;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing the contract view is how presenter results reach this screen: each override below
 * receives one kind of response. The checked-change listener method has an empty body.
 */
public class EditOnlineCommodityActivity extends MvpActivity implements CompoundButton.OnCheckedChangeListener, OnlineCommodityContract.View {

    /**
     * Injected by the MVP base via the annotation. It is used for the three loads in initData, for
     * image uploads in upload, and for the final add or edit request.
     */
    @MvpInject
    OnlineCommodityPresenter presenter;
    @BindView(R.id.tv_commodity_detail)
    EditText tvCommodityDetail;
    @BindView(R.id.ry_shop_img)
    RecyclerView ryShopImg;
    @BindView(R.id.iv_edit_add)
    ImageView ivEditAdd;
    @BindView(R.id.iv_edit_shop)
    ImageView ivEditShop;
    @BindView(R.id.ry_commodity_img)
    RecyclerView ryCommodityImg;
    @BindView(R.id.et_commodity_industry)
    EditText etCommodityIndustry;
    @BindView(R.id.ll_industry_layout)
    LinearLayout llIndustryLayout;
    @BindView(R.id.et_commodity_name)
    EditText etCommodityName;
    @BindView(R.id.et_online_commodity_desc)
    EditText etCommodityGg;
    @BindView(R.id.ry_online_commodity_label)
    RecyclerView ryOnlineCommodityLabel;
    @BindView(R.id.et_commodity_now_price)
    EditText etCommodityNowPrice;
    @BindView(R.id.et_commodity_price)
    EditText etCommodityPrice;
    @BindView(R.id.et_commodity_kc)
    EditText etCommodityKc;
    @BindView(R.id.et_commodity_sort)
    EditText etCommoditySort;
    @BindView(R.id.et_commodity_sn)
    EditText etCommoditySn;
    @BindView(R.id.btn_release)
    Button btnRelease;
    /**
     * Filled by getGoodsTypeArr and passed to the category dialog each time it opens, so it holds
     * whatever categories have arrived by then.
     */
    List<IndustryCategory> industryCategories = new ArrayList<>();
    @BindView(R.id.tb_edit)
    TitleBar tbEdit;
    /**
     * Each adapter gets its list once through setData. After that the activity changes
     * commodityImgs or shopImgs directly and then notifies the adapter.
     */
    private MyRecyclerViewAdapter<String> commodityImgAdapter;
    private MyRecyclerViewAdapter<String> shopImgAdapter;
    /**
     * These hold server paths returned by uploads or by the goods info, not local file paths. The
     * item binder prefixes a fixed base URL to each one.
     */
    private List<String> commodityImgs = new ArrayList<>();
    private List<String> shopImgs = new ArrayList<>();
    /**
     * label is every tag the server offers, in adapter order. checkedPosition holds indices into
     * label that are currently checked. oldTags are the tags of the commodity passed in, and
     * newTags are the tag ids that will be sent on release.
     */
    private List<OnLineCommodity.DataBean.TagsBean> label = new ArrayList<>();
    private List<Integer> checkedPosition = new ArrayList<>();
    private List<OnLineCommodity.DataBean.TagsBean> oldTags = new ArrayList<>();
    private List<String> newTags = new ArrayList<>();
    private MyRecyclerViewAdapter<OnLineCommodity.DataBean.TagsBean> labelAdapter;
    /**
     * Request fields collect here across the screen's life. type_id is put by the category dialog
     * or by the loaded goods info before release, and "id" is added only in edit mode.
     */
    private Map<String, String> params = new HashMap<>();
    // true while uploading commodity images, false while uploading detail images
    private boolean UpCommodityImg;
    /**
     * Comes from the "id" extra and stays null when the extra is absent.
     */
    private OnLineCommodity.DataBean commodity;
    /**
     * A non-empty title selects add mode on release; null or empty selects edit mode.
     */
    String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        // The layout id is handed to the base activity, which inflates it and binds the @BindView
        // fields.
        return R.layout.activity_edit_online_commodity;
    }

    @Override
    protected void initView() {
        // The only shown call that ends this loading state is showComplete in getOnlineGoodsInfo.
        showLoading();
        title = getIntent().getStringExtra("title");
        //接收到id
        commodity = (OnLineCommodity.DataBean) getIntent().getSerializableExtra("id");

        // Without a title extra, the bar shows the fixed edit heading.
        tbEdit.setTitle(TextUtils.isEmpty(title) ? "编辑商品" : title);
        if (commodity != null) {

            // The old tags are copied now so getOnlineTags can pre-check them once the full tag
            // list arrives.
            oldTags.addAll(commodity.getTags());
        }


        // Main images scroll horizontally in one row.
        ryCommodityImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        commodityImgAdapter = new MyRecyclerViewAdapter<String>(this) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                return createItemHolder(viewGroup, viewType);
            }

            @NonNull
            public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyRecyclerViewAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_img_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        ImageView ivCommentImg = (ImageView) itemView.findViewById(R.id.iv_comment_img);
                        ImageView ivDeletePhoto = (ImageView) itemView.findViewById(R.id.iv_delete_icon);
                        // The delete icon is shown on every bound item so any image can be
                        // removed.
                        ivDeletePhoto.setVisibility(View.VISIBLE);
                        // The image is requested at the size computed by RxImageTool.b(110f) in
                        // both dimensions and center-cropped.
                        Glide.with(itemView).load("http://images.example/" + getData().get(position)).override(RxImageTool.b(110f), RxImageTool.b(110f)).centerCrop().into(ivCommentImg);

                    }
                };
            }
        };
        // Removing by adapter position works because the adapter shows commodityImgs in the same
        // order. The add button comes back because the count is now below the cap of four enforced
        // in getUploadImg.
        commodityImgAdapter.setOnChildClickListener(R.id.iv_delete_icon, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                commodityImgs.remove(position);
                commodityImgAdapter.notifyDataSetChanged();
                ivEditAdd.setVisibility(View.VISIBLE);
            }
        });
        commodityImgAdapter.setData(commodityImgs);
        ryCommodityImg.setAdapter(commodityImgAdapter);


        // Detail images use the same horizontal row and item layout as the main images.
        ryShopImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        shopImgAdapter = new MyRecyclerViewAdapter<String>(this) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                return createItemHolder(viewGroup, viewType);
            }

            @NonNull
            public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyRecyclerViewAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_img_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        ImageView ivCommentImg = (ImageView) itemView.findViewById(R.id.iv_comment_img);
                        ImageView ivDeletePhoto = (ImageView) itemView.findViewById(R.id.iv_delete_icon);
                        ivDeletePhoto.setVisibility(View.VISIBLE);
                        Glide.with(itemView).load("http://images.example/" + getData().get(position))
                                .override(RxImageTool.b(110f), RxImageTool.b(110f))
                                .centerCrop().into(ivCommentImg);

                    }
                };
            }
        };
        // Same removal rule for detail images: drop the item at the tapped position, refresh, and
        // show the detail add button again.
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


        //标签
        ryOnlineCommodityLabel.setLayoutManager(new FlowLayoutManager(this, true));
        labelAdapter = new MyRecyclerViewAdapter<OnLineCommodity.DataBean.TagsBean>(this) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return createItemHolder(viewGroup, i);
            }

            @NonNull
            public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyRecyclerViewAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_online_label_item, null, false)) {
                    @Override
                    public void onBindView(int position) {
                        CheckBox tvText = (CheckBox) itemView.findViewById(R.id.tv_text);
                        tvText.setText(((OnLineCommodity.DataBean.TagsBean) getData().get(position)).getName());
                        // Every box starts unchecked; the positions in checkedPosition, kept in
                        // step with the taps below, are turned on.
                        tvText.setTextColor(getResources().getColor(R.color.color707070));
                        tvText.setChecked(false);
                        // An Integer compared to an int with == is unboxed, so this compares
                        // values. For example, with checkedPosition [0, 2], rows 0 and 2 bind as
                        // checked and blue, and every other row stays grey.
                        if (checkedPosition.size() != 0) {
                            for (Integer integer : checkedPosition) {
                                if (integer == position) {
                                    tvText.setTextColor(getResources().getColor(R.color.blueFF75C6FE));
                                    tvText.setChecked(true);
                                }
                            }
                        }
                    }
                };
            }
        };

        //标签
        labelAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

                // The clicked item view is the CheckBox itself. Its current checked state is taken
                // as the user's new choice, and the two lists below follow it.
                CheckBox shopGoodsLeftCheckBox = (CheckBox) itemView;

                // position indexes label directly, which holds because label is the adapter's
                // data.
                String id = label.get(position).getId();

                if (!shopGoodsLeftCheckBox.isChecked()) {
                    shopGoodsLeftCheckBox.setTextColor(getResources().getColor(R.color.color707070));
                    // A tag id lives in newTags, and its position in checkedPosition, only while
                    // its box is checked; the contains checks below keep them from being added
                    // twice.
                    newTags.remove(id);
                    // Integer.valueOf makes this remove the matching value; remove(int) would
                    // instead delete the element at that index.
                    checkedPosition.remove(Integer.valueOf(position));
                } else {

                    shopGoodsLeftCheckBox.setTextColor(getResources().getColor(R.color.blueFF75C6FE));
                    if (!newTags.contains(id)) {
                        newTags.add(id);
                    }
                    if (!checkedPosition.contains(position)) {
                        checkedPosition.add(position);
                    }


                }
            }

        });

        // label starts empty and is filled by getOnlineTags, which then refreshes this adapter.
        labelAdapter.setData(label);
        ryOnlineCommodityLabel.setAdapter(labelAdapter);


    }

    @Override
    @SuppressLint("CheckResult")
    protected void initData() {

        // Goods info is requested only when a commodity was passed in. Categories and tags are
        // always requested, and this code does not fix the order in which their callbacks arrive.
        if (commodity != null) {
            presenter.loadGoodsInfo(commodity.getId());
        }
        presenter.loadGoodsTypes();
        presenter.loadTags();
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

    }

    @OnClick({R.id.iv_edit_add, R.id.iv_edit_shop, R.id.btn_release, R.id.ll_industry_layout, R.id.et_commodity_industry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_add:
                // Set before the dialog opens so getUploadImg adds the uploaded path to the main
                // image list. The flag keeps whichever add button was tapped last.
                UpCommodityImg = true;
                new MenuDialog.Builder(this)
                        .setList(Arrays.asList(getResources().getStringArray(R.array.choose_image)))
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String string) {
                                // Position 0 opens the camera and position 1 the photo picker,
                                // matching the order of the choose_image string array.
                                switch (position) {
                                    case 0:

                                        // The camera is only started after the CAMERA permission
                                        // is granted.
                                        XXPermissions.with(getActivity())
                                                .permission(Manifest.permission.CAMERA)
                                                .request(new OnPermission() {

                                                    @Override
                                                    public void hasPermission(List<String> granted, boolean all) {
                                                        openCamera();
                                                    }

                                                    @Override
                                                    public void noPermission(List<String> denied, boolean quick) {
                                                        // quick is true when the request was refused
                                                        // straight away, so the system settings page is
                                                        // opened. Otherwise only a hint toast is shown.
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
                                                // the picker returned several.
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
            case R.id.iv_edit_shop:
                // False routes the next upload result to the detail image list.
                UpCommodityImg = false;
                new MenuDialog.Builder(this)
                        .setList(Arrays.asList(getResources().getStringArray(R.array.choose_image)))
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String string) {
                                switch (position) {
                                    case 0:

                                        XXPermissions.with(getActivity())
                                                .permission(Manifest.permission.CAMERA)
                                                .request(new OnPermission() {

                                                    @Override
                                                    public void hasPermission(List<String> granted, boolean all) {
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
                                        // The gallery branch for detail images matches the main
                                        // image one: the first selected file is uploaded.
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

            case R.id.btn_release:
                // Builds the tag string with a trailing comma that is cut off when the tags param
                // is put. For example, newTags ["3", "7"] gives "3,7," and sends "3,7".
                StringBuilder builder = new StringBuilder();

                for (String tags : newTags) {
                    builder.append(tags);
                    builder.append(",");
                }

                // etCommodityPrice is not read here; the only price sent is the current price
                // field.
                String name = etCommodityName.getText().toString();
                String now_price = etCommodityNowPrice.getText().toString();
                String descri = etCommodityGg.getText().toString();
                String type_id = etCommodityIndustry.getText().toString();
                String goods_sn = etCommoditySn.getText().toString();
                String sort = etCommoditySort.getText().toString();
                String storage = etCommodityKc.getText().toString();

                // The checks run in a fixed order: main images, detail images, name, price,
                // description, category text, tags, stock, sort value and item number. Only the
                // first failure shows a toast, and nothing is sent.
                if (commodityImgs.size() == 0) {
                    RxToast.e("请选择商品图片!");
                } else {
                    if (shopImgs.size() == 0) {
                        RxToast.e("请选择商品详情图片!");
                    } else {
                        if (TextUtils.isEmpty(name)) {
                            RxToast.e("商品名字不能为空!");
                        } else {
                            if (TextUtils.isEmpty(now_price)) {
                                RxToast.e("商品价格不能为空!");
                            } else {
                                if (TextUtils.isEmpty(descri)) {
                                    RxToast.e("商品简述不能为空!");
                                } else {
                                    // Only the category text is checked here. The type_id actually
                                    // sent is whatever the dialog or the loaded info put into
                                    // params.
                                    if (TextUtils.isEmpty(type_id)) {
                                        RxToast.e("商品分类不能为空!");
                                    } else {
                                        // builder is empty exactly when newTags is empty, so
                                        // passing this check guarantees the trailing-comma cut
                                        // below works on a string of at least one character.
                                        if (TextUtils.isEmpty(builder)) {
                                            RxToast.e("商品标签至少选择一个!");
                                        } else {
                                            if (TextUtils.isEmpty(storage)) {
                                                RxToast.e("商品库存不能为空!");
                                            } else {
                                                if (TextUtils.isEmpty(sort)) {
                                                    RxToast.e("商品排序值不能为空!");
                                                } else {
                                                    if (TextUtils.isEmpty(goods_sn)) {
                                                        RxToast.e("商品货号不能为空!");
                                                    } else {


                                                        // Gson turns each path list into a JSON array
                                                        // string, e.g. ["a.jpg","b.jpg"], which is sent as a
                                                        // single form value.
                                                        Gson gson = new Gson();

                                                        //商品图
                                                        String img_path = gson.toJson(commodityImgs);

                                                        //详情图
                                                        String info_path = gson.toJson(shopImgs);

                                                        params.put("goods_name", name);
                                                        params.put("goods_price", now_price);
                                                        params.put("goods_img", img_path);
                                                        params.put("goods_desc", descri);
                                                        params.put("goods_info", info_path);
                                                        // The shop id is read from the user info held by the
                                                        // application class at release time.
                                                        params.put("shop_id", String.valueOf(MyApplication.getUserInfo().getShop_id()));
                                                        params.put("goods_sn", goods_sn);
                                                        params.put("storage", storage);
                                                        params.put("sort", sort);

                                                        //去除最后一个逗号
                                                        params.put("tags", builder.substring(0, builder.length() - 1));

                                                            RxLogTool.a(builder.toString() + newTags.size() + ">>>>");

                                                        // The branch follows the title extra: a non-empty
                                                        // title adds a new commodity. Otherwise the edit
                                                        // request also carries the id of the commodity
                                                        // passed in, so this path relies on the "id" extra
                                                        // having been supplied.
                                                        if (!TextUtils.isEmpty(title)) {
                                                            presenter.addGoods(params);
                                                        } else {

                                                            //编辑是接收到id
                                                            params.put("id", String.valueOf(commodity.getId()));
                                                            presenter.editUpGoods(params);
                                                        }


                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                break;
            // The category text field and its surrounding row both open the same picker.
            case R.id.et_commodity_industry:
            case R.id.ll_industry_layout:
                new IndustryCategoryDialog.Builder(getActivity()).setList(industryCategories).setListener(new IndustryCategoryDialog.OnListener() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSelected(BaseDialog dialog, String province, String city, int proId,
                                  int cityId) {


                        // The text shows both level names, but only the second-level id (cityId)
                        // goes into type_id, replacing any value put by getOnlineGoodsInfo.
                        etCommodityIndustry.setText(province + " " + city);

                        params.put("type_id", String.valueOf(cityId));

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    // 启动相机
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture intent can only be fired if some app handles it; otherwise the screen shows
        // a failure toast and stops.
        if (intent.resolveActivity(getPackageManager()) == null) {
            toast(R.string.photo_launch_fail);
            return;
        }

        final File imageFile = createImageFile();
        // A null or missing file means createImageFile failed, and the camera is not started.
        if (imageFile == null || !imageFile.exists()) {
            toast(R.string.photo_picture_error);
            return;
        }

        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, AppConfig.getPackageName() + ".provider", imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        // The read grant lets the camera app open the shared Uri it writes the photo into.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, new BaseActivity.ActivityCallback() {

            @Override
            public void onActivityResult(int resultCode, @Nullable Intent data) {
                // On RESULT_OK the photo already sits in imageFile and is uploaded. On cancel the
                // empty temp file is deleted, and any other result code leaves the file in place.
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
    }

    private File createImageFile() {
        // Photos go to DCIM/Camera. If that folder is missing and cannot be created, the root of
        // external storage is used.
        File dcim = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dcim.exists() || !dcim.isDirectory()) {
            if (!dcim.mkdirs()) {
                dcim = Environment.getExternalStorageDirectory();
            }
        }
        try {
            // createTempFile creates a new empty file with a unique name such as IMG<digits>.jpg,
            // which is why openCamera can check exists() before launching.
            return File.createTempFile("IMG", ".jpg", dcim);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void getOnLineCommodity(OnLineCommodity onlineCommodity, boolean isLoadMore) {

    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {
        // The flag set by the last tapped add button decides which list receives the uploaded
        // path.
        if (UpCommodityImg) {
            commodityImgs.add(uploadImage.getPath());
            commodityImgAdapter.notifyDataSetChanged();
            // The add button is hidden when exactly four images have been added here; deleting an
            // image from the list shows it again.
            if (commodityImgs.size() == 4) {
                ivEditAdd.setVisibility(View.GONE);
            }
        } else {
            shopImgs.add(uploadImage.getPath());
            shopImgAdapter.notifyDataSetChanged();
            // Same rule for detail images: the button is hidden at four and shown again after a
            // deletion.
            if (shopImgs.size() == 4) {
                ivEditShop.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Add, delete and edit results all go through right, which closes the screen only on code 0.
     */
    @Override
    public void addOnlineCommodity(int code) {
        right(code);
    }

    @Override
    public void deleteOnlineCommodity(int code) {
        right(code);
    }

    @Override
    public void editOnlineCommodity(int code) {
        right(code);
    }

    /**
     * Fills the form from the loaded goods. shopImgs and commodityImgs receive the server paths,
     * and both adapters are notified after each list changes.
     */
    @Override
    public void getOnlineGoodsInfo(OnlineDetails.DataBean data) {

        //详情
        if (data.getGoods_info().size() != 0) {
            shopImgs.addAll(data.getGoods_info());
            shopImgAdapter.notifyItemRangeInserted(0, shopImgs.size());
        }
        //价格
        etCommodityNowPrice.setText(data.getGoods_price());
        //商品名称
        etCommodityName.setText(data.getGoods_name());
        //分类
        etCommodityIndustry.setText(data.getType_name());
        //库存
        etCommodityKc.setText(String.valueOf(data.getStorage()));
        //货号
        etCommoditySn.setText(data.getGoods_sn());
        //排序值
        etCommoditySort.setText(String.valueOf(data.getSort()));
        commodityImgs.addAll(data.getGoods_img());
        commodityImgAdapter.notifyDataSetChanged();
        //描述
        etCommodityGg.setText(data.getGoods_desc());
        // Putting the loaded type_id lets an edit be released without picking the category again.
        params.put("type_id", String.valueOf(data.getType_id()));
        // Ends the loading state started in initView.
        showComplete();
    }

    @Override
    public void updateOnlineSale(int code) {


    }

    @Override
    public void getOnlineTags(List<OnLineCommodity.DataBean.TagsBean> labels) {

        // The offered tags are appended to label, the adapter's list, before the pre-checking runs
        // so the positions match.
        label.addAll(labels);
        if (oldTags.size() != 0) {
            // Each offered tag whose id equals one of the old tags is pre-checked. For example,
            // with offered ids [1, 2, 3] and old tags [3], checkedPosition gets 2 and newTags gets
            // "3".
            for (int i = 0; i < labels.size(); i++) {
                for (OnLineCommodity.DataBean.TagsBean oldTag : oldTags) {
                    if (labels.get(i).getId().equals(oldTag.getId())) {
                        checkedPosition.add(i);
                        newTags.add(oldTag.getId());
                    }

                }
            }


        }


        labelAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGoodsTypeArr(List<IndustryCategory> goodsTypes) {
        // Categories are appended and only read later when the category dialog opens.
        industryCategories.addAll(goodsTypes);

    }

    /**
     * UploadImageHelper.upload gets the file first and calls back onImageReady with a file to
     * send. The presenter then uploads it, and the server path comes back in getUploadImg.
     */
    public void upload(File file) {
        UploadImageHelper.upload(this, file, new UploadImageHelper.uploadImageListener() {
            @Override
            public void onImageReady(File file) {

                presenter.uploadImage4(file);

            }
        });

    }


    /**
     * Code 0 closes the screen; any other code leaves it open with the entered data.
     */
    public void right(int code) {
        if (code == 0) {
            killMyself();

        }
    }


}
