package com.application.powercar.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Makes images out of views.
 */
public final class CreateImageHelper {

    private CreateImageHelper() {
    }

    /**
     * Draws the view, as laid out on screen now, into a new bitmap of its size. A view not laid out
     * yet (width or height 0) makes Bitmap.createBitmap throw.
     */
    public static Bitmap createViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
