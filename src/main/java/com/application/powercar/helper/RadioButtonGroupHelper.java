/*
 * Makes separate RadioButtons act as one exclusive group: checking any button unchecks the others,
 * then passes the checked button and its id to an optional listener.
 */
package com.application.powercar.helper;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.IdRes;

import java.util.Arrays;
import java.util.List;

public final class RadioButtonGroupHelper implements CompoundButton.OnCheckedChangeListener {

    private List<RadioButton> buttons;
    private boolean updating;

    private OnCheckedChangeListener listener;

    public RadioButtonGroupHelper(RadioButton... buttons) {
        // Arrays.asList gives a fixed-size list backed by the passed array.
        this.buttons = Arrays.asList(buttons);
        for (RadioButton button : buttons) {
            button.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // While updating is true, a check made by the unchecking loop or from inside the listener
        // callback is ignored, so it neither unchecks other buttons nor reaches the listener
        // again.
        if (isChecked && !updating) {
            updating = true;
            for (CompoundButton button : buttons) {
                if (button != compoundButton && button.isChecked()) {
                    button.setChecked(false);
                }
            }
            if (listener != null) {
                listener.onButtonChecked((RadioButton) compoundButton, compoundButton.getId());
            }
            updating = false;
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {

        void onButtonChecked(RadioButton button, @IdRes int checkedId);
    }
}
