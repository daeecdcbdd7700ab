package com.briravan.network.utlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.application.powercar.TestServer;
import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.UserInfo;
import com.briravan.network.service.Service;

import org.junit.Test;

/** The app's requests, to relative and absolute endpoints, reach the server the setting names. */
public class RetrofitUtilTest {

    @Test
    public void requestsReachTheServerSettingWithTheirPathsAndToken() throws Exception {
        try (TestServer test = new TestServer()) {
            Service service = RetrofitUtil.getInstance().createService("http://api.example/");
            // absolute URLs (https://auth.example/...) are sent to the setting's host too
            service.getLogin("13800000001").blockingFirst();
            assertNotNull(test.server.sentCode("13800000001"));
            String token = service.getLoginD("13800000001", "123456").blockingFirst().getData().getToken();

            BaseResult<UserInfo> info = service.getUserInfo(token).blockingFirst();
            assertEquals(0, info.getCode());
            assertEquals("13800000001", info.getData().getMobile());
        }
    }
}
