/*
 * Shows a search screen with a history of past queries and, in one mode, a list of hot goods
 * loaded through OnLinePresenter. Picking or submitting a query opens JgCommodityListActivity with
 * the query as the "name" extra. The search_type extra picks both the mode and the key ("history"
 * or "shop") under which the history is read in initView and written back as JSON in onStop.
 * history holds queries oldest first, and displayHistory is the reversed copy that the history
 * adapter shows, so every change to history must be followed by rebuilding displayHistory, as
 * addData does. The text on tvSearch doubles as state: the text watcher sets it, and onClick reads
 * it.
 */
package com.application.powercar.ui.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.OnLineContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.OnLinePresenter;
import com.application.powercar.ui.activity.mall.commodity.JgCommodityListActivity;
import com.application.powercar.widget.FlowLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.BargainUserList;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Classification;
import com.briravan.network.bean.GoHomeBat;
import com.briravan.network.bean.GoHomeShop;
import com.briravan.network.bean.LotteryList;
import com.briravan.network.bean.OnlineDetails;
import com.briravan.network.bean.UpGoods;
import com.briravan.network.bean.UpShop;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends MvpActivity implements OnLineContract.View{
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.et_search1)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_hot)
    RecyclerView rlHot;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rl_history)
    RecyclerView rlHistory;
    @BindView(R.id.tv_name)
    TextView tvName;
    @MvpInject
    OnLinePresenter presenter;
    /**
     * Query sent to the presenter; initData puts is_hot = "1" into it before the first load.
     */
    private Map<String, String> searchParams = new HashMap<>();
    private MyRecyclerViewAdapter<UpGoods.ListBean.DataBean> hotAdapter;
    private List<UpGoods.ListBean.DataBean> hotGoods = new ArrayList<>();
    private MyRecyclerViewAdapter<String> historyAdapter;
    private List<String> displayHistory = new ArrayList<>();
    private List<String> history = new ArrayList<>();
    Gson gson = new Gson();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // Any value other than 1, including the default 0 when the extra is absent, selects the
        // shop mode with the hot list hidden.
        int index = getIntent().getIntExtra("search_type", 0);
        if (index == 1) {
            tvName.setText("历史搜索");
            tvHot.setVisibility(View.VISIBLE);
            rlHot.setVisibility(View.VISIBLE);
            // A null or empty value from RxSPTool.b leaves history empty; otherwise the stored
            // JSON array of strings is parsed and appended.
            if (!TextUtils.isEmpty(RxSPTool.b(getActivity(), "history"))) {
                List<String> tem = gson.fromJson(RxSPTool.b(getActivity(), "history"), new TypeToken<List<String>>() {
                }.getType());
                history.addAll(tem);
            }
        } else {
            tvName.setText("店铺搜索");
            tvHot.setVisibility(View.GONE);
            rlHot.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(RxSPTool.b(getActivity(), "shop"))) {
                List<String> tem = gson.fromJson(RxSPTool.b(getActivity(), "shop"), new TypeToken<List<String>>() {
                }.getType());
                history.addAll(tem);
            }
        }
        // Shown newest first
        displayHistory.addAll(history);
        Collections.reverse(displayHistory);
        // beforeTextChanged always writes the cancel label, but afterTextChanged runs after it on
        // every edit and settles the label by length. For example, typing into an empty box ends
        // on 搜索, and deleting the last character ends on 取消.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tvSearch.setText("取消");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    tvSearch.setText("取消");
                } else {
                    tvSearch.setText("搜索");
                }
            }
        });
        setupHotList();
        setupHistoryList();
    }

    @Override
    protected void initData() {
        searchParams.put("is_hot", "1");
        presenter.loadUserUpGoods(searchParams, true);
    }

    private void setupHotList() {
        rlHot.setLayoutManager(new FlowLayoutManager(this, true));
        hotAdapter = new MyRecyclerViewAdapter<UpGoods.ListBean.DataBean>(getContext()) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_srarch_item
                        , null, false);
                return new ViewHolder(v) {
                    @Override
                    public void onBindView(int position) {
                        UpGoods.ListBean.DataBean s = getData().get(position);
                        TextView tv = itemView.findViewById(R.id.tv_item);
                        tv.setText(s.getGoods_name());
                    }
                };
            }
        };
        hotAdapter.setData(hotGoods);
        hotAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // A tapped hot item opens the product list and, when not already in the history,
                // passes through addData, so it appears at the top of the history.
                Intent intent = new Intent(getActivity(), JgCommodityListActivity.class);
                intent.putExtra("name", hotGoods.get(position).getGoods_name());
                startActivityForResult(intent, 0);
                etSearch.setText(hotGoods.get(position).getGoods_name());
                if (!history.contains(hotGoods.get(position).getGoods_name())) {
                    addData(hotGoods.get(position).getGoods_name());
                }
            }
        });
        rlHot.setAdapter(hotAdapter);
    }

    private void setupHistoryList() {
        rlHistory.setLayoutManager(new FlowLayoutManager(this, true));
        historyAdapter = new MyRecyclerViewAdapter<String>(getContext()) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_srarch_item
                        , null, false);
                return new ViewHolder(v) {
                    @Override
                    public void onBindView(int position) {
                        String s = getData().get(position);
                        TextView tv = itemView.findViewById(R.id.tv_item);
                        tv.setText(s);
                    }
                };
            }
        };
        historyAdapter.setData(displayHistory);
        historyAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(getActivity(), JgCommodityListActivity.class);
                // Positions index displayHistory, not history, so position 0 is the newest query;
                // tapping an entry reopens the list without changing the history order.
                intent.putExtra("name", displayHistory.get(position));
                startActivityForResult(intent, 0);
                etSearch.setText(displayHistory.get(position));
            }
        });
        rlHistory.setAdapter(historyAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return clears the box. The text watcher then resets the label to 取消, so
        // the next tap on tvSearch closes the screen.
        if (resultCode == RESULT_OK) {
            etSearch.setText("");
        }
    }

    @OnClick({R.id.iv_delete, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Both lists are cleared together. Because onStop saves history, the stored
                // history for this mode is also emptied when the screen stops.
                history.clear();
                displayHistory.clear();
                historyAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_search:
                // The label, not the box contents, decides the action: with 搜索 showing, the query
                // is recorded and opened; otherwise the tap finishes the activity.
                if ("搜索".equals(tvSearch.getText().toString())) {
                    // The oldest entry is removed only for a new query. For example, with ten entries
                    // addData drops index 0 for a new query, so the count stays at ten.
                    if (!history.contains(etSearch.getText().toString())) {
                        addData(etSearch.getText().toString());
                    }
                    Intent intent = new Intent(getActivity(), JgCommodityListActivity.class);
                    intent.putExtra("name", etSearch.getText().toString());
                    startActivityForResult(intent, 0);

                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        // Uses the same key rule as initView, so each mode's history is saved under its own key;
        // this runs on every stop, not only when the screen finishes.
        String key = getIntent().getIntExtra("search_type", 0) == 1 ? "history" : "shop";
        RxSPTool.b(getActivity(), key, gson.toJson(history));
        super.onStop();
    }

    /**
     * Appends to the oldest-first history and rebuilds the reversed copy. For example, history [a,
     * b] plus c gives displayHistory [c, b, a], and the list is then redrawn.
     */
    public void addData(String data) {
        // Keep at most ten entries, dropping the oldest
        if (history.size() > 9) {
            history.remove(0);
        }
        history.add(data);
        displayHistory.clear();
        displayHistory.addAll(history);
        Collections.reverse(displayHistory);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void getUserGetUpGoods(BaseResult<UpGoods> result) {
        // Keeps the same list object that setupHotList handed to the adapter, refills it from
        // result and then notifies the adapter; an empty result leaves the hot area blank.
        hotGoods.clear();
        hotGoods.addAll(result.getData().getList().getData());
        hotAdapter.notifyDataSetChanged();
    }

    /**
     * These contract callbacks do nothing here; the hot-goods load is the only request this screen
     * makes.
     */
    @Override
    public void onLoadMore(BaseResult<UpGoods> result) {

    }

    @Override
    public void getTradeOne(List<GoHomeBat> data) {

    }

    @Override
    public void getUpShop(UpShop result) {

    }

    @Override
    public void getUpGoodsInfo(BaseResult<OnlineDetails.DataBean> result) {

    }

    @Override
    public void getOnlineShopList(List<GoHomeShop> result, boolean isRefresh) {

    }

    @Override
    public void getType(List<Classification.DataBean> result) {

    }

    @Override
    public void getBargainUserList(BargainUserList result, boolean is_refresh) {

    }

    @Override
    public void getDrawList(BaseResult<LotteryList> baseResult) {

    }

}
