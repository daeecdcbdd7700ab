/*
 * Shows a paged, pull-to-refresh list of orders filtered by status tabs, and lets each row pay,
 * use, confirm, review, cancel or check refund progress, depending on its order_status and
 * order_type. The starting tab, tab changes and the refresh and load-more gestures all ask
 * OrderPresenter.getTotalOrder for data using a parameter map whose "order_status" entry is the
 * filter. totalOrder then clears or appends to the orders list and redraws. Row actions call a
 * presenter method chosen by order_type (1, 2, 3 or any other value), and most result callbacks
 * toast the message and reload the first page with the current filter.
 */
package com.application.powercar.ui.activity.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.commonp.TabEnity;
import com.application.powercar.contract.OrderContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.OrderPresenter;
import com.application.powercar.ui.activity.mine.NewVipActivity;
import com.application.powercar.ui.activity.shop.ShopDetailsActivity;
import com.application.powercar.ui.dialog.MessageDialog;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the OrderContract view: the injected OrderPresenter reports back through the callback
 * methods below. Several of those callbacks are left empty because only the total-order list and
 * the confirm, cancel and refund actions are handled on this screen.
 */
public class MyOrderActivity extends MvpActivity implements OrderContract.View{

    @BindView(R.id.ctl_order_manage)
    CommonTabLayout      ctlOrderManage;
    @BindView(R.id.iv_back)
    ImageView            ivBack;
    @MvpInject
    OrderPresenter       orderPresenter;
    @BindView(R.id.tv_income_this_month)
    EditText             tvIncomeThisMonth;
    @BindView(R.id.ry_my_order)
    RecyclerView         ryMyOrder;
    @BindView(R.id.sl_order)
    SmartRefreshLayout   slOrder;
    /**
     * One tab entity per title in the my_order_order_title string array, so the tab count follows
     * that resource.
     */
    ArrayList<CustomTabEntity> tabEntities =new ArrayList<>();
    /**
     * Tab index read from the launching intent's "position" extra. It is used both as the selected
     * tab and as the first order_status filter, so a tab index doubles as a status code; for
     * example, position 3 loads order_status "3".
     */
    int initialTab;
    private MyRecyclerViewAdapter<TotalOrder.DataBeanX.DataBean> orderAdapter;
    private Map<String, String>                                 orderQueryParams = new HashMap<>();
    /**
     * Filter map read by pull-to-refresh, load-more and most reload callbacks. Its only key set
     * here is "order_status", which is overwritten on each tab selection.
     */
    private Map<String, String>                                 statusParams = new HashMap<>();
    /**
     * Parameter map used for the all-orders loads on tab 0 and after a service order is cancelled.
     * No entries are put into it in this class.
     */
    private Map<String, String>                                 allOrderParams = new HashMap<>();
    private List<MerchandiseOrder.DataBeanX.DataBean>           merchandiseOrders = new ArrayList<>();
    /**
     * Rows shown in the list. Click handlers look up rows in this list by adapter position, so it
     * must stay in step with what the adapter displays.
     */
    private List<TotalOrder.DataBeanX.DataBean>                orders = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        // Falls back to tab 0 when the extra is absent.
        initialTab = getIntent().getIntExtra("position", 0);
        String[] mTitles = getResources().getStringArray(R.array.my_order_order_title);
        for (String title :mTitles){
            tabEntities.add(new TabEnity(title, R.drawable.arrow_right_black));
        }
        ctlOrderManage.setTabData(tabEntities);
        // The first data request is made in initData, not through the tab listener, which is only
        // attached on the next line.
        ctlOrderManage.setCurrentTab(initialTab);
        ctlOrderManage.setOnTabSelectListener(new OnTabSelectListener() {
                                                  @Override
                                                  public void onTabSelect(int position) {
                                                      // Tab 0 stores an empty status and loads with
                                                      // allOrderParams. Tabs 1 to 5 store their position
                                                      // as the status, so tab 4 sends "4". Any higher
                                                      // position sends no request. After tab 0, a later
                                                      // pull-to-refresh sends statusParams with
                                                      // order_status "".
                                                      switch (position){
                                                          case 0:
                                                              statusParams.put("order_status", "");
                                                              orderPresenter.getTotalOrder(allOrderParams, true);
                                                              break;
                                                          case 1:
                                                          case 2:
                                                          case 3:
                                                          case 4:
                                                          case 5:
                                                              statusParams.put("order_status", position + "");
                                                              orderPresenter.getTotalOrder(statusParams, true);
                                                              break;
                                                      }
                                                  }

                                                  @Override
                                                  public void onTabReselect(int position) {

                                                  }
                                              }
        );
        // The adapter and its click listeners must exist before initData triggers the first load,
        // because totalOrder calls notifyDataSetChanged on orderAdapter.
        setupOrderList();
        slOrder.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // true requests the first page again; totalOrder clears the old rows when it gets
                // that flag.
                orderPresenter.getTotalOrder(statusParams, true);

            }
        });
        slOrder.setOnLoadMoreListener(new OnLoadMoreListener() {
                                          @Override
                                          public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                                              // false asks for the next page with the same filter,
                                              // and totalOrder appends the result instead of
                                              // clearing.
                                              orderPresenter.getTotalOrder(statusParams, false);
                                          }
                                      }
        );
    }

    @Override
    protected void initData() {
        // For a starting tab of 0 this stores "0", whereas choosing tab 0 later stores an empty
        // string and uses allOrderParams instead.
        statusParams.put("order_status", String.valueOf(initialTab));
        orderPresenter.getTotalOrder(statusParams, true);
    }


    private void setupOrderList() {
        // A one-column grid lays rows out like a vertical list.
        ryMyOrder.setLayoutManager(new GridLayoutManager(MyOrderActivity.this, 1));
        ryMyOrder.setFocusable(false);
        orderAdapter = new MyRecyclerViewAdapter<TotalOrder.DataBeanX.DataBean>(MyOrderActivity.this) {

            @Override
            @NonNull
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createItemViewHolder(parent, viewType);
            }

            @NonNull
            public MyRecyclerViewAdapter<TotalOrder.DataBeanX.DataBean>.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
                // viewType is ignored: every row inflates my_order_new_item.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_order_new_item, null, false);

                return new ViewHolder(itemView) {

                    ImageView iv_My_Order_Header;
                    TextView tv_Order_shop_Name;
                    TextView tv_Order_status;
                    TextView tv_Order_date;
                    TextView tv_Order_price;
                    TextView tv_Order_btn;
                    TextView tv_Order_cancel;
                    LinearLayout ll_jump;


                    @Override
                    public void onBindView(int position) {
                        // Views are looked up again on every bind, so the holder fields always
                        // refer to the current itemView.
                        ll_jump = itemView.findViewById(R.id.ll_jump);
                        iv_My_Order_Header = itemView.findViewById(R.id.iv_my_order_header);
                        tv_Order_shop_Name = itemView.findViewById(R.id.tv_order_shop_name);
                        tv_Order_status = itemView.findViewById(R.id.tv_order_status);
                        tv_Order_date = itemView.findViewById(R.id.tv_order_date);
                        tv_Order_price = itemView.findViewById(R.id.tv_order_price);
                        tv_Order_cancel = itemView.findViewById(R.id.tv_order_cancel);
                        tv_Order_btn = itemView.findViewById(R.id.tv_order_btn);

                        final TotalOrder.DataBeanX.DataBean item = getData().get(position);
                        //0.全部订单 1.待付款订单 2.待使用订单 3.待收货订单 4.待评价订单 5.退款中订单 6.已完成订单
                        switch (item.getOrder_status()) {
                            case 1:
                                // At status 1, only order_type 1 gets its cancel label set here.
                                // Both buttons are shown for every type.
                                if (item.getOrder_type() == 1) {
                                    tv_Order_cancel.setText("取消订单");
                                }
                                tv_Order_btn.setText("去付款");
                                tv_Order_btn.setVisibility(View.VISIBLE);
                                tv_Order_cancel.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                tv_Order_cancel.setText("取消订单");
                                // At status 2, type 1 gets a "use" label. Other types get a
                                // shipping-reminder label, and only type 2 has its cancel button
                                // hidden.
                                if (item.getOrder_type() == 1) {
                                    tv_Order_btn.setText("去使用");
                                    tv_Order_cancel.setVisibility(View.VISIBLE);
                                } else {
                                    tv_Order_btn.setText("提醒发货");
                                    if (item.getOrder_type()==2) {
                                        tv_Order_cancel.setVisibility(View.GONE);
                                    }else{
                                        tv_Order_cancel.setVisibility(View.VISIBLE);
                                    }
                                }
                                tv_Order_btn.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                // Type 1 gets a confirm-completion label and all other types a
                                // confirm-receipt label. The click handler below likewise branches
                                // on type for status 3.
                                if (item.getOrder_type() == 1) {
                                    tv_Order_btn.setText("确认完成");
                                } else {
                                    tv_Order_btn.setText("确认收货");
                                }
                                tv_Order_btn.setVisibility(View.VISIBLE);
                                tv_Order_cancel.setVisibility(View.GONE);
                                break;
                            case 4:
                                tv_Order_btn.setText("立即评价");
                                tv_Order_btn.setVisibility(View.VISIBLE);
                                tv_Order_cancel.setVisibility(View.GONE);
                                break;
                            case 5:
                                tv_Order_btn.setText("退款进度");
                                tv_Order_btn.setVisibility(View.VISIBLE);
                                tv_Order_cancel.setVisibility(View.GONE);
                                break;
                            case 6:
                                // Completed orders show no action buttons, so the button handlers
                                // never run for status 6.
                                tv_Order_btn.setVisibility(View.GONE);
                                tv_Order_cancel.setVisibility(View.GONE);
                                break;
                        }
                        // The image address is a fixed base string plus getGoods_img(). Glide
                        // loads it with a fixed override size into the header image.
                        Glide.with(itemView.getContext()).load("http://images.example/" + item.getGoods_img()).override(RxImageTool.b(100), RxImageTool.b(100)).into(iv_My_Order_Header);
                        tv_Order_shop_Name.setText(item.getShop_name());
                        tv_Order_status.setText(item.getStatus_name());
                        // Both texts come from format resources that take the created_at value and
                        // the order_total value respectively.
                        tv_Order_date.setText(String.format(getString(R.string.order_time), item.getCreated_at()));
                        tv_Order_price.setText(String.format(getString(R.string.order_price), item.getOrder_total()));
                    }
                };
            }
        };
        // The adapter is given the orders list; the callbacks below refill orders and then call
        // notifyDataSetChanged.
        orderAdapter.setData(orders);
        orderAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Type 1 opens MyOrderDetailActivity and every other type opens
                // MyOrderDetail2Activity. Both receive the order_sn and the type.
                if (orders.get(position).getOrder_type() == 1) {
                    Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
                    intent. putExtra("order_sn", orders.get(position).getOrder_sn());
                        intent. putExtra("type", orders.get(position).getOrder_type());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), MyOrderDetail2Activity.class);
                    intent. putExtra("order_sn", orders.get(position).getOrder_sn());
                    intent. putExtra("type", orders.get(position).getOrder_type());
                    startActivity(intent);
                }
            }
        });
        orderAdapter.setOnChildClickListener(R.id.tv_order_btn, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
                // Mirrors the labels set in onBindView, branching on status. Status 6 hides the
                // button, and any status outside 1 to 5 does nothing.
                switch (orders.get(position).getOrder_status()) {
                    case 1:
                        Intent intent1 = new Intent(getActivity(), OrderPayActivity.class);
                        // The pay screen gets the order total as "price" and the order_sn as
                        // "app_id".
                        intent1.putExtra("price", orders.get(position).getOrder_total());
                        intent1.putExtra("app_id", orders.get(position).getOrder_sn());
                        startActivity(intent1);
                        // This list is closed after opening the pay screen, so it is not left
                        // behind it.
                        finish();
                        break;
                    case 2:
                        if (orders.get(position).getOrder_type() == 1) {
                            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                            intent. putExtra("order_sn", orders.get(position).getOrder_sn());
                            startActivity(intent);
                        } else {
                            // For types other than 1 at status 2, the handler only shows a toast
                            // and sends no request.
                            toast("已提醒");
                        }
                        break;
                    case 3:
                        // Types 1, 2 and 3 each have their own confirm call and any other type
                        // uses the bargain one. The matching callbacks are serviceConfirmation,
                        // ProductConfirmation, confirmUpOrder and confirmBargainOrder, and each
                        // reloads the first page.
                        if (orders.get(position).getOrder_type() == 1) {
                            orderPresenter. confirmServiceOrder( orders.get(position).getOrder_sn());
                        } else if (orders.get(position).getOrder_type() == 2) {
                            orderPresenter. confirmProductOrder( orders.get(position).getOrder_sn());
                        } else if (orders.get(position).getOrder_type() == 3) {
                            orderPresenter. confirmUpOrder( orders.get(position).getOrder_sn());
                        } else {
                            orderPresenter. confirmBargainOrder( orders.get(position).getOrder_sn());
                        }
                        break;
                    case 4:
                        Intent intent = new Intent(getActivity(), OrderEvaluationActivity.class);
                        // Shop id and order id are sent as strings, together with the shop name
                        // and goods image used on the evaluation screen.
                        intent. putExtra("shop_id", String.valueOf(orders.get(position).getShop_id()));
                        intent. putExtra("order_id", String.valueOf(orders.get(position).getId()));
                        intent. putExtra("name", orders.get(position).getShop_name());
                        intent. putExtra("img", orders.get(position).getGoods_img());

                        startActivity(intent);
                        break;
                    case 5:
                        // The loading state started here is ended by showComplete in reFund when
                        // the progress text arrives.
                        showLoading();
                        orderPresenter.getRefundProgress( orders.get(position).getOrder_sn());
                        break;
                }
            }
        });
        orderAdapter.setOnChildClickListener(R.id.tv_order_cancel, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
                // Every type first shows the same confirmation dialog, and only its confirm button
                // sends a request. Types 1 and 2 also pass the value RxSPTool.b returns for
                // "myToken". Types 1, 3 and bargain pass 2 as the last argument.
                if (orders.get(position).getOrder_type() == 1) {
                    new MessageDialog.Builder( getActivity())
                            .setTitle("温馨提示")
                            .setMessage( "你确定要取消订单吗？")
                            .setConfirm( getString(R.string.common_confirm))
                            .setCancel( getString(R.string.common_cancel2))
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // Its result arrives in getCancelService, which reloads all
                                    // orders and moves the tabs to 0.
                                    orderPresenter.cancelServiceOrder( RxSPTool. b(getContext(),
                                            "myToken"), orders.get(position).getOrder_sn(), 2);

                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();
                } else if (orders.get(position).getOrder_type() == 2){
                    new MessageDialog.Builder( getActivity())
                            .setTitle("温馨提示")
                            .setMessage( "你确定要取消订单吗？")
                            .setConfirm( getString(R.string.common_confirm))
                            .setCancel( getString(R.string.common_cancel2))
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // Its result arrives in getCancelNormal, which keeps the
                                    // current filter.
                                    orderPresenter.cancelNormalOrder( RxSPTool. b(getContext(),
                                            "myToken"), orders.get(position).getOrder_sn());
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();
                }else if (orders.get(position).getOrder_type() == 3){
                    new MessageDialog.Builder( getActivity())
                            .setTitle("温馨提示")
                            .setMessage( "你确定要取消订单吗？")
                            .setConfirm( getString(R.string.common_confirm))
                            .setCancel( getString(R.string.common_cancel2))
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // The result arrives in cancelUpOrder, which toasts and
                                    // reloads with statusParams.
                                    orderPresenter.cancelUpOrder( orders.get(position).getOrder_sn(), 2);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();
                } else {
                    new MessageDialog.Builder( getActivity())
                            .setTitle("温馨提示")
                            .setMessage( "你确定要取消订单吗？")
                            .setConfirm( getString(R.string.common_confirm))
                            .setCancel( getString(R.string.common_cancel2))
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // The result arrives in cancelBargainOrder, which toasts and
                                    // reloads with statusParams.
                                    orderPresenter.cancelBargainOrder( orders.get(position).getOrder_sn(), 2);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {

                                }
                            })
                            .show();
                }
            }
        });
        // Tapping the shop area opens ShopDetailsActivity with the shop id for type 1, and
        // NewVipActivity with no extras for every other type.
        orderAdapter.setOnChildClickListener(R.id.ll_jump, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View itemView, int position) {
                if (orders.get(position).getOrder_type() == 1) {
                    Intent intent = new Intent( getContext(), ShopDetailsActivity.class);
                    intent. putExtra("id", String.valueOf(orders.get(position).getShop_id()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent( getContext(), NewVipActivity.class);
                    startActivity(intent);
                }
            }
        });
        ryMyOrder.setAdapter(orderAdapter);
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onEmpty() {
        // The list is hidden while the empty state shows, and totalOrder makes it visible again
        // when rows arrive.
        showEmpty();
        ryMyOrder.setVisibility(View.GONE);
    }

    @Override
    public void onNoMore() {
        super.onNoMore();
        // Puts the footer into its no-more-data state so that load-more stops asking for pages.
        slOrder.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Both indicators are stopped because this callback does not say whether a refresh or a
        // load-more started the request.
        slOrder.finishRefresh();
        slOrder.finishLoadMore();
    }

    @Override
    public void onError() {
        super.onError();
        // Stops both the refresh indicator and a load-more in progress.
        slOrder.finishRefresh();
        slOrder.finishLoadMore();
    }

    @Override
    public void getCancelService(BaseResult<CancelService> result) {
        // Old rows are dropped at once, and the reload uses allOrderParams while the tab indicator
        // moves to 0. statusParams is not changed, so a later pull-to-refresh still sends the
        // earlier filter.
        orders.clear();
        orderPresenter.getTotalOrder(allOrderParams, true);
        ctlOrderManage.setCurrentTab(0);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCancelNormal(BaseResult<CancelNormal> result) {
        // Reloads with the current status filter, and the selected tab stays as it was.
        orders.clear();
        orderPresenter.getTotalOrder(statusParams, true);
        orderAdapter.notifyDataSetChanged();

    }


    @Override
    public void ProductConfirmation(String merchandise) {
        // Shows the message the presenter returns, then reloads the first page with the current
        // filter.
        toast(merchandise);
        orderPresenter.getTotalOrder(statusParams, true);
    }

    @Override
    public void serviceConfirmation(String Service) {
        // Same flow as ProductConfirmation, for type 1 orders confirmed from status 3.
        toast(Service);
        orderPresenter.getTotalOrder(statusParams, true);
    }

    /**
     * Left empty: this screen shows only the combined list delivered to totalOrder.
     */
    @Override
    public void bargainOrderInfo(BaseResult<BargainOrderDetails> result) {

    }

    @Override
    public void bargainOrderList(BaseResult<OnlineOrder.DataBeanX> result, boolean isRefresh) {

    }

    @Override
    public void cancelBargainOrder(String s) {
        // Shows the result text and reloads the first page with the current filter, which replaces
        // the cancelled row's old state.
        toast(s);
        orderPresenter.getTotalOrder(statusParams, true);
    }

    @Override
    public void cancelUpOrder(String s) {
        // Same reload as cancelBargainOrder, for type 3 cancellations.
        toast(s);
        orderPresenter.getTotalOrder(statusParams, true);
    }

    @Override
    public void confirmBargainOrder(String s) {
        // Reached after confirming a status-3 order whose type is not 1, 2 or 3.
        toast(s);
        orderPresenter.getTotalOrder(statusParams, true);
    }

    /**
     * Left empty, like the other detail and list callbacks below that this screen does not use.
     */
    @Override
    public void deliveryBargainOrder(String s) {

    }

    @Override
    public void deliveryUpOrder(String s) {

    }

    @Override
    public void getGeneralOrderDetails(BaseResult<GeneralOrderDetails.DataBean> result) {

    }


    @Override
    public void getMerchandiseOrder(BaseResult<MerchandiseOrder.DataBeanX> result) {
        
    }

    @Override
    public void getOnlineOrderDetails(BaseResult<OnlineOrderDetails.DataBean> result) {

    }

    @Override
    public void getOrdereValuation(BaseResult<OrdereValuation> result) {

    }

    @Override
    public void getService0rder(BaseResult<Service0rder.DataBeanX> result, boolean isrefresh) {

    }

    @Override
    public void getServiceOrderDetails(BaseResult<ServiceOrderDetails.DataBean> result) {

    }

    @Override
    public void getUploadImg(UploadImage uploadImage) {

    }

    @Override
    public void onlineOrder(BaseResult<OnlineOrder.DataBeanX> result, boolean isrefresh) {

    }

    @Override
    public void reFund(String refund) {
        // Ends the loading state begun on the refund-progress click before showing the dialog.
        showComplete();
        // Shows the refund text with a close button and no cancel button; both listener methods
        // are empty, so the dialog only displays the text.
        new MessageDialog.Builder(getActivity())
                .setTitle("退款进度")
                .setMessage(refund)
                .setConfirm("关闭")
                .setCancel(null)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    @Override
    public void confirmUpOrder(String message) {
        // Reached after confirming a type 3 order; it toasts and reloads like the other confirm
        // callbacks.
        toast(message);
        orderPresenter.getTotalOrder(statusParams, true);
    }


    @Override
    public void totalOrder(BaseResult<TotalOrder.DataBeanX> result, boolean isRefresh) {
            // A refresh replaces the rows and a load-more appends to them. For example, a refresh
            // returning 10 rows leaves 10, and a following load-more returning 10 more leaves 20.
            if (isRefresh){
                orders.clear();
            }
            // Undoes the hiding done in onEmpty, so a filter that was empty before shows its rows
            // again.
            ryMyOrder.setVisibility(View.VISIBLE);
            orders.addAll(result.getData().getData());
            orderAdapter.notifyDataSetChanged();
    }
}
