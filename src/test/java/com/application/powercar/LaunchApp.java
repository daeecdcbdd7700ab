package com.application.powercar;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.briravan.network.utlis.RetrofitUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a user does, by its LAUNCHER activity under Robolectric, and prints what the
 * first screen shows. Run by the README's start command (not part of the test run): it starts the
 * stand-in server in-process, unless -Dpowercar.server names a running one; -Dpowercar.location
 * gives the device's position (empty: no fix).
 */
public class LaunchApp extends AppTest {

    @Override
    public void startServer() throws Exception {
        String running = System.getProperty(RetrofitUtil.SERVER_PROPERTY);
        String position = System.getProperty(AMapLocationClient.LOCATION_PROPERTY);
        super.startServer();
        if (running != null) {
            System.setProperty(RetrofitUtil.SERVER_PROPERTY, running);
        }
        if (position != null) {
            System.setProperty(AMapLocationClient.LOCATION_PROPERTY, position);
        }
    }

    @Test
    public void launch() throws Exception {
        Activity first = StartTest.launch();
        System.out.println("== " + first.getClass().getSimpleName());
        print(first.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
