/*
 * A three-step region picker built on BaseDialog.Builder. The constructor reads every region once
 * from the asset into mRegions and shows the provinces. Each tap fills the next unset level,
 * province and then city, and replaces the list with that region's children. The third tap
 * dismisses the dialog and hands all three picks to the listener. The ArrayAdapter is built over
 * mShown, so show refills that one list in place and notifies. getAddressText uses the same loaded
 * regions to turn stored ids back into names.
 */
package com.application.powercar.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.application.powercar.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.base.BaseDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择对话框: lists the provinces, then the cities of the one tapped, then their districts;
 * the district tapped closes the dialog and reports the three names and ids. The regions are read
 * from the asset {@value #REGION_ASSET}, a JSON array of {"id", "name", "pid"} entries, pid being
 * the id of the region one level up ("0" for a province).
 */
public final class AddressTestDialog {

    private static final String REGION_ASSET = "region.json";

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements AdapterView.OnItemClickListener, View.OnClickListener {

        /**
         * Every region of all three levels in one flat list. children and nameOf search it from
         * the start each time.
         */
        private final List<AddressBean> mRegions;
        private final TextView mTitleView;
        /**
         * The adapter's own backing list. It must be changed in place, because the adapter keeps
         * this reference.
         */
        private final List<AddressBean> mShown = new ArrayList<>();
        private final ArrayAdapter<AddressBean> mAdapter;

        /**
         * mProvince and mCity record how far the pick has got: both are null on the province list,
         * and only mCity is null on the city list. Nothing shown here resets them after a pick.
         */
        private AddressBean mProvince;
        private AddressBean mCity;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_address);
            setAnimStyle(BaseDialog.AnimStyle.IOS);

            mRegions = loadRegions(context);
            mTitleView = findViewById(R.id.tv_address_title);
            ListView listView = findViewById(R.id.lv_address_list);
            mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, mShown);
            listView.setAdapter(mAdapter);
            listView.setOnItemClickListener(this);
            findViewById(R.id.tv_address_cancel).setOnClickListener(this);

            // The province list is filled before any title or listener is set, so it is ready when
            // the dialog first appears.
            show(getProvinceList());
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /** All provinces. */
        public List<AddressBean> getProvinceList() {
            // Provinces are the entries whose pid is "0".
            return children("0");
        }

        /**
         * The names of the regions with these ids, joined; the province is left out when it has
         * the city's name. Unknown ids add nothing.
         */
        public String getAddressText(String provinceId, String cityId, String districtId) {
            String province = nameOf(provinceId);
            String city = nameOf(cityId);
            String district = nameOf(districtId);
            // Example: province "A", city "A", district "B" gives "AB"; province "A", city "C",
            // district "B" gives "ACB".
            return (province.equals(city) ? "" : province) + city + district;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes mShown, which holds exactly what the list shows.
            AddressBean bean = mShown.get(position);
            // Which level this tap picks depends on which of the two fields are still null.
            if (mProvince == null) {
                mProvince = bean;
                show(children(bean.getId()));
                return;
            }
            if (mCity == null) {
                mCity = bean;
                // A city with no districts, or a province with no cities, leaves the list empty;
                // from there the dialog can only be cancelled.
                show(children(bean.getId()));
                return;
            }
            // The dialog is taken before dismiss and dismissed before the listener runs, so the
            // listener receives the dialog that has just closed.
            BaseDialog dialog = getDialog();
            dismiss();
            if (mListener != null) {
                mListener.onSelected(dialog, mProvince.getName(), mCity.getName(), bean.getName(),
                        mProvince.getId(), mCity.getId(), bean.getId());
            }
        }

        @Override
        public void onClick(View v) {
            // Wired only to the cancel view. It closes the dialog whatever level the pick has
            // reached.
            BaseDialog dialog = getDialog();
            dismiss();
            if (mListener != null) {
                mListener.onCancel(dialog);
            }
        }

        private void show(List<AddressBean> list) {
            // Clearing and refilling keeps the same list object the adapter was built over.
            mShown.clear();
            mShown.addAll(list);
            mAdapter.notifyDataSetChanged();
        }

        private List<AddressBean> children(String pid) {
            List<AddressBean> list = new ArrayList<>();
            for (AddressBean bean : mRegions) {
                // pid is the receiver, so an entry whose JSON had no pid is null there and simply
                // never matches.
                if (pid.equals(bean.pid)) {
                    list.add(bean);
                }
            }
            return list;
        }

        private String nameOf(String id) {
            for (AddressBean bean : mRegions) {
                // The first match wins, so a duplicate id resolves to the earlier entry.
                if (bean.getId().equals(id)) {
                    return bean.getName();
                }
            }
            // Returning "" for an unknown id keeps getAddressText's joined string free of "null".
            return "";
        }

        /** The regions of the asset; none when it cannot be read. */
        private static List<AddressBean> loadRegions(Context context) {
            // The asset is decoded as UTF-8. Try-with-resources closes the reader, and the asset
            // stream under it, on every path.
            try (Reader reader = new InputStreamReader(context.getAssets().open(REGION_ASSET), "UTF-8")) {
                List<AddressBean> list = new Gson().fromJson(reader, new TypeToken<List<AddressBean>>() {
                }.getType());
                // Gson gives null for an empty file; an empty list is returned instead, so
                // children and nameOf can always iterate.
                return list == null ? new ArrayList<AddressBean>() : list;
            } catch (IOException e) {
                // A missing or unreadable asset leaves the picker with no regions instead of
                // failing to build the dialog.
                e.printStackTrace();
                return new ArrayList<>();
            }
        }
    }

    /** A province, city or district. */
    public static final class AddressBean {

        /**
         * Gson fills these three fields from the JSON keys of the same names.
         */
        private String id;
        private String name;
        private String pid;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * ArrayAdapter with simple_list_item_1 shows toString, so each row shows the region's
         * name.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    public interface OnListener {

        /** 选择完地区: the three names, then the three ids */
        void onSelected(BaseDialog dialog, String province, String city, String district,
                        String provinceId, String cityId, String districtId);

        /** 点击取消 */
        void onCancel(BaseDialog dialog);
    }
}
