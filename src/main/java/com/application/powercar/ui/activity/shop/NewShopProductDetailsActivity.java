/*
 * Shows one shop product. On start it asks ProductPresenter for special goods and for the product
 * details, sending the current city's stored coordinates and the "id" extra from the launching
 * Intent. Results come back through the ProductContract.View callbacks. getProductDetails fills
 * the banner, names, description, prices and rounded distance, and appends detail image paths to
 * imageUrls, the list behind the vertical RecyclerView adapter. A collapsing-toolbar listener
 * swaps icon and title styles between the collapsed and expanded states, and the order button
 * opens ServiceOrderComfirmActivity with the same id. Two WebView client classes drive progressBar
 * and the error or complete state through an activity field.
 */
package com.application.powercar.ui.activity.shop;

import android.annotation.TargetApi;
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
 * Implements every ProductContract.View callback, but only getProductDetails and getVipOrder do
 * anything; the others have empty bodies.
 */
public class NewShopProductDetailsActivity extends MvpActivity implements ProductContract.View {

    @BindView(R.id.bg_banner)
    BGABanner bgBanner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_commodity_name2)
    TextView tvCommodityName2;
    @BindView(R.id.tv_yuanjia)
    TextView tvYuanjia;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_shifu)
    TextView tvShifu;
    @BindView(R.id.tv_shop_ts)
    TextView tvShopTs;
    @BindView(R.id.tv_chexion)
    TextView tvChexion;
    @BindView(R.id.tv_youxiaoqi)
    TextView tvYouxiaoqi;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.rl_detail_img)
    RecyclerView rlDetailImg;
    @MvpInject
    ProductPresenter presenter;

    @BindView(R.id.view)
    View view;
    @BindView(R.id.t_test_title)
    Toolbar tTestTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_test_search)
    AppCompatTextView tvTestSearch;
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout ctlTestBar;
    @BindView(R.id.abl_test_bar)
    AppBarLayout ablTestBar;
    /**
     * Last SpecialCommodity delivered to getVipOrder; null until that callback runs.
     */
    SpecialCommodity commodity = null;
    /**
     * Request parameters for loadProductDetails: lng, lat and id. put overwrites existing keys, so
     * running initData again still leaves three entries.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Detail image paths. This same list instance is handed to the adapter in initDetailList, so
     * getProductDetails only appends to it and notifies, and never replaces it.
     */
    List<String> imageUrls = new ArrayList<>();
    /**
     * Collects the list from every getVipOrder result; repeated callbacks append again, duplicates
     * included.
     */
    List<SpecialCommodity.ListBean> vipList = new ArrayList<>();

    /**
     * Holds the launching Intent; initData and the order button both read its "id" extra.
     */
    Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.new_activity_shop_product_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated NewShopProductDetailsActivity_ViewBinding, which fills the @BindView
        // fields and wires the click handlers. It comes after super.onCreate so that the layout's
        // views can be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        initScrimsListener();
    }

    @Override
    protected void initData() {
        // Both requests are issued here, and their results arrive later through the View callbacks
        // below.
        presenter.loadSpecialGoods();
        intent = getIntent();
        // 当前城市经纬度
        params.put("lng", RxSPTool.b(getActivity(), "city_longitude"));
        params.put("lat", RxSPTool.b(getActivity(), "city_latitude"));
        // If the "id" extra is absent, getStringExtra returns null and null goes into the map.
        params.put("id", intent.getStringExtra("id"));
        presenter.loadProductDetails(params);
        // The adapter is built after the details request is sent. getProductDetails relies on
        // adapter being set when it calls notifyDataSetChanged.
        initDetailList();
    }

    private void initScrimsListener() {
        // When the layout is collapsed, the back and share icons switch to the dark set, the title
        // text turns black and the back icon loses its background. When it is expanded, the title
        // is made transparent and the icons switch to the white arrow and shop share icon, with
        // the back icon on the yuan_hei background.
        ctlTestBar.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {
            @Override
            public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
                // 显示证明这个view是折叠状态
                if (shown) {
                    ivBack.setImageResource(R.drawable.login_icon_back);
                    tvTestSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    ivShare.setImageResource(R.drawable.car_icon_share);
                    ivBack.setBackgroundResource(R.color.transparent);
                    //界面全部展开，处在初始初始位置
                } else {

                    ivBack.setImageResource(R.drawable.white_arrow_left);
                    tvTestSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
                    ivShare.setImageResource(R.drawable.shop_icon_share);
                    ivBack.setBackgroundResource(R.drawable.yuan_hei);
                    // Only the expanded branch resets the title background; the collapsed branch
                    // leaves the title background unchanged.
                    tvTestSearch.setBackgroundResource(R.color.transparent);
                }
            }
        });
    }

    private void setupBanner(ProductDetails.DataBean homeList) {
        // Each banner model is a relative image path that is prefixed with the shop host before
        // loading, with zw_icon_da supplied to the Glide chain.
        bgBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() { //设置轮播图片
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(NewShopProductDetailsActivity.this)
                        .load("http://shop.example/" + model)
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.zw_icon_da)
                        .error(R.drawable.zw_icon_da)
                        .fitCenter()
                        .dontAnimate()
                        .into(itemView);
            }
        });
        // goods_img supplies one banner page per path.
        bgBanner.setData(homeList.getGoods_img(), Arrays.asList(""));//设置轮播图片
        // Banner clicks are received but do nothing.
        bgBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() { //轮播图片的点击事件
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {

            }
        });
    }

    private void initDetailList() {
        rlDetailImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlDetailImg.setFocusable(false);
        adapter = new MyRecyclerViewAdapter<String>(this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // Each row is inflated from rl_detail_img_item without a parent. Its size is set
                // later, once the bitmap arrives.
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rl_detail_img_item, null, false));
            }

            private class ViewHolder extends MyRecyclerViewAdapter<String>.ViewHolder {

                ImageView detailImage;

                SimpleTarget<Bitmap> target;

                private ViewHolder(View itemView) {
                    super(itemView);
                }

                @Override
                public void onBindView(int position) {
                    // The ImageView is looked up again on every bind rather than once in the
                    // constructor, and it is made visible each time.
                    detailImage = itemView.findViewById(R.id.iv_detail);
                    detailImage.setVisibility(View.VISIBLE);
                    // The path is prefixed with the shop host. The chain delivers a Bitmap to the
                    // SimpleTarget instead of straight into the view, so the code can size the
                    // view from the bitmap's dimensions.
                    if (target != null) {
                        Glide.with(getActivity()).clear(target);
                    }
                    target = Glide.with(getActivity())
                            .asBitmap()
                            .load("http://shop.example/" + getData().get(position))
                            .thumbnail(0.1f)
                            .dontAnimate()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    detailImage.setImageBitmap(resource);
                                    // The ratio scales the bitmap so its width becomes the value
                                    // returned by RxDeviceTool.a while keeping the aspect ratio.
                                    // For example, a value of 1080 and a 540x900 bitmap give a
                                    // ratio of 2.0, so the view is sized 1080x1800.
                                    float ratio = (float) RxDeviceTool.a(getActivity()) / resource.getWidth();
                                    int imageWidth = (int) (resource.getWidth() * ratio);
                                    int imageHeight = (int) (resource.getHeight() * ratio);
                                    ViewGroup.LayoutParams para = detailImage.getLayoutParams();
                                    para.width = imageWidth;
                                    para.height = imageHeight;
                                    detailImage.setLayoutParams(para);
                                }

                            });
                }
            }
        };
        // Passes imageUrls itself, so later additions appear after notifyDataSetChanged.
        adapter.setData(imageUrls);
        // Row clicks are accepted but ignored.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            }
        });
        rlDetailImg.setAdapter(adapter);
    }

    private MyRecyclerViewAdapter<String> adapter;

    /**
     * Shown, updated and hidden by MyWebViewClient and MyWebChromeClient during page loads.
     */
    private ProgressBar progressBar;

    /**
     * iv_share and tv_distance are routed to this handler too, but they reach no action; only the
     * back button and the order button do anything.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_distance, R.id.tv_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.iv_share:
                break;
            case R.id.tv_btn:
                // The intent field is refreshed from getIntent, and then the local intent below
                // shadows it for the new screen. The id is passed on under the same "id" key.
                intent = getIntent();
                String id = intent.getStringExtra("id");
                Intent intent = new Intent(this, ServiceOrderComfirmActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Reports page loading to activity: a start shows progressBar, a finish hides it and calls
     * showComplete, and a main-frame error calls showError.
     */
    private class MyWebViewClient extends WebViewClient {
        /**
         * Activity whose progressBar and state methods this client drives.
         */
        NewShopProductDetailsActivity activity;


        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            // 在 android 6.0 以上 通过 req.isForMainFrame() 来判断是否为主 frame
            if (req.isForMainFrame()) {
                // Subresource failures are ignored. Main-frame failures are converted to the older
                // callback, so both API paths share one error handler.
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // showError is handed to activity.post instead of being called directly.
            activity.post(() -> {
                activity.showError();
            });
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
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every certificate error cancels the load, so such a page never continues loading.
            handler.cancel();
        }

        @TargetApi(android.os.Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The newer API path forwards the URL string to the older overload, so both paths
            // follow the same rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true tells the WebView not to load the URL itself, so no navigation
            // happens inside it.
            return true;
        }
    }

    /**
     * Copies the page title into the activity title and the load percentage, from 0 to 100, into
     * progressBar.
     */
    private class MyWebChromeClient extends WebChromeClient {

        NewShopProductDetailsActivity activity;

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null title leaves the activity title unchanged.
            if (title != null) {
                activity.setTitle(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            //进度条的变化
            activity.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void getProductDetails(BaseResult<ProductDetails.DataBean> result) {
        // Detail image paths are appended only when the list is non-empty. A second call appends
        // another copy rather than replacing the first.
        if (result.getData().getGoods_info().size() != 0) {
            imageUrls.addAll(result.getData().getGoods_info());
            adapter.notifyDataSetChanged();
        }

       // The banner, both name views and the description all come from the same DataBean. The name
       // also fills the toolbar title, tvTestSearch.
       setupBanner(result.getData());
       tvCommodityName.setText(result.getData().getGoods_name());
       tvCommodityName2.setText(result.getData().getGoods_name());
       tvJs.setText(result.getData().getGoods_desc());

        tvTestSearch.setText(result.getData().getGoods_name());
        shopName.setText(result.getData().getShop_name());
        tvAddress.setText(result.getData().getAddress());
        // tvYuanjia and tvPrice both show goods_price, formatted with the money string resource.
        tvYuanjia.setText(String.format(getString(R.string.money), result.getData().getGoods_price()));
        tvPrice.setText(String.format(getString(R.string.money), result.getData().getGoods_price()));
        double distance = result.getData().getDistance();
        // Rounds to one decimal, half up: 3.14 gives 3.1, and 2.96 gives 3.0, shown as "3.0km".
        // BigDecimal.valueOf takes the double's decimal text, so 1.15 rounds to 1.2.
        double distance1= BigDecimal.valueOf(distance).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvDistance.setText(distance1+ "km");

    }

    @Override
    public void getAppId(String result) {

    }

    @Override
    public void getProductList(BaseResult<ProductList.DataBeanX> result) {

    }

    @Override
    public void getOnLineCommodity(OnLineCommodity result) {

    }

    @Override
    public void getVipGoodsList(BaseResult<VipList> result) {

    }

    @Override
    public void getVipOrder(SpecialCommodity result) {
        // Appends the result's list to vipList and keeps the whole result as commodity.
        vipList.addAll(result.getList());
        commodity = result;
    }

    @Override
    public void getVipGoodsDetail(BaseResult<VipGoodsDetail.DataBean> result) {

    }

    @Override
    public void deleteService(int code) {

    }
}
