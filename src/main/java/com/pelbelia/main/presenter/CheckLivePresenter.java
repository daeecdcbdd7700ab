package com.pelbelia.main.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelbelia.live.bean.LiveBean;

/**
 * Checks a live room before the user enters it: a room that is off air or has no play address
 * only shows a hint; one that is on air is opened by its play address.
 */
public class CheckLivePresenter {

    private Context mContext;

    public CheckLivePresenter(Context context) {
        mContext = context;
    }

    public void watchLive(LiveBean liveBean) {
        if (liveBean == null) {
            return;
        }
        if (liveBean.getIslive() != 1 || TextUtils.isEmpty(liveBean.getPull())) {
            Toast.makeText(mContext, "直播已结束", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(liveBean.getPull()));
        if (intent.resolveActivity(mContext.getPackageManager()) == null) {
            Toast.makeText(mContext, "无法播放该直播", Toast.LENGTH_SHORT).show();
            return;
        }
        mContext.startActivity(intent);
    }
}
