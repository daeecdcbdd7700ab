/*
 * Binds PersonalActivity's RecyclerView field and back-arrow click to views found under a source
 * view, then undoes both in unbind. The constructor fails if either view is missing from the
 * layout, and unbind may run only once, since a second call throws.
 */
package com.application.powercar.ui.activity.mine.team;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class PersonalActivity_ViewBinding implements Unbinder {

    private PersonalActivity target;

    private View backView;

    @UiThread
    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        target.ryTeamPersonal = Utils.findRequiredViewAsType(source, R.id.ry_team_personal, "field 'ryTeamPersonal'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so onClick
        // runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ryTeamPersonal = null;

        backView.setOnClickListener(null);
        backView = null;
    }

}
