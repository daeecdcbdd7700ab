/*
 * Shows a list of car brands to pick from, fed by the presenter. onCreate asks the presenter for
 * the list and shows a loading state; the presenter answers through getCar, and loadCars then
 * fills the brand rows and a hot-brands header after a delay. initView wires a wrapper adapter
 * whose single header holds a five-column grid of hot brands above the brand rows. It also sets up
 * an IndexBar and a SuspensionDecoration that both read the shared sourceDatas list. sourceDatas
 * keeps the header bean first and the brand beans after it, and every change to the brand list has
 * to keep that order and pass the list on to both views.
 */
package com.application.powercar.ui.activity.mycar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.CarContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.CarPresenter;
import com.application.powercar.test.adapter.MeituanAdapter;
import com.application.powercar.test.decoration.DividerItemDecoration;
import com.application.powercar.test.model.MeiTuanBean;
import com.application.powercar.test.model.MeituanHeaderBean;
import com.application.powercar.test.model.MeituanTopHeaderBean;
import com.application.powercar.test.utils.CommonAdapter;
import com.application.powercar.test.utils.HeaderRecyclerAndFooterWrapperAdapter;
import com.application.powercar.test.utils.OnItemClickListener;
import com.application.powercar.test.utils.ViewHolder;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.briravan.network.bean.CarMode;
import com.briravan.network.bean.CarSecend;
import com.briravan.network.bean.MyCar;

import java.util.ArrayList;
import java.util.List;

public class CarSelectCityActivity extends MvpActivity implements CarContract.View{

    private Context context;
    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private MeituanAdapter adapter;

    private HeaderRecyclerAndFooterWrapperAdapter wrapperAdapter;

    /**
     * Stays null until the first delayed task in loadCars assigns it, so the row click handler and
     * updateDatas can only work after that task has run.
     */
    private List<MeiTuanBean> cityDatas;
    /**
     * Header and brand beans in display order, shared by the IndexBar and the SuspensionDecoration
     * so their letters line up with the rows.
     */
    private List<BaseIndexPinyinBean> sourceDatas;
    private List<MeituanHeaderBean> headerDatas;

    private SuspensionDecoration suspensionDecoration;

    private TextView sideBarHint;

    private IndexBar indexBar;

    /**
     * Mode taken from the select_brand extra: 0, also used when the extra is missing, browses on
     * to CarSelect2Activity; 1002 returns the picked name as a result; any other value makes taps
     * do nothing.
     */
    private int selectBrand;

    @MvpInject
    CarPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request goes out before the loading state is shown, and its answer arrives in
        // getCar.
        presenter.loadCarList();
        showLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_choice;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        context = this;

        selectBrand = getIntent().getIntExtra("select_brand",0);

        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));

        sourceDatas = new ArrayList<>();

        headerDatas = new ArrayList<>();

        ArrayList<MeituanHeaderBean.HotBean> mCityBeenList = new ArrayList<>();

        // The hot list starts empty and is filled in place by the second delayed task in loadCars,
        // so this bean must stay the same object for that update to appear.
        headerDatas.add(new MeituanHeaderBean(mCityBeenList, "热门车型", "热"));


        // The header bean goes in first so that index letters and sticky titles count the header
        // row before the brand rows.
        sourceDatas.addAll(headerDatas);

        // cityDatas is still null here; the real list reaches the adapter through setData in
        // loadCars.
        adapter = new MeituanAdapter(this, R.layout.item_city, cityDatas);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Mode 0 forwards the name and logo to the next picker; mode 1002 hands the name
                // back to the caller under the key car, then closes.
                if (selectBrand == 0) {
                    Intent intent = new Intent(getActivity(), CarSelect2Activity.class);
                    intent.putExtra("carName",cityDatas.get(position).getName());
                    intent.putExtra("carImg",cityDatas.get(position).getLogo());
                    startActivity(intent);
                } else if (selectBrand == 1002){
                    Intent intent = new Intent();
                    intent.putExtra("car", cityDatas.get(position).getName());
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

        wrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            protected void bindHeader(ViewHolder holder, int holderPosition, int layoutId, Object data) {
                // Handles two header layouts: the hot-brand grid, whose cells are built from the
                // bean's hot list, and a top header that shows a MeituanTopHeaderBean's text.
                if (layoutId == R.layout.meituan_item_header) {
                    MeituanHeaderBean meituanHeaderBean = (MeituanHeaderBean) data;
                    RecyclerView recyclerViewHeader = (RecyclerView) holder.getView(R.id.rvCity);
                    recyclerViewHeader.setAdapter(new CommonAdapter<MeituanHeaderBean.HotBean>(CarSelectCityActivity.this.context, R.layout.meituan_item_header_item, meituanHeaderBean.getHotList()) {
                        @Override
                        public void convert(ViewHolder holder, MeituanHeaderBean.HotBean bean) {
                            holder.setText2(R.id.tvName, bean.getName());
                            // getCount holds a drawable resource id here, set from carLogo in
                            // loadCars, not a count.
                            holder.setImageResource2(R.id.iv_icon,bean.getCount());
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (selectBrand == 0) {
                                        Intent intent = new Intent(getActivity(), CarSelect2Activity.class);
                                        intent.putExtra("carName",bean.getName());
                                        // Unlike list rows, which send the bean's logo, hot cells
                                        // send the drawable resource id as a decimal string under
                                        // carImg.
                                        intent.putExtra("carImg",String.valueOf(bean.getCount()));
                                        startActivity(intent);
                                    } else if (selectBrand == 1002) {
                                        Intent intent = new Intent();
                                        intent.putExtra("car", bean.getName());
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            });
                        }
                    });
                    recyclerViewHeader.setLayoutManager(new GridLayoutManager(CarSelectCityActivity.this.context, 5));
                } else if (layoutId == R.layout.meituan_item_header_top) {
                    holder.setText2(R.id.tvCurrent, ((MeituanTopHeaderBean) data).getText());
                }
            }
        };

        //初始化头数据
        wrapperAdapter.updateHeader(0, R.layout.meituan_item_header, headerDatas.get(0));


        recyclerView.setAdapter(wrapperAdapter);


        // Sizes are converted from 35dp and 12sp to pixels for the current screen density. The
        // last value is the wrapper's header count minus the header beans that already sit in
        // sourceDatas.
        recyclerView.addItemDecoration(
                suspensionDecoration = new SuspensionDecoration(this, sourceDatas)
                        .a((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                        .b(0xFFEFEFEF)
                        .d((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()))
                        .c(context.getResources().getColor(android.R.color.black))
                        .e(wrapperAdapter.getHeaderCount() - headerDatas.size())

        );

        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));


        sideBarHint = findViewById(R.id.tvSideBarHint);//HintTextView
        indexBar = findViewById(R.id.indexBar);
        // The IndexBar shares the list's layout manager, shows the pressed letter in sideBarHint,
        // and gets the same header offset as the decoration.
        indexBar.setmPressedShowTextView(sideBarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(layoutManager)
                .setHeaderViewCount(wrapperAdapter.getHeaderCount() - headerDatas.size());

    }

    @OnClick(R.id.iv_back) void back() {
        finish();
    }

    private void loadCars(List<MyCar.DataBean> cars) {
        // Both tasks run on the main thread one second after the data arrives, the brand list
        // first because it was posted first with the same delay. showComplete below runs at once,
        // before either task.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                cityDatas = new ArrayList<>();
                for (int i = 0; i < cars.size(); i ++) {
                    MeiTuanBean bean = new MeiTuanBean();
                    bean.setName(cars.get(i).getBrand_name());
                    bean.setLogo(cars.get(i).getLogo());
                    cityDatas.add(bean);
                }
                indexBar.getDataHelper().c(cityDatas);//更新数据

                adapter.setData(cityDatas);
                wrapperAdapter.notifyDataSetChanged();

                // Appended after the header bean already in sourceDatas, which keeps the
                // header-first order; the IndexBar and the decoration are then handed the longer
                // list.
                sourceDatas.addAll(cityDatas);

                indexBar.setmSourceDatas(sourceDatas)
                        .invalidate();
                suspensionDecoration.a(sourceDatas);
            }
        }, 1000);

        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                MeituanHeaderBean headerBean = headerDatas.get(0);

                // Cleared first so that a repeated answer from the presenter refills the ten hot
                // entries instead of appending to them.
                headerBean.getHotList().clear();
                Integer[] carLogo = new Integer[]{R.drawable.dz_icon,R.drawable.bt_icon,
                        R.drawable.ft_icon,R.drawable.bk_icon,R.drawable.fut_icon,
                        R.drawable.nisan_icon,R.drawable.xd_icon,R.drawable.aod_icon,
                        R.drawable.xfl_icon,R.drawable.bmw_icon};

                // carName is read with the same index as carLogo. It needs at least ten entries,
                // in the same order as the logos, or the loop throws
                // ArrayIndexOutOfBoundsException.
                String[] ss = getResources().getStringArray(R.array.carName);
                for (int i = 0; i < carLogo.length; i ++) {
                    MeituanHeaderBean.HotBean bean = new MeituanHeaderBean.HotBean();
                    bean.setName(ss[i]);
                    bean.setCount(carLogo[i]);
                    headerBean.getHotList().add(bean);
                }
                wrapperAdapter.notifyItemRangeChanged(0, 1);
            }
        }, 1000);

        showComplete();
    }

    /**
     * Appends ten fixed sample entries, five pairs, then rebuilds sourceDatas from scratch as
     * header beans followed by brands. It needs cityDatas already set by loadCars.
     */
    public void updateDatas(View view) {
        for (int i = 0; i < 5; i++) {
            cityDatas.add(new MeiTuanBean("东京"));
            cityDatas.add(new MeiTuanBean("大阪"));
        }
        indexBar.getDataHelper().c(cityDatas);//更新数据
        sourceDatas.clear();
        sourceDatas.addAll(headerDatas);
        sourceDatas.addAll(cityDatas);
        wrapperAdapter.notifyDataSetChanged();
        indexBar.invalidate();
    }

    @Override
    public void getCar(List<MyCar.DataBean> cars) {
        // Presenter callback for the brand list; all the work is deferred to loadCars.
        loadCars(cars);
    }

    @Override
    public void getSecendCar(List<CarSecend> cars) {

    }

    @Override
    public void getMode(List<CarMode> cars) {

    }

    @Override
    public void onError() {
        // The base class handles the failure first, then the screen switches to the error view.
        super.onError();
        showError();
    }
}
