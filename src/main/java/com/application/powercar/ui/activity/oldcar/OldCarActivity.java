/*
 * Shows a used-car list with price, age and brand filters, and every filter choice ends in
 * presenter.loadOldCarList with the shared filterParams map. Price is picked from radio buttons in
 * PopupPirec and age from a range slider in PopupCarAge, and both go through getFilter; brand
 * comes back from CarSelectCityActivity in onActivityResult. Each applied filter is written to
 * filterParams and shown as at most one chip per category through refreshLabels. Tapping a chip's
 * icon writes the reset value and reloads. getOldCarList replaces commodityList, whose rows open
 * OldCarDetailsActivity by id.
 */
package com.application.powercar.ui.activity.oldcar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.OldCarContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.OldCarPresenter;
import com.application.powercar.ui.activity.mycar.CarSelectCityActivity;
import com.application.powercar.ui.fragment.EvaluationFragment;
import com.application.powercar.ui.popu.PopupCarAge;
import com.application.powercar.ui.popu.PopupPirec;
import com.application.powercar.widget.FlowLayoutManager;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.image.ImageLoader;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.OldCarDetails;
import com.briravan.network.bean.OldCarList;
import com.briravan.network.bean.RangeBarNum;
import com.briravan.network.bean.Record;
import com.briravan.network.bean.beansWithdrawLogs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

/**
 * description 符合人们浏览习惯过滤器布局
 */

public class OldCarActivity extends MvpActivity implements OldCarContract.View {

    /**
     * Receives every list request, and each call passes the whole filterParams map, so a request
     * always carries all active filters together.
     */
    @MvpInject
    OldCarPresenter presenter;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_title_city)
    TextView tvTitleCity;

    /**
     * 二手车黄色标签左边
     */
    @BindView(R.id.tv_konbai)
    TextView tvKonbai;

    @BindView(R.id.iv_recommend)
    ImageView ivRecommend;

    /**
     * 地区RadioGroup
     */
    @BindView(R.id.rg)
    RadioGroup rg;

    @BindView(R.id.rb_national)
    RadioButton rbNational;

    @BindView(R.id.rb_local)
    RadioButton rbLocal;

    /**
     * “热点关键字”RecyclerView
     */
    @BindView(R.id.rc_label)
    RecyclerView rcLabel;

    /**
     * 二手车商品RecyclerView
     */
    @BindView(R.id.rc_commodity)
    RecyclerView rcCommodity;

    /**
     * Pull-to-refresh container for rcCommodity. Its refresh listener repeats the current query,
     * and onComplete ends the refresh state.
     */
    @BindView(R.id.sl_old_car)
    SmartRefreshLayout slOldCar;

    @BindView(R.id.ly_filter)
    LinearLayout lyFilter;

    /**
     * 展开扩展过滤更多箭头
     */
    @BindView(R.id.iv_more4)
    ImageView ivMore4;

    /**
     * 按价格布局
     */
    @BindView(R.id.ly_shop)
    LinearLayout lyPrice;

    /**
     * 按价格更多箭头
     */
    @BindView(R.id.iv_more2)
    ImageView ivMore2;

    /**
     * 按年龄布局
     */
    @BindView(R.id.ly_sort)
    LinearLayout lyCarAge;

    /**
     * 按年龄更多箭头
     */
    @BindView(R.id.iv_more3)
    ImageView ivMore3;

    /**
     * 按品牌布局
     */
    @BindView(R.id.ly_area)
    LinearLayout lyBrand;

    /**
     * 按品牌更多箭头
     */
    @BindView(R.id.iv_more1)
    ImageView ivMore1;

    /**
     * Bound to commodityList. getOldCarList refills that list and then calls notifyDataSetChanged
     * on this adapter.
     */
    private MyRecyclerViewAdapter<OldCarList.DataBeanX.DataBean> commodityAdapter;
    /**
     * Shows labelList as chips in a flow layout. A click on a chip's iv_iamge child removes that
     * filter.
     */
    private MyRecyclerViewAdapter<String> labelAdapter;
    private List<OldCarList.DataBeanX.DataBean> commodityList = new ArrayList<>();
    /**
     * Holds priceLabels, then ageLabels, then brandLabels, and refreshLabels rebuilds it whole
     * each time. An edit made directly to this list is lost at the next rebuild.
     */
    private List<String> labelList = new ArrayList<>();
    /**
     * Query for loadOldCarList, using the keys price_start, price_end, year_start, year_end and
     * brand_name. It starts empty, so the first load has no filters. Removing a filter writes 0 or
     * an empty string rather than deleting the key.
     */
    private Map<String, String> filterParams = new HashMap<>();
    /**
     * Created in initView and replaced with new instances when their chip is removed. setCarPrice
     * and setLyCarAge configure whichever instance is current on every open.
     */
    private BasePopupWindow pricePopup, carAgePopup;
    /**
     * 过滤标签是否展开
     */
    private boolean filterExpanded;
    /**
     * 按价格按钮是否盯打开，此状态进行popup弹出逻辑
     */
    private boolean priceMenuOpen = true;

    /**
     * 按年龄按钮是否盯打开，此状态进行popup弹出逻辑
     */
    private boolean carAgeMenuOpen = true;

    /**
     * 当前城市
     */
    String cityInfo;
    /**
     * Per-category selections. Each holds at most one text after refreshLabels, because it clears
     * the list before adding, and their order decides the chip order.
     */
    private List<String> priceLabels = new ArrayList<>();
    private List<String> ageLabels = new ArrayList<>();
    private List<String> brandLabels = new ArrayList<>();

    /**
     * Nothing is loaded here; the first request is made at the end of initView.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void initData() {

    }

    /**
     * Builds the popups and both lists before the first load, so the adapters already exist when
     * getOldCarList refills commodityList.
     */
    @Override
    protected void initView() {
        tvTitle.setText("二手车");
        tvTitleCity.setVisibility(View.VISIBLE);
        // If RxSPTool.b returns an empty or null value for key city_info, the title shows 定位失败
        // instead.
        cityInfo = RxSPTool.b(this, "city_info");
        tvTitleCity.setText(!TextUtils.isEmpty(cityInfo) ? cityInfo : "定位失败");

        // Both popups are built once here. setCarPrice and setLyCarAge only configure them on each
        // open.
        pricePopup = new PopupPirec(getActivity());
        carAgePopup = new PopupCarAge(getActivity());

        /**
         * 初始化RadioGroup
         */
        initRadioGroup();
        /**
         * 初始化热点标签列表
         */
        initLabelList();
        /**
         * 初始化推荐商品列表
         */
        initCommodityList();
        // First load with the still-empty filterParams, so no filter is applied.
        presenter.loadOldCarList(filterParams);
    }

    /**
     * Handles the brand picker started from ly_area with request code 1002. The returned car extra
     * becomes the brand_name filter and the only entry in brandLabels, and refreshLabels then
     * reloads the list. Any other request code, or a result other than RESULT_OK, goes straight to
     * super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK && requestCode == 1002) {
            assert data != null;
            String carName = data.getStringExtra("car");
            filterParams.put("brand_name", carName);
            refreshLabels(brandLabels, carName, false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * For price and age, the flag is cleared and the arrow switched to more_off only while the
     * flag is still true, so a repeat tap before dismissal leaves the arrow alone. The popup setup
     * runs either way.
     */
    @OnClick({R.id.iv_back, R.id.ly_shop, R.id.ly_sort, R.id.ly_area, R.id.ly_filter, R.id.iv_recommend})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ly_filter:
                if (!filterExpanded) {
                    // more_off marks the expanded state and more_on the collapsed one, the same
                    // way the price and age arrows use them.
                    ivMore4.setImageDrawable(getResources().getDrawable(R.drawable.more_off));
                    filterExpanded = true;
                } else {
                    ivMore4.setImageDrawable(getResources().getDrawable(R.drawable.more_on));
                    filterExpanded = false;
                }

                break;
            case R.id.ly_area:
                // Brand is chosen in CarSelectCityActivity. The select_brand extra and the request
                // code are both 1002, and onActivityResult matches that code to read the result.
                intent = new Intent(getActivity(), CarSelectCityActivity.class);
                intent.putExtra("select_brand", 1002);
                startActivityForResult(intent, 1002);
                break;
            case R.id.ly_sort:
                // carAgeMenuOpen is true while no age menu session is active. It goes false here
                // and back to true only in the dismiss listener set by setLyCarAge.
                if (carAgeMenuOpen) {
                    ivMore3.setImageDrawable(getResources().getDrawable(R.drawable.more_off));
                    carAgeMenuOpen = false;
                }
                setLyCarAge();
                break;
            case R.id.ly_shop:
                if (priceMenuOpen) {
                    ivMore2.setImageDrawable(getResources().getDrawable(R.drawable.more_off));
                    priceMenuOpen = false;
                }
                setCarPrice();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 描述: 初始化RadioGroup
     */
    private void initRadioGroup() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_national:
                        break;
                    case R.id.rb_local:
                        break;
                }
            }
        });
    }

    /*
     * 描述: 初始化热点标签列表
     */
    private void initLabelList() {
        // Label chips wrap across lines through FlowLayoutManager.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(getContext(), true);
        rcLabel.setLayoutManager(flowLayoutManager);
        rcLabel.setFocusable(false);
        labelAdapter = new MyRecyclerViewAdapter<String>(this) {

            @Override
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createLabelViewHolder(parent, viewType);
            }

            @NonNull
            public MyRecyclerViewAdapter<String>.ViewHolder createLabelViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with a null parent, so the inflater does not apply the layout params of
                // the item's root from XML.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.label_item, null, false);
                return new MyRecyclerViewAdapter<String>.ViewHolder(inflate) {
                    TextView tvText;

                    @Override
                    public void onBindView(int position) {
                        // Views are looked up on every bind instead of being kept from creation.
                        // The text is the adapter's current data at that position.
                        tvText = (TextView) itemView.findViewById(R.id.tv_text);
                        tvText.setText(getData().get(position));
                    }
                };
            }
        };
        labelAdapter.setData(labelList);

        // The chip's category is inferred from its text: a chip containing 万 is price, one
        // containing 年 is age, and anything else is brand. For example, a chip reading 3-8年 resets
        // year_start and year_end to 0.
        labelAdapter.setOnChildClickListener(R.id.iv_iamge, new BaseRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                if (labelList.get(position).contains("万")) {
                    // Price is cleared by writing 0 to both bounds, the same pair that getFilter
                    // treats as a reset.
                    filterParams.put("price_start", String.valueOf(0));
                    filterParams.put("price_end", String.valueOf(0));
                    pricePopup = null;
                    // Replaced so that the next setCarPrice call configures a new PopupPirec, not
                    // the one that held the removed choice.
                    pricePopup = new PopupPirec(getActivity());
                    // Passing true empties priceLabels, and the empty text is ignored in that
                    // case.
                    refreshLabels(priceLabels, "", true);
                } else if (labelList.get(position).contains("年")) {
                    filterParams.put("year_start", String.valueOf(0));
                    filterParams.put("year_end", String.valueOf(0));
                    carAgePopup = null;
                    carAgePopup = new PopupCarAge(getActivity());
                    refreshLabels(ageLabels, "", true);
                } else {
                    filterParams.put("brand_name", "");
                    refreshLabels(brandLabels, "", true);
                }
                presenter.loadOldCarList(filterParams);
            }
        });
        rcLabel.setAdapter(labelAdapter);
    }

    /**
     * 描述: 初始化二手车商品列表除去热点标签列表外的其它
     */
    private void initCommodityList() {
        // A one-column grid, so commodity rows stack vertically.
        rcCommodity.setLayoutManager(new GridLayoutManager(this, 1));
        rcCommodity.setFocusable(false);
        commodityAdapter = new MyRecyclerViewAdapter<OldCarList.DataBeanX.DataBean>(this) {

            @Override
            @NonNull
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createCommodityViewHolder(parent, viewType);
            }

            @NonNull
            public MyRecyclerViewAdapter<OldCarList.DataBeanX.DataBean>.ViewHolder createCommodityViewHolder(@NonNull ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_commodity_item, null, false);
                return new MyRecyclerViewAdapter<OldCarList.DataBeanX.DataBean>.ViewHolder(inflate) {
                    ImageView carImage;
                    TextView carName, information, information2, information3, price, downPayment;

                    @Override
                    public void onBindView(int position) {
                        carImage = (ImageView) itemView.findViewById(R.id.iv_car_image);
                        carName = (TextView) itemView.findViewById(R.id.tv_car_name);
                        information = (TextView) itemView.findViewById(R.id.tv_information);
                        information2 = (TextView) itemView.findViewById(R.id.tv_information2);
                        information3 = (TextView) itemView.findViewById(R.id.tv_information3);
                        price = (TextView) itemView.findViewById(R.id.tv_price);
                        downPayment = (TextView) itemView.findViewById(R.id.tv_down_payment);

                        // Each car must have at least one image, because getImages().get(0) throws
                        // on an empty list. The image is sized by RxImageTool.b(100f) on each
                        // side.
                        ImageLoader.with(itemView.getContext()).loadWithHttp(getData().get(position).getImages().get(0)).override(RxImageTool.b(100f), RxImageTool.b(100f)).into(carImage);
                        carName.setText(getData().get(position).getName());
                        // information, information2 and information3 show pick-up time, mileage
                        // and area, in that order.
                        information.setText(getData().get(position).getPick_up_time());
                        information2.setText(getData().get(position).getMileage());
                        information3.setText(getData().get(position).getArea());
                        price.setText(getData().get(position).getPrice());
                        downPayment.setText(getData().get(position).getDown_payment());
                    }
                };
            }
        };
        commodityAdapter.setData(commodityList);

        // position indexes commodityList, which getOldCarList keeps in step with the adapter by
        // clearing and refilling it before notifying.
        commodityAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                Intent intent = new Intent(OldCarActivity.this, OldCarDetailsActivity.class);
                intent.putExtra("id", commodityList.get(position).getId());
                startActivity(intent);
            }
        });


        rcCommodity.setAdapter(commodityAdapter);

        // Pull-to-refresh repeats the query with the current filterParams, so all active filters
        // stay in effect.
        slOldCar.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadOldCarList(filterParams);
            }
        });
    }

    /**
     * After the base handling, also marks slOldCar as having no further data to load.
     */
    @Override
    public void onNoMore() {
        super.onNoMore();
        slOldCar.finishLoadMoreWithNoMoreData();
    }

    /**
     * Pairs with the onRefresh listener: finishRefresh ends the refresh state that the listener
     * started.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        showComplete();
        slOldCar.finishRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Returns the opposite of the base class's setting.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    @Override
    public void getRecord(BaseResult<Record> result, boolean isAll) {

    }

    /**
     * Replaces rather than appends: the previous rows are cleared, so each load, whether from a
     * refresh or a filter change, shows only the latest result. result.getData() must be non-null.
     */
    @Override
    public void getOldCarList(BaseResult<OldCarList.DataBeanX> result) {
        commodityList.clear();
        commodityList.addAll(result.getData().getData());
        commodityAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOldCarDetails(BaseResult<OldCarDetails.DataBean> result) {

    }

    @Override
    public void getbeansWithdrawLogs(BaseResult<beansWithdrawLogs> result, boolean isAll) {

    }

    /**
     * Sets one category's chip and then reloads. type is cleared and then gets selectText unless
     * isReset is true, and labelList is rebuilt from all three lists so the chips stay in price,
     * age, brand order. For example, with priceLabels [A], ageLabels [] and a brand pick B,
     * labelList becomes [A, B]. Every call ends with a load using filterParams, so callers must
     * update filterParams first.
     */
    private void refreshLabels(List<String> type, String selectText, boolean isReset) {
        type.clear();
        if (!isReset) {
            type.add(selectText);
        }
        labelList.clear();
        labelList.addAll(priceLabels);
        labelList.addAll(ageLabels);
        labelList.addAll(brandLabels);
        labelAdapter.notifyDataSetChanged();
        presenter.loadOldCarList(filterParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_car;
    }


    /**
     * 描述: 设置年龄Popup
     */
    public void setLyCarAge() {
        // rangeBarNum lives only for this open. It collects the slider values and the btn_sure
        // handler reads them.
        RangeBarNum rangeBarNum = new RangeBarNum();

        carAgePopup.c(true);
        carAgePopup.b(true);
        /* 菜单出现动画 */
        carAgePopup.a(SimpleAnimationUtils.a(-1.0f, 0.0f, 300));
        /* 消失动画  */
        carAgePopup.b(SimpleAnimationUtils.a(0.0f, -1.0f, 300));
        carAgePopup.d(Gravity.TOP);
        // Restores the more_on arrow and carAgeMenuOpen when the popup is dismissed, so the next
        // ly_sort tap switches the arrow again.
        carAgePopup.a(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivMore3.setImageDrawable(getResources().getDrawable(R.drawable.more_on));
                carAgeMenuOpen = true;
            }
        });

        // The slider, its text and the confirm button are looked up in the View the popup returns.
        View view = carAgePopup.j();
        RangeSeekBar carAge_range = view.findViewById(R.id.car_age_range);
        TextView age_progress = view.findViewById(R.id.tv_age_progress);
        // Each open starts from the full range of 0 to 12, which is the unrestricted state.
        carAge_range.setProgress(0, 12);


        // The callback that receives left and right values only updates the text; the callback
        // with just isLeft stores the values.
        carAge_range.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void a(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The int cast truncates the thumb values to whole years. For example, 0 and 12
                // give 不限, 0 and 5 give 5年以内, 3 and 8 give 3-8年, and 4 and 12 give 4年以上.
                int ageLeft = (int) carAge_range.getLeftSeekBar().A();
                int ageRight = (int) carAge_range.getRightSeekBar().A();
                String ageInfo = null;
                if (ageLeft == 0 && ageRight == 12) {
                    ageInfo = "不限";
                } else if (ageLeft == 0 && ageRight != 12) {
                    ageInfo = ageRight + "年以内";
                } else if (ageLeft != 0 && ageRight != 12) {
                    ageInfo = ageLeft + "-" + ageRight + "年";
                } else if (ageLeft != 0 && ageRight == 12) {
                    ageInfo = ageLeft + "年以上";
                }
                age_progress.setText(ageInfo);
            }

            @Override
            public void a(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void b(RangeSeekBar view, boolean isLeft) {
                // Saves both truncated thumb values in rangeBarNum, then sets the progress back to
                // them, so a thumb left at 3.7 snaps to 3.
                int ageLeft = (int) carAge_range.getLeftSeekBar().A();
                int ageRight = (int) carAge_range.getRightSeekBar().A();

                rangeBarNum.setLeft(ageLeft);
                rangeBarNum.setRight(ageRight);

                carAge_range.setProgress(ageLeft, ageRight);
            }
        });
        Button sure = view.findViewById(R.id.btn_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chip text is whatever tv_age_progress shows, and 1001 routes getFilter to
                // year_start and year_end. Only a 0/0 pair counts as a reset, so a 0-12 choice is
                // still applied and shown as a chip.
                rangeBarNum.setText(age_progress.getText().toString());
                getFilter(rangeBarNum, 1001);
                carAgePopup.m();
            }
        });

        carAgePopup.b(R.id.ly_sort);
    }

    /**
     * 描述: 设置价格Popup
     */
    public void setCarPrice() {

        pricePopup.c(true);
        pricePopup.b(true);
        pricePopup.a(SimpleAnimationUtils.a(-1.0f, 0.0f, 300));
        pricePopup.b(SimpleAnimationUtils.a(0.0f, -1.0f, 300));
        pricePopup.d(Gravity.TOP);
        pricePopup.a(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivMore2.setImageDrawable(getResources().getDrawable(R.drawable.more_on));
                priceMenuOpen = true;
            }
        });
        // rangeBarNum starts at 0, 0 with empty text for this open and is shared by every check
        // made while the popup is open.
        View view = pricePopup.j();
        RangeBarNum rangeBarNum = new RangeBarNum(0, 0, "");
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg_price);
        RadioButton rbItem1 = (RadioButton) view.findViewById(R.id.rb_item1);
        RadioButton rbItem2 = (RadioButton) view.findViewById(R.id.rb_item2);
        RadioButton rbItem3 = (RadioButton) view.findViewById(R.id.rb_item3);
        RadioButton rbItem4 = (RadioButton) view.findViewById(R.id.rb_item4);
        RadioButton rbItem5 = (RadioButton) view.findViewById(R.id.rb_item5);
        RadioButton rbItem6 = (RadioButton) view.findViewById(R.id.rb_item6);
        RadioButton rbItem7 = (RadioButton) view.findViewById(R.id.rb_item7);
        RadioButton rbItem8 = (RadioButton) view.findViewById(R.id.rb_item8);
        RadioButton rbItem9 =(RadioButton)view.findViewById(R.id.rb_item9);
        RadioButton rbItem10 = (RadioButton) view.findViewById(R.id.rb_item10);
        RadioButton rbItem11 =(RadioButton)view.findViewById(R.id.rb_item11);
        //获取屏幕宽度
        WindowManager wm = this.getWindowManager();
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        // Screen width in pixels sets the horizontal placement of the price buttons below.
        int width = point.x;


        // l is 30dp converted to pixels and is used as a negative top margin.
        int l = EvaluationFragment.dp2px(getContext(), 30.0f);

        // Items 1, 5 and 9 keep their XML margins. Items 2-4, 6-8 and 10-11 get left margins of
        // one, two and three quarters of the width and are moved up by l. With a width of 1080
        // those margins are 270, 540 and 810 pixels. The division runs first, so width / 4 * 2
        // doubles the truncated quarter.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) rbItem2.getLayoutParams();
        //设置RadioButton的边距(动态)
        layoutParams2.setMargins(width / 4, -l, 0, 0);
        rbItem2.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) rbItem3.getLayoutParams();
        //设置RadioButton的边距(动态)
        layoutParams3.setMargins(width / 4 * 2, -l, 0, 0);
        rbItem3.setLayoutParams(layoutParams3);

        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) rbItem4.getLayoutParams();
        //设置RadioButton的边距(动态)
        layoutParams4.setMargins(width / 4 * 3, -l, 0, 0);
        rbItem4.setLayoutParams(layoutParams4);

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) rbItem6.getLayoutParams();
        //设置RadioButton的边距(动态)
        layoutParams6.setMargins(width / 4, -l, 0, 0);
        rbItem6.setLayoutParams(layoutParams6);

        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) rbItem7.getLayoutParams();
        //设置RadioButton的边距(动态)
        layoutParams7.setMargins(width / 4 * 2, -l, 0, 0);
        rbItem7.setLayoutParams(layoutParams7);

        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) rbItem8.getLayoutParams();
        //设置RadioButton的边距(动态)
        layoutParams8.setMargins(width / 4 * 3, -l, 0, 0);
        rbItem8.setLayoutParams(layoutParams8);

        LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) rbItem10.getLayoutParams();
        //设置RadioButton的边距(动态)
        layoutParams10.setMargins(width / 4, -l, 0, 0);
        rbItem10.setLayoutParams(layoutParams10);

        LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) rbItem11.getLayoutParams();
        //设置RadioButton的边距(动态)
        layoutParams11.setMargins(width / 4 * 2, -l, 0, 0);
        rbItem11.setLayoutParams(layoutParams11);

        //设置监听
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            // A price applies as soon as it is checked, with no confirm button, and 1000 routes
            // getFilter to price_start and price_end. The group reports only changes, so tapping
            // the button that is already checked triggers nothing.
            @Override
            public void onCheckedChanged(RadioGroup checkedGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_item1:
                        // 0 and 0 is the pair that getFilter treats as a reset, so priceLabels is
                        // emptied rather than given this button's text.
                        rangeBarNum.setLeft(0);
                        rangeBarNum.setRight(0);
                        rangeBarNum.setText(rbItem1.getText().toString());
                        getFilter(rangeBarNum, 1000);
                        break;
                    case R.id.rb_item2:
                        rangeBarNum.setRight(3);
                        rangeBarNum.setText(rbItem2.getText().toString());
                        getFilter(rangeBarNum, 1000);
                        break;
                    case R.id.rb_item3:
                        // Adjacent buttons share a bound, for example 3 to 5 and then 5 to 7, and
                        // these values are written to price_start and price_end as they are.
                        rangeBarNum.setLeft(3);
                        rangeBarNum.setRight(5);
                        rangeBarNum.setText(rbItem3.getText().toString());
                        getFilter(rangeBarNum, 1000);
                        break;
                    case R.id.rb_item4:
                        rangeBarNum.setLeft(5);
                        rangeBarNum.setRight(7);
                        rangeBarNum.setText(rbItem4.getText().toString());
                        getFilter(rangeBarNum, 1000);
                        break;
                    case R.id.rb_item5:
                        rangeBarNum.setLeft(7);
                        rangeBarNum.setRight(9);
                        rangeBarNum.setText(rbItem5.getText().toString());
                        getFilter(rangeBarNum, 1000);
                        break;
                    case R.id.rb_item6:
                        rangeBarNum.setLeft(9);
                        rangeBarNum.setRight(12);
                        rangeBarNum.setText(rbItem6.getText().toString());
                        getFilter(rangeBarNum, 1000);
                        break;
                    case R.id.rb_item7:
                        rangeBarNum.setLeft(12);
                        rangeBarNum.setRight(15);
                        rangeBarNum.setText(rbItem7.getText().toString());
                        getFilter(rangeBarNum, 1000);
                        break;
                    case R.id.rb_item8:
                        rangeBarNum.setLeft(15);
                        rangeBarNum.setRight(20);
                        rangeBarNum.setText(rbItem8.getText().toString());
                        getFilter(rangeBarNum, 1000);
                        break;
                    case R.id.rb_item9:
                        rangeBarNum.setLeft(20);
                        rangeBarNum.setRight(30);
                        rangeBarNum.setText(rbItem9.getText().toString());
                        getFilter(rangeBarNum, 1000);
                        break;
                    case R.id.rb_item10:
                        rangeBarNum.setLeft(30);
                        rangeBarNum.setRight(50);
                        rangeBarNum.setText(rbItem10.getText().toString());
                        getFilter(rangeBarNum, 1000);
                        break;
                    case R.id.rb_item11:
                        rangeBarNum.setLeft(50);
                        rangeBarNum.setText(rbItem11.getText().toString());
                        getFilter(rangeBarNum, 1000);
                        break;
                }
                pricePopup.m();
            }
        });
        pricePopup.b(R.id.ly_shop);
    }

    /**
     * Applies a range chosen in a popup. requestParams 1000 writes price_start and price_end, 1001
     * writes year_start and year_end, and 1002 only updates the brand chips; any other code does
     * nothing. Bounds are stored as strings, so 5 and 7 become "5" and "7".
     */
    public void getFilter(RangeBarNum rangeBarNum, int requestParams) {
        boolean isReset;
        // Only both bounds at zero means a reset; a pair such as 0 and 3 still adds its chip.
        if (rangeBarNum.getLeft() == 0 && rangeBarNum.getRight() == 0) {
            isReset = true;
        } else {
            isReset = false;
        }
        switch (requestParams) {
            case 1000:
                /*价格*/
                filterParams.put("price_start", String.valueOf(rangeBarNum.getLeft()));
                filterParams.put("price_end", String.valueOf(rangeBarNum.getRight()));
                refreshLabels(priceLabels, rangeBarNum.getText(), isReset);
                break;
            case 1001:
                /*年龄*/
                filterParams.put("year_start", String.valueOf(rangeBarNum.getLeft()));
                filterParams.put("year_end", String.valueOf(rangeBarNum.getRight()));
                refreshLabels(ageLabels, rangeBarNum.getText(), isReset);
                break;
            case 1002:
                refreshLabels(brandLabels, rangeBarNum.getText(), isReset);
                break;
        }
    }

}
