/*
 * Keeps the dialog on one of two levels, chosen by mCategory. While mCategory is null the shared
 * label list shows mList; after the first tap it shows that category's children. setList loads the
 * first level and resets the level. onItemClick either drills down or reports and dismisses, and
 * the cancel view only dismisses and notifies. Each tapped position maps straight to mList or to
 * getChildren, because the labels are added in the same order.
 */
package com.application.powercar.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.application.powercar.R;
import com.briravan.network.bean.IndustryCategory;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业分类对话框: lists the categories it is given; a tap on one lists its sub-categories, and
 * a tap on a sub-category closes the dialog and reports both labels and both ids (values).
 */
public final class IndustryCategoryDialog {

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements AdapterView.OnItemClickListener, View.OnClickListener {

        /**
         * Backs the adapter for both levels. It is cleared and refilled in place, then
         * notifyDataSetChanged redraws the list.
         */
        private final List<String> mLabels = new ArrayList<>();
        private final ArrayAdapter<String> mAdapter;

        /**
         * Holds the caller's list itself, not a copy, so its order must stay as it was when the
         * labels were built.
         */
        private List<IndustryCategory> mList = new ArrayList<>();
        /** The category tapped first, null while the categories are listed. */
        private IndustryCategory mCategory;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_industry_category);
            setAnimStyle(BaseDialog.AnimStyle.IOS);

            ListView listView = findViewById(R.id.lv_industry_list);
            mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, mLabels);
            listView.setAdapter(mAdapter);
            listView.setOnItemClickListener(this);
            findViewById(R.id.tv_industry_cancel).setOnClickListener(this);
        }

        public Builder setList(List<IndustryCategory> list) {
            mList = list;
            // Goes back to the first level, so the next tap indexes mList again.
            mCategory = null;
            mLabels.clear();
            for (IndustryCategory category : list) {
                mLabels.add(category.getLabel());
            }
            mAdapter.notifyDataSetChanged();
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mCategory == null) {
                mCategory = mList.get(position);
                mLabels.clear();
                // With no children the list is left empty, so no second tap can reach the report
                // below.
                if (mCategory.getChildren() != null) {
                    for (IndustryCategory.ChildrenBean child : mCategory.getChildren()) {
                        mLabels.add(child.getLabel());
                    }
                }
                mAdapter.notifyDataSetChanged();
                return;
            }
            // mCategory is not reset after a choice; only setList returns to the first level. For
            // example, after tapping category 2 and then row 0, a later tap on row 1, if the
            // dialog is shown again, still reads child 1 of category 2.
            IndustryCategory.ChildrenBean child = mCategory.getChildren().get(position);
            BaseDialog dialog = getDialog();
            dismiss();
            if (mListener != null) {
                mListener.onSelected(dialog, mCategory.getLabel(), child.getLabel(), mCategory.getValue(),
                        child.getValue());
            }
        }

        @Override
        public void onClick(View v) {
            BaseDialog dialog = getDialog();
            dismiss();
            if (mListener != null) {
                mListener.onCancel(dialog);
            }
        }
    }

    /**
     * Told the chosen category and sub-category or that the dialog was cancelled. Callers
     * override onSelected/onCancel.
     */
    public interface OnListener {

        /** 选择了分类: labels, then the category's and the sub-category's ids */
        default void onSelected(BaseDialog dialog, String category, String subCategory, int categoryId, int subCategoryId) {
        }

        /** 点击取消 */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
