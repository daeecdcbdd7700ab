/*
 * Shows one product. initData asks the presenter for the product, keyed by the "id" extra plus
 * longitude and latitude values, and separately for the special goods list; results come back
 * through the ProductContract.View callbacks. getProductDetails fills the banner, the text fields,
 * the rounded distance and the detail image list, while getVipOrder stores the special goods. The
 * collapsing toolbar switches icon and title styling as its scrim shows or hides, and the buy
 * button opens order confirmation with the same id. Two nested WebView client classes route page
 * load, error and progress events to the activity.
 */
package com.application.powercar.ui.activity.shop;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.ProductContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.ProductPresenter;
import com.application.powercar.ui.activity.mine.order.ServiceOrderComfirmActivity;
import com.application.powercar.widget.XCollapsingToolbarLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.OnLineCommodity;
import com.briravan.network.bean.ProductDetails;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.VipGoodsDetail;
import com.briravan.network.bean.VipList;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxSPTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情页
 * */
@Route(path = "/app/ShopProductDetailsActivity")
public class ShopProductDetailsActivity extends MvpActivity implements ProductContract.View {

    /**
     * Injected by the MVP base; its load methods deliver results to the callback methods further
     * down.
     */
    @MvpInject
    ProductPresenter presenter;
    @BindView(R.id.bg_banner)
    BGABanner bgBanner;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.rl_detail_img)
    RecyclerView rlDetailImg;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.tv_ts)
    TextView tvTs;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_test_search)
    AppCompatTextView tvTestSearch;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.t_test_title)
    Toolbar tTestTitle;
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout ctlTestBar;
    @BindView(R.id.abl_test_bar)
    AppBarLayout ablTestBar;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_yuanjia)
    TextView tvYuanjia;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_shop_ts)
    TextView tvShopTs;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_name2)
    TextView tvCommodityName2;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.tv_chexion)
    TextView tvChexion;
    @BindView(R.id.tv_shifu)
    TextView tvShifu;
    @BindView(R.id.tv_youxiaoqi)
    TextView tvYouxiaoqi;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;


    /**
     * Holds the launching intent; it is reassigned in initData and again when the buy button is
     * clicked.
     */
    Intent intent;

    /**
     * Created in initDetailList; getProductDetails relies on it to redraw after adding image
     * paths.
     */
    MyRecyclerViewAdapter<String> adapter;


    /**
     * Latest result passed to getVipOrder; null until that callback runs.
     */
    SpecialCommodity vipCommodity = null;


    private ProgressBar progressBar;     //加载进度条

    /**
     * Request parameters for loadProductDetails, under the keys lng, lat and id.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * Image paths for the detail list; this list is handed to the adapter in initDetailList and
     * appended to in getProductDetails.
     */
    List<String> imageUrls = new ArrayList<>();

    /**
     * Accumulates items from every getVipOrder call; repeated calls append without removing
     * duplicates.
     */
    List<SpecialCommodity.ListBean> vipList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_product_details;
    }

    @Override
    protected void initView() {
        initToolbarScrim();
    }

    @Override
    protected void initData() {
        // Sent independently of the product request below; its result is handled in getVipOrder.
        presenter.loadSpecialGoods();

        intent = getIntent();

        // lng and lat come from RxSPTool.b under the city_longitude and city_latitude keys, and id
        // comes from the intent extra.
        params.put("lng",RxSPTool.b(getActivity(),"city_longitude"));
        params.put("lat",RxSPTool.b(getActivity(),"city_latitude"));
        params.put("id",intent.getStringExtra("id"));

        presenter.loadProductDetails(params);
        // The list and its adapter are built here around the still-empty imageUrls; images show
        // only after getProductDetails adds paths and notifies the adapter.
        initDetailList();
    }


    /**
     * 配置顶部栏
     * */
    private void initToolbarScrim() {
        // With shown true the back and share icons switch to their dark versions, the title text
        // turns black and the back background becomes transparent. With shown false the icons get
        // light versions on a round background and the title text turns transparent, so the
        // product name in tvTestSearch is readable only while shown.
        ctlTestBar.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {
            @Override
            public void onScrimsChanged(XCollapsingToolbarLayout layout, boolean shown) {
                if (shown) {
                    ivBack.setImageResource(R.drawable.login_icon_back);
                    tvTestSearch.setTextColor(ContextCompat.getColor(getContext(),R.color.black));
                    ivShare.setImageResource(R.drawable.car_icon_share);
                    ivBack.setBackgroundResource(R.color.transparent);
                } else {
                    ivBack.setImageResource(R.drawable.white_arrow_left);
                    tvTestSearch.setTextColor(ContextCompat.getColor(getContext(),R.color.transparent));
                    ivShare.setImageResource(R.drawable.shop_icon_share);
                    ivBack.setBackgroundResource(R.drawable.yuan_hei);
                    tvTestSearch.setBackgroundResource(R.color.transparent);
                }

            }
        });
    }

    /**
     * 商品图片轮播
     *
     * */
    private void initBanner(ProductDetails.DataBean myData) {
        // 设置适配器
        bgBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView imageView, String model, int position) {
                // Each banner model is a relative path that is appended to a fixed base address,
                // then passed through the Glide chain, which ends by targeting this item's
                // ImageView.
                Glide.with(ShopProductDetailsActivity.this)
                        .load("http://jd.meiaohuanbao.com/" + model)
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.zw_icon_da)
                        .error(R.drawable.zw_icon_da)
                        .fitCenter()
                        .dontAnimate()
                        .into(imageView);
            }
        });

        // 设置数据
        bgBanner.setData(myData.getGoods_img(), Arrays.asList(
                ""));

        // 设置点击监听
        bgBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView imageView, String model, int position) {
            }
        });
    }

    /**
     * 配置商品详情图
     * */
    private void initDetailList() {
        // A vertical, non-reversed list; setFocusable(false) keeps the RecyclerView from taking
        // focus itself.
        rlDetailImg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlDetailImg.setFocusable(false);
        adapter = new MyRecyclerViewAdapter<String>(this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_detail_img_item, null, false);
                return new ViewHolder(view) {
                    ImageView detailImage;
                    SimpleTarget target;

                    @Override
                    public void onBindView(int position) {
                        // Looked up again on each bind and stored in the holder's field so the
                        // target callback below can reach the same view.
                        detailImage = view.findViewById(R.id.iv_detail);
                        detailImage.setVisibility(View.VISIBLE);


                        // The path is appended to the base address and loaded into a SimpleTarget,
                        // so the result arrives in onResourceReady for sizing instead of going
                        // straight into the view.
                        if (target != null) {
                            Glide.with(ShopProductDetailsActivity.this.getActivity()).clear(target);
                            detailImage.setImageDrawable(null);
                        }
                        target = Glide.with(ShopProductDetailsActivity.this.getActivity())
                                .asBitmap()
                                .load("http://jd.meiaohuanbao.com/" + getData().get(position))
                                .thumbnail(0.1f)
                                .dontAnimate()
                                .into(new SimpleTarget() {
                                    @Override
                                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                                        setImage((Bitmap) resource, transition);
                                    }

                                    public void setImage(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        detailImage.setImageBitmap(resource);
                                        //获取屏幕的宽度
                                        int screenWidth = (int) RxDeviceTool.a((Context) ShopProductDetailsActivity.this.getActivity());
                                        //获取缩放比例
                                        float scale = (float) screenWidth / resource.getWidth();
                                        //获取图片经过缩放最后的宽高
                                        int w = (int) (resource.getWidth() * scale);
                                        // Scales the image to screenWidth while keeping its aspect
                                        // ratio. For example, with screenWidth 1080 and a 540×900
                                        // bitmap, scale is 2.0 and the view becomes 1080×1800. The
                                        // int casts truncate, so w can fall a pixel short of
                                        // screenWidth.
                                        int h = (int) (resource.getHeight() * scale);
                                        //获取图片控件的布局配置
                                        ViewGroup.LayoutParams layoutParams = detailImage.getLayoutParams();
                                        //重新设置图片的宽高
                                        layoutParams.width = w;
                                        // Writing into the existing params and then calling
                                        // setLayoutParams makes the ImageView re-measure at the
                                        // new size.
                                        layoutParams.height = h;
                                        //给图片控件重新设置布局
                                        detailImage.setLayoutParams(layoutParams);
                                    }
                                });
                    }
                };
            }
        };
        adapter.setData(imageUrls);
        // Item clicks are accepted but do nothing.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            }
        });
        rlDetailImg.setAdapter(adapter);
    }

    /**
     * Any bound id that matches no case in the switch, including the numeric one, is ignored when
     * clicked.
     */
    @OnClick({R.id.iv_back, R.id.tv_btn,R.id.iv_share, 2131298476})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_btn:
                // The "id" extra is read again from the launching intent and passed on unchanged
                // under the same key; if the extra is missing, null is passed.
                intent = getIntent();
                String storeID = intent.getStringExtra("id");
                Intent intent1 = new Intent(this, ServiceOrderComfirmActivity.class);
                intent1.putExtra("id",storeID);
                startActivity(intent1);
                break;
            case R.id.iv_share:
                // Share clicks land here and do nothing.
                break;
        }
    }

    /**
     * 商品详情接口
     * */
    @Override
    public void getProductDetails(BaseResult<ProductDetails.DataBean> result) {
        // Detail images are appended only when goods_info is non-empty, but the rest of the screen
        // is filled either way. A second call to this callback appends again, so paths would
        // repeat.
        if(result.getData().getGoods_info().size()!=0){
            imageUrls.addAll(result.getData().getGoods_info());
            adapter.notifyDataSetChanged();
        }
        initBanner(result.getData());
        tvCommodityName.setText(result.getData().getGoods_name());
        tvCommodityName2.setText(result.getData().getGoods_name());
        tvJs.setText(result.getData().getGoods_desc());
        tvTestSearch.setText(result.getData().getGoods_name());
        shopName.setText(result.getData().getShop_name());
        tvAddress.setText(result.getData().getAddress());
        // Both the original-price view and the price view show goods_price, formatted with the
        // R.string.money pattern.
        tvYuanjia.setText(String.format(getString(R.string.money),result.getData().getGoods_price()));
        tvPrice.setText(String.format(getString(R.string.money),result.getData().getGoods_price()));

        double mDistance = result.getData().getDistance();
        BigDecimal mB = BigDecimal.valueOf(mDistance);  //设置数值

        // Rounds half up to one decimal: a distance of 1.26 becomes 1.3 and is shown as "1.3km",
        // and 0.04 becomes 0.0 and is shown as "0.0km". The BigDecimal is built from the double's
        // decimal text, so 1.15 becomes 1.2.
        double mNewDistance = mB.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue(); //设置保留位数

        tvDistance.setText(mNewDistance +"km");
    }

    @Override
    public void getProductList(BaseResult<ProductList.DataBeanX> result) {

    }

    @Override
    public void deleteService(int isSuccess) {

    }

    @Override
    public void getAppId(String car_gags) {

    }

    @Override
    public void getVipOrder(SpecialCommodity specialCommodity) {
        // Appends the items to vipList and keeps the whole result in vipCommodity.
        vipList.addAll(specialCommodity.getList());
        this.vipCommodity = specialCommodity;
    }

    @Override
    public void getOnLineCommodity(OnLineCommodity onLineCommodity) {

    }

    @Override
    public void getVipGoodsList(BaseResult<VipList> result) {

    }

    @Override
    public void getVipGoodsDetail(BaseResult<VipGoodsDetail.DataBean> result) {

    }

    /**
     * Maps WebView events onto the activity held in its activity field. A page start shows
     * progressBar, a page finish hides it and calls showComplete, and a main-frame error leads to
     * showError.
     */
    private class MyWebViewClient extends WebViewClient {
        ShopProductDetailsActivity activity;

        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures are forwarded; errors for sub-resources such as images stop
            // here.
            if (request.isForMainFrame()) {
                onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        }

        @Override
        public void onReceivedError(WebView view, int que, String message, String url) {
            activity.post(() -> activity.showError());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            activity.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            activity.progressBar.setVisibility(View.GONE);
            activity.showComplete();
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
            // Cancelling the handler stops the load on any certificate error, so a page with an
            // SSL problem is never shown.
            handler.cancel();
        }

        @TargetApi(24)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The API 24 overload forwards to the string version, so both overloads give the same
            // answer.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for every URL tells the WebView the app has handled it, so link
            // navigation inside the view never happens.
            return true;
        }
    }

    /**
     * Copies the page title into the activity title and the load progress into progressBar.
     */
    private class MyWebChromeClient extends WebChromeClient {
        ShopProductDetailsActivity activity;

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null title leaves the current activity title unchanged.
            if (title != null) {
                activity.setTitle(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            activity.progressBar.setProgress(newProgress);
        }
    }
}
