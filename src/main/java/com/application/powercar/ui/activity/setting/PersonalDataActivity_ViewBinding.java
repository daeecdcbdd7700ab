/*
 * Connects PersonalDataActivity's annotated fields and click handler to the views of its layout,
 * and undoes the connection on unbind. The constructor looks up each id and fails with a message
 * naming the field if the view is absent or of the wrong type. Each clickable view gets a
 * debouncing listener that calls target.onClick. The View fields keep those views so that unbind
 * can detach their listeners after the activity's fields are cleared.
 */
package com.application.powercar.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.powercar.R;
import com.hjq.widget.layout.SettingBar;

public final class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * These are kept only so unbind can remove their listeners; headView has no matching field in
   * the activity.
   */
  private View avatarView;
  private View nameView;
  private View addressView;
  private View phoneView;
  private View saveView;
  private View headView;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target, View view) {
    this.target = target;

    View avatar;
    // findRequiredView throws with the quoted description if the id is absent, and castView then
    // checks that the view is an ImageView.
    avatar = Utils.findRequiredView(view, R.id.iv_person_data_avatar, "field 'mAvatarView' and method 'onClick'");
    target.mAvatarView = Utils.castView(avatar, R.id.iv_person_data_avatar, "field 'mAvatarView'", ImageView.class);
    avatarView = avatar;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not open two dialogs.
    avatar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ID row gets no listener, because it is absent from the @OnClick id list.
    target.mIDView = Utils.findRequiredViewAsType(view, R.id.sb_person_data_id, "field 'mIDView'", SettingBar.class);
    View name;
    name = Utils.findRequiredView(view, R.id.sb_person_data_name, "field 'mNameView' and method 'onClick'");
    target.mNameView = Utils.castView(name, R.id.sb_person_data_name, "field 'mNameView'", SettingBar.class);
    nameView = name;
    name.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View address;
    address = Utils.findRequiredView(view, R.id.sb_person_data_address, "field 'mAddressView' and method 'onClick'");
    target.mAddressView = Utils.castView(address, R.id.sb_person_data_address, "field 'mAddressView'", SettingBar.class);
    addressView = address;
    address.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View phone;
    phone = Utils.findRequiredView(view, R.id.sb_person_data_phone, "field 'mPhoneView' and method 'onClick'");
    target.mPhoneView = Utils.castView(phone, R.id.sb_person_data_phone, "field 'mPhoneView'", SettingBar.class);
    phoneView = phone;
    phone.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View save;
    save = Utils.findRequiredView(view, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(save, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = save;
    save.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View personDataHead;
    // The head frame has a click handler but no field, so it is only looked up, not cast or
    // assigned.
    personDataHead = Utils.findRequiredView(view, R.id.fl_person_data_head, "method 'onClick'");
    headView = personDataHead;
    personDataHead.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarView = null;
    target.mIDView = null;
    target.mNameView = null;
    target.mAddressView = null;
    target.mPhoneView = null;
    target.btnSave = null;

    // Removing the listeners drops the views' references to the activity through target.onClick.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    headView.setOnClickListener(null);
    headView = null;
  }
}
