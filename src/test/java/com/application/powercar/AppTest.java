package com.application.powercar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.application.powercar.ui.activity.HomeActivity;
import com.application.powercar.ui.fragment.GoHomeFragment;
import com.application.powercar.ui.fragment.MineFragment;
import com.briravan.network.utlis.RetrofitUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.vondear.rxtool.RxSPTool;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The app under Robolectric against the stand-in server: requests run on the calling thread and
 * their answers reach the screens when the main looper is idled, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected TestServer server;
    protected HomeActivity home;
    protected String token;
    private final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server = new TestServer();
        // the device stands in Shenzhen
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "22.54,114.05,深圳市,广东省");
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopServer() throws Exception {
        idle();
        RxJavaPlugins.reset();
        server.close();
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        // the Application installs the default EventBus once per process; each test makes a new one
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A token for a seed user, as a log-in through the app stores it. */
    protected String token(String mobile) {
        return RetrofitUtil.getInstance().createService("http://api.example/")
                .getLoginD(mobile, "123456").blockingFirst().getData().getToken();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the work the app does on other threads has come back. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The text of the QR code that the image view shows (ZXing reads it), or null while none reads. */
    protected static String qrCode(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap image = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /** Taps a view and lets the click debouncer and the answers run. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Checks that the screen started the given one, and starts it with that intent. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, next).setup().get();
        idle();
        return activity;
    }

    /** Hands the result of a screen started for a result back to the screen that started it. */
    protected static void answer(Activity from, Activity to) {
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        idle();
    }

    /** The row at the position, laid out on a phone-sized screen. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** HomeActivity after a log-in of the given user, started from the LAUNCHER. */
    protected HomeActivity home(String mobile) {
        token = token(mobile);
        RxSPTool.b(RuntimeEnvironment.getApplication(), "myToken", token);
        home = follow(StartTest.launch(), HomeActivity.class);
        idle();
        return home;
    }

    /** The page of HomeActivity that the bottom navigation's item shows, a fragment of the given kind. */
    protected View tab(int item, Class<? extends Fragment> kind) {
        ((BottomNavigationView) home.findViewById(R.id.bv_home_navigation)).setSelectedItemId(item);
        idle();
        Fragment page = find(home.getSupportFragmentManager(), kind);
        if (page == null) {
            throw new AssertionError("no tab " + kind.getSimpleName());
        }
        return page.getView();
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> kind) {
        for (Fragment f : fm.getFragments()) {
            if (kind.isInstance(f)) {
                return f;
            }
            Fragment inner = find(f.getChildFragmentManager(), kind);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The mine tab of HomeActivity after a log-in of the given user (null: no one logged in). */
    protected View mine(String mobile) {
        if (mobile == null) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            idle();
        } else {
            home(mobile);
        }
        return tab(R.id.home_me, MineFragment.class);
    }

    /** The mall tab's first page, GoHomeFragment. */
    protected View mallHome() {
        return tab(R.id.menu_home, GoHomeFragment.class);
    }

    /** As follow, keeping the screen's controller so that back() can bring it to the front again. */
    protected <T extends Activity> T enter(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(cls, next).setup();
        screens.put(screen.get(), screen);
        idle();
        return screen.get();
    }

    /** Comes back to a screen from the one it opened. */
    protected void back(Activity to) {
        screens.get(to).pause().resume();
        idle();
    }
}
