/*
 * Binds TeamActivity's views to those found under a source view: gpMyTeamNoPeople, ryMyTeam,
 * tvTeamNum, the ivR, tvR and llR views for indexes 1 to 4, llXz, tvP1 and tvP2. It also wires the
 * back arrow to onClick. Each lookup is required, so a layout lacking any id throws during
 * construction. unbind clears every field it set, detaches the listener and may run only once.
 */
package com.application.powercar.ui.activity.mine.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class TeamActivity_ViewBinding implements Unbinder {

    private TeamActivity target;

    private View backView;

    @UiThread
    public TeamActivity_ViewBinding(final TeamActivity target, View source) {
        this.target = target;

        View view;
        // Group is a ConstraintLayout helper, so showing or hiding gpMyTeamNoPeople toggles all
        // the views it references together.
        target.gpMyTeamNoPeople = Utils.findRequiredViewAsType(source, R.id.gp_my_team_no_people, "field 'gpMyTeamNoPeople'", Group.class);
        target.ryMyTeam = Utils.findRequiredViewAsType(source, R.id.ry_my_team, "field 'ryMyTeam'", RecyclerView.class);
        target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
        target.ivR1 = Utils.findRequiredViewAsType(source, R.id.iv_r1, "field 'ivR1'", ImageView.class);
        target.tvR1 = Utils.findRequiredViewAsType(source, R.id.tv_r1, "field 'tvR1'", TextView.class);
        target.llR1 = Utils.findRequiredViewAsType(source, R.id.ll_r1, "field 'llR1'", LinearLayout.class);
        target.ivR2 = Utils.findRequiredViewAsType(source, R.id.iv_r2, "field 'ivR2'", ImageView.class);
        target.tvR2 = Utils.findRequiredViewAsType(source, R.id.tv_r2, "field 'tvR2'", TextView.class);
        target.llR2 = Utils.findRequiredViewAsType(source, R.id.ll_r2, "field 'llR2'", LinearLayout.class);
        target.llXz = Utils.findRequiredViewAsType(source, R.id.ll_xz, "field 'llXz'", LinearLayout.class);
        target.ivR3 = Utils.findRequiredViewAsType(source, R.id.iv_r3, "field 'ivR3'", ImageView.class);
        target.tvR3 = Utils.findRequiredViewAsType(source, R.id.tv_r3, "field 'tvR3'", TextView.class);
        target.llR3 = Utils.findRequiredViewAsType(source, R.id.ll_r3, "field 'llR3'", LinearLayout.class);
        target.ivR4 = Utils.findRequiredViewAsType(source, R.id.iv_r4, "field 'ivR4'", ImageView.class);
        target.tvR4 = Utils.findRequiredViewAsType(source, R.id.tv_r4, "field 'tvR4'", TextView.class);
        target.llR4 = Utils.findRequiredViewAsType(source, R.id.ll_r4, "field 'llR4'", LinearLayout.class);
        target.tvP1 = Utils.findRequiredViewAsType(source, R.id.tv_p1, "field 'tvP1'", TextView.class);
        target.tvP2 = Utils.findRequiredViewAsType(source, R.id.tv_p2, "field 'tvP2'", TextView.class);
        // The back arrow gets no field; backView is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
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
        TeamActivity target = this.target;
        // A second unbind, or one after target was nulled, fails fast instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity's views be released with the layout; code that
        // touches them after unbind will see null.
        target.gpMyTeamNoPeople = null;
        target.ryMyTeam = null;
        target.tvTeamNum = null;
        target.ivR1 = null;
        target.tvR1 = null;
        target.llR1 = null;
        target.ivR2 = null;
        target.tvR2 = null;
        target.llR2 = null;
        target.llXz = null;
        target.ivR3 = null;
        target.tvR3 = null;
        target.llR3 = null;
        target.ivR4 = null;
        target.tvR4 = null;
        target.llR4 = null;
        target.tvP1 = null;
        target.tvP2 = null;

        // Removing the listener drops the anonymous class's reference to the activity, which the
        // view would otherwise keep holding.
        backView.setOnClickListener(null);
        backView = null;
    }

}
