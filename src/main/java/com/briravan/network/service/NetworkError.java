/*
 * Shows a short toast that says the network request failed and asks the user to check the network;
 * the throwable is not read.
 */
package com.briravan.network.service;

import android.content.Context;
import android.widget.Toast;

public class NetworkError {

    public static void showNetworkError(Context context, Throwable e) {
        Toast.makeText(context, "网络请求失败，请检查网络", Toast.LENGTH_SHORT).show();
    }
}
