/*
 * Shows one goods item in detail and lets the user open its purchase flow. On start it shows a
 * loading state, then asks the injected ProductPresenter for the first page of the VIP goods list
 * and for the detail of the id passed in the intent; the presenter answers through the
 * ProductContract.View callbacks. getVipGoodsDetail fills the banner, the text fields and an HTML
 * description page, and that page's finish or error ends the loading state. getVipGoodsList
 * gathers all entries into vipList and finds the position of the current id. The bottom button
 * hands the entry at that position to the next screen, so it relies on the list answer having
 * arrived.
 */
package com.application.powercar.ui.activity.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.application.powercar.R;
import com.application.powercar.contract.ProductContract;
import com.application.powercar.helper.CarHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.ProductPresenter;
import com.application.powercar.widget.XCollapsingToolbarLayout;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.OnLineCommodity;
import com.briravan.network.bean.ProductDetails;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.VipGoodsDetail;
import com.briravan.network.bean.VipList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopVipDetailsActivity extends MvpActivity implements ProductContract.View {
    @BindView(R.id.abl_test_bar)
    AppBarLayout ablTestBar;
    @BindView(R.id.bg_banner)
    BGABanner bgBanner;
    @BindView(R.id.ctl_test_bar)
    XCollapsingToolbarLayout ctlTestBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.t_test_title)
    Toolbar tTestTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_chexion)
    TextView tvChexion;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.tv_commodity_name2)
    TextView tvCommodityName2;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_online_commodity_details)
    TextView tvOnlineCommodityDetails;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_shifu)
    TextView tvShifu;
    @BindView(R.id.tv_shop_ts)
    TextView tvShopTs;
    @BindView(R.id.tv_test_search)
    AppCompatTextView tvTestSearch;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_ts)
    TextView tvTs;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_youxiaoqi)
    TextView tvYouxiaoqi;
    @BindView(R.id.tv_yuanjia)
    TextView tvYuanjia;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.view)
    View view;
    @MvpInject
    ProductPresenter presenter;
    /**
     * Position in vipList of the entry the button opens. It stays 0 when no entry matches goodsId,
     * so the first entry is used then.
     */
    int selectedIndex = 0;
    VipList.NewBean lastBean=null;
    private String goodsType;
    private Map<String, String> requestParams = new HashMap<>();//会员商品列表分页参数
    Intent intent;
    List<VipGoodsDetail.DataBean> goodsDetailList=new ArrayList<>();
    /**
     * Filled in the order new, old, bought by getVipGoodsList; entries are never removed, so a
     * later response appends after the earlier ones.
     */
    List<VipList.NewBean> vipList=new ArrayList<>();
    /**
     * Points at the same object held in vipList, so setting its buy flag in onClick also changes
     * the list entry.
     */
    VipList.NewBean selectedBean;
    /**
     * Taken from the "id" extra, 0 when absent; used both for the detail request and to locate the
     * entry in vipList.
     */
    int goodsId=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_product_details2;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onClick method to the views of the content layout.
        ButterKnife.bind(this);
    }
    @Override
    protected void initView() {
        setupToolbarScrim();
        // The loading state shown here ends in the callbacks of the description WebView:
        // showComplete on finish, showError on a load error.
        showLoading();
    }
    @Override
    protected void initData() {
        // Only the first page of ten is requested, so selectedIndex can only point at an entry
        // within that page.
        requestParams.put("page", "1");
        requestParams.put("limit", "10");
        presenter.loadVipGoodsList(requestParams);
        intent = getIntent();
        goodsId = intent.getIntExtra("id", 0);
        goodsType = intent.getStringExtra("goods_type");
        // The two requests are sent one after the other without waiting. goodsId is assigned
        // between them, and getVipGoodsList compares entries against it.
        presenter.loadVipGoodsDetail(goodsId);
    }
    private void setupToolbarScrim() {
        ctlTestBar.setOnScrimsListener(new XCollapsingToolbarLayout.OnScrimsListener() {
            @Override
            public void onScrimsChanged(XCollapsingToolbarLayout collapsingToolbarLayout, boolean toolbarTitleVisible) {
                // When the title shows, the back and share views get login_icon_back and
                // car_icon_share, the back view loses its background and the title text turns
                // black. Otherwise they switch to white_arrow_left and shop_icon_share, the back
                // view gets the yuan_hei background, and the title text and background turn
                // transparent, which hides the title.
                if (toolbarTitleVisible) {
                    ivBack.setImageResource(R.drawable.login_icon_back);
                    tvTestSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    ivShare.setImageResource(R.drawable.car_icon_share);
                    ivBack.setBackgroundResource(R.color.transparent);
                } else {
                    ivBack.setImageResource(R.drawable.white_arrow_left);
                    tvTestSearch.setTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
                    ivShare.setImageResource(R.drawable.shop_icon_share);
                    ivBack.setBackgroundResource(R.drawable.yuan_hei);
                    tvTestSearch.setBackgroundResource(R.color.transparent);
                }
            }
        });
    }

    /**
     * The adapter builds each image URL by appending the model string to a fixed base address and
     * loads it with Glide into the item view, passing R.drawable.zw_icon_da to the chained
     * request.
     */
    private void setupBanner(VipGoodsDetail.DataBean data) {

        bgBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                loadImage(banner, itemView, model, position);
            }
            public void loadImage(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(ShopVipDetailsActivity.this)
                        .load("http://img.example/" + model)
                        .thumbnail(0.1f)
                        .error(R.drawable.zw_icon_da)
                        .fitCenter()
                        .dontAnimate()
                        .into(itemView);
            }
        });


        // The image paths come from getGoods_img; the second list holds the banner's tip texts.
        bgBanner.setData(data.getGoods_img(), Arrays.asList(""));

        // Taps on banner items are forwarded to handleItemClick, whose body is empty, so they have
        // no effect.
        bgBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            public void handleItemClick(BGABanner banner, ImageView itemView, String model, int position) {
            }

            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                handleItemClick(banner, itemView, model, position);
            }

        });
    }


    private void loadWebDetail(VipGoodsDetail.DataBean data) {
        // Wraps getGoods_info in a full HTML page and loads it into the R.id.web_detail view,
        // which is looked up here rather than bound.
        initWeb(findViewById(R.id.web_detail), "" + buildHtmlPage(data.getGoods_info()));
    }
    /**
     * The viewport tag fits the page to the device width with user scaling off, and the style
     * stretches every image to full width with its aspect ratio kept and removes default margins.
     */
    private String buildHtmlPage(String content) {
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "</head><body>" + content + "</body></html>";
    }
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_btn})
    public void onClick(View view) {
        // The iv_share case has no action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:

                break;
            case R.id.tv_btn:
                // Uses the entry found by getVipGoodsList; while vipList has no entry at that
                // position, the tap does nothing.
                if (selectedIndex >= vipList.size()) {
                    break;
                }
                selectedBean = vipList.get(selectedIndex);
                // A non-empty goods_type extra marks the entry as bought (isBuy 1) before it is
                // passed on under "vip_commodity_info".
                if(!TextUtils.isEmpty(goodsType)){
                    selectedBean.setIsBuy(1);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("vip_commodity_info", selectedBean);
                CarHelper.openVipCommodity(ShopVipDetailsActivity.this, bundle);
                break;
        }
    }

    @Override
    public void getProductList(BaseResult<ProductList.DataBeanX> result) {

    }

    @Override
    public void getProductDetails(BaseResult<ProductDetails.DataBean> result) {

    }

    @Override
    public void getOnLineCommodity(OnLineCommodity result) {

    }
    @Override
    public void getVipOrder(SpecialCommodity commodity) {

    }
    @Override
    public void getVipGoodsDetail(BaseResult<VipGoodsDetail.DataBean> result) {
        // Every step reads result.getData() directly, so a response without data throws in
        // setupBanner.
        goodsDetailList.add(result.getData());
        setupBanner(result.getData());
        loadWebDetail(result.getData());

        tvCommodityName.setText(result.getData().getGoods_name());
        tvCommodityName2.setText(result.getData().getGoods_name());
        tvJs.setText(result.getData().getGoods_desc());
        tvTestSearch.setText(result.getData().getGoods_name());
        // The price is formatted through the R.string.money pattern, with getGoods_price as its
        // argument.
        tvPrice.setText(String.format(getString(R.string.money), result.getData().getGoods_price()));

        tvOnlineCommodityDetails.setText(result.getData().getGoods_desc());

    }

    @Override
    public void getVipGoodsList(BaseResult<VipList> list) {
        // Concatenates the three groups in this order. For example, new [id 3], old [id 7] and
        // bought [id 7] with goodsId 7 give selectedIndex 2, since the loop has no break and the
        // last match wins.
        vipList.addAll(list.getData().getNewX());
        vipList.addAll(list.getData().getOld());
        vipList.addAll(list.getData().getBuy());
        for(int i=0;i<vipList.size();i++){
            if(vipList.get(i).getId()==goodsId){
                selectedIndex=i;
            }
        }


    }

    @Override
    public void getAppId(String s) {

    }

    @Override
    public void deleteService(int s) {

    }

    /**
     * Returning true from shouldOverrideUrlLoading keeps the WebView on the loaded description:
     * link taps are consumed and nothing opens.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // Ends the loading state begun in initView.
            showComplete();
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s2) {
            // Posted rather than called directly, so showError runs later as a queued task instead
            // of inside the WebView callback.
            post(ShopVipDetailsActivity.this::showError);
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView webView, String title) {
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {

        }
    }

    /**
     * Applies the cache, image, script, zoom and storage settings and then loads the string as
     * HTML with no base URL, so relative URLs in it are not resolved against any site.
     */
    public void initWeb(WebView mWebView, String data) {
        WebSettings webSettings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // LOAD_CACHE_ELSE_NETWORK uses cached resources whenever they exist, even expired
            // ones, and goes to the network only otherwise.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Images load automatically on KitKat and later; on older versions they do not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        // The wide viewport lets the viewport meta tag from buildHtmlPage take effect.
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSavePassword(true);
        webSettings.setDomStorageEnabled(true);
        mWebView.setSaveEnabled(true);
        mWebView.setKeepScreenOn(true);
        mWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }



}
