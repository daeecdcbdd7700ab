/*
 * Form for putting one goods item up for bargaining. The goods id and current price come from the
 * starting intent, and a stepper sets a quantity of at least 1. On submit the typed minimum price
 * is checked, goods_id, storage and lowest_price are added to the map already holding now_price,
 * and the map goes to presenter.addBargain. When bargainAdd is called it shows a success toast and
 * closes the screen.
 */
package com.application.powercar.ui.activity.mall.bargain;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.contract.BargainContract;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.mvp.MvpInject;
import com.application.powercar.presenter.BargainPresenter;
import com.briravan.network.bean.BargainDetail;
import com.briravan.network.bean.BargainInfo;
import com.briravan.network.bean.BargainUserList;
import com.briravan.network.bean.BaseResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BargainReleaseActivity extends MvpActivity implements BargainContract.View{
    @MvpInject
    BargainPresenter presenter;
    @BindView(R.id.tv_less)
    TextView tvLess;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    /**
     * Stepper value sent as storage. It starts at 1, the minus button never takes it below 1, and
     * the plus button has no upper limit.
     */
    int count = 1;
    String lowestPrice; //最低价
    int goodsId; //商品ID
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.btn_fb)
    Button btnFb;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Parameters for addBargain. now_price is put in initView, and the other three keys are added
     * on each submit, which overwrites the previous values.
     */
    Map<String,String> queryParams = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bargain_release;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setTitle("发布商品");
        tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count ++;
                tvNum.setText(String.valueOf(count));
            }
        });

        tvLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count > 1){
                    count --;
                }
                tvNum.setText(String.valueOf(count));
            }
        });
        Intent intent = getIntent();
        // goods_id falls back to 0 when the intent does not carry it.
        goodsId = intent.getIntExtra("goods_id",0);
        tvPrice.setText(intent.getStringExtra("now_price"));
        // The same now_price string is both shown and sent, so what the user sees is what the
        // request carries.
        queryParams.put("now_price" ,intent.getStringExtra("now_price"));
    }

    @Override
    protected void initData() {

    }


    @Override
    public void getBargainGoods(List<BargainDetail.DataBean> data, boolean needClear) {

    }

    @Override
    public void getBargainInfo(BargainInfo bargainInfo) {

    }

    @Override
    public void getJoinBargainResult(int state) {

    }

    @Override
    public void getBargainListForShop(BargainUserList bargainUserList, boolean needClear) {

    }

    @Override
    public void getBargainUserList(BargainUserList bargainUserList, boolean needClear) {

    }

    /**
     * The result's contents are not read: any call shows the success toast and finishes the
     * activity.
     */
    public void bargainAdd(BaseResult<Object> baseResult) {
        toast("发布成功");
        finish();
    }

    @OnClick({R.id.btn_fb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fb:
                String s = etMinPrice.getText().toString();
                // Empty text, text that does not parse and a value equal to zero are all rejected
                // with the same toast. For example, "0.00" parses to 0.0 and is refused, while
                // "12.5" passes all three checks.
                if (TextUtils.isEmpty(s)){
                    toast("请输入最低价格");
                    break;
                }
                double price;
                try {
                    price = Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    toast("请输入最低价格");
                    break;
                }
                if (price == 0){
                    toast("请输入最低价格");
                    break;
                }
                // The text as typed is sent, not the parsed double, so "12.50" goes out unchanged.
                lowestPrice = etMinPrice.getText().toString();
                queryParams.put("goods_id",String.valueOf(goodsId));
                queryParams.put("storage",String.valueOf(count));
                queryParams.put("lowest_price",lowestPrice);
                // The presenter answers through bargainAdd.
                presenter.addBargain(queryParams);
                break;
        }
    }
}
