/*
 * Shows the wallet screen: a total, a from/to date range and a paged list of wallet entries loaded
 * through VipPresenter. initView sends the first request, builds the tabs and the list adapter,
 * and hooks refresh and load-more to the presenter. The presenter answers through getWallet,
 * onComplete, onNoMore and onError. queryParams is shared by every request, so dates chosen in the
 * two pickers only take effect once the select button copies them into it. getWallet either
 * replaces or extends walletItems depending on isRefresh, and it keeps the last response for the
 * start-date picker.
 */
package com.application.powercar.ui.activity.mine.team;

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
import com.application.powercar.commonp.TabEnity;
import com.application.powercar.contract.VipContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.VipPresenter;
import com.application.powercar.ui.dialog.DateDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BaseDialog;
import com.briravan.network.bean.Address;
import com.briravan.network.bean.Award;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Level;
import com.briravan.network.bean.PayWay;
import com.briravan.network.bean.Personal;
import com.briravan.network.bean.SpecialCommodity;
import com.briravan.network.bean.TeamCount;
import com.briravan.network.bean.TeamList;
import com.briravan.network.bean.VipList;
import com.briravan.network.bean.Wallet;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxTimeTool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 名称: 我的钱包 -- 界面
 */
public class WalletActivity extends MvpActivity implements VipContract.View {

    @MvpInject
    VipPresenter vipPresenter;

    @BindView(R.id.tv_last_month)
    TextView tvLastMonth;
    @BindView(R.id.tv_this_month)
    TextView tvThisMonth;
    @BindView(R.id.tv_receive_money)
    TextView tvReceiveMoney;
    @BindView(R.id.ctl_wallet)
    CommonTabLayout ctlWallet;
    @BindView(R.id.ry_wallet_list)
    RecyclerView ryWalletList;
    @BindView(R.id.sr_wallet)
    SmartRefreshLayout srWallet;
    @BindView(R.id.textView31)
    TextView textView31;
    /**
     * Row adapter over walletItems, created in initView.
     */
    MyRecyclerViewAdapter<Wallet.ListBean> adapter;

    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    List<Wallet.ListBean> walletItems = new ArrayList<>();
    /**
     * Query sent with every wallet request; initView sets begin_time, and the select button
     * replaces begin_time and end_time.
     */
    Map<String, String> queryParams = new HashMap<>();
    /**
     * Last response, or null before the first one; the start-date picker opens on its begin_time.
     */
    private Wallet wallet;
    private String title;
    private String currentDate;
    /**
     * Today's year, 1-based month and day, used to reject picked dates later than today.
     */
    private int currentYear = 0;
    private int currentMonth = 0;
    private int currentDay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Records today's date before any picker can open, since the pickers' checks read these
        // fields.
        final Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR);
        currentMonth = c.get(Calendar.MONTH) + 1; //获取到的月份是从0开始计数
        currentDay = c.get(Calendar.DAY_OF_MONTH);
        currentDate = "Calendar获取当前日期" + currentYear + "年" + currentMonth + "月" + currentDay + "日";
        // The first load is requested before the adapter is created below, so getWallet, which
        // calls adapter.notifyDataSetChanged, must not be delivered synchronously from this call.
        queryParams.put("begin_time", RxTimeTool.b("yyyy-MM-dd", "2020-01-06"));
        vipPresenter.loadWalletList(queryParams, true);
        String[] walletTabTitle = getResources().getStringArray(R.array.wallet_tab_title);
        for (String s : walletTabTitle) {
            // Every tab gets the same icon; TabEnity pairs each title from the wallet_tab_title
            // array with it.
            TabEnity tabEnity = new TabEnity(s, R.drawable.arrow_right_black);
            tabEntities.add(tabEnity);
        }

        ctlWallet.setTabData(tabEntities);
        // A tab selection shows the loading state and reloads the first page with queryParams as
        // they stand.
        ctlWallet.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showLoading();
                vipPresenter.loadWalletList(queryParams, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // 获取数据
        title = getIntent().getStringExtra("title");
        // The title extra is optional; without it textView31 keeps the text from the layout.
        if (title != null) {
            textView31.setText(title);
        }

        // 显示列表
        ryWalletList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ryWalletList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new MyRecyclerViewAdapter<Wallet.ListBean>(getActivity()) {

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // View holders come from createItemViewHolder, which inflates wallet_item without
                // attaching it to the parent, as RecyclerView requires.
                return createItemViewHolder(parent, viewType);
            }

            @NonNull
            public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_item, parent, false);
                return new ViewHolder(item) {
                    @Override
                    public void onBindView(int position) {
                        // Fills one row from the item at position: the order number through the
                        // wallet_order_number format, the creation time, the action as the remark,
                        // and the amount. The amount is always shown in red as sign followed by
                        // money, so a sign of "-" and money "20" show "-20".
                        Wallet.ListBean listBean = getData().get(position);
                        TextView textView127 = itemView.findViewById(R.id.wallet_order_number);
                        TextView textView128 = itemView.findViewById(R.id.wallet_date);
                        TextView textView129 = itemView.findViewById(R.id.tv_wallet_order_money);
                        TextView textView130 = itemView.findViewById(R.id.tv_wallet_remark);
                        textView127.setText(String.format(getString(R.string.wallet_order_number), listBean.getOrder_number()));
                        textView128.setText(listBean.getCreated_at());
                        textView130.setText(listBean.getAction());
                        textView129.setTextColor(getResources().getColor(R.color.redFFDC2B2B));
                        textView129.setText(listBean.getSign() + listBean.getMoney());
                    }
                };
            }
        };

        // walletItems is the list getWallet clears and appends to before calling
        // notifyDataSetChanged.
        adapter.setData(walletItems);
        ryWalletList.setAdapter(adapter);
        // Pull-to-refresh asks for the first page again; getWallet then clears the list before
        // adding.
        srWallet.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                vipPresenter.loadWalletList(queryParams, true);
            }
        });
        // Load-more passes false, so getWallet appends the next page to what is already shown.
        srWallet.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                vipPresenter.loadWalletList(queryParams, false);
            }
        });
    }

    @Override
    public void onNoMore() {
        super.onNoMore();
        // Ends the load-more animation and disables further load-more once the presenter reports
        // no more pages.
        srWallet.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        showComplete();
        // Only the refresh indicator is closed here; load-more is finished in getWallet or
        // onError.
        srWallet.finishRefresh();
    }

    @Override
    public void onError() {
        super.onError();
        showError();
        // Both indicators are finished because the failed call may have been either a refresh or a
        // load-more.
        srWallet.finishRefresh();
        srWallet.finishLoadMore();
    }

    @OnClick({R.id.iv_back, R.id.tv_last_month, R.id.tv_this_month, R.id.btn_wallet_select})
    public void onClick(View view) {
        // The back arrow closes the screen, the two date labels open pickers that only change the
        // label text, and the select button sends the labels' dates as the new query.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_last_month:
                // Start-date picker: it opens on the last response's begin_time, or on the current
                // time before any response; the choice is only written to tvLastMonth.
                new DateDialog.Builder(this)
                        .setTitle(getString(R.string.date_title))
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setDate(wallet == null ? System.currentTimeMillis() : wallet.getInit_time().getBegin_time())
                        .setListener(new DateDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                // Rejects dates after today in three steps: a later year, the same
                                // year with a later month, or the same year and month with a later
                                // day. With today on day 15 of month 6, day 16 of month 6 is
                                // refused and day 20 of month 5 is accepted. The checks compare
                                // against the 1-based currentMonth, so the picker's month must be
                                // 1-based too.
                                if (currentYear < year) {
                                    toast("超过当前年份，修改无效");
                                    return;
                                } else if (currentYear == year) {
                                    if (currentMonth == month) {
                                        if (currentDay < day) {
                                            toast("超过当前天数，修改无效");
                                            return;
                                        }
                                    } else if (currentMonth < month) {
                                        toast("超过当前月份，修改无效");
                                        return;
                                    }
                                }
                                // Zero-pads month and day to two digits; the four conditions are
                                // exclusive, so exactly one runs. Month 3 day 7 gives year-03-07,
                                // and month 11 day 7 gives year-11-07.
                                if (month < 10 && day < 10) {
                                    tvLastMonth.setText(year + "-0" + month + "-0" + day);
                                }
                                if (month > 9 && day > 9) {
                                    tvLastMonth.setText(year + "-" + month + "-" + day);
                                }
                                if (month < 10 && day > 9) {
                                    tvLastMonth.setText(year + "-0" + month + "-" + day);
                                }
                                if (month > 9 && day < 10) {
                                    tvLastMonth.setText(year + "-" + month + "-0" + day);
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.tv_this_month:
                // End-date picker: no initial date is set, and it applies the same future-date
                // check and formatting, writing to tvThisMonth.
                new DateDialog.Builder(this)
                        .setTitle(getString(R.string.date_title))
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new DateDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                if (currentYear < year) {
                                    toast("超过当前年份，修改无效");
                                    return;
                                } else if (currentYear == year) {
                                    if (currentMonth == month) {
                                        if (currentDay < day) {
                                            toast("超过当前天数，修改无效");
                                            return;
                                        }
                                    } else if (currentMonth < month) {
                                        toast("超过当前月份，修改无效");
                                        return;
                                    }
                                }
                                if (month < 10 && day < 10) {
                                    tvThisMonth.setText(year + "-0" + month + "-0" + day);
                                }
                                if (month > 9 && day > 9) {
                                    tvThisMonth.setText(year + "-" + month + "-" + day);
                                }
                                if (month < 10 && day > 9) {
                                    tvThisMonth.setText(year + "-0" + month + "-" + day);
                                }
                                if (month > 9 && day < 10) {
                                    tvThisMonth.setText(year + "-" + month + "-0" + day);
                                }
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.btn_wallet_select:
                // Both labels are read with the yyyy-MM-dd pattern, so they must hold text in that
                // form, which the pickers and getWallet write.
                queryParams.put("begin_time", RxTimeTool.b("yyyy-MM-dd", tvLastMonth.getText().toString()));
                queryParams.put("end_time", RxTimeTool.b("yyyy-MM-dd", tvThisMonth.getText().toString()));
                // true requests the first page, so the list is replaced rather than extended.
                vipPresenter.loadWalletList(queryParams, true);
                break;
        }
    }

    /**
     * Apart from getWallet, the VipContract.View callbacks from here to the end have empty bodies,
     * so this screen ignores those results.
     */
    @Override
    public void myTeamCount(TeamCount teamCount) {

    }

    @Override
    public void myTeamList(BaseResult<List<TeamList>> baseResult) {

    }

    @Override
    public void payMethod(BaseResult<List<PayWay.DataBean>> baseResult) {

    }

    @Override
    public void getWallet(Wallet wallet, boolean isRefresh) {
        // A refresh replaces the list; a load-more page, with isRefresh false, is appended after
        // the current items.
        if (isRefresh) {
            walletItems.clear();
            srWallet.finishRefresh();
        }
        srWallet.finishLoadMore();
        // wallet.getList() must be non-null, or addAll throws.
        walletItems.addAll(wallet.getList());
        adapter.notifyDataSetChanged();


        // The date labels and the total are overwritten from init_time on every response,
        // load-more pages included, so a date picked but not yet submitted is replaced.
        tvLastMonth.setText(RxTimeTool.c(String.valueOf(wallet.getInit_time().getBegin_time()), "yyyy-MM-dd"));
        tvThisMonth.setText(RxTimeTool.c(String.valueOf(wallet.getInit_time().getEnd_time()), "yyyy-MM-dd"));
        tvReceiveMoney.setText(String.valueOf(wallet.getTotal_money()));
        // Kept so the start-date picker can open on this response's begin_time.
        this.wallet = wallet;
    }

    @Override
    public void getAddressList(List<Address> list) {

    }

    @Override
    public void getVipOrder(SpecialCommodity specialCommodity) {

    }

    @Override
    public void getVipGoodsList(BaseResult<VipList> result) {

    }

    @Override
    public void getAward(Award award) {

    }

    @Override
    public void getTeam(String team) {

    }

    @Override
    public void getAppId(String appId) {

    }

    @Override
    public void getPersonal(BaseResult<List<Personal.DataBean>> baseResult) {

    }

    @Override
    public void getLevel(BaseResult<Level> baseResult) {

    }
}
