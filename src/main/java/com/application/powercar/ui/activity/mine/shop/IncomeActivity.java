/*
 * Shows an income list and two date pickers on one screen. initView fills orders with five
 * generated WalletOrder entries, then attaches a vertical list with dividers and an inline adapter
 * that renders each order as number, date and signed amount. Tapping either date label opens a
 * DateDialog preset to the current time, and the chosen date is written back into that label as
 * year-month-day. The list content comes only from what initView puts in orders.
 */
package com.application.powercar.ui.activity.mine.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.ui.dialog.DateDialog;
import com.hjq.base.BaseDialog;
import com.briravan.network.bean.WalletOrder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * App收益
 */
public class IncomeActivity extends MvpActivity {

    @BindView(R.id.tv_income_last_month)
    TextView tvIncomeLastMonth;
    @BindView(R.id.tv_income_this_month)
    TextView tvIncomeThisMonth;
    @BindView(R.id.tv_income_receive_money)
    TextView tvIncomeReceiveMoney;
    @BindView(R.id.ry_income_list)
    RecyclerView ryIncomeList;
    /**
     * Backing data for the list; filled in initView and handed to the adapter through setData.
     */
    List<WalletOrder> orders = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Odd indices get status 1 and even indices get status 0, so the five entries alternate
        // 0,1,0,1,0. onBindView turns status 0 into a minus sign and any other status into a plus
        // sign.
        for (int i = 0; i < 5; i++) {
            boolean receive = i % 2 != 0;
            orders.add(new WalletOrder("2019050505","2019-11-27",receive?1:0,"11.8"));
        }
        ryIncomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ryIncomeList.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        MyRecyclerViewAdapter<WalletOrder> adapter = new MyRecyclerViewAdapter<WalletOrder>(getActivity()) {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return buildViewHolder(parent, viewType);
            }

            @NonNull
            public ViewHolder buildViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates with attachToRoot false because the RecyclerView itself adds the row to
                // the parent.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_item,parent,false);
                return new ViewHolder(view) {
                    @Override
                    public void onBindView(int position) {
                        // Reads from the adapter's data rather than the orders field, so each row
                        // reflects whatever setData supplied.
                        WalletOrder order = getData().get(position);
                        TextView tvOrderNum = itemView.findViewById(R.id.wallet_order_number);
                        TextView tvTime = itemView.findViewById(R.id.wallet_date);
                        TextView tvMoney = itemView.findViewById(R.id.tv_wallet_order_money);
                        // The order number is substituted into the wallet_order_number format
                        // string.
                        tvOrderNum.setText(String.format(getString(R.string.wallet_order_number),order.getOrder()));
                        tvTime.setText(order.getDate());
                        // Status 0 prefixes the amount with '-' and any other status with '+'. For
                        // example, money "11.8" with status 0 shows -11.8, and with status 1 it
                        // shows +11.8.
                        if (order.getStatus() == 0){
                            tvMoney.setTextColor(getResources().getColor(R.color.black));
                            tvMoney.setText("-"+order.getMoney());
                        }else {
                            tvMoney.setTextColor(getResources().getColor(R.color.black));
                            tvMoney.setText("+"+order.getMoney());
                        }
                    }
                };
            }
        };
        adapter.setData(orders);
        ryIncomeList.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_income_last_month, R.id.tv_income_this_month, R.id.btn_income_select})
    public void onClick(View view) {
        // Dispatches on the clicked view id. These ids match the @OnClick list above, which the
        // view binding routes to this method.
        switch (view.getId()){
            case R.id.tv_income_last_month:
                // The dialog opens at the current time. The chosen year, month and day are joined
                // with '-' and no zero padding, then shown in the last-month label.
                new DateDialog.Builder(this)
                        .setTitle(getString(R.string.date_title))
                        // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        // 设置日期
                        .setDate(System.currentTimeMillis())
                        // 设置监听
                        .setListener(new DateDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                tvIncomeLastMonth.setText(year + "-" + month + "-" + day);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        }).show();
                break;
            case R.id.tv_income_this_month:
                new DateDialog.Builder(this)
                        .setTitle(getString(R.string.date_title))
                        // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        // 设置日期
                        .setDate(System.currentTimeMillis())
                        // 设置监听
                        .setListener(new DateDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                // Calendar months are zero-based, so the dialog's month is reduced
                                // by one before it is set. For example, a month value of 1 becomes
                                // Calendar.JANUARY (0).
                                tvIncomeThisMonth.setText(year + "-" + month + "-" + day);
                                Calendar instance = Calendar.getInstance();
                                instance.set(Calendar.YEAR, year);
                                instance.set(Calendar.MONTH, month - 1);
                                instance.set(Calendar.DAY_OF_MONTH, day);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        }).show();
                break;
            case R.id.btn_income_select:
                break;
        }
    }
}
