// Stand-in for the TitleBar library's com.hjq.bar.OnTitleBarListener: the clicks of a TitleBar's
// left, title and right views.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
