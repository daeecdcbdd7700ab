package com.application.powercar;

import com.application.powercar.stubserver.StubServer;
import com.briravan.network.utlis.RetrofitUtil;

import java.io.IOException;

/** Starts the stand-in server in-process on 127.0.0.1 and a free port, and points the app's requests at it. */
public final class TestServer implements AutoCloseable {
    public final StubServer server;

    public TestServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty(RetrofitUtil.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @Override
    public void close() {
        System.clearProperty(RetrofitUtil.SERVER_PROPERTY);
        server.stop();
    }
}
