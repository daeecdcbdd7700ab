/*
 * Order list screen with two tabs backed by a ViewPager: service orders and ordinary orders.
 * initView builds both fragments from the same Bundle carrying the "id" extra taken from the
 * launching Intent. It then links the TabLayout to the pager and sets the pager's adapter. The
 * back icon finishes the activity.
 */
package com.application.powercar.ui.activity.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.application.powercar.R;
import com.application.powercar.mvp.MvpActivity;
import com.application.powercar.test.adapter.OrderAdapter;
import com.application.powercar.ui.fragment.OrdinaryOrderFragment;
import com.application.powercar.ui.fragment.ServiceOrderFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TwoOrderActivity extends MvpActivity {

    @BindView(R.id.tl_order)
    TabLayout tlOrder;
    @BindView(R.id.vp_oder)
    ViewPager vpOder;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Parallel to titles: the fragment at index i is shown under the title at index i. Both lists
     * are filled only in initView.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Invoked through the generated binding's debounced listener, which is attached only to
     * iv_back.
     */
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back){
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_two_order;
    }

    @Override
    protected void initView() {
        // A zero indicator height hides the selected-tab underline.
        tlOrder.setSelectedTabIndicatorHeight(0);
        tvTitle.setText("订单");
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        // getStringExtra returns null when the launching Intent has no "id" extra, and that null
        // is stored as is. Both fragments receive this same Bundle instance.
        bundle.putString("id",intent.getStringExtra("id"));
        // The adding order fixes the tab order: service orders first, ordinary orders second.
        fragments.add(ServiceOrderFragment.newInstance(bundle));
        fragments.add(OrdinaryOrderFragment.newInstance(bundle));
        titles.add("服务订单");
        titles.add("普通订单");
        // setupWithViewPager watches for adapter changes, so the tabs are rebuilt when the adapter
        // is set on the next line.
        tlOrder.setupWithViewPager(vpOder);
        vpOder.setAdapter(new OrderAdapter(getSupportFragmentManager(),fragments,titles));
    }

    @Override
    protected void initData() {

    }

}
