/*
 * Runs during doStart, ahead of ThreadPoolSetup.createExecutor, which is the step that reads the
 * handler this one records.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Startup task that stores the executor's context handler as proxykey18, which
 * ThreadPoolSetup.createExecutor reads.
 */
public class VertxCoreProcessor$createVertxContextHandlers526464367 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxCoreRecorder instance = new VertxCoreRecorder();
        // The handler is only stored here; ThreadPoolSetup.createExecutor picks it up later in the
        // same doStart.
        context.putValue("proxykey18", instance.executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
