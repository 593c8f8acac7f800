/*
 * Creates the main HTTP router and its Mutiny counterpart early in startup. deploy_0 builds a
 * router from the Vert.x supplier stored under "proxykey47" and stores it under "proxykey53". It
 * then reads that router back to build the Mutiny router, which it stores under "proxykey54".
 * finalizeRouter later reads both keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementInterfaceConfigurationValue = new RuntimeValue(managementInterfaceConfiguration);
        VertxHttpRecorder instance = new VertxHttpRecorder(httpBuildTimeConfig,managementInterfaceBuildTimeConfig,httpConfigurationValue,managementInterfaceConfigurationValue);
        Object vertx = context.getValue("proxykey47");
        // The initializeRouter task makes the same recorder call but keeps its result under
        // "proxykey68", so the main and framework routers are separate objects.
        context.putValue("proxykey53", instance.initializeRouter((Supplier) vertx));
        // The router is read back after the put, so the put must come first; the Mutiny router is
        // built over this router.
        Object router = context.getValue("proxykey53");
        context.putValue("proxykey54", instance.createMutinyRouter((RuntimeValue) router));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
