/*
 * Creates and configures the Vert.x instance. configureVertx receives the quarkus.vertx mapping,
 * the thread-pool settings, the shutdown context, an empty customizer list and the executor stored
 * as proxykey39. The task then stores the Vert.x object as proxykey47 and the main and boss
 * suppliers as proxykey48 and proxykey49. It must run after ThreadPoolSetup writes proxykey39 and
 * before the runtime synthetic-bean step reads these three keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {
    public VertxCoreProcessor$build1754895780() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The cast always compiles, but at run time it throws ClassCastException
        // unless the active Config is a SmallRyeConfig. The mapping is read under the
        // "quarkus.vertx" prefix.
        Object vertxConfiguration = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        // The list stays empty, so configureVertx receives no customizers.
        Object customizers = new ArrayList();
        // proxykey39 is cast to ExecutorService, so the object ThreadPoolSetup stored must be one.
        Object vertx = recorder.configureVertx(((VertxConfiguration)vertxConfiguration), threadPoolConfig, LaunchMode.valueOf("NORMAL"), ((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")), ((List)customizers), ((ExecutorService)context.getValue("proxykey39")));
        context.putValue("proxykey47", vertx);
        context.putValue("proxykey48", recorder.mainSupplier());
        context.putValue("proxykey49", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
