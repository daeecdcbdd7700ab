/*
 * Binds four fields of NewTeamSecondaryActivity to views in its layout and sends clicks on the
 * back image to its onClick. unbind clears all of these again and may run only once.
 */
package com.application.powercar.ui.activity.mine.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class NewTeamSecondaryActivity_ViewBinding implements Unbinder {
  private NewTeamSecondaryActivity target;

  private View backView;

  @UiThread
  public NewTeamSecondaryActivity_ViewBinding(final NewTeamSecondaryActivity target, View source) {
    this.target = target;

    View view;
    target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
    // iv_back is both the ivBack field and the click source, so it is looked up once and reused.
    // The debouncing listener drops repeat clicks that arrive in the same frame.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // These two lookups throw if the id is absent or the view is not of the stated type.
    target.ryMyTeam = Utils.findRequiredViewAsType(source, R.id.ry_my_team, "field 'ryMyTeam'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTeamSecondaryActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView12 = null;
    target.ivBack = null;
    target.ryMyTeam = null;
    target.tvTitle = null;

    // Detaching the listener stops the view from holding the anonymous listener that captures the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
