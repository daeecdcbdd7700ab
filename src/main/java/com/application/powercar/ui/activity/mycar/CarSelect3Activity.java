/*
 * Lists the models of one car series and passes the chosen model's brand, series and model names
 * to presenter.bindCar. initView reads "modeName" and "modeImg" from the intent sent by
 * CarSelect2Activity, shows the image, asks CarPresenter for models and builds an adapter over
 * modes. getMode fills the list, and the onComplete callback later hands off toward HomeActivity
 * after a delay.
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
import com.application.powercar.ui.activity.HomeActivity;
import com.bumptech.glide.Glide;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.CarMode;
import com.briravan.network.bean.CarSecend;
import com.briravan.network.bean.MyCar;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车型号
 */
public class CarSelect3Activity extends MvpActivity implements CarContract.View{

    @BindView(R.id.ry_car_mode)
    RecyclerView ryCarMode;
    @BindView(R.id.iv_car_mode_img)
    ImageView ivCarModeImg;
    @BindView(R.id.tv_car_mode)
    TextView tvCarMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Only getMode fills this list, and the click handler reads it by position, so it has to stay
     * in step with the rows the adapter shows.
     */
    List<CarMode> modes = new ArrayList<>();
    @MvpInject
    CarPresenter presenter;
    MyRecyclerViewAdapter<CarMode> adapter;
    String modeName = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_select3;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        modeName = intent.getStringExtra("modeName");
        // Loading starts before the request here; getMode calls showComplete to end it.
        showLoading();
        presenter.loadModes(modeName);
        tvCarMode.setText(modeName);
       String imgUrl = intent.getStringExtra("modeImg");
        // Follows the same rule as the series screen. "/upload" paths load from the backend host,
        // and any other value must parse as a drawable resource id.
        if (!imgUrl.startsWith("/upload")) {
            Glide.with(this).load(Integer.parseInt(imgUrl)).into(ivCarModeImg);
        } else {
            Glide.with(this).load("http://backend.example/" + imgUrl).into(ivCarModeImg);
        }
        ryCarMode.setLayoutManager(new LinearLayoutManager(getActivity()));
        ryCarMode.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        adapter = new MyRecyclerViewAdapter<CarMode>(this) {
            @NonNull
            public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Reuses the series row layout, writing the model name into tv_car_industry.
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.car_select_2_item,parent,false)) {
                    @Override
                    public void onBindView(int position) {
                        CarMode carMode = getData().get(position);
                        TextView tv = itemView.findViewById(R.id.tv_car_industry);
                        tv.setText(carMode.getMode());
                    }
                };
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createItemViewHolder(parent,viewType);
            }
        };
        adapter.setData(modes);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                CarMode carMode1 = modes.get(position);
                // Each CarMode carries its own brand and series names, so this call does not
                // depend on the intent's modeName.
                presenter.bindCar(carMode1.getBrand_name(),carMode1.getSeries_name(),carMode1.getMode());
            }
        });
        ryCarMode.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Waits 1000 ms, then passes getActivity() and HomeActivity.class to RxActivityTool.a.
     */
    @Override
    public void onComplete() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                RxActivityTool.a(getActivity(), HomeActivity.class);
            }
        },1000);
    }

    @Override
    public void getSecendCar(List<CarSecend> carSecends) {

    }

    /**
     * Appends to modes, the list handed to adapter.setData, so repeated deliveries accumulate;
     * notifyDataSetChanged then redraws every row.
     */
    @Override
    public void getMode(List<CarMode> carModes) {
        showComplete();
        modes.addAll(carModes);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCar(List<MyCar.DataBean> carInfo) {

    }
}
