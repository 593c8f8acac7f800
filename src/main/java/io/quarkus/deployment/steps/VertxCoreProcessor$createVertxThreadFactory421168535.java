/*
 * Runs right after logging setup in doStart, so the factory is already stored when
 * ThreadPoolSetup.createExecutor reads proxykey25.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Startup task that stores the worker thread factory as proxykey25, which
 * ThreadPoolSetup.createExecutor reads.
 */
public class VertxCoreProcessor$createVertxThreadFactory421168535 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder instance = new VertxCoreRecorder();
        // The launch mode is fixed to NORMAL, matching the mode that Config and the logging step
        // use.
        context.putValue("proxykey25", instance.createThreadFactory(LaunchMode.NORMAL));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
