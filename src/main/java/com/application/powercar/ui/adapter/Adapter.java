/*
 * Cards for a RecyclerView of UpGoods entries. setItems hands the list to the base adapter's
 * setData. Each holder created here reads the entry at its position from getData when it is bound.
 * It then fills in the name and price and has Glide load the picture: the image host's address
 * joined with goods_img, using loading and error drawables.
 */
package com.application.powercar.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.briravan.network.bean.UpGoods;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The hot goods of the home page's cover flow: each card shows the goods' picture, name and price.
 * The list is kept as given, so its owner may change it and then notify.
 */
public final class Adapter extends MyRecyclerViewAdapter<UpGoods.ListBean.DataBean> {

    public Adapter(Context context) {
        super(context);
    }

    public void setItems(List<UpGoods.ListBean.DataBean> items) {
        setData(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
        // A new anonymous holder is made for each create. Its three views are looked up again on
        // every bind rather than cached.
        return new ViewHolder(R.layout.online_shop_hot_commodity_item) {
            @Override
            public void onBindView(int position) {
                // position must lie inside getData's range, so the list has to be changed only
                // together with a notify.
                UpGoods.ListBean.DataBean goods = getData().get(position);
                ImageView image = itemView.findViewById(R.id.iv_online_shop_commodity_header);
                TextView title = itemView.findViewById(R.id.tv_online_shop_commodity_title);
                TextView price = itemView.findViewById(R.id.tv_online_shop_hot_commodity_price);
                title.setText(goods.getGoods_name());
                price.setText(goods.getGoods_price());
                // Glide.with(itemView) ties the load to the view's lifecycle, and into(image)
                // replaces any earlier load on a recycled card's ImageView. centerCrop makes the
                // picture fill the card.
                Glide.with(itemView)
                        .load("http://img.shop.example/" + goods.getGoods_img())
                        .placeholder(R.drawable.image_loading)
                        .error(R.drawable.image_load_err)
                        .centerCrop()
                        .into(image);
            }
        };
    }
}
