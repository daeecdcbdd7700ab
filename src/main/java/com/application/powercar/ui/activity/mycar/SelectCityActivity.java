/*
 * Lets the user pick a city from a list that has two header rows and a letter index bar, and hands
 * the choice back to the caller. initView builds the header adapter, index bar and section
 * decoration around an empty city list. initData then calls loadCities, whose delayed tasks read
 * the cities from the json.json asset, pass them to the index bar's data helper, the adapter and
 * the decoration, and fill the hot-city grid header. A tap on a row or a grid cell goes to
 * setCity, which passes province and city names to RxSPTool.b, returns the city as an activity
 * result and finishes.
 */
package com.application.powercar.ui.activity.mycar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.commonp.MyRecyclerViewAdapter;
import com.application.powercar.contract.CarContract;
import com.application.powercar.helper.LocateHelper;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.test.decoration.DividerItemDecoration;
import com.application.powercar.test.model.MeituanHeaderBean;
import com.application.powercar.test.model.MeituanTopHeaderBean;
import com.application.powercar.test.utils.CommonAdapter;
import com.application.powercar.test.utils.HeaderRecyclerAndFooterWrapperAdapter;
import com.application.powercar.ui.dialog.AddressTestDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.briravan.network.bean.CarMode;
import com.briravan.network.bean.CarSecend;
import com.briravan.network.bean.MyCar;
import com.vondear.rxtool.RxSPTool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车库-车-爱车-选择地址
 */
public class SelectCityActivity extends MvpActivity implements CarContract.View {


    private RecyclerView mRv;

    /**
     * Holds the two header beans first and then every city, so an index here lines up with an
     * adapter position: 0 and 1 are the headers, and city i sits at i + 2. Both the index bar and
     * the section decoration read this list.
     */
    private List<BaseIndexPinyinBean> mSourceDatas;
    private List<MeituanHeaderBean> mHeaderDatas;
    /**
     * Null until the first delayed task in loadCities fills it; before then the adapter has no
     * city rows, so the row click listener that reads it has nothing to click.
     */
    private List<AddressBean> addressList;
    private SuspensionDecoration mDecoration;
    private IndexBar mIndexBar;
    private TextView mTvSideBarHint;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private LinearLayoutManager mManager;
    private MyRecyclerViewAdapter<AddressBean> mCityAdapter;
    /**
     * Read through RxSPTool.b under the key city_info and replaced by a placeholder text when null
     * or blank; back() and onBackPressed compare against that placeholder.
     */
    private String city_info = null;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 热门城市
     */
    List<AddressBean> hotCityList = new ArrayList<>();

    @Override
    protected void initView() {

        context = this;

        city_info = RxSPTool.b(this, "city_info");
        if (city_info == null || city_info.trim().length() == 0) {
            city_info = "定位失败";
        }
        // Fills hotCityList with the first eight hot cities. Each pass reads the same index in
        // hotCities, hotCitiesPid and hotCitiesValue, so all three arrays need at least eight
        // entries in matching order, or this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 8; i++) {
            AddressBean item = new AddressBean();
            item.setName(getResources().getStringArray(R.array.hotCities)[i]);
            item.setPid(getResources().getIntArray(R.array.hotCitiesPid)[i]);
            item.setId(getResources().getStringArray(R.array.hotCitiesValue)[i]);
            hotCityList.add(item);
        }

        mRv = (RecyclerView) findViewById(R.id.rv);
        mManager = new LinearLayoutManager(this);
        mRv.setLayoutManager(mManager);


        mSourceDatas = new ArrayList<>();

        mHeaderDatas = new ArrayList<>();


        // Both header beans share this one list instance, so filling it through
        // mHeaderDatas.get(0) in loadCities fills the second bean too.
        List<MeituanHeaderBean.HotBean> cityBeans = new ArrayList<>();

        /**
         * 热门城市
         */
        mHeaderDatas.add(new MeituanHeaderBean(cityBeans, "定位城市", "定"));
        MeituanHeaderBean headerBean = new MeituanHeaderBean(cityBeans, "热门城市", "热");

        mHeaderDatas.add(headerBean);

        mSourceDatas.addAll(mHeaderDatas);

        mCityAdapter = new MyRecyclerViewAdapter<AddressBean>(this) {
            @NonNull
            @Override
            public MyRecyclerViewAdapter<AddressBean>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_city, parent, false)) {
                    @Override
                    public void onBindView(int position) {
                        AddressBean item = getData().get(position);
                        ((TextView) itemView.findViewById(R.id.tvCity)).setText(item.getName());
                    }
                };
            }
        };
        mCityAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Adapter positions count the two header rows, so position 2 maps to
                // addressList.get(0).
                setCity(addressList.get(position - 2));
            }
        });
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mCityAdapter) {
            @Override
            protected void bindHeader(com.application.powercar.test.utils.ViewHolder holder, int position, int viewType, Object o) {
                switch (viewType) {
                    case R.layout.meituan_item_header_top:
                        MeituanTopHeaderBean meituanTopHeaderBean = (MeituanTopHeaderBean) o;
                        holder.setText2(R.id.tvCurrent, meituanTopHeaderBean.getText());
                        break;
                    case R.layout.meituan_item_header:
                        // Only header 1 uses this layout; its grid shows the names from
                        // mHeaderDatas.get(0), four per row.
                        final MeituanHeaderBean headerBean = (MeituanHeaderBean) o;
                        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rvCity);
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                        CommonAdapter<MeituanHeaderBean.HotBean> adapter = new CommonAdapter<MeituanHeaderBean.HotBean>(getActivity(), R.layout.city_select_header_item, headerBean.getCityList()) {
                            @Override
                            public void convert(com.application.powercar.test.utils.ViewHolder holder, final MeituanHeaderBean.HotBean bean) {
                                holder.setText2(R.id.tv_city_name, bean.getName());
                                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Grid cells carry only a name, so the full AddressBean is
                                        // looked up by name in hotCityList; a name outside those
                                        // first eight entries matches nothing, and the tap does
                                        // nothing.
                                        for (AddressBean data : hotCityList) {
                                            if (bean.getName().equals(data.getName())) {
                                                setCity(data);
                                            }
                                        }
                                    }
                                });


                            }
                        };
                        recyclerView.setAdapter(adapter);
                        break;
                }

            }
        };
        //添加支持添加HeaderView的item


        mHeaderAdapter.updateHeader(0, R.layout.meituan_item_header_top, new MeituanTopHeaderBean(city_info.trim().length() == 0 ? city_info : "当前：" + city_info));
        // Header 0, set just above, shows city_info behind a prefix, and that text is the
        // placeholder when nothing was stored. Header 1 is bound to mHeaderDatas.get(0), the bean
        // whose list loadCities fills and then refreshes at position 1.
        mHeaderAdapter.updateHeader(1, R.layout.meituan_item_header, mHeaderDatas.get(0));

        mRv.setAdapter(mHeaderAdapter);

        // The dp and sp values are converted to pixels for the current display, e.g. 35 dp becomes
        // 70 px at density 2.0. The last argument is the adapter's header count minus the two
        // header beans.
        mDecoration = new SuspensionDecoration(this, mSourceDatas)
                .a(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics())))
                .b(0xffefefef)//分割线颜色
                .d(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())))
                .c(context.getResources().getColor(android.R.color.black))
                .e(mHeaderAdapter.getHeaderCount() - mHeaderDatas.size());


        //如果add两个，那么按照先后顺序，依次渲染。

        mRv.addItemDecoration(mDecoration);
        mRv.addItemDecoration(new DividerItemDecoration(context, 1));

        mTvSideBarHint = ((TextView) findViewById(R.id.tvSideBarHint));//HintTextView
        // The index bar below gets the same header offset that the decoration received as its last
        // argument.
        mIndexBar = ((IndexBar) findViewById(R.id.indexBar));//IndexBar

        //indexbar初始化
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(mHeaderAdapter.getHeaderCount() - mHeaderDatas.size());
    }

    @Override
    protected void initData() {
        loadCities();
    }

    /**
     * The screen closes only once a city is known. While city_info holds the placeholder, the back
     * icon does nothing, so the user has to pick a city.
     */
    @OnClick(R.id.iv_back)
    void back(){

        if (!city_info.equals("定位失败")) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        // The same rule applies to the system back key: while the placeholder is still in
        // city_info, the press is swallowed.
        if (!city_info.equals("定位失败")) {
            super.onBackPressed();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();

    }

    private void loadCities() {


        onComplete();

        // Both tasks are posted with the same 500 ms delay. This one uses mIndexBar, mCityAdapter
        // and mDecoration, so initView must already have run.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                addressList = new ArrayList<>();
                // loadAddresses returns null when the asset is missing or malformed, and
                // requireNonNull then throws NullPointerException inside this task.
                addressList.addAll(Objects.requireNonNull(AddressManager.loadAddresses(getContext())));
                //先排序
                mIndexBar.getDataHelper().c(addressList);

                // The header adapter is the one set on the RecyclerView and its positions include
                // the two headers, so it is what gets notified.
                mCityAdapter.setData(addressList);
                mHeaderAdapter.notifyDataSetChanged();

                mSourceDatas.addAll(addressList);
                mIndexBar.setmSourceDatas(mSourceDatas)//设置数据
                        .invalidate();
                mDecoration.a(mSourceDatas);
            }
        }, 500);


        postDelayed(new Runnable() {
            @Override
            public void run() {

                // Clears the list shared by both header beans and refills it with every hotCities
                // name, not only the first eight kept in hotCityList.
                MeituanHeaderBean meituanHeaderBean = mHeaderDatas.get(0);
                meituanHeaderBean.getCityList().clear();
                String[] strings = getResources().getStringArray(R.array.hotCities);
                for (String string : strings) {
                    MeituanHeaderBean.HotBean hotBean = new MeituanHeaderBean.HotBean();
                    hotBean.setName(string);
                    meituanHeaderBean.getCityList().add(hotBean);
                }
                // Refreshes only adapter position 1, the grid header; header 0 and the city rows
                // are left as they are.
                mHeaderAdapter.notifyItemRangeChanged(1, 1);

            }
        }, 500);
    }

    @Override
    public void onError() {
        super.onError();
        showError();
    }

    /**
     * 确定选择的城市
     *
     * @param address
     */
    public void setCity(AddressBean address) {
        toast(address.getName());
        LocateHelper.geocodeAddress(address.getName(), this);
        // The builder is created only to read its province list; it is never shown here.
        AddressTestDialog.Builder builder = new AddressTestDialog.Builder(getActivity());
        List<AddressTestDialog.AddressBean> provinceList = builder.getProvinceList();
        for (AddressTestDialog.AddressBean addressBean : provinceList) {
            // A province matches when its string id equals the city's int pid as text, e.g. pid 44
            // matches id "44" but not "044". If no province matches, nothing is stored and the
            // screen stays open.
            if (String.valueOf(address.getPid()).equals(addressBean.getId())) {
                RxSPTool.b(context, "province_info", addressBean.getName());
                RxSPTool.b(context, "city_info", address.getName());
                Intent intent = new Intent();
                intent.putExtra("city", address.getName());
                /**
                 * this.setResult(int resultCode, Intent intent)里面第一个参数resultCode
                 * 一般传RESULT_OK或者RESULT_CANCEL
                 * 而intent参数就是用来把要传回去的数据传回去了
                 */
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_choice;
    }


    @Override
    public void getCar(List<MyCar.DataBean> list) {

    }

    @Override
    public void getMode(List<CarMode> list) {

    }

    @Override
    public void getSecendCar(List<CarSecend> list) {

    }

    /**
     * A city entry built from the asset or the resource arrays: name, string id, and pid, which
     * setCity compares with province ids. c() returns the name.
     */
    private final static class AddressBean extends BaseIndexPinyinBean {

        private String name;
        private String id;
        private int pid;

        public void setId(String id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public AddressBean() {
        }

        private AddressBean(String name, String id, int pid) {
            this.name = name;
            this.id = id;
            this.pid = pid;
        }

        private String getName() {
            return name;
        }

        @Override
        public String c() {
            return name;
        }
    }

    private static final class AddressManager {

        /**
         * 从 Assets 中读取地址数据
         */
        private static List<AddressBean> loadAddresses(Context context) {
            // Each JSON object needs name and id strings and an int pid. One missing or mistyped
            // field throws JSONException, and the method then returns null rather than a partial
            // list.
            try {
                JSONArray array = readAddressJson(context);
                if (array == null)
                    return null;
                int count = array.length();
                List<AddressBean> data = new ArrayList<>(count);
                JSONObject object;
                for (int i = 0; i < count; i++) {
                    object = array.getJSONObject(i);
                    data.add(new AddressBean(object.getString("name"),  object.getString("id"), object.getInt("pid")));
                }
                return data;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        private static JSONArray readAddressJson(Context context) {
            try {
                // Copies the json.json asset into memory in 512-byte chunks; toString then decodes
                // the bytes with the platform default charset.
                InputStream is = context.getAssets().open("json.json");
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[512];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                bos.close();
                is.close();
                return new JSONArray(bos.toString());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached after an IOException or a JSONException, e.g. a missing asset or text that
            // is not a JSON array.
            return null;
        }
    }

}
