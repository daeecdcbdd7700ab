/*
 * Shows one car that the launching screen passes in: it restyles the title bar, fills a
 * region-prefix spinner, and draws the car's logo and name from a serialized bean. initView reads
 * the "carInfo" extra into carInfo, and initData reads that same field, so it depends on initView
 * having run first. Both are overrides of MvpActivity hooks, and the layout comes from
 * getLayoutId. Clicks on the icon views all go to one handler keyed on view id, which closes the
 * screen, hands GarageActivity to RxActivityTool.b, or shows a short toast.
 */
package com.application.powercar.ui.activity.mycar;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.mvp.MvpActivity;
import com.bumptech.glide.Glide;
import com.briravan.network.bean.UserInfo;
import com.vondear.rxtool.RxActivityTool;

public class CarSelectActivity extends MvpActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_car_management)
    TextView tvCarManagement;
    @BindView(R.id.iv_examine)
    ImageView ivExamine;
    @BindView(R.id.iv_maintenance)
    ImageView ivMaintenance;
    @BindView(R.id.iv_maintenance_card)
    ImageView ivMaintenanceCard;
    @BindView(R.id.iv_violation)
    ImageView ivViolation;
    @BindView(R.id.iv_refuel)
    ImageView ivRefuel;
    @BindView(R.id.iv_car_value)
    ImageView ivCarValue;
    @BindView(R.id.iv_maintenance_year)
    ImageView ivMaintenanceYear;
    @BindView(R.id.iv_fuel_consumption)
    ImageView ivFuelConsumption;
    @BindView(R.id.iv_car_biao)
    ImageView ivCarBiao;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.ly_rz)
    LinearLayout lyRz;
    @BindView(R.id.et_pl)
    EditText etPl;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.et_date)
    EditText etDate;
    @BindView(R.id.iv_help2)
    ImageView ivHelp2;
    @BindView(R.id.et_jl)
    EditText etJl;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.et_registered)
    EditText etRegistered;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.sp_area)
    Spinner spArea;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_Identification)
    EditText etIdentification;
    @BindView(R.id.et_engine)
    EditText etEngine;
    @BindView(R.id.et_insurance)
    EditText etInsurance;
    @BindView(R.id.et_insurance_date)
    EditText etInsuranceDate;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_insured_city)
    EditText etInsuredCity;
    @BindView(R.id.et_transfer)
    EditText etTransfer;
    @BindView(R.id.iv_mycar_image)
    ImageView ivMycarImage;

    /**
     * Starts as an empty bean but is replaced in initView by the intent extra, which becomes null
     * if no "carInfo" extra was sent.
     */
    UserInfo.UserCarBean carInfo = new UserInfo.UserCarBean();

    @Override
    protected void initView() {
        // The title text and the back-arrow tint are both set to white so they match each other on
        // this screen's header.
        tvTitle.setText("我的爱车");
        tvTitle.setTextColor(Color.WHITE);
        ivBack.setColorFilter(Color.WHITE);

        // Makes the management link visible; clicks on it are handled in onViewClicked.
        tvCarManagement.setVisibility(View.VISIBLE);

        // The key "carInfo" must match the one the sending screen used with putExtra, and the
        // stored object must be a UserInfo.UserCarBean or this cast throws.
        carInfo = (UserInfo.UserCarBean) getIntent().getSerializableExtra("carInfo");

        // Fixed five-entry list; array order is dropdown order, and index 0 is what the spinner
        // shows until the user picks another entry.
        String[] mItems = {"渝", "京", "津", "沪", "川"};
        //创建ArrayAdapter适配器
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, mItems);
        //把adapter对象添加到spinner中
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spArea.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Glide loads asynchronously, so the logo appears after this method returns; the bean's
        // logo value is appended to a fixed base address.
        Glide.with(this).load("http://images.example/" + carInfo.getBrand_logo()).into(ivCarBiao);
        // Only the first two characters of the brand and series names are compared, to detect a
        // series name that already begins with the brand.
        String barnd = carInfo.getBrand_name().substring(0, Math.min(2, carInfo.getBrand_name().length()));
        String series = carInfo.getSeries_name().substring(0, Math.min(2, carInfo.getSeries_name().length()));
        // Example: brand "AbCar", series "AbSport" gives "Ab" equal to "Ab", so only "AbSport" is
        // shown; brand "XyCar" with the same series gives "XyCarAbSport".
        tvCarName.setText(barnd.equals(series) ? carInfo.getSeries_name() : carInfo.getBrand_name() + carInfo.getSeries_name());
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of whatever MvpActivity's own implementation returns.
        return !super.isStatusBarEnabled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates CarSelectActivity_ViewBinding, which fills every @BindView field and attaches
        // the @OnClick listeners; until this returns those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_select;
    }

    /**
     * Each id listed here has a debouncing listener in the binding class that forwards to this
     * method, so adding a case also needs the id added to this list.
     */
    @OnClick({R.id.iv_back, R.id.tv_car_management, R.id.iv_examine, R.id.iv_maintenance, R.id.iv_maintenance_card, R.id.iv_violation, R.id.iv_refuel, R.id.iv_car_value, R.id.iv_maintenance_year, R.id.iv_fuel_consumption, R.id.ly_rz, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_car_management:
                // Unlike the back case, finish is not called here.
                RxActivityTool.b(getContext(), GarageActivity.class);
                break;
            case R.id.iv_examine:
                // Each remaining icon only shows its own short label as a toast.
                toast("2");
                break;
            case R.id.iv_maintenance:
                toast("3");
                break;
            case R.id.iv_maintenance_card:
                toast("4");
                break;
            case R.id.iv_violation:
                toast("5");
                break;
            case R.id.iv_refuel:
                toast("6");
                break;
            case R.id.iv_car_value:
                toast("7");
                break;
            case R.id.iv_maintenance_year:
                toast("8");
                break;
            case R.id.iv_fuel_consumption:
                toast("9");
                break;
            case R.id.ly_rz:
                toast("1");
                break;
            case R.id.iv_scan:
                toast("扫码");
                break;
        }
    }

}
