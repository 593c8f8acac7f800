/*
 * Computes the number of Vert.x event-loop threads from the quarkus.vertx config mapping with
 * calculateEventLoopThreads. The result is stored in the StartupContext under proxykey28, where
 * other startup tasks can read it.
 */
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

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // This uses the same SmallRyeConfig cast as VertxCoreProcessor.build, so any other Config
        // implementation fails here with ClassCastException.
        Object vertxConfiguration = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object eventLoopThreads = recorder.calculateEventLoopThreads(((VertxConfiguration)vertxConfiguration));
        context.putValue("proxykey28", eventLoopThreads);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
