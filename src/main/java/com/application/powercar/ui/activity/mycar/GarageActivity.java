/*
 * Lists the user's saved cars and lets them delete a car or mark one as default. initView sets up
 * a single-column list and asks the presenter for the cars, using the empty params map. The answer
 * comes back through getCar, which refills the shared cars list, and deleteCar fetches the list
 * again after a deletion. Taps on a row's delete or default label send the car id at that position
 * to the presenter. Of the HomeContract callbacks, only getCar and deleteCar act.
 */
package com.application.powercar.ui.activity.mycar;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.HomeContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.HomePresenter;
import com.application.powercar.ui.dialog.MessageDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.briravan.network.bean.AppVersion;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Index;
import com.briravan.network.bean.ShopList;
import com.briravan.network.bean.UserCar;
import com.briravan.network.bean.UserInfo;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxImageTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的车库
 */
public class GarageActivity extends MvpActivity implements HomeContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_tj)
    Button btnTj;
    @BindView(R.id.rl_garage)
    RecyclerView rlGarage;

    /**
     * Created in initRecyclerView; its rows read from getData, which is given the cars list.
     */
    MyRecyclerViewAdapter<UserCar.DataBean> adapter;

    /**
     * Filled only by getCar and emptied by deleteCar. The child click handlers index into it by
     * row position, so it must match what the adapter shows.
     */
    List<UserCar.DataBean> cars = new ArrayList<>();

    /**
     * Never filled here, so every car-list request goes out with an empty map.
     */
    Map<String,String> params = new HashMap<>();

    @MvpInject
    HomePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_garage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the fields after the base onCreate returns; code that uses ivBack,
        // tvTitle or rlGarage must run after this.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的车库");
        tvTitle.setTextColor(0xffffffff);
        ivBack.setColorFilter(0xffffffff);

        initRecyclerView();
        presenter.loadCarList(params);
    }

    private void initRecyclerView() {
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        rlGarage.setLayoutManager(new GridLayoutManager(this,1));
        rlGarage.setFocusable(false);
        adapter = new MyRecyclerViewAdapter<UserCar.DataBean>(this) {
            @Override
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return this.createItemHolder(parent, viewType);
            }

            @NonNull
            public MyRecyclerViewAdapter<UserCar.DataBean>.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_garage_item,null,false);
                return new ViewHolder(itemView) {

                    ImageView ivCarLogo;
                    TextView tvCarName;
                    TextView tvModel;
                    TextView tvDelete;
                    TextView tvDefault;
                    TextView tvDefaultText;

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onBindView(int position) {


                        UserCar.DataBean bean = getData().get(position);

                        // The views are looked up again on every bind rather than once per holder.
                        ivCarLogo = itemView.findViewById(R.id.iv_car_biao);
                        tvCarName = itemView.findViewById(R.id.tv_car_name);
                        tvModel = itemView.findViewById(R.id.tv_model);
                        tvDelete = itemView.findViewById(R.id.tv_delete);
                        tvDefault = itemView.findViewById(R.id.tv_default);
                        tvDefaultText = itemView.findViewById(R.id.tv_default_text);

                        // is_default equal to 1 marks the default car: its label turns gray, reads
                        // as already set, stops being clickable and shows the extra default text.
                        // Any other value shows the blue, clickable set-as-default label and hides
                        // that text.
                        if (bean.getIs_default() == 1) {
                            tvDefault.setBackgroundResource(R.drawable.shop_label_gray);
                            tvDefault.setTextColor(getResources().getColor(R.color.colorBEBEBE));
                            tvDefault.setText("已设为默认");
                            tvDefaultText.setVisibility(View.VISIBLE);
                            tvDefault.setClickable(false);
                        } else {
                            tvDefaultText.setVisibility(View.GONE);
                            tvDefault.setBackgroundResource(R.drawable.shop_label_blue);
                            tvDefault.setText("设为默认");
                            tvDefault.setTextColor(getResources().getColor(R.color.blueFF76CAFE));
                            tvDefault.setClickable(true);
                        }

                        ((RequestBuilder) Glide.with(itemView.getContext()).load("http://img.example/" + bean.getBrand_logo()).override(RxImageTool.b(100.0F),RxImageTool.b(100.0F))).into(ivCarLogo);

                        // When the brand and series names share their first two characters, only
                        // the series name is shown; otherwise both are joined. For example, brand
                        // AB with series ABC shows ABC, while brand AB with series XY1 shows
                        // ABXY1.
                        String b = bean.getBrand_name().substring(0,Math.min(2,bean.getBrand_name().length()));
                        String s = bean.getSeries_name().substring(0,Math.min(2,bean.getSeries_name().length()));

                        if (b.equals(s)) {
                            tvCarName.setText(bean.getSeries_name());
                        } else {
                            tvCarName.setText(bean.getBrand_name() + bean.getSeries_name());
                        }

                        tvModel.setText(bean.getMode_name());


                    }
                };
            }
        };
        adapter.setData(cars);
        // Delete asks for confirmation first. Only the confirm button sends the car id to the
        // presenter, and the cancel callback does nothing.
        adapter.setOnChildClickListener(R.id.tv_delete, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                new MessageDialog.Builder(getActivity())
                .setTitle("温馨提示")
                .setMessage("删除车型后，车型数据将不再保留，您确认删除吗？")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel2))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // The id is read from cars when confirm is pressed, using the row position
                        // from the original tap.
                        presenter.deleteCar2(cars.get(position).getId());
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();
            }
        });

        adapter.setOnChildClickListener(R.id.tv_default, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {

                // Sends the tapped row's car id; the list is not refreshed here.
                presenter.setDefaultCar(cars.get(position).getId());
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

            }
        });

        rlGarage.setAdapter(adapter);
    }

    @Override
    public void onLoading() {
        // Repeats the same empty-parameter request that initView makes.
        presenter.loadCarList(params);
    }

    @OnClick({R.id.iv_back, R.id.tv_title, R.id.btn_tj})
    public void onClick(View view) {
        // tv_title is also routed to this handler but has no case here, so tapping the title does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_tj:
                RxActivityTool.b(getContext(), CarSelectCityActivity.class);
                break;
        }
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    @Override
    public void getCar(UserCar userCar) {
        // Empties and refills the same cars list that was passed to adapter.setData, then redraws
        // every row.
        cars.clear();
        cars.addAll(userCar.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteCar(String s) {
        // The list is emptied and redrawn at once; the fresh list arrives later through getCar.
        cars.clear();
        presenter.loadCarList(params);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getAppVersion(AppVersion.DataBean data) {

    }

    @Override
    public void scanService(String s) {

    }

    @Override
    public void binDing(int userId) {

    }

    @Override
    public void getIndex(Index indexBean) {

    }

    @Override
    public void getShopList(BaseResult<List<ShopList.DataBean>> result, boolean isLoadMore) {

    }


    @Override
    protected void initData() {

    }

}
