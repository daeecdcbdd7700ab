/*
 * Compresses an image with Luban and hands the result to a callback. If compression fails, the
 * original file is passed instead, so the listener runs in both cases. The activity's loading
 * indicator is shown here, and hiding it is left to the caller.
 */
package com.application.powercar.helper;

import com.application.powercar.mvp.MvpActivity;
import com.vondear.rxtool.RxLogTool;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadImageHelper {

    public static interface  uploadImageListener
    {
        void  onImageReady(File imageFile);
    }

    public static void upload(MvpActivity activity, File imageFile,
                              uploadImageListener listener)
    {
        activity.showLoading();

        // ignoreBy(50) tells Luban to leave files under 50 KB uncompressed.
        Luban.with(activity)
                .ignoreBy(50)
                .load(imageFile)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The original size is logged here and the compressed size on success,
                        // both in bytes, so the saving can be compared.
                        RxLogTool.a(imageFile.length());
                    }

                    @Override
                    public void onSuccess(File file) {
                        RxLogTool.a(file.length());
                        listener.onImageReady(file);

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onImageReady(imageFile);
                    }
                }).launch();
    }
}
