/*
 * Builds the HTTP request body handler at startup and stores it in the shared StartupContext under
 * "proxykey56", where other startup tasks can read it. deploy names the step on the context and
 * then calls deploy_0. deploy_0 wraps the two runtime configuration objects in RuntimeValue
 * holders and builds a VertxHttpRecorder from them and the two build-time configs. It then stores
 * what createBodyHandler returns.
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

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        // The recorder takes the runtime configs as RuntimeValue holders, while the build-time
        // configs go in unwrapped.
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementInterfaceConfigurationValue = new RuntimeValue(managementInterfaceConfiguration);
        VertxHttpRecorder instance = new VertxHttpRecorder(httpBuildTimeConfig,managementInterfaceBuildTimeConfig,httpConfigurationValue,managementInterfaceConfigurationValue);
        // Only the handler is kept in the context, not the recorder. Each task in this package
        // builds its own recorder from the same Config values.
        context.putValue("proxykey56", instance.createBodyHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
