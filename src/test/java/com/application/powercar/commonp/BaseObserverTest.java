/*
 * Checks BaseObserver's two failure rules through one request, MinePresenter.getUserInfo2, with a
 * dynamic proxy as the screen that records the name of each View method called on it. An expired
 * session must reach the screen with no call at all, show a toast and start the password log-in; a
 * connection to a port where nothing listens must reach the screen as onError alone, with no
 * toast.
 */
package com.application.powercar.commonp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.application.powercar.AppTest;
import com.application.powercar.contract.MineContract;
import com.application.powercar.presenter.MinePresenter;
import com.application.powercar.ui.activity.login.NewLoginPasswordActivity;
import com.briravan.network.utlis.RetrofitUtil;
import com.vondear.rxtool.RxSPTool;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** BaseObserver's rules, each through one presenter request to the stand-in server. */
public class BaseObserverTest extends AppTest {
    private final List<String> calls = new ArrayList<>();

    /** Asks for the user's info as the personal centre does, recording what the screen is told. */
    private void loadUserInfo(String token) {
        RxSPTool.b(RuntimeEnvironment.getApplication(), "myToken", token);
        MinePresenter presenter = new MinePresenter();
        // The handler records each call's method name, in order, and returns null.
        presenter.attach(RuntimeEnvironment.getApplication(), (MineContract.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{MineContract.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        presenter.getUserInfo2();
        // AppTest runs IO work on the calling thread, so the answer is already posted and idling
        // delivers it before the asserts.
        idle();
    }

    @Test
    public void anExpiredSessionOpensThePasswordLoginInstead() {
        loadUserInfo("expired");
        // No screen method is called, not even onError.
        assertEquals("[]", calls.toString());
        assertEquals("登录身份过期，请重新登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(NewLoginPasswordActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNetworkFailureIsReportedAsAnError() throws Exception {
        int closed;
        // Binding to port 0 gets a free port; closing the socket leaves a port where nothing
        // listens, so the request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Replaces the address TestServer set; stopServer clears the property after the test.
        System.setProperty(RetrofitUtil.SERVER_PROPERTY, "http://127.0.0.1:" + closed);
        loadUserInfo("any");
        assertEquals("[onError]", calls.toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
