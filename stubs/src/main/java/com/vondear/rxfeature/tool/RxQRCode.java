// Stand-in for RxFeature's com.vondear.rxfeature.tool.RxQRCode. No QR encoder is served here, so
// the image it makes shows the content as plain text on a white square instead of a QR code.
package com.vondear.rxfeature.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class RxQRCode {

    private static final int SIZE = 400;

    private RxQRCode() {}

    /** An image of the given content. */
    public static Bitmap b(String content) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(28);
        StaticLayout layout = new StaticLayout(content, paint, SIZE - 40, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        canvas.translate(20, (SIZE - layout.getHeight()) / 2f);
        layout.draw(canvas);
        return bitmap;
    }
}
