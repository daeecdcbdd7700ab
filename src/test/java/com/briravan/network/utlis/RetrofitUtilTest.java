package com.briravan.network.utlis;

import static org.junit.Assert.assertEquals;

import com.briravan.network.bean.BaseResult;
import com.briravan.network.bean.Login;
import com.briravan.network.bean.UserInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The app's requests reach the server that the {@code powercar.server} setting names. */
public class RetrofitUtilTest {
    private HttpServer server;
    private String path;
    private String token;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().toString();
            token = exchange.getRequestHeaders().getFirst("token");
            byte[] body = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"ID\":7,\"user_name\":\"Li\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(RetrofitUtil.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty(RetrofitUtil.SERVER_PROPERTY);
        server.stop(0);
    }

    @Test
    public void relativeEndpointArrivesWithTokenAndTypedData() {
        BaseResult<UserInfo> result = RetrofitUtil.getInstance().createService("http://api.example/")
                .getUserInfo("t-1").blockingFirst();
        assertEquals("/api/user/info", path);
        assertEquals("t-1", token);
        assertEquals(0, result.getCode());
        assertEquals(7, result.getData().getID());
        assertEquals("Li", result.getData().getUser_name());
    }

    @Test
    public void absoluteUrlEndpointIsRedirectedToo() {
        BaseResult<Login.DataBean> result = RetrofitUtil.getInstance().createService("http://api.example/")
                .getLogin("13800000000").blockingFirst();
        assertEquals("/api/code?mobile=13800000000", path);
        assertEquals("ok", result.getMsg());
    }
}
