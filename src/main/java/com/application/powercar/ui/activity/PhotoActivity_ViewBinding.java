/*
 * Copies the photo list and floating button from an inflated view into the activity's fields and
 * sends debounced clicks on the button to the activity's onClick. unbind reverses this, and only
 * one call is allowed.
 */
package com.application.powercar.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PhotoActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which uses null here to reject a second call.
   */
  private PhotoActivity photoActivity;

  private View photoFloatingView;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity photoActivity, View view) {
    this.photoActivity = photoActivity;
    photoActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_photo_list, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up as a plain View so one reference can be cast into the field and also kept for
    // removing the listener later.
    View fabPhotoFloatingView = Utils.findRequiredView(view, R.id.fab_photo_floating, "field 'mFloatingView' and method 'onClick'");
    photoActivity.mFloatingView = Utils.castView(fabPhotoFloatingView, R.id.fab_photo_floating, "field 'mFloatingView'", FloatingActionButton.class);
    photoFloatingView = fabPhotoFloatingView;
    fabPhotoFloatingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        photoActivity.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoActivity photoActivity = this.photoActivity;
    if (photoActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.photoActivity = null;

    photoActivity.mRecyclerView = null;
    photoActivity.mFloatingView = null;

    // Removing the listener frees the anonymous listener's hold on the activity.
    photoFloatingView.setOnClickListener(null);
    photoFloatingView = null;
  }
}
