/*
 * Sets up a screen holding a single RecyclerView: getLayoutId names the layout, and initView gives
 * the list a linear layout manager.
 */
package com.application.powercar.ui.activity.mine.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.mvp.MvpActivity;

public class MyEvaluationActivity extends MvpActivity {
    @BindView(R.id.ry_my_evaluation)
    RecyclerView ryMyEvaluation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // ryMyEvaluation is assigned by the generated view binding, so this call needs binding to
        // have happened first or the field is null.
        ryMyEvaluation.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_evaluation;
    }

    @Override
    protected void initData() {

    }
}
