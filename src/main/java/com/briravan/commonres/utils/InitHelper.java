/*
 * Sets up ARouter for the given application, turning on its logging and debug mode first when
 * isDebug is true.
 */
package com.briravan.commonres.utils;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

public class InitHelper {


    public static void init(Application app, boolean isDebug) {
        if (isDebug) {//调试模式下打开ARouter的调试开关
            ARouter.openLog();
            ARouter.openDebug();
        }
        // The log and debug switches are already set at this point, so they apply from
        // initialization onward.
        ARouter.init(app);
    }

}
