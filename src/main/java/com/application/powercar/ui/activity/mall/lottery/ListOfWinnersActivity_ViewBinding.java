/*
 * Finds the winner screen's cover image, title, count and list views by id in the given root and
 * stores them in ListOfWinnersActivity's fields. Any missing id makes construction fail. unbind
 * nulls those fields once, and a second call throws because target has already been cleared. No
 * listeners are set, so unbind has nothing to detach.
 */
package com.application.powercar.ui.activity.mall.lottery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.powercar.R;

public class ListOfWinnersActivity_ViewBinding implements Unbinder {
    private ListOfWinnersActivity target;

    @UiThread
    public ListOfWinnersActivity_ViewBinding(ListOfWinnersActivity target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rlWinner = Utils.findRequiredViewAsType(source, R.id.rl_winner, "field 'rlWinner'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fields can still be nulled after target is cleared.
        ListOfWinnersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvContent = null;
        target.tvNum = null;
        target.rlWinner = null;
    }
}
