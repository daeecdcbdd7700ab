/*
 * Copies the given items into its own list, and the ArrayAdapter draws one row per item using the
 * item's toString. A row tap dismisses and passes the row position and the element at that
 * position in mData. The cancel view dismisses and calls onCancel. All four setters end in
 * setList(List), which replaces the whole menu.
 */
package com.application.powercar.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.application.powercar.R;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 菜单对话框: lists the items it is given and a cancel button. A tap on an item closes the
 * dialog and reports the item's position and the item itself.
 */
public final class MenuDialog {

    /**
     * The listener is stored raw, so items reach onSelected as Object without any check against
     * the T it was declared with. The warnings for that are suppressed here.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Builder extends BaseDialog.Builder<Builder>
            implements AdapterView.OnItemClickListener, View.OnClickListener {

        private final ListView mListView;
        private final List<Object> mData = new ArrayList<>();
        private final ArrayAdapter<Object> mAdapter;

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_menu);
            setAnimStyle(BaseDialog.AnimStyle.IOS);

            mListView = findViewById(R.id.lv_menu_list);
            mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, mData);
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(this);
            findViewById(R.id.tv_menu_cancel).setOnClickListener(this);
        }

        public Builder setList(List<?> data) {
            mData.clear();
            // The elements are copied, so later changes to the caller's list do not show in the
            // menu until setList is called again.
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
            return this;
        }

        public Builder setList(String[] data) {
            // Arrays.asList wraps the array for the copy; for example, {"A","B"} becomes rows 0
            // and 1.
            return setList(Arrays.asList(data));
        }

        /** Same as setList. */
        public Builder setItems(List<?> data) {
            return setList(data);
        }

        /** Same as setList. */
        public Builder setItems(String[] data) {
            return setList(data);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            BaseDialog dialog = getDialog();
            dismiss();
            if (mListener != null) {
                // position indexes mData directly because the adapter lists mData in the same
                // order.
                mListener.onSelected(dialog, position, mData.get(position));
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
     * Told the chosen item or that the menu was cancelled. Callers override onSelected/onCancel.
     */
    public interface OnListener<T> {

        /** 选择了条目 */
        default void onSelected(BaseDialog dialog, int position, T data) {
        }

        /** 点击取消 */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
