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

    /**
     * Reads proxykey39, so this runs after ThreadPoolSetup.createExecutor. Stores the Vertx
     * instance as proxykey47, and the main and boss suppliers as proxykey48 and proxykey49, for
     * SyntheticBeansProcessor.initRuntime.
     */
    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The cast through Object always compiles, but at run time it throws ClassCastException
        // unless the active Config is a SmallRyeConfig. The mapping is read under the
        // "quarkus.vertx" prefix.
        Object _io_quarkus_vertx_core_runtime_config_io_quarkus_vertx_core_runtime_config_VertxConfiguration_92d762d1f6adddbc31ac82951eb22f02f1a2f25a = ((SmallRyeConfig)(Object)ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        // A fresh, empty list on every call.
        Object _io_vertx_core_vertx_java_util_List_81c9111475f5dfe392117fad6b0934648cc0b730 = new ArrayList();
        Object _io_vertx_core_io_vertx_core_Vertx_57b6b19d1daa9339b699cedee30bbe0ae63af4b0 = recorder.configureVertx(((VertxConfiguration)_io_quarkus_vertx_core_runtime_config_io_quarkus_vertx_core_runtime_config_VertxConfiguration_92d762d1f6adddbc31ac82951eb22f02f1a2f25a), threadPoolConfig, LaunchMode.valueOf("NORMAL"), ((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")), ((List)_io_vertx_core_vertx_java_util_List_81c9111475f5dfe392117fad6b0934648cc0b730), ((ExecutorService)context.getValue("proxykey39")));
        context.putValue("proxykey47", _io_vertx_core_io_vertx_core_Vertx_57b6b19d1daa9339b699cedee30bbe0ae63af4b0);
        context.putValue("proxykey48", recorder.mainSupplier());
        context.putValue("proxykey49", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
