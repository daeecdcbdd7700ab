/*
 * Shows an order list under the same tab titles that the commodity screen uses. The tabs are only
 * displayed: their select and reselect handlers do nothing, and initData loads nothing. initView
 * builds five local OrderManage entries, each with a status drawn from 0 to 2. It binds them
 * through an inline adapter that formats the name, time and number with string resources. Each
 * status sets its own label and colour.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.commonp.TabEnity;
import com.application.powercar.mvp.MvpActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.briravan.network.bean.OrderManage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OrderManageActivity extends MvpActivity {
    @BindView(R.id.ctl_order_manage)
    CommonTabLayout ctlOrderManage;

    @BindView(R.id.rc_order_manage)
    RecyclerView rcOrderManage;

    /**
     * Filled once in initView and handed to the adapter; nothing else in this class changes it.
     */
    List<OrderManage> orderList = new ArrayList<>();
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // The titles come from R.array.commodity_manage_tab_title, the same array used by
        // OnlineCommodityManageActivity.
        String[] commodityManageTabTitle = getResources().getStringArray(R.array.commodity_manage_tab_title);
        for (String s : commodityManageTabTitle) {
            tabEntities.add(new TabEnity(s, R.drawable.arrow_right_black));
        }
        ctlOrderManage.setTabData(tabEntities);
        // Both handlers are empty, so switching tabs leaves the list unchanged.
        ctlOrderManage.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Placeholder orders with a random status
        for (int i = 0; i < 5; i++) {
            // The name is i * 111 as a string, so i = 2 gives "222". nextInt(3) returns 0, 1 or 2,
            // which are exactly the cases the bind switch handles.
            orderList.add(new OrderManage(i * 111 + "", "2019-11-28", "132132154564", new Random().nextInt(3)));
        }
        rcOrderManage.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are inflated from order_manage_item, and each field is filled through a format
        // string resource.
        MyRecyclerViewAdapter<OrderManage> adapter = new MyRecyclerViewAdapter<OrderManage>(getActivity()) {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createOrderViewHolder(parent, viewType);
            }

            @NonNull
            public ViewHolder createOrderViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.order_manage_item, parent, false)) {
                    private final CharSequence defaultCheckText = ((TextView) itemView.findViewById(R.id.tv_check_order)).getText();

                    @Override
                    public void onBindView(int position) {
                        OrderManage model = getData().get(position);
                        TextView tvOrderName = itemView.findViewById(R.id.tv_order_name);
                        TextView tvOrderTime = itemView.findViewById(R.id.tv_order_time);
                        TextView tvOrderNumber = itemView.findViewById(R.id.tv_order_number);
                        TextView tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
                        TextView tvCheckOrder = itemView.findViewById(R.id.tv_check_order);
                        tvOrderName.setText(String.format(getString(R.string.order_name), model.getName()));
                        tvOrderTime.setText(String.format(getString(R.string.order_date), model.getTime()));
                        tvOrderNumber.setText(String.format(getString(R.string.order_number), model.getNum()));
                        tvCheckOrder.setText(defaultCheckText);
                        // Status 0, 1 and 2 each set their own label and colour; any other value
                        // leaves the status view unchanged.
                        switch (model.getStatus()) {
                            // Only status 0 also sets the text of tvCheckOrder; the other cases
                            // show the layout's default text.
                            case 0:
                                tvOrderStatus.setText("待确认");
                                tvOrderStatus.setTextColor(getResources().getColor(R.color.yellowFFF2CA2C));
                                tvCheckOrder.setText("取消");
                                break;
                            case 1:
                                tvOrderStatus.setText("待进行");
                                tvOrderStatus.setTextColor(getResources().getColor(R.color.greenFF77D2B8));
                                break;
                            case 2:
                                tvOrderStatus.setText("已完成");
                                tvOrderStatus.setTextColor(getResources().getColor(R.color.color2D2D2D));
                                break;
                        }
                    }
                };
            }
        };
        // The list is set before the adapter is attached, so the first layout already shows all
        // five rows.
        adapter.setData(orderList);
        rcOrderManage.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }
}
