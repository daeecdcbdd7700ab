/*
 * Static helpers that build an ARouter route for a path and navigate to it, optionally from a
 * given Context and with an int extra.
 */
package com.pelbelia.common.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class Utils {
    private Utils() {
        // The constructor throws, so even creating an instance by reflection fails.
        throw new IllegalStateException("you can't instantiate me!");
    }


    /**
     * 路由 - 不传递参数
     */
    public static void navigation(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * 路由 - 不传递参数，使用指定的上下文跳转
     */
    public static void navigation(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    /**
     * 路由 - 传递id参数，使用指定的上下文跳转
     */
    public static void navigation(Context context, String path, int id) {
        // The target page must read the value under the key "id".
        ARouter.getInstance().build(path)
                .withInt("id", id)
                .navigation(context);
    }
}
