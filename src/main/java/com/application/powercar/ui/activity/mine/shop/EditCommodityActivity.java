/*
 * Lets a shop owner create or edit a product: it collects name, price, description, category and
 * two image lists (main images and detail images), uploads each picked image, and sends everything
 * as a string map through the presenter. ButterKnife binds the views. initView wires two
 * horizontal image lists that read from commodityImgs and detailImgs, then fills the fields when a
 * commodity arrives in the intent. Adding an image goes menu, then camera or gallery, then upload,
 * then getUploadImg. The isAddingCommodityImg flag, set when a menu opens, decides which list gets
 * the returned path. Category choices arrive asynchronously in getGoodsTypeArr and feed the
 * category dialog, and its pick is stored in requestParams next to the fields written on release.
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
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.ShopManageContract;
import com.application.powercar.helper.UploadImageHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.other.AppConfig;
import com.application.powercar.presenter.ShopManagePresenter;
import com.application.powercar.ui.activity.PhotoActivity;
import com.application.powercar.ui.dialog.IndustryCategoryDialog;
import com.application.powercar.ui.dialog.MenuDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.briravan.network.bean.IndustryCategory;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.ShopCategory;
import com.briravan.network.bean.ShopManage;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditCommodityActivity extends MvpActivity implements ShopManageContract.View {

    @BindView(R.id.ry_commodity_img)
    RecyclerView ryCommodityImg;
    @BindView(R.id.iv_edit_add)
    ImageView ivEditAdd;
    @BindView(R.id.tv_commodity_detail)
    EditText tvCommodityDetail;
    @BindView(R.id.et_commodity_name)
    EditText etCommodityName;
    @BindView(R.id.et_commodity_now_price)
    EditText etCommodityNowPrice;
    @BindView(R.id.et_commodity_price)
    EditText etCommodityPrice;
    @BindView(R.id.et_commodity_desc)
    EditText etCommodityGg;
    /**
     * Filled only by getGoodsTypeArr and never cleared. The category dialog is built from whatever
     * has been appended by the time it opens.
     */
    List<IndustryCategory> industryCategories = new ArrayList<>();
    @BindView(R.id.et_commodity_industry)
    EditText etCommodityIndustry;
    @BindView(R.id.ll_industry_layout)
    LinearLayout llIndustryLayout;
    @BindView(R.id.tb_edit)
    TitleBar tbEdit;
    @BindView(R.id.btn_release)
    Button btnRelease;
    @BindView(R.id.ry_shop_img)
    RecyclerView ryShopImg;
    @BindView(R.id.iv_edit_shop)
    ImageView ivEditShop;

    MyRecyclerViewAdapter<String> commodityImgAdapter;
    MyRecyclerViewAdapter<String> shopImgAdapter;
    /**
     * Server paths of the main images, in display order. The code edits this list in place and
     * then notifies commodityImgAdapter, and release sends it as the JSON goods_img value.
     */
    List<String> commodityImgs = new ArrayList<>();
    /**
     * Server paths of the detail images, shown by shopImgAdapter and sent as the JSON goods_info
     * value.
     */
    List<String> detailImgs = new ArrayList<>();
    @MvpInject
    ShopManagePresenter presenter;
    /**
     * Holds the last gallery pick for the detail list; it is used only to build the File passed to
     * upload.
     */
    String shopImgPath;
    /**
     * Holds the last gallery pick for the main list, used the same way as shopImgPath.
     */
    String commodityImgPath;
    /**
     * Only the two menu buttons set this flag, before any picking starts, and getUploadImg reads
     * it when the upload answer arrives. The menu opened most recently therefore decides which
     * list a finished upload joins.
     */
    private boolean isAddingCommodityImg = false;
    // 商品信息
    ProductList.DataBeanX.DataBean commodity;
    /**
     * When non-empty, release takes the branch that sends no "id" key. When empty, release adds
     * the incoming commodity's id.
     */
    String title;
    /**
     * Lives for the whole screen. cat_id is set on prefill or on a dialog pick, and each
     * successful release pass overwrites the name, price, image and description keys.
     */
    private Map<String, String> requestParams = new HashMap<>();

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_commodity;
    }

    @Override
    @SuppressLint( "CheckResult" )
    protected void initData() {
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra( "title" );
        // A null or empty extra falls back to the default edit title.
        tbEdit.setTitle( TextUtils.isEmpty( title ) ? "编辑商品" : title );
        showLoading();
        // Starts the category request; the answer reaches getGoodsTypeArr later, independent of
        // the rest of this method.
        presenter.loadGoodsTypes();
        // Null when no commodityInfo extra was passed, in which case the prefill block below is
        // skipped and the form starts empty.
        commodity = (ProductList.DataBeanX.DataBean) getIntent().getSerializableExtra( "commodityInfo" );
        ryCommodityImg.setLayoutManager( new LinearLayoutManager( this, LinearLayoutManager.HORIZONTAL, false ) );
        // Each item inflates the shared image item layout. onCreateViewHolder just forwards to
        // createItemViewHolder.
        commodityImgAdapter = new MyRecyclerViewAdapter<String>( this ) {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int i ) {
                return createItemViewHolder( viewGroup, i );
            }

            @NonNull
            public ViewHolder createItemViewHolder( @NonNull ViewGroup viewGroup, int i ) {
                return new ViewHolder( LayoutInflater.from( viewGroup.getContext() )
                        .inflate( R.layout.view_comment_img_item, viewGroup, false ) ) {

                    @Override
                    public void onBindView( int position ) {
                        ImageView imageView = itemView.findViewById( R.id.iv_comment_img );
                        ImageView deleteIcon = itemView.findViewById( R.id.iv_delete_icon );
                        // The delete icon is shown on every item, so any image can be removed.
                        deleteIcon.setVisibility( View.VISIBLE );
                        // 加载图片
                        Glide.with( itemView ).load( "http://img.shop.example/" + getData().get( position ) ).override(
                                RxImageTool.b( 110.0F ),
                                RxImageTool.b( 110.0F ) ).centerCrop().into( imageView );

                    }
                };
            }
        };

        // Removes the tapped path by adapter position and refreshes the whole list because later
        // positions shift. The add button comes back because the count is now below the four at
        // which getUploadImg hides it.
        commodityImgAdapter.setOnChildClickListener( R.id.iv_delete_icon, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick( RecyclerView recyclerView, View view, int position ) {
                commodityImgs.remove( position );
                commodityImgAdapter.notifyDataSetChanged();
                ivEditAdd.setVisibility( View.VISIBLE );
            }
        } );
        // Later code edits commodityImgs and notifies this adapter instead of calling setData
        // again.
        commodityImgAdapter.setData( commodityImgs );
        ryCommodityImg.setAdapter( commodityImgAdapter );
        ryShopImg.setLayoutManager( new LinearLayoutManager( this, LinearLayoutManager.HORIZONTAL, false ) );
        shopImgAdapter = new MyRecyclerViewAdapter<String>( this ) {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int i ) {
                return createItemViewHolder( viewGroup, i );
            }

            @NonNull
            public ViewHolder createItemViewHolder( @NonNull ViewGroup viewGroup, int i ) {
                return new ViewHolder( LayoutInflater.from( viewGroup.getContext() )
                        .inflate( R.layout.view_comment_img_item, viewGroup, false ) ) {

                    @Override
                    public void onBindView( int position ) {
                        ImageView imageView = itemView.findViewById( R.id.iv_comment_img );
                        ImageView deleteIcon = itemView.findViewById( R.id.iv_delete_icon );
                        deleteIcon.setVisibility( View.VISIBLE );
                        // 加载图片
                        Glide.with( itemView ).load( "http://img.shop.example/" + getData().get( position ) ).override(
                                RxImageTool.b( 110.0F ),
                                RxImageTool.b( 110.0F ) ).centerCrop().into( imageView );

                    }
                };
            }
        };
        shopImgAdapter.setOnChildClickListener( R.id.iv_delete_icon, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick( RecyclerView recyclerView, View view, int position ) {
                // Deleting brings back ivEditShop if it was hidden at four images, so the detail
                // list can grow again after reaching four.
                detailImgs.remove( position );
                shopImgAdapter.notifyDataSetChanged();
                ivEditShop.setVisibility( View.VISIBLE );
            }
        } );
        shopImgAdapter.setData( detailImgs );
        ryShopImg.setAdapter( shopImgAdapter );
        // Prefill applies only when a commodity was passed in.
        if (commodity != null) {
            if (commodity.getGoods_info().size() != 0) {
                detailImgs.addAll( commodity.getGoods_info() );
                // The detail list was empty before this add, so the range starts at 0. For
                // example, three goods_info paths insert positions 0 to 2.
                shopImgAdapter.notifyItemRangeInserted( 0, detailImgs.size() );
            }
            // 商品信息
            etCommodityNowPrice.setText( commodity.getGoods_price() );
            etCommodityName.setText( commodity.getGoods_name() );
            etCommodityIndustry.setText( commodity.getCats().getCat_name() );
            // The product's existing main image paths are added to the list shown by
            // commodityImgAdapter.
            commodityImgs.addAll( commodity.getGoods_img() );
            etCommodityGg.setText( commodity.getGoods_desc() );
            // Seeds cat_id from the loaded product so an unchanged category is still sent on
            // release.
            requestParams.put( "cat_id", String.valueOf( commodity.getCat_id() ) );
        }
        showComplete();
    }

    @OnClick( { R.id.et_commodity_industry, R.id.iv_edit_add, R.id.iv_edit_shop,  R.id.btn_release,
            R.id.ll_industry_layout } )
    public void onClick( View view ) {
        // Dispatches the five views that ButterKnife wires to this method.
        switch (view.getId()) {
            // 行业分类
            case R.id.et_commodity_industry:
            // The category text field and its surrounding layout both open the same dialog.
            case R.id.ll_industry_layout:
                new IndustryCategoryDialog.Builder( getActivity() )
                        // 设置数据
                        .setList( industryCategories )
                        .setListener( new IndustryCategoryDialog.OnListener() {

                            @Override
                            public void onSelected( BaseDialog dialog, String province, String city, int provincePosition, int
                                    position ) {
                                // Shows the chosen parent and child names joined by a space.
                                // Release checks this text for emptiness, not cat_id.
                                etCommodityIndustry.setText( province + " " + city );
                                // The dialog's last argument is the sub-category's id (its
                                // value), sent as cat_id in place of any id taken from the
                                // incoming commodity.
                                requestParams.put( "cat_id", String.valueOf( position ) );
                            }

                            @Override
                            public void onCancel( BaseDialog dialog ) {

                            }
                        } )
                        .show();
                break;
            // 商品图片
            case R.id.iv_edit_add:
                // Set before the menu appears, so it stays true even if the menu is dismissed.
                isAddingCommodityImg = true;
                new MenuDialog.Builder( this )
                        .setList( Arrays.asList( getResources().getStringArray( R.array.choose_image ) ) )
                        .setListener( new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected( BaseDialog dialog, int position, String data ) {
                                // Position 0 asks for the camera permission and takes a photo;
                                // position 1 opens the gallery picker.
                                switch (position) {
                                    case 0:
                                        XXPermissions.with( getActivity() )
                                                .permission( Manifest.permission.CAMERA )
                                                .request( new OnPermission() {

                                                    @Override
                                                    public void hasPermission( List<String> granted, boolean isAll ) {
                                                        takePhoto();
                                                    }

                                                    @Override
                                                    public void noPermission( List<String> denied, boolean quick ) {
                                                        // When quick is true the user gets a failure toast
                                                        // and is sent to the app's permission settings;
                                                        // otherwise only a hint toast is shown.
                                                        if (quick) {
                                                            toast( R.string.common_permission_fail );
                                                            XXPermissions.gotoPermissionSettings( getActivity(), true );
                                                        } else {
                                                            toast( R.string.common_permission_hint );
                                                        }
                                                    }
                                                } );
                                        break;
                                    case 1:
                                        PhotoActivity.start( getActivity(), new PhotoActivity.OnPhotoSelectListener() {

                                            @Override
                                            public void onSelected(List<String> data ) {
                                                // Only the first selected path is used, even if the
                                                // picker returns several.
                                                commodityImgPath = data.get( 0 );
                                                File imageFile = new File( commodityImgPath );
                                                upload( imageFile );
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        } );
                                        break;
                                }
                            }

                            @Override
                            public void onCancel( BaseDialog dialog ) {

                            }
                        } )
                        .show();
                break;
            case R.id.iv_edit_shop:
                // Clearing the flag sends the next upload answer to the detail list.
                isAddingCommodityImg = false;
                new MenuDialog.Builder( this )
                        .setList( Arrays.asList( getResources().getStringArray( R.array.choose_image ) ) )
                        .setListener( new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected( BaseDialog dialog, int position, String data ) {
                                switch (position) {
                                    case 0:
                                        XXPermissions.with( getActivity() )
                                                .permission( Manifest.permission.CAMERA )
                                                .request( new OnPermission() {

                                                    @Override
                                                    public void hasPermission( List<String> granted, boolean isAll ) {
                                                        takePhoto();
                                                    }

                                                    @Override
                                                    public void noPermission( List<String> denied, boolean quick ) {
                                                        if (quick) {
                                                            toast( R.string.common_permission_fail );
                                                            XXPermissions.gotoPermissionSettings( getActivity(), true );
                                                        } else {
                                                            toast( R.string.common_permission_hint );
                                                        }
                                                    }
                                                } );
                                        break;
                                    case 1:
                                        PhotoActivity.start( getActivity(), new PhotoActivity.OnPhotoSelectListener() {

                                            @Override
                                            public void onSelected(List<String> data ) {
                                                // Only the first selected path is used here too.
                                                shopImgPath = data.get( 0 );
                                                File imageFile = new File( shopImgPath );
                                                upload( imageFile );
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        } );
                                        break;
                                }
                            }

                            @Override
                            public void onCancel( BaseDialog dialog ) {

                            }
                        } )
                        .show();
                break;
            // 发布商品
            case R.id.btn_release:
                // A non-empty title means a new product: validate, fill the map and submit with no
                // "id" key.
                if (!TextUtils.isEmpty( title )) {
                    String commodityName = etCommodityName.getText().toString();
                    String commodityPrice = etCommodityNowPrice.getText().toString();
                    String commodityDesc = etCommodityGg.getText().toString();
                    String commodityIndustry = etCommodityIndustry.getText().toString();
                    // The checks run in a fixed order: name, price, description, category text,
                    // main images, detail images. The first failure shows a toast and stops the
                    // click.
                    if (TextUtils.isEmpty( commodityName )) {
                        RxToast.e( "商品名字不能为空!" );
                        return;
                    }
                    if (TextUtils.isEmpty( commodityPrice )) {
                        RxToast.e( "商品价格不能为空!" );
                        return;
                    }
                    if (TextUtils.isEmpty( commodityDesc )) {
                        RxToast.e( "商品简述不能为空!" );
                        return;
                    }
                    if (TextUtils.isEmpty( commodityIndustry )) {
                        RxToast.e( "商品分类不能为空!" );
                        return;
                    }
                    if (commodityImgs.size() == 0) {
                        RxToast.e( "请选择商品图片" );
                        return;
                    }
                    if (detailImgs.size() == 0) {
                        RxToast.e( "请选择商品详情图片！" );
                        return;
                    }
                    // 转成 JSON 字符串
                    Gson gson = new Gson();
                    // Gson turns each path list into a JSON array string, for example two paths
                    // become ["a.jpg","b.jpg"], which fits in the string-valued request map.
                    String goodsImgs = gson.toJson( commodityImgs );
                    String goodsInfo = gson.toJson( detailImgs );
                    requestParams.put( "goods_name", commodityName );
                    requestParams.put( "goods_price", commodityPrice );

                    requestParams.put( "goods_img", goodsImgs );
                    requestParams.put( "goods_desc", commodityDesc );
                    requestParams.put( "goods_info", goodsInfo );
                    presenter.addCommodity2( requestParams );
                    // Returning here keeps the edit branch below from running.
                    return;
                }

                // The empty-title branch repeats the same checks and map filling for an existing
                // product.
                String commodityName = etCommodityName.getText().toString();
                String commodityPrice = etCommodityNowPrice.getText().toString();
                String commodityDesc = etCommodityGg.getText().toString();
                String commodityIndustry = etCommodityIndustry.getText().toString();
                if (TextUtils.isEmpty( commodityName )) {
                    RxToast.e( "商品名字不能为空!" );
                    return;
                }
                if (TextUtils.isEmpty( commodityPrice )) {
                    RxToast.e( "商品价格不能为空!" );
                    return;
                }
                if (TextUtils.isEmpty( commodityDesc )) {
                    RxToast.e( "商品简述不能为空!" );
                    return;
                }
                if (TextUtils.isEmpty( commodityIndustry )) {
                    RxToast.e( "商品分类不能为空!" );
                    return;
                }
                if (commodityImgs.size() == 0) {
                    RxToast.e( "请选择商品图片" );
                    return;
                }
                if (detailImgs.size() == 0) {
                    RxToast.e( "请选择商品详情图片！" );
                    return;
                }
                // 转成 JSON 字符串
                Gson gson = new Gson();
                String goodsImgs = gson.toJson( commodityImgs );
                String goodsInfo = gson.toJson( detailImgs );
                requestParams.put( "goods_name", commodityName );
                requestParams.put( "goods_price", commodityPrice );

                requestParams.put( "goods_img", goodsImgs );
                requestParams.put( "goods_desc", commodityDesc );
                requestParams.put( "goods_info", goodsInfo );
                // Adds the id of the product passed in the intent, naming the record being edited.
                requestParams.put( "id", String.valueOf( commodity.getId() ) );
                presenter.addCommodity2( requestParams );
                break;
        }
    }

    // 拍照
    private void takePhoto() {
        // Asks the system for any activity that can capture an image. If none resolves, it shows a
        // toast and does nothing else.
        Intent captureIntent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
        if (captureIntent.resolveActivity( getPackageManager() ) == null) {
            toast( R.string.photo_launch_fail );
            return;
        }
        // The capture needs a file that already exists, so a missing or uncreated file ends in the
        // error toast below.
        File photoFile = createImageFile();
        if (photoFile != null && photoFile.exists()) {
            Uri imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile( EditCommodityActivity.this, AppConfig.getPackageName() +
                        ".provider", photoFile );
            } else {
                imageUri = Uri.fromFile( photoFile );
            }

            // 将拍取的照片保存到指定 Uri
            captureIntent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION );
            captureIntent.putExtra( MediaStore.EXTRA_OUTPUT, imageUri );
            // RESULT_OK uploads the written file, and the upload answer goes to whichever list
            // isAddingCommodityImg names. RESULT_CANCELED deletes the empty temp file; any other
            // result code leaves it.
            startActivityForResult( captureIntent, new BaseActivity.ActivityCallback() {
                @Override
                public void onActivityResult( int resultCode, @Nullable Intent data ) {
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            upload( photoFile );
                            break;
                        case Activity.RESULT_CANCELED:
                            photoFile.delete();
                            break;
                    }
                }
            } );
        } else {
            toast( R.string.photo_picture_error );
        }
    }

    /**
     * 创建一个图片文件
     */
    private File createImageFile() {
        // Targets DCIM/Camera on external storage and creates the folder when it is missing.
        File dcimDirectory = new File( Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM ), "Camera" );
        if (!dcimDirectory.exists() || !dcimDirectory.isDirectory()) {
            if (!dcimDirectory.mkdirs()) {
                // If the folder cannot be made, the file goes in the external storage root.
                dcimDirectory = Environment.getExternalStorageDirectory();
            }
        }
        try {
            // Creates an empty file with a unique name that starts with IMG and ends with .jpg,
            // which is why takePhoto checks exists().
            return File.createTempFile( "IMG", ".jpg", dcimDirectory );
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException; takePhoto turns a null result into a toast.
        return null;
    }

    @Override
    public void getUserInfo( UserInfo info ) {
    }

    @Override
    public void getCategory( List<ShopCategory> caegory ) {
    }

    @Override
    public void getIndustry( List<IndustryCategory> industry ) {
    }

    @Override
    public void getGoodsTypeArr( List<IndustryCategory> types ) {
        // Appends without clearing, so each response adds to the list the category dialog reads.
        industryCategories.addAll( types );
    }

    @Override
    public void getShopInfo( ShopManage shopInfo ) {
    }

    @Override
    public void getUploadImg( UploadImage image ) {
        // Routes the returned server path by the flag set when the last menu opened.
        if (isAddingCommodityImg) {
            commodityImgs.add( image.getPath() );
            commodityImgAdapter.notifyDataSetChanged();
            // The add button hides when the count reaches exactly four. For example, the fourth
            // upload hides it, and a delete shows it again.
            if (commodityImgs.size() == 4) {
                ivEditAdd.setVisibility( View.GONE );
            }
        } else {
            detailImgs.add( image.getPath() );
            shopImgAdapter.notifyDataSetChanged();
            if (detailImgs.size() == 4) {
                ivEditShop.setVisibility( View.GONE );
            }
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base class setting for this screen.
        return !super.isStatusBarEnabled();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void addCommodity() {
        // Called through the contract after a submit; it closes the screen.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The helper hands back a file in onImageReady, which goes to presenter.uploadImage7. The
     * server path comes back through getUploadImg.
     */
    public void upload( File imageFile ) {
        UploadImageHelper.upload( this, imageFile, new UploadImageHelper.uploadImageListener() {
            @Override
            public void onImageReady(File file) {
                presenter.uploadImage7( file );
            }
        } );
    }
}
