/*
 * Shows the user's merchandise orders of order type "2" in a one-column list, filtered by a status
 * tab. initData sends the first query with status equal to initialTab plus one. Each later tab
 * selection overwrites only the status entry in the shared queryParams map and asks OrderPresenter
 * to load again, so the order_type set once stays in every later query. The presenter answers
 * through getMerchandiseOrder, which refills the orders list that setupRecyclerView handed to the
 * adapter during initView. onEmpty hides the list until getMerchandiseOrder shows it again.
 */
package com.application.powercar.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.commonp.TabEnity;
import com.application.powercar.contract.OrderContract;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.mvp.MvpLazyFragment;
import com.application.powercar.presenter.OrderPresenter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.image.ImageLoader;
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
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OrdinaryOrderFragment extends MvpLazyFragment implements OrderContract.View {

    public static OrdinaryOrderFragment newInstance(Bundle bundle) {
        OrdinaryOrderFragment fragment = new OrdinaryOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.ctl_order_manage)
    CommonTabLayout ctlOrderManage;
    /**
     * Tab entries built in initView from the my_order_tab_title2 string array; their order decides
     * which status each tab position requests.
     */
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Query shared by every load: initData adds order_type and status, and tab selections replace
     * only status, so both keys are present from the first request on.
     */
    private Map<String, String> queryParams = new HashMap<>();

    @BindView(R.id.ry_my_order)
    RecyclerView ryMyOrder;

    private MyRecyclerViewAdapter<MerchandiseOrder.DataBeanX.DataBean> orderAdapter;
    /**
     * Backing list handed to the adapter in setupRecyclerView; getMerchandiseOrder clears and
     * refills it, then notifies the adapter.
     */
    List<MerchandiseOrder.DataBeanX.DataBean> orders = new ArrayList<>();
    @MvpInject
    OrderPresenter presenter;

    /**
     * Tab selected at start; initData turns it into the status value, so index 0 requests status
     * "1".
     */
    int initialTab;
    /**
     * Current status as a string, written into queryParams each time it changes.
     */
    private String status;

    @Override
    protected void initView() {
        // One tab per title in the string array, each with the same arrow icon.
        for (String title : getResources().getStringArray(R.array.my_order_tab_title2)) {
            tabEntities.add(new TabEnity(title, R.drawable.arrow_right_black));
        }
        ctlOrderManage.setTabData(tabEntities);
        // The listener is attached only after this call, so selecting the initial tab here starts
        // no load; initData sends the first query instead.
        ctlOrderManage.setCurrentTab(initialTab);
        ctlOrderManage.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Status is the position plus one (0 gives "1", 1 gives "2", 2 gives "3"), the
                // same rule initData uses; any other position sends no request and leaves status
                // unchanged.
                switch (position) {
                    case 0:
                        status = "1";
                        queryParams.put("status", status);
                        // The token argument is whatever RxSPTool.b returns for the key "myToken".
                        presenter.loadMerchandiseOrder(RxSPTool.b(getContext(), "myToken"), queryParams);
                        break;
                    case 1:
                        status = "2";
                        queryParams.put("status", status);
                        presenter.loadMerchandiseOrder(RxSPTool.b(getContext(), "myToken"), queryParams);
                        break;
                    case 2:
                        status = "3";
                        queryParams.put("status", status);
                        presenter.loadMerchandiseOrder(RxSPTool.b(getContext(), "myToken"), queryParams);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        setupRecyclerView();
    }

    @Override
    protected void initData() {
        status = String.valueOf(initialTab + 1);//状态值为标签序号加一
        // order_type is set only here; tab changes keep it because they overwrite just the status
        // key.
        queryParams.put("order_type", "2");
        queryParams.put("status", status);
        presenter.loadMerchandiseOrder(RxSPTool.b(getContext(), "myToken"), queryParams);
    }


    private void setupRecyclerView() {
        // A grid with a single column lays the orders out as a vertical list.
        ryMyOrder.setLayoutManager(new GridLayoutManager(getContext(), 1));
        ryMyOrder.setFocusable(false);
        orderAdapter = new MyRecyclerViewAdapter<MerchandiseOrder.DataBeanX.DataBean>(getContext()) {

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_order_item, parent, false);
                return new ViewHolder(view) {

                    ImageView headerImage;
                    TextView shopName;
                    TextView content;
                    TextView singlePrice;
                    TextView number;
                    TextView createTime;
                    TextView totalCommodity;
                    TextView freight;
                    TextView totalPrice;
                    TextView contactName;
                    TextView contactPhone;
                    TextView address;
                    TextView ptPrice;
                    LinearLayout ptLayout;
                    Group buttonGroup;

                    @Override
                    public void onBindView(int position) {
                        // The holder is created with none of these fields set, so the views are
                        // looked up on each bind.
                        headerImage = itemView.findViewById(R.id.iv_my_order_header);
                        shopName = itemView.findViewById(R.id.tv_order_shop_name);
                        content = itemView.findViewById(R.id.tv_my_order_content);
                        singlePrice = itemView.findViewById(R.id.tv_my_order_single_price);
                        number = itemView.findViewById(R.id.tv_my_order_number);
                        createTime = itemView.findViewById(R.id.tc_my_order_create_time);
                        totalCommodity = itemView.findViewById(R.id.tv_total_commodity);
                        freight = itemView.findViewById(R.id.tv_my_order_freight);
                        totalPrice = itemView.findViewById(R.id.tv_my_order_total_price);
                        contactName = itemView.findViewById(R.id.tv_name);
                        contactPhone = itemView.findViewById(R.id.tv_phone);
                        address = itemView.findViewById(R.id.tv_address);
                        ptPrice = itemView.findViewById(R.id.tv_pt_price);

                        ptLayout = itemView.findViewById(R.id.ll_pt);
                        buttonGroup = itemView.findViewById(R.id.gp_btn);
                        // Every row shows the ll_pt block and hides the gp_btn button group,
                        // whatever the order's status.
                        ptLayout.setVisibility(View.VISIBLE);
                        buttonGroup.setVisibility(View.GONE);

                        MerchandiseOrder.DataBeanX.DataBean bean = getData().get(position);
                        // The row's picture, name, unit price and quantity all come from the first
                        // goods item; an empty goods list, or an empty image list on that item,
                        // throws IndexOutOfBoundsException here.
                        ImageLoader.with(itemView.getContext())
                                .loadWithHttp(bean.getGoods().get(0).getGoods_img().get(0))
                                .override(RxImageTool.b(100), RxImageTool.b(100))
                                .into(headerImage);
                        // Hiding the name when there is no shop data keeps a recycled row from
                        // showing the previous order's shop.
                        if (bean.getShops() == null) {
                            shopName.setVisibility(View.GONE);
                        } else {
                            shopName.setVisibility(View.VISIBLE);
                            shopName.setText(bean.getShops().getShop_name());
                        }
                        content.setText(bean.getGoods().get(0).getGoods_name());
                        singlePrice.setText(String.format(getString(R.string.money), bean.getGoods().get(0).getGoods_price()));
                        number.setText(String.format(getString(R.string.number), bean.getGoods().get(0).getGoods_number()));
                        createTime.setText(bean.getCreated_at());
                        // The total count is the sum over all goods items.
                        int totalNumber = 0;
                        // For goods quantities 2 and 3 this gives 5, while the number view above
                        // shows only the first item's 2.
                        for (int i = 0; i < bean.getGoods().size(); i++) {
                            totalNumber += bean.getGoods().get(i).getGoods_number();
                        }
                        totalCommodity.setText(String.format(getString(R.string.my_order_total_commodity), totalNumber));
                        freight.setText(String.format(getString(R.string.my_order_freight), bean.getShipping_price()));
                        totalPrice.setText(String.format(getString(R.string.money), bean.getOrder_total()));
                        // getData().get(position) is the same order as bean; the contact name,
                        // phone and address all come from its address object.
                        contactName.setText(getData().get(position).getAddress().getContact_name());
                        contactPhone.setText(getData().get(position).getAddress().getContact_phone());
                        address.setText(getData().get(position).getAddress().getAddress());
                        // The ll_pt price line shows the same order_total as totalPrice, only with
                        // the order_shop_pirce format.
                        ptPrice.setText(String.format(getString(R.string.order_shop_pirce), bean.getOrder_total()));
                    }
                };
            }
        };
        // The orders field itself is passed in; getMerchandiseOrder later changes that list and
        // calls notifyDataSetChanged.
        orderAdapter.setData(orders);
        orderAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            }
        });
        ryMyOrder.setAdapter(orderAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order2;
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class's answer.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onComplete() {
        showComplete();
    }

    @Override
    public void onEmpty() {
        showEmpty();
        // Besides showing the empty state, the list itself is hidden; getMerchandiseOrder makes it
        // visible again.
        ryMyOrder.setVisibility(View.GONE);

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void cancelUpOrder(String result) {

    }

    @Override
    public void getCancelNormal(BaseResult<CancelNormal> result) {

    }

    @Override
    public void getCancelService(BaseResult<CancelService> result) {

    }

    @Override
    public void getUploadImg(UploadImage result) {

    }

    @Override
    public void totalOrder(BaseResult<TotalOrder.DataBeanX> result, boolean clear) {

    }

    @Override
    public void onlineOrder(BaseResult<OnlineOrder.DataBeanX> result, boolean clear) {

    }

    @Override
    public void bargainOrderList(BaseResult<OnlineOrder.DataBeanX> result, boolean clear) {

    }

    @Override
    public void getService0rder(BaseResult<Service0rder.DataBeanX> result, boolean clear) {

    }

    @Override
    public void getMerchandiseOrder(BaseResult<MerchandiseOrder.DataBeanX> result) {
        // The list is cleared before adding, so each response replaces the rows. Switching from
        // status "1" to "2" therefore shows only the status "2" orders.
        orders.clear();
        // Undoes the hiding done by onEmpty.
        ryMyOrder.setVisibility(View.VISIBLE);
        orders.addAll(result.getData().getData());
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGeneralOrderDetails(BaseResult<GeneralOrderDetails.DataBean> result) {

    }

    @Override
    public void getServiceOrderDetails(BaseResult<ServiceOrderDetails.DataBean> result) {

    }

    @Override
    public void getOnlineOrderDetails(BaseResult<OnlineOrderDetails.DataBean> result) {

    }

    @Override
    public void deliveryUpOrder(String result) {

    }

    @Override
    public void ProductConfirmation(String result) {

    }

    @Override
    public void serviceConfirmation(String result) {

    }

    @Override
    public void confirmUpOrder(String result) {

    }

    @Override
    public void bargainOrderInfo(BaseResult<BargainOrderDetails> result) {

    }

    @Override
    public void cancelBargainOrder(String result) {

    }

    @Override
    public void deliveryBargainOrder(String result) {

    }

    @Override
    public void getOrdereValuation(BaseResult<OrdereValuation> result) {

    }

    @Override
    public void reFund(String result) {

    }

    @Override
    public void confirmBargainOrder(String result) {

    }
}
