package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

/**
 * Static-init task that stores, as proxykey0, the factory that keeps the CDI request context on the
 * Vert.x context. ArcProcessor.initializeContainer reads it, so this runs first.
 */
public class VertxProcessor$currentContextFactory412672913 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxEventBusConsumerRecorder instance = new VertxEventBusConsumerRecorder();
        context.putValue("proxykey0", instance.currentContextFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
