package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    public VertxCoreProcessor$eventLoopCount1012482323() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Computes the event loop thread count from the "quarkus.vertx" mapping and stores it as
     * proxykey28.
     */
    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // Throws ClassCastException unless ConfigProvider returns a SmallRyeConfig.
        Object _io_quarkus_vertx_core_runtime_config_io_quarkus_vertx_core_runtime_config_VertxConfiguration_92d762d1f6adddbc31ac82951eb22f02f1a2f25a = ((SmallRyeConfig)(Object)ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object _java_lang_Integer_9b378665e5c1aa15e58bfe2a5cc9637a2eadc341 = recorder.calculateEventLoopThreads(((VertxConfiguration)_io_quarkus_vertx_core_runtime_config_io_quarkus_vertx_core_runtime_config_VertxConfiguration_92d762d1f6adddbc31ac82951eb22f02f1a2f25a));
        context.putValue("proxykey28", _java_lang_Integer_9b378665e5c1aa15e58bfe2a5cc9637a2eadc341);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
