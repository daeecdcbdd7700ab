/*
 * Shows a list of favourited goods. initView fills commodityFavorites with five CommodityFavorite
 * entries and sets up a vertical RecyclerView with divider lines. An inline adapter binds each
 * row's name, title, content and image from those entries, and taps on the row's two child views
 * each show a toast with fixed text.
 */
package com.application.powercar.ui.activity.mine.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.mvp.MvpActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.CommodityFavorite;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品收藏
 */
public class CommodityFavoriteActivity extends MvpActivity {
    @BindView(R.id.et_search_commodity)
    EditText etSearchCommodity;
    @BindView(R.id.tv_no_search_result)
    TextView tvNoSearchResult;
    @BindView(R.id.ry_commodity_favorite)
    RecyclerView ryCommodityFavorite;
    /**
     * Starts empty and is handed to the adapter through setData; each initView call appends five
     * more entries to it.
     */
    List<CommodityFavorite> commodityFavorites = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_favorite;
    }

    @Override
    protected void initView() {
        // Builds five entries whose second constructor argument is "hg" plus the index, so "hg0"
        // to "hg4"; all share one image URL and the same fixed title and content text.
        for (int i = 0; i < 5; i++) {
            commodityFavorites.add(new CommodityFavorite("http://img3.imgtn.bdimg.com/it/u=2674591031,2960331950&fm=23&gp=0.jpg", "hg" + i, "ghghghgh", "ssssssssssssssssssssssssssssssssssssssssssssssssssssss"));
        }
        ryCommodityFavorite.setLayoutManager(new LinearLayoutManager(getActivity()));
        ryCommodityFavorite.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The anonymous subclass only supplies the ViewHolder, and each holder inflates
        // commodity_favorite_item with attachToRoot false because the RecyclerView adds the row
        // itself.
        MyRecyclerViewAdapter<CommodityFavorite> adapter = new MyRecyclerViewAdapter<CommodityFavorite>(getActivity()) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_favorite_item, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        // The four child views are looked up again on every bind rather than kept
                        // in the holder; position indexes getData(), the list given to setData
                        // below.
                        CommodityFavorite commodityFavorite = getData().get(position);
                        TextView tvCommodityName = itemView.findViewById(R.id.tv_commodity_name);
                        TextView tvCommodityTitle = itemView.findViewById(R.id.tv_commodity_title);
                        TextView tvCommodityContent = itemView.findViewById(R.id.tv_commodity_content);
                        ImageView ivCommodityHeader = itemView.findViewById(R.id.iv_commodity_header);

                        // Text fields come straight from the entry's getters, and Glide then loads
                        // the image URL into the header with fitCenter scaling; into() on a
                        // recycled row's ImageView replaces any load still running for that view's
                        // earlier row.
                        tvCommodityName.setText(commodityFavorite.getName());
                        tvCommodityTitle.setText(commodityFavorite.getTitle());
                        tvCommodityContent.setText(commodityFavorite.getContent());
                        ((RequestBuilder) Glide.with(itemView)
                                .load(commodityFavorite.getImg())
                                .fitCenter())
                                .into(ivCommodityHeader);
                    }
                };
            }
        };
        adapter.setData(commodityFavorites);
        // Listeners are registered per child view id, and the handler gets the tapped row's
        // position, which both handlers here leave unused.
        adapter.setOnChildClickListener(R.id.tv_commodity_edit, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                toast("编辑");
            }
        });
        adapter.setOnChildClickListener(R.id.tv_commodity_cancel, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                toast("取消");
            }
        });
        // The adapter is attached only after its data and both child listeners are set.
        ryCommodityFavorite.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }
}
