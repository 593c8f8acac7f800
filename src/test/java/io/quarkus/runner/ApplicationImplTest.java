/*
 * One ApplicationImpl is started in this JVM before all tests and stopped after them. The HTTP
 * tests reach it on port 18081, and the bean test queries Arc.container() directly. Two tests
 * launch fresh JVMs through GeneratedMain with the same java command and class path: one collides
 * with the running port, and one runs on 18082 to test SIGTERM.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.channel.EventLoopGroup;
import io.netty.util.concurrent.MultithreadEventExecutorGroup;
import io.quarkiverse.operatorsdk.runtime.QuarkusConfigurationService;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.kubernetes.client.KubernetesResources;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.virtual.threads.VirtualThreads;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import jakarta.enterprise.util.AnnotationLiteral;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the program through ApplicationImpl, as Quarkus.run does, on the port and CORS origin that
 * the test application.properties sets, and checks what it serves and holds.
 */
class ApplicationImplTest {
    /**
     * Passed to start and expected back, unchanged, from the CommandLineArguments bean.
     */
    private static final String[] ARGS = { "--name", "value" };
    /**
     * The port must match the test configuration; the taken-port test relies on the in-process
     * application holding it.
     */
    private static final String BASE = "http://localhost:18081";
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static Application application;

    @BeforeAll
    static void start() {
        application = new ApplicationImpl();
        // Loading ApplicationImpl here runs its static-init steps, and start then runs doStart
        // with ARGS.
        application.start(ARGS);
    }

    @AfterAll
    static void stop() {
        // Runs doStop, which closes the startup context and with it the registered shutdown tasks.
        application.stop();
    }

    private static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpResponse<String> get(String path) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(BASE + path)));
    }

    @Test
    void healthRoutesReportUpAndOtherPathsAreNotFound() throws Exception {
        // The empty string checks /q/health itself, and every listed path, including /group/any,
        // must answer with the same body.
        for (String path : List.of("", "/live", "/ready", "/started", "/well", "/group", "/group/any")) {
            HttpResponse<String> response = get("/q/health" + path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.headers().firstValue("content-type").orElseThrow().startsWith("application/json"), path);
            // Whitespace is stripped so that only the content is compared; the expected body lists
            // no checks.
            assertEquals("{\"status\":\"UP\",\"checks\":[]}", response.body().replaceAll("\\s", ""), path);
        }
        assertEquals(404, get("/q/nothing").statusCode());
        // Health answers only under /q, so the bare /health path is not served.
        assertEquals(404, get("/health").statusCode());
    }

    @Test
    void corsAllowsTheConfiguredOriginAndRefusesOthers() throws Exception {
        // A preflight from the allowed origin must echo that origin and GET, while a plain request
        // from any other origin is refused with 403.
        HttpResponse<String> preflight = send(HttpRequest.newBuilder(URI.create(BASE + "/q/health"))
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://allowed.example")
                .header("Access-Control-Request-Method", "GET"));
        assertEquals(200, preflight.statusCode());
        assertEquals("http://allowed.example", preflight.headers().firstValue("access-control-allow-origin").orElseThrow());
        assertEquals("GET", preflight.headers().firstValue("access-control-allow-methods").orElseThrow());
        assertEquals(403, send(HttpRequest.newBuilder(URI.create(BASE + "/q/health"))
                .header("Origin", "http://other.example")).statusCode());
    }

    @Test
    void beanContainerGivesTheSyntheticBeans() {
        ArcContainer container = Arc.container();
        Vertx vertx = container.instance(Vertx.class).get();
        // assertSame shows the bean is the very Vertx instance the core recorder holds.
        assertSame(VertxCoreRecorder.getVertx().get(), vertx);
        Router router = container.instance(Router.class).get();
        // The container's router is the one the routes were added to, since it already holds a /q/
        // route.
        assertTrue(router.getRoutes().stream().anyMatch(route -> "/q/".equals(route.getPath())));
        // The Mutiny router bean must wrap that same core router.
        assertSame(router, container.instance(io.vertx.mutiny.ext.web.Router.class).get().getDelegate());
        EventLoopGroup main = container.instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get();
        assertSame(vertx.nettyEventLoopGroup(), main);
        // The main group is Vert.x's own Netty group and must have exactly three event loops.
        assertEquals(3, ((MultithreadEventExecutorGroup) main).executorCount());
        assertNotNull(container.instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get());
        assertNotNull(container.instance(ScheduledExecutorService.class).get());
        assertNotNull(container.instance(ExecutorService.class, VirtualThreads.Literal.INSTANCE).get());
        SmallRyeManagedExecutor executor = container.instance(SmallRyeManagedExecutor.class).get();
        // join blocks until the task completes, so this shows the managed executor actually runs
        // work.
        assertEquals("done", executor.supplyAsync(() -> "done").join());
        assertArrayEquals(ARGS, container.instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {
        }).get());
        // Empty, matching the empty name array that the Kubernetes step passes.
        assertEquals(0, container.instance(Class[].class, new AnnotationLiteral<KubernetesResources>() {
        }).get().length);
        assertNotNull(container.instance(JacksonSupport.class).get());
        assertNotNull(container.instance(QuarkusConfigurationService.class).get());
    }

    @Test
    void startOnATakenPortSaysWhyAndExitsWithOne() throws Exception {
        // Starting the same program in a second JVM while this one holds port 18081 must fail when
        // it opens the socket.
        Process process = new ProcessBuilder(ProcessHandle.current().info().command().orElseThrow(),
                "-cp", System.getProperty("java.class.path"), GeneratedMain.class.getName())
                .redirectErrorStream(true).start();
        // waitFor returns false on timeout, so a hung child fails here instead of blocking the
        // run.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The child's combined output is the assertion message, so it shows why the exit code was
        // not 1.
        assertEquals(1, process.exitValue(), output);
        assertTrue(output.contains("Port 18081 seems to be in use"), output);
    }

    @Test
    void sigtermStopsTheProgram() throws Exception {
        // The system property overrides the configured port, so this child can start beside the
        // in-process application.
        Process process = new ProcessBuilder(ProcessHandle.current().info().command().orElseThrow(),
                "-Dquarkus.http.port=18082", "-cp", System.getProperty("java.class.path"), GeneratedMain.class.getName())
                .redirectErrorStream(true).start();
        StringBuilder output = new StringBuilder();
        try (var lines = process.inputReader(StandardCharsets.UTF_8)) {
            String line;
            // Reads until the listening line. If the output ends first, line is null and the next
            // assertion fails with everything printed so far.
            while ((line = lines.readLine()) != null && !line.contains("Listening on: http://0.0.0.0:18082")) {
                output.append(line).append('\n');
            }
            assertNotNull(line, output.toString());
            assertEquals(200, CLIENT.send(HttpRequest.newBuilder(URI.create("http://localhost:18082/q/health")).build(),
                    HttpResponse.BodyHandlers.discarding()).statusCode());
            // Sends SIGTERM and, unlike Process.destroy, leaves the output open to read.
            process.toHandle().destroy();
            // Drains the remaining output until end of stream, which comes when the child exits.
            while ((line = lines.readLine()) != null) {
                output.append(line).append('\n');
            }
        } catch (IOException e) {
            // Kills the child if reading fails, so no process is left behind.
            process.destroyForcibly();
            throw e;
        }
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        // The stop message shows that shutdown ran, rather than the process being killed outright.
        assertTrue(output.toString().contains("health-service stopped in"), output.toString());
    }
}
