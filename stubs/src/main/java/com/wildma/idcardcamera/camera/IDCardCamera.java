// Stand-in for IDCardCamera (com.wildma.idcardcamera): the ID card camera is a device, so opening it
// asks Android for a camera app (an image capture intent) for a result under the card side's request
// code. The photo's path is read from the "image_path" extra of the result the camera sends back.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class IDCardCamera {

    private static final String IMAGE_PATH = "image_path";

    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera a(Activity activity) {
        return new IDCardCamera(activity);
    }

    /** Opens the camera for one side of the card; the side is also the request code. */
    public void a(int type) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), type);
    }

    /** The path of the photo in a camera result, or null. */
    public static String a(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
