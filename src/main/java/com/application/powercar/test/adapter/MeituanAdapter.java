package com.application.powercar.test.adapter;

import android.content.Context;

import com.application.powercar.R;
import com.application.powercar.test.model.MeiTuanBean;
import com.application.powercar.test.utils.CommonAdapter;
import com.application.powercar.test.utils.ViewHolder;

import java.util.List;

/**
 * The rows of the indexed brand list: each shows its bean's name in tvCity.
 */
public class MeituanAdapter extends CommonAdapter<MeiTuanBean> {

    public MeituanAdapter(Context context, int layoutId, List<MeiTuanBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, MeiTuanBean meiTuanBean) {
        holder.setText2(R.id.tvCity, meiTuanBean.getName());
    }
}
