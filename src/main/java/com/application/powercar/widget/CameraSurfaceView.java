package com.application.powercar.widget;

import android.content.Context;
import android.view.SurfaceView;

/**
 * The surface the live screen's camera preview is shown on; the screen adds it to its preview frame.
 */
public class CameraSurfaceView extends SurfaceView {

    public CameraSurfaceView(Context context) {
        super(context);
    }
}
