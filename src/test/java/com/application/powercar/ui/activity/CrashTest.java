package com.application.powercar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.application.powercar.AppTest;
import com.application.powercar.R;
import com.vondear.rxtool.RxSPTool;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

/** The crash set-up: a crash in a screen opens the error screen, whose button restarts the app. */
public class CrashTest extends AppTest {

    /**
     * A new process starts without a crash handler. Earlier tests in this JVM leave theirs set, and
     * CustomActivityOnCrash does not install itself over its own, so it would stay tied to an
     * earlier test's app.
     */
    @BeforeClass
    public static void newProcess() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    @SuppressWarnings("removal")
    public void aCrashInAScreenOpensTheErrorScreenAndItsRestartOpensHome() {
        RxSPTool.b(RuntimeEnvironment.getApplication(), "myToken", token("13800000002"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // the process ends after a crash and after a restart; here that ends in an exception
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.getWindow().getDecorView().post(() -> {
                throw new IllegalStateException("a screen broke");
            });
            try {
                idle();
            } catch (IllegalStateException crash) {
                // what the runtime does with an exception that leaves the main looper
                try {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), crash);
                } catch (SecurityException exit) {
                    // the handler ends the process once the error screen is started
                }
            }
            assertTrue(home.isFinishing());
            Intent error = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(CrashActivity.class.getName(), error.getComponent().getClassName());

            CrashActivity crashScreen = Robolectric.buildActivity(CrashActivity.class, error).setup().get();
            assertTrue(((TextView) crashScreen.findViewById(R.id.tv_crash_message)).getText().toString()
                    .contains("IllegalStateException: a screen broke"));
            try {
                crashScreen.findViewById(R.id.btn_crash_restart).performClick();
            } catch (SecurityException exit) {
                // the restart ends the process once home is started
            }
            assertEquals(HomeActivity.class.getName(), shadowOf(crashScreen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.setSecurityManager(null);
        }
    }
}
