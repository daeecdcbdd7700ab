/*
 * Drives the app from its LAUNCHER entry, as a tap on the icon does, and checks where it goes.
 * launch() asks the package manager for this package's MAIN/LAUNCHER activity, builds it with that
 * intent and idles the main looper, so whatever the screen posts while starting has run before a
 * test looks. The tests cover the first start (agreement dialog, SMS-code log-in, home with the
 * device's city and nearest shop), a start with a stored token that goes straight home, and the
 * home screen's bottom navigation and pager, which must stay on the same page whichever of the two
 * moves.
 */
package com.application.powercar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.application.powercar.ui.activity.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The start: the LAUNCHER routes by the stored token; the home screen and its five tabs. */
public class StartTest extends AppTest {

    /** The activity a user's tap on the app icon starts. */
    public static Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity that matches is taken; only its class name is known here, so it is
        // loaded by name rather than referenced in code.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        Class<?> start = ReflectionHelpers.loadClass(StartTest.class.getClassLoader(), name);
        // The screen gets the same MAIN/LAUNCHER intent a launch from the icon would give it.
        Activity activity = Robolectric.buildActivity(start.asSubclass(Activity.class), main).setup().get();
        idle();
        return activity;
    }

    @Test
    public void firstStartAsksForTheAgreementThenLogsInWithTheSmsCode() throws Exception {
        Activity login = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        assertEquals("用户协议与隐私政策", ((TextView) agreement.findViewById(R.id.tv_message_title)).getText().toString());
        click(agreement.findViewById(R.id.tv_message_confirm));
        // Accepting the agreement stores "aa" under the "dl_pd" key.
        assertEquals("aa", RxSPTool.b(login, "dl_pd"));

        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000002");
        click(login.findViewById(R.id.cv_register_countdown));
        // The server keeps the code it sent for each number, so the test reads it there instead of
        // from an SMS.
        String code = server.server.sentCode("13800000002");
        assertNotNull(code);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(code);
        click(login.findViewById(R.id.btn_login));

        // the car home shows the device's city and its hot shops, nearest first
        HomeActivity home = follow(login, HomeActivity.class);
        assertEquals("深圳市", text(home, R.id.tv_test_address));
        // Row 0 is the nearest shop to the position AppTest sets, and its distance is shown in km.
        assertEquals("0.61km", text(row(home.findViewById(R.id.ry_shop), 0), R.id.tv_shop_distance));
        assertNotNull(RxSPTool.b(login, "myToken"));
    }

    @Test
    public void startWithAStoredTokenGoesStraightHome() throws Exception {
        RxSPTool.b(RuntimeEnvironment.getApplication(), "myToken", token("13800000002"));
        Activity start = launch();
        // With a token stored the launcher screen finishes itself and starts HomeActivity instead
        // of showing a log-in.
        assertTrue(start.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTabShowsItsRowsAndPagingMovesTheSelectedTab() {
        RxSPTool.b(RuntimeEnvironment.getApplication(), "myToken", token("13800000002"));
        HomeActivity home = follow(launch(), HomeActivity.class);
        idle();
        ViewPager pager = home.findViewById(R.id.vp_home_pager);
        BottomNavigationView navigation = home.findViewById(R.id.bv_home_navigation);
        // The five navigation items in pager order; lists holds the list of each of the first four
        // tabs, while the fifth is checked by the user's name shown on it.
        int[] tabs = {R.id.menu_car, R.id.menu_home, R.id.home_found, R.id.home_message, R.id.home_me};
        int[] lists = {R.id.ry_commodity, R.id.ry_go_home, R.id.ry_alive_list, R.id.rl_shop};
        for (int i = 0; i < tabs.length; i++) {
            navigation.setSelectedItemId(tabs[i]);
            idle();
            assertEquals(i, pager.getCurrentItem());
            if (i < lists.length) {
                RecyclerView rows = home.findViewById(lists[i]);
                // More than one row shows the tab's data came back from the server.
                assertTrue("tab " + i, rows.getAdapter().getItemCount() > 1);
            }
        }
        assertEquals("李女士", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());

        // The other direction: moving the pager to page 2 must select the third navigation item.
        pager.setCurrentItem(2);
        idle();
        assertEquals(R.id.home_found, navigation.getSelectedItemId());
    }
}
