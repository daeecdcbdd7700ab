/*
 * Lists an online shop's goods under three tabs and lets the owner add, edit, take off sale, put
 * back on sale, or delete each item. Every request goes through presenter.loadShopGoods with the
 * shared queryParams map. The map starts with shop_id, and each tab switch rewrites its status and
 * is_on_sale keys. The presenter answers through the OnlineCommodityContract.View callbacks.
 * getOnLineCommodity either replaces or extends commodityList and then redraws the adapter. The
 * sale and delete callbacks trigger a fresh reload when they report code 0. selectedTab is read
 * both when rows are bound and when dialogs are confirmed, so the buttons and messages always
 * follow the current tab.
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
import com.application.powercar.contract.OnlineCommodityContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.OnlineCommodityPresenter;
import com.application.powercar.ui.dialog.MessageDialog;
import com.application.powercar.widget.FlowLayoutManager;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.IndustryCategory;
import com.briravan.network.bean.OnLineCommodity;
import com.briravan.network.bean.OnlineDetails;
import com.briravan.network.bean.UploadImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view and as the refresh and load-more listener of the
 * SmartRefreshLayout, so pull gestures go straight back into presenter calls.
 */
public class OnlineCommodityManageActivity extends MvpActivity implements OnlineCommodityContract.View, OnLoadMoreListener, OnRefreshListener {
    @MvpInject
    OnlineCommodityPresenter presenter;

    @BindView(R.id.ctl_wallet)
    CommonTabLayout ctlWallet;

    @BindView(R.id.rc_commodity_manage)
    RecyclerView rcCommodityManage;
    /**
     * Created in initView; row binding and the child click handlers all depend on it.
     */
    MyRecyclerViewAdapter<OnLineCommodity.DataBean> commodityAdapter;

    @BindView(R.id.tb_add_commodity)
    TitleBar tbAddCommodity;

    @BindView(R.id.srl_online_commodity_list)
    SmartRefreshLayout srlOnlineCommodityList;

    /*------------------------- 网络数据对象-------------------------*/
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Rows shown in the list. A refresh clears it and then refills it, while a load-more appends
     * to it. The click handlers use the adapter position as an index into this list.
     */
    List<OnLineCommodity.DataBean> commodityList = new ArrayList<>();
    /**
     * One map is reused for every query. Tab switches overwrite status and is_on_sale in place, so
     * refresh, load-more and onResume always repeat the last chosen tab's filter.
     */
    Map<String, String> queryParams = new HashMap<>();
    /**
     * Index of the current tab, 0 to 2. It controls row layout, the label of the sale button, the
     * dialog text, and the sale value sent by setGoodsSale.
     */
    int selectedTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Each title in the string array becomes one tab. The switch below handles only positions
        // 0 to 2, so an array with more entries would leave the filters of extra tabs unchanged.
        String[] commodityManageTabTitle = getResources().getStringArray(R.array.commodity_manage_tab_title);
        for (String s : commodityManageTabTitle) {
            tabEntities.add(new TabEnity(s, R.drawable.arrow_right_black));
        }
        ctlWallet.setTabData(tabEntities);
        // shop_id is added only when user info exists; otherwise the queries go out without it.
        if (MyApplication.getUserInfo() != null) {
            queryParams.put("shop_id", String.valueOf(MyApplication.getUserInfo().getShop_id()));
        }
        ctlWallet.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // selectedTab is stored before the reload, so rows bound from the new results
                // already read the new tab.
                selectedTab = position;
                // Each tab maps to a status and is_on_sale pair. Tab 0 gives status "1" and
                // is_on_sale "1". Tab 1 gives status "2" and is_on_sale "" (empty). Tab 2 gives
                // status "1" and is_on_sale "2".
                switch (position) {
                    case 0:
                        queryParams.put("status", String.valueOf(position + 1));
                        queryParams.put("is_on_sale", String.valueOf(1));
                        break;
                    case 1:
                        queryParams.put("status", String.valueOf(position + 1));
                        queryParams.put("is_on_sale", "");
                        break;
                    case 2:
                        queryParams.put("status", String.valueOf(1));
                        queryParams.put("is_on_sale", String.valueOf(2));
                        break;
                }
                // The true flag marks a refresh, so getOnLineCommodity clears the old list before
                // adding the results.
                presenter.loadShopGoods(queryParams, true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        srlOnlineCommodityList.setOnRefreshListener(OnlineCommodityManageActivity.this);
        srlOnlineCommodityList.setOnLoadMoreListener(OnlineCommodityManageActivity.this);
        // The title bar's right view opens the editor with only a title extra. The edit handler
        // below passes the item under "id" instead.
        tbAddCommodity.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EditOnlineCommodityActivity.class);
                intent.putExtra("title", "发布商品");
                startActivity(intent);
            }
        });
        rcCommodityManage.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter builds its view holders inline. Each row binds its own text, image and a
        // nested adapter of tags.
        commodityAdapter = new MyRecyclerViewAdapter<OnLineCommodity.DataBean>(getActivity()) {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createCommodityViewHolder(parent, viewType);
            }

            @NonNull
            public ViewHolder createCommodityViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.online_cmmodity_manage_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        OnLineCommodity.DataBean model = getData().get(position);
                        LinearLayout linearLayout20 = itemView.findViewById(R.id.linearLayout20);
                        ImageView ivHeader = itemView.findViewById(R.id.iv_commodity_manage_header);
                        TextView tvCommodityName = itemView.findViewById(R.id.tv_commodity_manage_name);
                        TextView tvCommodityContent = itemView.findViewById(R.id.tv_commodity_manage_content);
                        TextView tvCommodityPrice = itemView.findViewById(R.id.tv_commodity_manage_price);
                        TextView tvDown = itemView.findViewById(R.id.tv_down);
                        RecyclerView tvLabelList = itemView.findViewById(R.id.ry_online_commodity_label_list);
                        // A new FlowLayoutManager and tag adapter are created on every bind, so a
                        // recycled row never keeps the previous item's tags.
                        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(itemView.getContext(), true);
                        tvLabelList.setLayoutManager(flowLayoutManager);
                        MyRecyclerViewAdapter<OnLineCommodity.DataBean.TagsBean> image = new MyRecyclerViewAdapter<OnLineCommodity.DataBean.TagsBean>(itemView.getContext()) {
                            @NonNull
                            @Override
                            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                return createTagViewHolder(parent, viewType);
                            }

                            @NonNull
                            public ViewHolder createTagViewHolder(@NonNull ViewGroup parent, int viewType) {
                                return new ViewHolder(LayoutInflater.from(itemView.getContext()).inflate(R.layout.rl_shop_label_item, parent, false)) {
                                    @Override
                                    public void onBindView(int position) {
                                        OnLineCommodity.DataBean.TagsBean tagsBean = getData().get(position);
                                        TextView textView = itemView.findViewById(R.id.tv_text);
                                        textView.setText(tagsBean.getName());
                                    }
                                };
                            }
                        };
                        // Tags are set and announced as inserted only when the list has entries.
                        // An empty tag list leaves the new adapter with no data.
                        if (model.getTags().size() != 0) {
                            image.setData(model.getTags());
                            image.notifyItemRangeInserted(0, model.getTags().size());
                        }
                        tvLabelList.setAdapter(image);
                        // Tab 1 hides linearLayout20; tabs 0 and 2 show it.
                        linearLayout20.setVisibility(selectedTab == 1 ? View.GONE : View.VISIBLE);
                        // The sale button reads one label on tab 0 and the other label on tabs 1
                        // and 2, which matches the dialog text and the value sent on confirm.
                        tvDown.setText(selectedTab == 0 ? "下架" : "上架");
                        tvCommodityName.setText(model.getGoods_name());
                        tvCommodityContent.setText(model.getGoods_desc());
                        // The price is formatted through the R.string.money pattern.
                        tvCommodityPrice.setText(String.format(getString(R.string.money), model.getGoods_price()));
                        Glide.with(itemView).load("http://shop-images.example/" + model.getGoods_img()).fitCenter().into(ivHeader);
                    }
                };
            }
        };
        commodityAdapter.setData(commodityList);
        // Child click handlers are registered by view id, so each row's edit, sale and delete
        // buttons map to one shared handler that receives the row position.
        commodityAdapter.setOnChildClickListener(R.id.tv_edit, new BaseRecyclerViewAdapter.OnChildClickListener() {

            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                Intent intent = new Intent(getActivity(), EditOnlineCommodityActivity.class);
                // The whole DataBean goes into the intent under the key "id", not just its id
                // value.
                intent.putExtra("id", commodityList.get(position));
                startActivity(intent);
            }
        });
        commodityAdapter.setOnChildClickListener(R.id.tv_down, new BaseRecyclerViewAdapter.OnChildClickListener() {

            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                // The sale toggle asks for confirmation first, and its message depends on
                // selectedTab.
                new MessageDialog.Builder(getActivity())
                        .setTitle("温馨提示")
                        .setMessage(selectedTab == 0 ? "商品下架后，您将不再看到这个商品，确定下架吗？" : "商品将重新上架，用户可继续购买，确定上架吗？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // Sends 2 from tab 0 and 1 from any other tab. For example, on tab
                                // 2 confirming sends 1 for that item. The result comes back
                                // through updateOnlineSale.
                                presenter.setGoodsSale(commodityList.get(position).getId(), selectedTab == 0 ? 2 : 1);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        });
        commodityAdapter.setOnChildClickListener(R.id.tv_delete, new BaseRecyclerViewAdapter.OnChildClickListener() {

            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                new MessageDialog.Builder(getActivity())
                        .setTitle("温馨提示")
                        .setMessage("商品删除后，您将不再看到这个商品，用户也不可以购买，确定删除吗？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // The result of the delete comes back through
                                // deleteOnlineCommodity, which reloads on success.
                                presenter.deleteUpGoods(commodityList.get(position).getId());
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        });
        rcCommodityManage.setAdapter(commodityAdapter);
    }

    /**
     * Requests the first page with the same filter that tab 0 sets: status "1" and is_on_sale "1".
     */
    @Override
    protected void initData() {
        queryParams.put("status", String.valueOf(1));
        queryParams.put("is_on_sale", String.valueOf(1));
        presenter.loadShopGoods(queryParams, true);
    }

    /**
     * Reloads the current tab each time the screen returns to the foreground, so changes made in
     * the editor activity show up. The null check skips the call if no presenter is present.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.loadShopGoods(queryParams, true);
        }
    }

    @Override
    public void addOnlineCommodity(int code) {

    }

    @Override
    public void editOnlineCommodity(int code) {

    }

    /**
     * Reuses right(): a delete reply with code 0 reloads the list.
     */
    @Override
    public void deleteOnlineCommodity(int code) {
        this.right(code);
    }

    @Override
    public void getOnlineTags(List<OnLineCommodity.DataBean.TagsBean> tagsBeanList) {

    }

    /**
     * requestType true means a refresh: the old rows are cleared and the refresh indicator stops.
     * On a load-more, a page of fewer than 10 rows ends paging. For example, 7 rows call onNoMore,
     * while 10 rows only stop the load-more indicator.
     */
    @Override
    public void getOnLineCommodity(OnLineCommodity commodity, boolean requestType) {
        if (requestType) {
            srlOnlineCommodityList.finishRefresh();
            commodityList.clear();
        } else if (commodity.getData().size() < 10) {
            this.onNoMore();
        } else {
            srlOnlineCommodityList.finishLoadMore();
        }
        // Rows are appended in every case, including the short final page, and then the whole list
        // is redrawn.
        commodityList.addAll(commodity.getData());
        commodityAdapter.notifyDataSetChanged();
    }

    @Override
    public void getUploadImg(UploadImage image) {

    }

    @Override
    public void getOnlineGoodsInfo(OnlineDetails.DataBean model) {

    }

    @Override
    public void getGoodsTypeArr(List<IndustryCategory> list) {

    }

    /**
     * A sale toggle reply with code 0 reloads the current tab; any other code leaves the list
     * unchanged.
     */
    @Override
    public void updateOnlineSale(int code) {
        this.right(code);
    }

    /**
     * Code 0 is the only value that triggers a reload; all other codes do nothing.
     */
    public void right(int code) {
        if (code == 0) {
            presenter.loadShopGoods(queryParams, true);
        }
    }

    /**
     * Runs the base behaviour first and then tells the refresh layout that no more data can be
     * loaded.
     */
    @Override
    public void onNoMore() {
        super.onNoMore();
        srlOnlineCommodityList.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onError() {
        super.onError();
        srlOnlineCommodityList.finishRefresh();
        srlOnlineCommodityList.finishLoadMore();
    }

    /**
     * Passes false so getOnLineCommodity appends the results instead of replacing the list. The
     * same queryParams are sent again.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadShopGoods(queryParams, false);
    }

    /**
     * Repeats the current tab's query as a refresh, which replaces the list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadShopGoods(queryParams, true);
    }
}
