// Stand-in for Luban (top.zibin.luban), the image compressor: an image under the ignoreBy size (KB)
// is handed back as it is; a larger one is copied into the app's cache folder and the copy is handed
// back, without compressing it.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Luban {

    private final Context context;
    private int ignoreByKb;
    private File source;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban ignoreBy(int kb) {
        ignoreByKb = kb;
        return this;
    }

    public Luban load(File file) {
        source = file;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        listener.onStart();
        if (source.length() <= ignoreByKb * 1024L) {
            listener.onSuccess(source);
            return;
        }
        File dir = new File(context.getCacheDir(), "luban");
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName());
        try {
            dir.mkdirs();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            listener.onError(e);
            return;
        }
        listener.onSuccess(target);
    }
}
