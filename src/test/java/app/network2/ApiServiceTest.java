/*
 * Runs a JDK HttpServer on loopback for each test and points the app.base.url property at its
 * /api/ path, so the service that ApiServiceFactory builds sends its requests there. The handler
 * records each request's query string and always answers with one fixed JSON envelope, using the
 * status code the test has set. The property has to be set before the factory is invoked, which
 * the @Before method guarantees.
 */
package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.HttpException;

import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.UserInfoPojo;

/** The ApiService that ApiServiceFactory builds, against a server on loopback. */
public class ApiServiceTest {
    private HttpServer server;
    private String query;
    /**
     * Read by the handler when the request arrives, so a test can change it before it calls the
     * service.
     */
    private int status = 200;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; the port actually used is read back from
        // getAddress below.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] body = "{\"code\":1,\"data\":{\"token\":\"t-42\"},\"msg\":\"登录成功\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // This is set after start so the real port is known.
        System.setProperty("app.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    @After
    public void stop() {
        server.stop(0);
        // Cleared so that later tests don't get the address of a server that is no longer running.
        System.clearProperty("app.base.url");
    }

    @Test
    public void decodesTheEnvelopeIntoBaseEntity() {
        ApiService api = (ApiService) ApiServiceFactory.INSTANCE.invoke();
        BaseEntity<UserInfoPojo> reply = api.login(Collections.singletonMap("mobile", "13800000000")).blockingFirst();
        // The map passed to login arrives as query parameters; one entry gives a single key=value
        // pair.
        assertEquals("mobile=13800000000", query);
        assertEquals(1, reply.getCode());
        // The envelope's msg key is read back through getMessage.
        assertEquals("登录成功", reply.getMessage());
        assertEquals("t-42", reply.getData().getToken());
    }

    @Test
    public void aFailingStatusReachesTheObserverAsAnError() {
        status = 500;
        ApiService api = (ApiService) ApiServiceFactory.INSTANCE.invoke();
        // test() subscribes and awaitDone waits up to 10 seconds; the first recorded error must be
        // Retrofit's HttpException, which carries the reply status.
        Throwable error = api.login(Collections.<String, String>emptyMap()).test()
                .awaitDone(10, TimeUnit.SECONDS).errors().get(0);
        assertTrue(error instanceof HttpException);
        assertEquals(500, ((HttpException) error).code());
    }
}
