package com.application.powercar.helper;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * The camera of the live-stream preview. init opens the front camera (the first one when there
 * is no front camera) and shows its preview on the SurfaceView of the screen once that surface
 * exists; startPreview and stopPreview resume and pause it.
 */
public final class CameraUtils {

    private static Camera sCamera;

    private static SurfaceHolder.Callback sCallback;

    private CameraUtils() {
    }

    /**
     * Opens the camera for the activity's current rotation, releasing one opened before. With no
     * camera, or one that cannot be opened, nothing is shown and the other calls do nothing.
     */
    public static void init(Activity activity) {
        sCallback = null;
        if (sCamera != null) {
            sCamera.release();
            sCamera = null;
        }
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            return;
        }
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        Camera.getCameraInfo(cameraId, info);
        final int id = cameraId;
        final int orientation = displayOrientation(activity, info);
        try {
            sCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            // Thrown when the camera is in use or disabled.
            return;
        }
        sCamera.setDisplayOrientation(orientation);

        SurfaceView surfaceView = findSurfaceView(activity.getWindow().getDecorView());
        if (surfaceView == null) {
            sCamera.release();
            sCamera = null;
            return;
        }
        sCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (this != sCallback) {
                    return;
                }
                if (sCamera == null) {
                    try {
                        sCamera = Camera.open(id);
                    } catch (RuntimeException e) {
                        return;
                    }
                    sCamera.setDisplayOrientation(orientation);
                }
                try {
                    sCamera.setPreviewDisplay(holder);
                    sCamera.startPreview();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (this == sCallback && sCamera != null) {
                    sCamera.stopPreview();
                    sCamera.release();
                    sCamera = null;
                }
            }
        };
        surfaceView.getHolder().addCallback(sCallback);
    }

    public static void startPreview() {
        if (sCamera != null) {
            sCamera.startPreview();
        }
    }

    public static void stopPreview() {
        if (sCamera != null) {
            sCamera.stopPreview();
        }
    }

    /** The rotation that shows the camera's picture upright on the activity's display. */
    private static int displayOrientation(Activity activity, Camera.CameraInfo info) {
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front picture is mirrored.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private static SurfaceView findSurfaceView(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SurfaceView found = findSurfaceView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
