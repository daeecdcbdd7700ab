/*
 * Shows a fixed two-column grid of six insurance cards and builds all its data in initView with no
 * network call. Each card pairs one drawable from iconIds with the same discount and notice texts.
 * An inline adapter inflates the item layout and fills the image and two text views on each bind.
 * A tap only shows a toast with the item's position.
 */
package com.application.powercar.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.mvp.MvpActivity;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.Insurance;
import com.vondear.rxtool.RxImageTool;

import java.util.ArrayList;
import java.util.List;

public class InsuranceActivity extends MvpActivity  {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.appCompatImageView)
    AppCompatImageView appCompatImageView;

    @BindView(R.id.service_locate_city)
    AppCompatTextView serviceLocateCity;

    @BindView(R.id.service_more_city)
    TextView serviceMoreCity;

    List<Insurance> insuranceList;
    int[] iconIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance;
    }
    @Override
    protected void initData() {

    }
    @Override
    protected void initView() {
        insuranceList =new ArrayList<>();
        // There is one card per entry, so adding or removing a drawable here changes how many
        // cards are shown.
        iconIds=new int[]{
                R.drawable.picc_insurance_icon,
                R.drawable.bao_insurance_icon,
                R.drawable.sum_insurance_icon,
                R.drawable.tai_insurance_icon,
                R.drawable.ansheng_insurance_icon,
                R.drawable.pingan_insurance_icon
        };
        // Every card gets the same two literal texts and differs only in its drawable id.
        for (int i=0;i<iconIds.length;i++){
            Insurance insurance=new Insurance();
            insurance.setDiscount("最高可享3.4折");
            insurance.setNotice("万元1小时赔付");
            insurance.setDrawable(iconIds[i]);
            insuranceList.add(insurance);
        }
        // With 2 columns, the six cards fill 3 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setFocusable(false);
        MyRecyclerViewAdapter<Insurance> insuranceMyRecyclerViewAdapter=new MyRecyclerViewAdapter<Insurance>(this) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return inflateViewHolder(parent,viewType);
            }
            @NonNull
            private ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The item layout is inflated without a parent.
                View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_item,null,false);
                return new ViewHolder(view){
                    ImageView imageView;
                    TextView noticeView,discountView;
                    @Override
                    public void onBindView(int position) {
                        imageView=itemView.findViewById(R.id.image);
                        noticeView=itemView.findViewById(R.id.notice);
                        discountView=itemView.findViewById(R.id.discount);
                        // Glide loads the drawable resource id into the image, resized to
                        // RxImageTool.b(100) on each side.
                        Glide.with(itemView.getContext()).load(getData().get(position).getDrawable()).override(RxImageTool.b(100),RxImageTool.b(100)).into(imageView);
                        noticeView.setText(getData().get(position).getNotice());
                        discountView.setText(getData().get(position).getDiscount());
                    }
                };

            }
        };
        // The data is set before the adapter is attached to the RecyclerView, so the first layout
        // already has all six cards.
        insuranceMyRecyclerViewAdapter.setData(insuranceList);
        insuranceMyRecyclerViewAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // The toast shows the tapped position followed by ">>>", for example "2>>>" for
                // the third card.
                toast(position+">>>");
            }
        });
        recyclerView.setAdapter(insuranceMyRecyclerViewAdapter);
    }

}
