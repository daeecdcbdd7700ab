/*
 * Collects the details needed to open or resubmit a shop and packs them into a MakeUpShop that
 * goes to ShopInfoActivity. These are the name, customer-service QQ and phone, industry, category,
 * type, region and street address. initView prefills the form from a ShopManage in the intent when
 * its status is nonzero. initData asks the presenter for shop categories and industries; these
 * return through getCategory and getIndustry, which also fill in the labels for a prefilled shop.
 * Each picker dialog writes both the visible SettingBar text and makeUpShop: validation reads the
 * bars, while submission sends makeUpShop. The agreement opens in a WebView dialog whose clients
 * drive a progress bar and block navigation.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.ShopManageContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.ShopManagePresenter;
import com.application.powercar.ui.dialog.AddressTestDialog;
import com.application.powercar.ui.dialog.IndustryCategoryDialog;
import com.application.powercar.ui.dialog.MenuDialog;
import com.application.powercar.ui.dialog.MessageDialog;
import com.hjq.base.BaseDialog;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SmartTextView;
import com.briravan.network.bean.IndustryCategory;
import com.briravan.network.bean.MakeUpShop;
import com.briravan.network.bean.ShopCategory;
import com.briravan.network.bean.ShopManage;
import com.briravan.network.bean.UploadImage;
import com.briravan.network.bean.UserInfo;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class EnteringShopActivity extends MvpActivity
        implements ShopManageContract.View {
    /**
     * Injected presenter. Its load calls answer through the ShopManageContract.View callbacks
     * below, such as getCategory and getIndustry.
     */
    @MvpInject
    ShopManagePresenter shopManagePresenter;

    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_shop_kf_qq)
    EditText etShopKfQq;
    @BindView(R.id.et_shop_kf_tel)
    EditText etShopKfTel;
    @BindView(R.id.tv_enter_privcy)
    TextView tvEnterPrivcy;
    @BindView(R.id.sb_shop_category)
    SettingBar sbShopCategory;
    @BindView(R.id.sb_shop_type)
    SettingBar sbShopType;
    @BindView(R.id.sb_shop_address)
    SettingBar sbShopAddress;

    /**
     * Filled by getIndustry and handed whole to the industry dialog. Like categoryLabels, it stays
     * empty until the presenter answers, so a dialog opened earlier lists nothing.
     */
    List<IndustryCategory> industryCategories = new ArrayList<>();
    /**
     * Labels in the order getCategory received them. The value of the category at a label's menu
     * position becomes makeUpShop's type_id.
     */
    List<String> categoryLabels = new ArrayList<>();
    private List<ShopCategory> categoryItems = new ArrayList<>();
    @BindView(R.id.et_shop_detail_address)
    EditText etShopDetailAddress;
    @BindView(R.id.sb_industry)
    SettingBar sbIndustry;


    /**
     * Built up piece by piece from the prefill and the dialogs, then sent as the "shopInfo" extra.
     * The code treats shop_type 0 as not chosen yet.
     */
    private MakeUpShop makeUpShop = new MakeUpShop();
    /**
     * Null for a new shop. When it is non-null with a nonzero status, the screen is in re-edit
     * mode, and that same check guards the prefill in initView, onClick, getCategory and
     * getIndustry.
     */
    private ShopManage shopManage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entering_shop;
    }

    /**
     * Reads the optional "shop_manage" extra, prefills the form and makeUpShop in re-edit mode,
     * then makes part of the agreement sentence a clickable link.
     */
    @Override
    protected void initView() {
        //获取附带参数
        shopManage = (ShopManage) getIntent().getSerializableExtra("shop_manage");

        if (shopManage != null && shopManage.getStatus() != 0) {
            etShopName.setText(shopManage.getShop_info().getShop_name());
            etShopKfQq.setText(shopManage.getShop_info().getKf_qq());
            etShopKfTel.setText(shopManage.getShop_info().getKf_phone());
            // Province, city and district ids are turned into strings so AddressTestDialog.Builder
            // can map them back to a readable region name.
            String sheng = String.valueOf(shopManage.getShop_info().getProvince());
            String shi = String.valueOf(shopManage.getShop_info().getCity());
            String qu = String.valueOf(shopManage.getShop_info().getDistrict());
            sbShopAddress.setRightText(new AddressTestDialog.Builder(this).getAddressText(sheng, shi, qu));
            // shop_type is stored one-based (hintDialog saves position + 1), so one is subtracted
            // to index R.array.shop_type. For example, type 2 shows the array's second entry.
            sbShopType.setRightText(getResources().getStringArray(R.array.shop_type)[shopManage.getShop_info().getShop_type() - 1]);
            etShopDetailAddress.setText(shopManage.getShop_info().getShop_address());
            makeUpShop.setType_id(shopManage.getShop_info().getType_id());
            // trade_id is a list whose last element is kept as the shop's trade id. That matches
            // the sub-level tradeId the industry dialog stores. For example, [3, 17] stores 17.
            makeUpShop.setTrade_id(shopManage.getShop_info().getTrade_id().get(shopManage.getShop_info().getTrade_id().size() - 1));
            makeUpShop.setProvince(shopManage.getShop_info().getProvince());
            makeUpShop.setCity(shopManage.getShop_info().getCity());
            makeUpShop.setDistrict(shopManage.getShop_info().getDistrict());
            makeUpShop.setShop_type(shopManage.getShop_info().getShop_type());
        }

        //加点字变颜色并控制点击事件
        SpannableStringBuilder style = new SpannableStringBuilder(getString(R.string.enter_shop_privcy));
        // Characters 7 to 14 of the agreement sentence (end index 15 exclusive) become clickable
        // and open the agreement HTML carried by shopManage.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                if (shopManage != null) {
                    showPrivacy(shopManage.getAgreement());
                }
            }
        }, 7, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Colors the same range as the clickable span. If the string resource changes, both spans
        // must move together.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blueFF75C6FE)), 7, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvEnterPrivcy.setText(style);
        //让可点击文字生效
        tvEnterPrivcy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Starts both requests at once. Their results may arrive in either order, and each callback
     * touches only its own list and bar.
     */
    @Override
    protected void initData() {

        shopManagePresenter.loadCategories();
        shopManagePresenter.loadIndustryCategories();
    }

    /**
     * One handler serves the submit button and the four pickers, switching on the clicked view's
     * id.
     */
    @OnClick({R.id.btn_enter, R.id.sb_shop_category, R.id.sb_shop_type, R.id.sb_shop_address, R.id.sb_industry})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_enter:
                String shopName = etShopName.getText().toString();
                String shopDetailAddress = etShopDetailAddress.getText().toString();
                String shopQq = etShopKfQq.getText().toString();
                String shopTel = etShopKfTel.getText().toString();

                // Checks run in this order and only the first failure is shown as a toast. Pickers
                // are judged by their bar text, not by makeUpShop, so a prefilled shop passes only
                // once getCategory and getIndustry have filled its labels.
                if (TextUtils.isEmpty(shopName)) {
                    RxToast.e("店铺名称不能为空！");
                } else if (TextUtils.isEmpty(sbIndustry.getRightText())) {
                    RxToast.e("未选择行业分类！");
                } else if (TextUtils.isEmpty(sbShopCategory.getRightText())) {
                    RxToast.e("未选择店铺类别！");
                } else if (TextUtils.isEmpty(sbShopType.getRightText())) {
                    RxToast.e("未选择店铺类型！");
                } else if (TextUtils.isEmpty(sbShopAddress.getRightText())) {
                    RxToast.e("未选择店铺地址！");
                } else if (TextUtils.isEmpty(shopQq)) {
                    RxToast.e("店铺客服QQ不能为空！");
                } else if (TextUtils.isEmpty(shopTel)) {
                    RxToast.e("店铺客服电话不能为空！");
                } else if (TextUtils.isEmpty(shopDetailAddress)) {
                    RxToast.e("店铺详细地址不能为空！");
                } else {
                    // On success, the typed text is copied into makeUpShop, while its ids already
                    // come from the dialogs or the prefill.
                    Intent intent = new Intent(getActivity(), ShopInfoActivity.class);
                    makeUpShop.setShop_name(shopName);
                    makeUpShop.setShop_address(shopDetailAddress);
                    makeUpShop.setKf_phone(shopTel);
                    makeUpShop.setKf_qq(shopQq);
                    // shopManage goes along only in re-edit mode. finish() removes this form, so
                    // pressing back from ShopInfoActivity will not return here.
                    if (shopManage != null && shopManage.getStatus() != 0)
                        intent.putExtra("shop_manage", shopManage);
                    intent.putExtra("shopInfo", makeUpShop);
                    startActivity(intent);
                    finish();

                }
                break;
            case R.id.sb_shop_category:
                new MenuDialog.Builder(getActivity())
                        .setList(categoryLabels)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String data) {
                                sbShopCategory.setRightText(data);
                                // The stored id is the chosen category's value. Prefill in
                                // getCategory matches on category.getValue() against type_id.
                                makeUpShop.setType_id(categoryItems.get(position).getValue());
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.sb_shop_type:
                // If no type is chosen yet, the confirm dialog must be accepted before the type
                // menu appears. Once a type is set, the menu opens directly.
                if (makeUpShop.getShop_type() == 0) {
                    new MessageDialog.Builder(getActivity())
                            .setTitle("温馨提示")
                            .setMessage("入驻选择后终生受用,且不能修改，请谨慎选择！")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(null)
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    hintDialog();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            }).show();
                } else {
                    hintDialog();
                }
                break;
            case R.id.sb_shop_address:
                new AddressTestDialog.Builder(this)
                        .setTitle(getString(R.string.address_title))
                        .setListener(new AddressTestDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, String sheng, String shi, String qu, String shengId, String shiId, String quId) {
                                String address;
                                // When province and city names are equal, only city and district
                                // are joined. For example, names "A", "A", "B" display as "AB"
                                // rather than "AAB".
                                if (sheng.equals(shi)) {
                                    address = shi + qu;
                                } else {
                                    address = sheng + shi + qu;
                                }
                                sbShopAddress.setRightText(address);
                                // The ids come back as strings and are parsed here, and a
                                // non-numeric id throws NumberFormatException.
                                makeUpShop.setProvince(Integer.parseInt(shengId));
                                makeUpShop.setCity(Integer.parseInt(shiId));
                                makeUpShop.setDistrict(Integer.parseInt(quId));
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }

                        })
                        .show();
                break;
            case R.id.sb_industry:
                new IndustryCategoryDialog.Builder(getActivity())
                        .setList(industryCategories)
                        .setListener(new IndustryCategoryDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, String category, String subCategory, int categoryId, int tradeId) {
                                // The bar shows the two levels separated by a space, but only the
                                // sub-level tradeId reaches makeUpShop.
                                sbIndustry.setRightText(category + " " + subCategory);
                                makeUpShop.setTrade_id(tradeId);

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
        }
    }

    //获取网络数据返回类函数
    @Override
    public void getCategory(List<ShopCategory> shopCategories) {

        // Labels are appended in the order received, and that order sets the positions used by the
        // category menu. A repeated call would append duplicates.
        for (ShopCategory category : shopCategories) {
            categoryLabels.add(category.getLabel());
            categoryItems.add(category);
            // In re-edit mode, the label whose value equals the saved type_id is shown on the
            // category bar.
            if (shopManage != null && shopManage.getStatus() != 0 && category.getValue() == shopManage.getShop_info().getType_id()) {
                sbShopCategory.setRightText(category.getLabel());
            }
        }
    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {

    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    @Override
    public void getShopInfo(ShopManage shopManage) {

    }

    @Override
    public void getGoodsTypeArr(List<IndustryCategory> goodsTypeBeans) {

    }

    @Override
    public void getIndustry(List<IndustryCategory> industryCategorie) {
        // Keeps the whole tree for the industry dialog. In re-edit mode it then looks for a parent
        // matching trade_id element 0 and a child matching element 1, and shows their labels
        // joined without a space.
        industryCategories.addAll(industryCategorie);
        if (shopManage != null && shopManage.getStatus() != 0) {
            IndustryCategory category = new IndustryCategory();
            IndustryCategory.ChildrenBean children = new IndustryCategory.ChildrenBean();
            for (IndustryCategory industryCategory : industryCategorie) {
                if (industryCategory.getValue() == shopManage.getShop_info().getTrade_id().get(0)) {
                    for (IndustryCategory.ChildrenBean i : industryCategory.getChildren()) {
                        if (i.getValue() == shopManage.getShop_info().getTrade_id().get(1)) {
                            sbIndustry.setRightText(industryCategory.getLabel() + i.getLabel());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void addCommodity() {

    }

    //展示弹窗函数
    public void hintDialog() {
        new MenuDialog.Builder(getActivity())
                .setList(getResources().getStringArray(R.array.shop_type))
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        sbShopType.setRightText(data);
                        makeUpShop.setShop_type(position + 1);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Assigned on each showPrivacy call and read by the web clients below. pageLoading is true
     * from page start until page finish.
     */
    private ProgressBar progressBar;
    boolean pageLoading = true;

    /**
     * Builds a dialog that cannot be cancelled from the include_webview layout, renders the HTML
     * string in its WebView and shows it. With the cancel button hidden, only the confirm button
     * closes it.
     */
    public void showPrivacy(String data) {
        final BaseDialog dialog = new BaseDialog(getActivity());
        dialog.setGravity(Gravity.CENTER);
        dialog.setBackgroundDimEnabled(true);
        dialog.setContentView(R.layout.include_webview);
        dialog.setWindowAnimations(BaseDialog.AnimStyle.IOS);
        dialog.setCancelable(false);

        View view = dialog.getContentView();
        // Dialog width is copied from the content root's layout params.
        dialog.setWidth(view.getLayoutParams().width);
        AppCompatTextView tvMessageConfirm = view.findViewById(R.id.tv_message_confirm);

        // 取消按钮
        SmartTextView tvMessageCancel = view.findViewById(R.id.tv_message_cancel);
        tvMessageCancel.setVisibility(View.GONE);
        tvMessageConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        progressBar = view.findViewById(R.id.pb_web_base);
        WebView webView = view.findViewById(R.id.web_base);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSavePassword(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        // A null base URL with the text/html type and UTF-8 encoding renders the given string
        // directly rather than loading a page.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

        dialog.show();

    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class's answer for this screen.
        return !super.isStatusBarEnabled();
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // Mirrors the WebView's 0 to 100 load progress onto the bar found in showPrivacy.
            progressBar.setProgress(newProgress);
        }
    }

    private class MyWebViewClient extends WebViewClient {


        // 当出现了网络错误
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures go to the older overload, which posts showError(). Failed
            // sub-resources such as images are ignored.
            if (request.isForMainFrame()) {
                onReceivedError(view,
                        error.getErrorCode(), error.getDescription().toString(),
                        request.getUrl().toString());
            }
        }

        // 当出现了网络错误
        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            //当加载网页错误是显示错误页面
            post(() -> showError());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shows the progress bar whenever a page begins loading. onPageFinished hides it
            // again.
            pageLoading = true;
            progressBar.setVisibility(View.VISIBLE);

        }

        // 当页面加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            pageLoading = false;
            progressBar.setVisibility(View.GONE);
            // 当页面加载网页成功的时候显示加载完成视图
            showComplete();

        }

        // 兼容Android7.0
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The newer callback delegates to the string overload, so both paths make the same
            // decision.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        // 拦截所有链接，不在此页面中跳转
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the URL was handled, so links inside the agreement
            // never navigate the dialog away.
            return true;
        }


    }


}
