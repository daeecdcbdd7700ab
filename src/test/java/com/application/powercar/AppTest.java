package com.application.powercar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.briravan.network.utlis.RetrofitUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The app under Robolectric against the stand-in server: requests run on the calling thread and
 * their answers reach the screens when the main looper is idled, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected TestServer server;

    @Before
    public void startServer() throws Exception {
        server = new TestServer();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stopServer() throws Exception {
        idle();
        RxJavaPlugins.reset();
        server.close();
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

    /** Taps a view and lets the click debouncer and the answers run. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }
}
