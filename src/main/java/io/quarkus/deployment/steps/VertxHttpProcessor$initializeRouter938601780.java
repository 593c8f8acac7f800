/*
 * Creates the framework router and registers seven SmallRye Health endpoints on it during startup.
 * deploy_0 builds a router from the Vert.x supplier stored under "proxykey47" and stores it under
 * "proxykey68", where finalizeRouter later reads it and mounts it at "/q/". Each endpoint pairs a
 * BasicRoute that carries its path with a new handler instance. Both are passed to addRoute,
 * together with the router read back from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        RuntimeValue managementInterfaceConfigurationValue = new RuntimeValue(managementInterfaceConfiguration);
        // The construction matches the other router tasks; the recorder here is a fresh instance,
        // not one shared with them.
        VertxHttpRecorder instance = new VertxHttpRecorder(httpBuildTimeConfig,managementInterfaceBuildTimeConfig,httpConfigurationValue,managementInterfaceConfigurationValue);
        Object vertx = context.getValue("proxykey47");
        // The router is stored before any route is added. Each addRoute call below reads it back
        // from "proxykey68", so every route goes onto the router stored here.
        context.putValue("proxykey68", instance.initializeRouter((Supplier) vertx));
        // The BasicRoute only carries the path. It is cast to Function because addRoute takes the
        // route definition in that form.
        BasicRoute healthRoute = new BasicRoute();
        healthRoute.setPath("/health");
        SmallRyeHealthHandler smallRyeHealthHandler = new SmallRyeHealthHandler();
        Object router = context.getValue("proxykey68");
        // All seven routes use BLOCKING.
        HandlerType blocking = HandlerType.BLOCKING;
        // The double cast through Object lets the handler pass as a Vert.x Handler whatever its
        // declared type. A handler that does not implement Handler would fail here with
        // ClassCastException.
        instance.addRoute((RuntimeValue)router,(Function) healthRoute,(Handler)(Object)smallRyeHealthHandler,blocking);
        BasicRoute livenessRoute = new BasicRoute();
        livenessRoute.setPath("/health/live");
        SmallRyeLivenessHandler smallRyeLivenessHandler = new SmallRyeLivenessHandler();
        Object router2 = context.getValue("proxykey68");
        instance.addRoute((RuntimeValue)router2,(Function) livenessRoute,(Handler)(Object)smallRyeLivenessHandler,blocking);
        BasicRoute readinessRoute = new BasicRoute();
        readinessRoute.setPath("/health/ready");
        SmallRyeReadinessHandler smallRyeReadinessHandler = new SmallRyeReadinessHandler();
        Object router3 = context.getValue("proxykey68");
        instance.addRoute((RuntimeValue)router3,(Function) readinessRoute,(Handler)(Object)smallRyeReadinessHandler,blocking);
        BasicRoute groupRoute = new BasicRoute();
        groupRoute.setPath("/health/group");
        SmallRyeHealthGroupHandler smallRyeHealthGroupHandler = new SmallRyeHealthGroupHandler();
        Object router4 = context.getValue("proxykey68");
        instance.addRoute((RuntimeValue)router4,(Function) groupRoute,(Handler)(Object)smallRyeHealthGroupHandler,blocking);
        BasicRoute individualGroupRoute = new BasicRoute();
        individualGroupRoute.setPath("/health/group/*");
        SmallRyeIndividualHealthGroupHandler smallRyeIndividualHealthGroupHandler = new SmallRyeIndividualHealthGroupHandler();
        Object router5 = context.getValue("proxykey68");
        instance.addRoute((RuntimeValue)router5,(Function) individualGroupRoute,(Handler)(Object)smallRyeIndividualHealthGroupHandler,blocking);
        BasicRoute wellnessRoute = new BasicRoute();
        wellnessRoute.setPath("/health/well");
        SmallRyeWellnessHandler smallRyeWellnessHandler = new SmallRyeWellnessHandler();
        Object router6 = context.getValue("proxykey68");
        instance.addRoute((RuntimeValue)router6,(Function) wellnessRoute,(Handler)(Object)smallRyeWellnessHandler,blocking);
        // This is the last of the seven routes, which are added in the order written.
        BasicRoute startupRoute = new BasicRoute();
        startupRoute.setPath("/health/started");
        SmallRyeStartupHandler smallRyeStartupHandler = new SmallRyeStartupHandler();
        Object router7 = context.getValue("proxykey68");
        instance.addRoute((RuntimeValue)router7,(Function) startupRoute,(Handler)(Object)smallRyeStartupHandler,blocking);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
