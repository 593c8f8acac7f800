/*
 * Sets up the Vert.x event bus consumers at startup with empty inputs: no message consumer
 * configurations, no codecs by class and no selector types. deploy_0 reads the Vert.x supplier
 * ("proxykey47") and the shutdown context from the StartupContext and calls configureVertx. It
 * then calls forceStart with the same supplier and stores the result under "proxykey70".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build1650975632 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VertxEventBusConsumerRecorder instance = new VertxEventBusConsumerRecorder();
        HashMap messageConsumerConfigurations = new HashMap();
        HashMap codecByClass = new HashMap();
        ArrayList selectorTypes = new ArrayList();
        Object vertx = context.getValue("proxykey47");
        LaunchMode launchMode;
        launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        instance.configureVertx((Supplier)vertx,messageConsumerConfigurations,launchMode,(ShutdownContext)shutdownContext,codecByClass,selectorTypes);
        // forceStart is called only after configureVertx returns, and it uses the same Vert.x
        // supplier.
        context.putValue("proxykey70", instance.forceStart((Supplier) vertx));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
