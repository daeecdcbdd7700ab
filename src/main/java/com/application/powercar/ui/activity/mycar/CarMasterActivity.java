/*
 * Shows a static car-service dashboard. Three text fields get one size-styled price string, and
 * eight identical placeholder shops appear in a vertical RecyclerView that does not scroll on its
 * own. ButterKnife.bind in onCreate fills the @BindView fields and wires the back icon, following
 * CarMasterActivity_ViewBinding. initView reads those fields, so it needs them bound. Nothing is
 * loaded: initData is empty and every value is hard-coded in initView.
 */
package com.application.powercar.ui.activity.mycar;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.mvp.MvpActivity;
import com.briravan.network.bean.Shop;
import com.vondear.rxtool.RxImageTool;

import java.util.ArrayList;
import java.util.List;

public class CarMasterActivity extends MvpActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.add_car_layout)
    ConstraintLayout addCarLayout;
    @BindView(R.id.oil_92_price)
    TextView oil92Price;
    @BindView(R.id.oil_95_price)
    TextView oil95Price;
    @BindView(R.id.wash_car_core)
    TextView washCarCore;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.shop_recycler)
    RecyclerView shopRecycler;
    @BindView(R.id.see_all_shop_btn)
    Button seeAllShopBtn;
    /**
     * Backing data for the shop list. It is created fresh in initView, passed to the adapter, and
     * not changed anywhere afterwards in this class.
     */
    List<Shop> shops;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_master;
    }

    @Override
    protected void initView() {

        // Characters 4 to 6 ("元/升", the unit after "6.77") get an absolute size from
        // RxImageTool.b(10f). The end index 7 is exclusive, so the digits keep the TextView's own
        // size.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("6.77元/升");
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(RxImageTool.b(10f)), 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // All three views share one builder instance, so each shows exactly the same styled text.
        oil92Price.setText(spannableStringBuilder);
        oil95Price.setText(spannableStringBuilder);
        washCarCore.setText(spannableStringBuilder);

        shops = new ArrayList<>();
        // Builds eight placeholder rows with the same image, name, hours text and score 3.5.
        for (int i = 0; i < 8; i++) {
            Shop shop = new Shop();
            shop.setImg(R.drawable.test_place_holder);
            shop.setCore(3.5);
            shop.setShopName("示例车行");
            shop.setTime("09:00-20:00/距我900m");
            shops.add(shop);
        }

        shopRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        shopRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The list is not focusable and has nested scrolling turned off. A scrolling parent
        // therefore moves it along with the page, and the list neither scrolls nor grabs focus by
        // itself.
        shopRecycler.setFocusable(false);
        shopRecycler.setNestedScrollingEnabled(false);
        MyRecyclerViewAdapter<Shop> adapter = new MyRecyclerViewAdapter<Shop>(this) {
            @NonNull
            public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.service_shop_item, parent, false)) {
                    ImageView shopImg;
                    TextView shopName;
                    TextView time;
                    RatingBar ratingBar;
                    TextView ratingCore;
                    // Looks the child views up again on every bind and attaches a fresh click
                    // listener each time, replacing the previous one. For score 3.5 the label
                    // reads "3.5" and the bar is set to 3.5f stars.
                    @Override
                    public void onBindView(int position) {
                        ratingBar = itemView.findViewById(R.id.ratingBar);
                        shopName = itemView.findViewById(R.id.shop_name);
                        time = itemView.findViewById(R.id.time);
                        ratingCore = itemView.findViewById(R.id.rating_core);

                        shopImg = itemView.findViewById(R.id.shop_img);
                        shopImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CarMasterActivity.this.toast("11111");
                            }
                        });

                        shopName.setText(getData().get(position).getShopName());
                        time.setText(getData().get(position).getTime());
                        ratingCore.setText(String.valueOf(getData().get(position).getCore()));
                        ratingBar.setRating((float) getData().get(position).getCore());
                    }
                };
            }

            // Routes RecyclerView's creation call to createItemViewHolder, so every row inflates
            // service_shop_item.
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createItemViewHolder(parent, viewType);
            }
        };
        adapter.setData(shops);
        shopRecycler.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The back icon closes the screen; the binding calls this through a debounced listener.
     */
    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }
}
