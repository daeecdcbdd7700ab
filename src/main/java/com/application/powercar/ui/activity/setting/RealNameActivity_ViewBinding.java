/*
 * Binds RealNameActivity's layout views to its fields and sends clicks on both card images and the
 * certification button to its onClick. onClick tells these views apart by id. Views without a
 * click handler are only looked up and cast. A missing view fails the constructor at once. unbind
 * may run once: it clears every field and removes the three listeners.
 */
package com.application.powercar.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.bar.TitleBar;

public class RealNameActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind to mark the bindings as cleared; a second call then throws.
     */
    private RealNameActivity target;

    private View rightIdCardView;
    private View backIdCardView;
    private View certificationView;

    @UiThread
    public RealNameActivity_ViewBinding(RealNameActivity target, View source) {
        this.target = target;

        // Each clickable view is looked up once and kept in its own field, because unbind has to
        // remove these listeners.
        View view = Utils.findRequiredView(source, R.id.iv_right_id_card, "field 'ivRightIdCard' and method 'onClick'");
        target.ivRightIdCard = Utils.castView(view, R.id.iv_right_id_card, "field 'ivRightIdCard'", ImageView.class);
        rightIdCardView = view;
        // A debouncing listener drops clicks that arrive right after one has been handled, so a
        // double tap does not open two menus.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_id_card, "field 'ivBackIdCard' and method 'onClick'");
        target.ivBackIdCard = Utils.castView(view, R.id.iv_back_id_card, "field 'ivBackIdCard'", ImageView.class);
        backIdCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        target.titleBar4 = Utils.findRequiredViewAsType(source, R.id.titleBar4, "field 'titleBar4'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.btn_certification, "field 'btnCertification' and method 'onClick'");
        target.btnCertification = Utils.castView(view, R.id.btn_certification, "field 'btnCertification'", Button.class);
        certificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RealNameActivity target = this.target;
        // A second call throws instead of clearing already cleared bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRightIdCard = null;
        target.ivBackIdCard = null;
        target.etName = null;
        target.etNumber = null;
        target.titleBar4 = null;
        target.btnCertification = null;

        // Removing the listeners drops the detached views' references to the activity that the
        // anonymous classes capture.
        rightIdCardView.setOnClickListener(null);
        rightIdCardView = null;
        backIdCardView.setOnClickListener(null);
        backIdCardView = null;
        certificationView.setOnClickListener(null);
        certificationView = null;
    }
}
