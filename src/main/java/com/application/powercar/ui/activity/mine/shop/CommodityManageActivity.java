/*
 * Shows the shop's products in a list split into tabs, and lets the user edit, take down, put back
 * up or delete each one. Selecting a tab writes status and is_on_sale into the shared queryParams
 * map and asks ProductPresenter for a list. getProductList then replaces commodityList and redraws
 * the rows. Row actions either open EditCommodityActivity or, after a confirm dialog, call the
 * presenter. deleteService and killMyself reload with the same queryParams, so the list shown
 * after an action follows the filter last set. tabIndex is shared state, read both when rows are
 * bound and when a dialog is confirmed.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyApplication;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.commonp.TabEnity;
import com.application.powercar.contract.ProductContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.ProductPresenter;
import com.application.powercar.ui.dialog.MessageDialog;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.OnLineCommodity;
import com.briravan.network.bean.ProductDetails;
import com.briravan.network.bean.ProductList;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.VipGoodsDetail;
import com.briravan.network.bean.VipList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityManageActivity extends MvpActivity implements ProductContract.View {

    @BindView(R.id.ctl_wallet)
    CommonTabLayout ctlWallet;
    @BindView(R.id.rc_commodity_manage)
    RecyclerView rcCommodityManage;

    @MvpInject
    ProductPresenter presenter;
    MyRecyclerViewAdapter<ProductList.DataBeanX.DataBean> adapter;
    @BindView(R.id.tb_add_commodity)
    TitleBar tbAddCommodity;

    /**
     * Filled once in initView, one entry per tab title, and every tab gets the same arrow icon.
     */
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Replaced as a whole on each list result; the edit, status and delete handlers index into it
     * by adapter position.
     */
    List<ProductList.DataBeanX.DataBean> commodityList = new ArrayList<>();
    /**
     * One map reused for every list request. shop_id is put once in initView, and status and
     * is_on_sale are overwritten on each tab change, so each request carries the latest filter.
     */
    Map<String, String> queryParams = new HashMap<>();
    /**
     * 0 is the on-sale tab, 1 the hidden tab and 2 the off-sale tab. It starts at 0, matching the
     * status 1 / is_on_sale 1 filter that initData loads for non-online shops.
     */
    int tabIndex = 0;

    private boolean isShopType = false; //true 在线商品  false 普通商品
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_manage;
    }

    @Override
    protected void initView() {
        // Builds one tab per string in commodity_manage_tab_title; the switch below gives filters
        // only to positions 0 to 2.
        for (String s : getResources().getStringArray(R.array.commodity_manage_tab_title)) {
            tabEntities.add(new TabEnity(s, R.drawable.arrow_right_black));
        }
        ctlWallet.setTabData(tabEntities);

        // With no user info, shop_id is never put into queryParams and isShopType stays false.
        if (MyApplication.getUserInfo() != null){
            if (MyApplication.getUserInfo().getShop_type()==1){
                isShopType = true;
            }
            queryParams.put("shop_id", String.valueOf(MyApplication.getUserInfo().getShop_id()));
        }
        //商品管理tab切换逻辑
        ctlWallet.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabIndex = position;
                // Trace: tab 0 gives status 1 and is_on_sale 1; tab 1 gives status 2 and an empty
                // is_on_sale; tab 2 gives status 1 and is_on_sale 2. Any other position leaves the
                // previous status and is_on_sale in the map.
                switch (position) {
                    case 0:
                        queryParams.put("status", String.valueOf(position + 1));//商品状态 1-正常 2-隐藏 3-删除
                        queryParams.put("is_on_sale", String.valueOf(1)); //	是否上架1上架 2下架
                        break;
                    case 1:
                        queryParams.put("status", String.valueOf(position + 1));//商品状态 1-正常 2-隐藏 3-删除
                        queryParams.put("is_on_sale", ""); //	是否上架1上架 2下架
                        break;
                    case 2:
                        queryParams.put("status", String.valueOf(1));//商品状态 1-正常 2-隐藏 3-删除
                        queryParams.put("is_on_sale", String.valueOf(2)); //	是否上架1上架 2下架
                        break;
                }
                // Sets tabIndex before loading, so the rows rebound after the result arrives pick
                // up the new tab's labels.
                presenter.loadProductList(queryParams);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The title bar's right view opens the editor with only a "title" extra and no
        // commodityInfo, unlike the edit action below.
        tbAddCommodity.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EditCommodityActivity.class);
                intent.putExtra("title","发布商品");
                startActivity(intent);
            }
        });

        rcCommodityManage.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyRecyclerViewAdapter<ProductList.DataBeanX.DataBean>(getActivity()) {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each holder inflates commodity_manage_item and looks up its child views again on
                // every bind.
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.commodity_manage_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        ProductList.DataBeanX.DataBean commodity = getData().get(position);
                        LinearLayout linearLayout = itemView.findViewById(R.id.linearLayout20);
                        ImageView iv_manage = itemView.findViewById(R.id.iv_commodity_manage_header);
                        TextView tv_manage_name = itemView.findViewById(R.id.tv_commodity_manage_name);
                        TextView tv_manage_content = itemView.findViewById(R.id.tv_commodity_manage_content);
                        TextView tv_manage_price = itemView.findViewById(R.id.tv_commodity_manage_price);
                        TextView tv_down = itemView.findViewById(R.id.tv_down);
                        // The action group is hidden on tab 1, the hidden-item list. tv_down reads
                        // "下架" (take down) on tab 0 and "上架" (put up) on the other tabs, matching
                        // the choice made in the confirm handler.
                        linearLayout.setVisibility(tabIndex == 1 ? View.GONE : View.VISIBLE);
                        tv_down.setText(tabIndex == 0 ? "下架" : "上架");
                        tv_manage_name.setText(commodity.getGoods_name());
                        tv_manage_content.setText(commodity.getGoods_desc());
                        // The price is put into the money format string.
                        tv_manage_price.setText(String.format(getString(R.string.money), commodity.getGoods_price()));
                        // Only the first image is shown; a product with no entry in goods_img
                        // shows no image.
                        if (!commodity.getGoods_img().isEmpty()) {
                            Glide.with(itemView).load("http://shop.example/" + commodity.getGoods_img().get(0)).fitCenter().into(iv_manage);
                        } else {
                            Glide.with(itemView).clear(iv_manage);
                        }
                    }
                };
            }
        };
        // The adapter is given the list before any data arrives; getProductList fills
        // commodityList later and calls notifyDataSetChanged.
        adapter.setData(commodityList);
        adapter.setOnChildClickListener(R.id.tv_edit, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                Intent intent = new Intent(getActivity(), EditCommodityActivity.class);
                // Passes the row's item under "commodityInfo" so the editor opens on an existing
                // product.
                intent.putExtra("commodityInfo",commodityList.get(position));
                startActivity(intent);
            }
        });
        adapter.setOnChildClickListener(R.id.tv_down, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                // 提示对话框
                new MessageDialog.Builder(getActivity())
                        .setTitle("温馨提示")
                        .setMessage(tabIndex == 0 ? "商品下架后，您将不再看到这个商品，确定下架吗？" : "商品将重新上架，用户可继续购买，确定上架吗？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Tab 0 takes the item down (is_on_sale 2), tab 2 puts it up (1);
                                // position is captured when the dialog opens, so a reload before
                                // confirming can make it point at another item.
                                presenter.changeGoodsStatus2(String.valueOf(commodityList.get(position).getId()),tabIndex==0?2:1);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
            }
        });

        adapter.setOnChildClickListener(R.id.tv_delete, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {

                // 提示对话框
                new MessageDialog.Builder(getActivity())
                        .setTitle("温馨提示")
                        .setMessage("商品删除后，您将不再看到这个商品，确定删除吗？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Only sends the delete request and leaves commodityList unchanged
                                // here.
                                presenter.deleteService2(commodityList.get(position).getId());
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
            }
        });
        // Attached after all child-click listeners are registered.
        rcCommodityManage.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // isShopType is read here, so it is true only if initView has already seen shop_type 1.
        queryParams.put("status", String.valueOf(1));//商品状态 1-正常 2-隐藏 3-删除
        // Ordinary shops load the on-sale list, the same filter as tab 0. Online shops request
        // online goods with status 1 and no is_on_sale.
        if (!isShopType){
            queryParams.put("is_on_sale", String.valueOf(1)); //	是否上架1上架 2下架
            presenter.loadProductList(queryParams);
        }else {
            presenter.loadOnlineGoods(queryParams);
        }
    }

    @Override
    public void getProductList(BaseResult<ProductList.DataBeanX> result) {
        // A null data field leaves the previous rows on screen and skips the redraw.
        if (result.getData() != null) {
            // Clear then addAll replaces the list instead of appending, so each response is the
            // whole list for the current filter.
            commodityList.clear();
            commodityList.addAll(result.getData().getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getProductDetails(BaseResult<ProductDetails.DataBean> result) {

    }

    @Override
    public void getAppId(String content) {

    }

    @Override
    public void deleteService(int code) {
        // Ignores code and reloads with whatever filter queryParams currently holds.
        presenter.loadProductList(queryParams);
    }

    @Override
    public void getVipGoodsList(BaseResult<VipList> result) {

    }

    @Override
    public void getVipGoodsDetail(BaseResult<VipGoodsDetail.DataBean> result) {

    }

    @Override
    public void getVipOrder(SpecialCommodity order) {

    }

    @Override
    public void killMyself() {
        // Also reloads the product list with the current queryParams.
        presenter.loadProductList(queryParams);
    }

    @Override
    public void getOnLineCommodity(OnLineCommodity specialCommodity) {

    }
}
