/*
 * Lists the series of one car brand and forwards the chosen series to CarSelect3Activity. initView
 * reads the brand name and image from the intent, shows the image, asks CarPresenter for series
 * and sets up an adapter over carSecends. The presenter answers through the CarContract.View
 * callbacks getSecendCar or onEmpty. The brand image string goes unchanged to the next screen as
 * "modeImg", and the series name goes as "modeName".
 */
package com.application.powercar.ui.activity.mycar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.CarContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.CarPresenter;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.CarMode;
import com.briravan.network.bean.CarSecend;
import com.briravan.network.bean.MyCar;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车车系
 */
public class CarSelect2Activity extends MvpActivity implements CarContract.View{

    @BindView(R.id.iv_car_img)
    ImageView ivCarImg;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.ry_car_select)
    RecyclerView ryCarSelect;
    @BindView(R.id.tv_no_date)
    TextView tvNoDate;
    /**
     * Only getSecendCar fills this list, and the item-click handler reads it by position, so it
     * has to match what the adapter shows.
     */
    List<CarSecend> carSecends = new ArrayList<>();
    @MvpInject
    CarPresenter presenter;
    MyRecyclerViewAdapter<CarSecend> adapter ;
    String carName = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_select2;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        carName = intent.getStringExtra("carName");
        String carImg = intent.getStringExtra("carImg");
        // The carImg extra must be present and be one of two forms. A server path beginning with
        // "/upload" is loaded from the backend host. Anything else must be a decimal drawable
        // resource id, which Integer.parseInt turns into an int for Glide.
        if (!carImg.startsWith("/upload")) {
            Glide.with(this).load(Integer.parseInt(carImg)).into(ivCarImg);
        } else {
            Glide.with(this).load("http://backend.example/" + carImg).into(ivCarImg);
        }
        // showLoading follows the request; getSecendCar later calls showComplete to end the
        // loading state.
        presenter.loadSeries(carName);
        showLoading();
        tvCarName.setText(carName);
        ryCarSelect.setLayoutManager(new LinearLayoutManager(getActivity()));
        ryCarSelect.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new MyRecyclerViewAdapter<CarSecend>(this) {
            @NonNull
            public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.car_select_2_item,parent,false)) {
                    @Override
                    public void onBindView(int position) {
                        CarSecend carSecend = getData().get(position);
                        TextView tv = itemView.findViewById(R.id.tv_car_industry);
                        tv.setText(carSecend.getSeries_name());
                    }
                };
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createItemViewHolder(parent,viewType);
            }
        };
        adapter.setData(carSecends);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                CarSecend carSecend = carSecends.get(position);
                Intent intent = new Intent(getActivity(),CarSelect3Activity.class);
                // Passes on carImg rather than a series image, so CarSelect3Activity shows the
                // brand picture again. "modeName" carries the series name that the next screen
                // uses to query models.
                intent.putExtra("modeImg",carImg);
                intent.putExtra("modeName",carSecend.getSeries_name());
                startActivity(intent);
            }
        });
        ryCarSelect.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }


    @Override
    public void getMode(List<CarMode> modes) {

    }

    /**
     * Appends rather than replaces, so a second delivery adds the same series again. The list is
     * the one given to adapter.setData, and notifyDataSetChanged redraws every row.
     */
    @Override
    public void getSecendCar(List<CarSecend> carSecends) {
        showComplete();
        this.carSecends.addAll(carSecends);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reveals the tv_no_date message as well as the base empty state.
     */
    @Override
    public void onEmpty() {
        tvNoDate.setVisibility(View.VISIBLE);
        showEmpty();
    }

    @Override
    public void getCar(List<MyCar.DataBean> carInfo) {

    }
}
