/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it in the StartupContext
 * under "proxykey14". The finalizeRouter task reads it back from that key and wraps it in a filter
 * with priority 300.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        CORSRecorder instance = new CORSRecorder(httpConfiguration);
        context.putValue("proxykey14", instance.corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
