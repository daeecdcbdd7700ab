/*
 * Shows an order's amount and a list of payment methods, then pays through Alipay or WeChat.
 * initView reads price, order number, type and app id from the launching intent and asks the
 * presenter for payment methods; payMethod fills the shared payWays list that backs the adapter.
 * Tapping a row checks its radio button and stores its value in selectedPayValue. The pay button
 * then requests pay info by order number when a type was passed, and by app id otherwise.
 * getAppId, the callback that receives the server-built pay string, hands it to the Alipay or
 * WeChat path chosen by selectedPayValue, and whether payType is empty decides where paying or
 * going back leads.
 */
package com.application.powercar.ui.activity.mine.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.VipContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.VipPresenter;
import com.example.rxbus.RxBus;
import com.google.gson.Gson;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.image.ImageLoader;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.Award;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Level;
import com.briravan.network.bean.PayResult;
import com.briravan.network.bean.PayWay;
import com.briravan.network.bean.Personal;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.TeamCount;
import com.briravan.network.bean.TeamList;
import com.briravan.network.bean.VipList;
import com.briravan.network.bean.Wallet;
import com.briravan.network.bean.WxPay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the VipContract.View callbacks, only payMethod and getAppId do work here; the rest are left
 * empty.
 */
public class OrderPayActivity extends MvpActivity implements VipContract.View {

    @BindView(R.id.rl_pay)
    RecyclerView rlPay;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.btn_pay)
    Button btnPay;

    @MvpInject
    VipPresenter presenter;
    @BindView(R.id.tv_jg_title)
    TextView tvJgTitle;
    @BindView(R.id.tv_jg_name)
    TextView tvJgName;
    @BindView(R.id.tv_jg_num)
    TextView tvJgNum;
    @BindView(R.id.tv_jg_price)
    TextView tvJgPrice;
    @BindView(R.id.tv_jg_expiration_date)
    TextView tvJgExpirationDate;
    @BindView(R.id.ll_jg)
    LinearLayout llJg;
    @BindView(R.id.tv_check_order)
    TextView tvCheckOrder;
    @BindView(R.id.ll_yangche)
    LinearLayout llYangche;

    /**
     * Read from the "app_id" extra and sent to submitPayOrder only when no type extra was given.
     */
    private String appId = null;
    private String price = null;
    private String orderSn = null;
    /**
     * Null when the intent had no "type" extra. onClick tests it against null, while the
     * navigation checks use TextUtils.isEmpty, so an empty string counts as absent only for
     * navigation.
     */
    private String payType = null;
    private IWXAPI wxApi;
    /**
     * Null until a row is tapped. "Ali" and "We" are the only values getAppId acts on.
     */
    private String selectedPayValue = null;
    private Map<String, String> payParams = new HashMap<>();
    private MyRecyclerViewAdapter<PayWay.DataBean> payAdapter;
    /**
     * The same list object is given to payAdapter, so payMethod only has to add to it and notify.
     */
    private List<PayWay.DataBean> payWays = new ArrayList<>();
    /**
     * Filled as rows are bound; rbClick indexes into it by adapter position.
     */
    private List<RadioButton> radioButtons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }


    @Override
    protected void initView() {
        // Must be created and registered before the installed check in onClick or sendReq in wxPay
        // use it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // The adapter is attached before loadPayMethods runs, so the later payMethod result only
        // needs notifyDataSetChanged.
        initPayList();
        Intent intent = getIntent();
        price = intent.getStringExtra("price");
        orderSn = intent.getStringExtra("order_sn");
        payType = intent.getStringExtra("type");
        // The price extra is inserted as passed, as a string, into the oreder_pay format.
        tvPay.setText(String.format(getString(R.string.oreder_pay), price));
        appId = intent.getStringExtra("app_id");
        presenter.loadPayMethods();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {

    }

    /**
     * Any event type closes this screen; the parameter is never inspected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myEvent(Object object) {
        killMyself();
    }

    @Override
    protected void onStop() {
        super.onStop();
        RxBus.getInstance().unregisterAll();
    }

    @OnClick({R.id.tv_check_order, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_order:
                // With a type, the order-list link does nothing. Without one, it opens
                // MyOrderActivity at position 0 through startActivityFinish.
                if (!TextUtils.isEmpty(payType)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("position", 0);
                startActivityFinish(intent);
                break;
            case R.id.btn_pay:
                // Nothing is requested until a method is picked. For WeChat, the app must also be
                // installed, and that is checked before the loading indicator appears.
                if (TextUtils.isEmpty(selectedPayValue)) {
                    RxToast.e("请选择支付方式！");
                    return;
                }
                if (selectedPayValue.equals("We")) {
                    if (!wxApi.isWXAppInstalled()) {
                        RxToast.e("未检测到微信！");
                        return;
                    }
                }
                showLoading();
                // Stores pay flag 11 for the order-number path or 10 for the app-id path in
                // MyApplication before the request goes out.
                if (payType != null) {
                    MyApplication.setPayFlag(11);
                    presenter.loadPayBeans(orderSn, selectedPayValue, null);
                } else {
                    MyApplication.setPayFlag(10);
                    presenter.submitPayOrder(appId, selectedPayValue);
                }
                break;
        }
    }

    private void initPayList() {
        // A one-column grid lays the methods out as a vertical list.
        rlPay.setLayoutManager(new GridLayoutManager(this, 1));
        payAdapter = new MyRecyclerViewAdapter<PayWay.DataBean>(this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                return createItemViewHolder(viewGroup, viewType);
            }

            @NonNull
            public ViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                return new PayWayViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.pay_item, viewGroup, false));
            }

            // Binding sets the logo and label, and checks the radio button only when the row's
            // value is the selected one; taps change it through rbClick.
            class PayWayViewHolder extends ViewHolder {

                ImageView icon;
                TextView nameText;
                RadioButton radioButton;
                PayWayViewHolder(View v) {
                    super(v);
                }

                @Override
                public void onBindView(int position) {
                    icon = itemView.findViewById(R.id.iv_pay_img);
                    nameText = itemView.findViewById(R.id.tv_pay_name);
                    radioButton = itemView.findViewById(R.id.rb_pay);
                    int oldIndex = radioButtons.indexOf(radioButton);
                    if (oldIndex != -1) {
                        radioButtons.set(oldIndex, null);
                    }
                    while (radioButtons.size() <= position) {
                        radioButtons.add(null);
                    }
                    radioButtons.set(position, radioButton);
                    radioButton.setChecked(TextUtils.equals(selectedPayValue,
                            getData().get(position).getValue()));
                    ImageLoader.with(itemView.getContext())
                            .loadWithHttp(getData().get(position).getLogo())
                            .into(icon);
                    nameText.setText(getData().get(position).getLabel());
                }
            }
        };
        payAdapter.setData(payWays);
        // A tap first updates the radio buttons, then records the method's value, which the pay
        // button reads.
        payAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                rbClick(position);
                selectedPayValue = payWays.get(position).getValue();
            }
        });
        rlPay.setAdapter(payAdapter);
    }


    /**
     * Posts the map returned by payV2 to mHandler as message 1, so toasts and navigation happen on
     * the main thread.
     */
    public void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // payV2 blocks, so it runs off the main thread
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the parsed WxPay fields one-to-one into a PayReq. A malformed string makes fromJson
     * throw, and sendReq only hands the request to WeChat; nothing here waits for the outcome.
     */
    public void wxPay(String params) {
        WxPay wxPay = new Gson().fromJson(params, WxPay.class);
        PayReq req = new PayReq();
        req.appId = wxPay.getAppid();
        req.partnerId = wxPay.getPartnerid();
        req.prepayId = wxPay.getPrepayid();
        req.packageValue = wxPay.getPackageX();
        req.nonceStr = wxPay.getNoncestr();
        req.timeStamp = wxPay.getTimestamp();
        req.sign = wxPay.getSign();
        wxApi.sendReq(req);

    }

    /**
     * Built in a field initializer during construction, so it uses the main looper and
     * handleMessage may touch the UI.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功");
                    } else {
                        toast("支付失败");
                    }
                    // Whether payment succeeded or failed, the screen closes. Without a type it
                    // goes to MyOrderActivity at position 0; with one it just finishes.
                    if (TextUtils.isEmpty(payType)) {
                        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                        intent.putExtra("position", 0);
                        startActivityFinish(intent);
                    } else {
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void onBackPressed() {
        // Matches the navigation after an Alipay result, so back and payment completion both end
        // at the same place.
        if (TextUtils.isEmpty(payType)) {
            Intent intent = new Intent(getActivity(), MyOrderActivity.class);
            intent.putExtra("position", 0);
            startActivityFinish(intent);
        } else {
            finish();
        }
    }

    /**
     * 获取服务器返回的拼装好的信息
     */
    @Override
    public void getAppId(String payInfo) {
        // Hides the loading shown in onClick, then dispatches on the remembered method; any value
        // other than "Ali" or "We" leaves the pay string unused.
        showComplete();
        switch (selectedPayValue){
            case "Ali":
                aliPay(payInfo);
                break;
            case "We":
                wxPay(payInfo);
                break;
        }
    }

    /**
     * Award, wallet, team, personal, address, level and VIP results are not used on this screen.
     */
    @Override
    public void getAward(Award award) {

    }

    /**
     * Gives single-choice behaviour across rows. For example, with three buttons and position 2,
     * indices 0 and 1 are unchecked and 2 is checked. An empty list does nothing.
     */
    public void rbClick(int position) {
        if (radioButtons.size() != 0) {
            for (int i = 0; i < radioButtons.size(); i++) {
                if (radioButtons.get(i) == null) {
                    continue;
                }
                if (i == position) {
                    radioButtons.get(i).setChecked(true);
                } else {
                    radioButtons.get(i).setChecked(false);
                }
            }
        }
    }

    @Override
    public void payMethod(BaseResult<List<PayWay.DataBean>> result) {
        // Appends rather than replaces, so a repeated load adds the methods again.
        payWays.addAll(result.getData());
        payAdapter.notifyDataSetChanged();
    }

    @Override
    public void getWallet(Wallet wallet, boolean isLoad) {

    }

    @Override
    public void getTeam(String s) {

    }

    @Override
    public void getPersonal(BaseResult<List<Personal.DataBean>> personal) {

    }

    @Override
    public void getAddressList(List<Address> addressList) {

    }

    @Override
    public void getLevel(BaseResult<Level> level) {

    }

    @Override
    public void getVipOrder(SpecialCommodity specialCommodity) {

    }

    @Override
    public void getVipGoodsList(BaseResult<VipList> vipList) {

    }

    @Override
    public void myTeamList(BaseResult<List<TeamList>> teams) {

    }

    @Override
    public void myTeamCount(TeamCount teamCount) {

    }
}
