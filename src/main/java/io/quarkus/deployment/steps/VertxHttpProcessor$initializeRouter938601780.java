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

/**
 * Startup task that creates a router and registers seven health endpoints on it. The router is
 * published under "proxykey68" before any route is added. finalizeRouter reads the same key, so it
 * sees these routes only if this task runs first.
 */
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
        RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        RuntimeValue runtimeValue2 = new RuntimeValue(managementInterfaceConfiguration);
        VertxHttpRecorder instance = new VertxHttpRecorder(httpBuildTimeConfig,managementInterfaceBuildTimeConfig,runtimeValue,runtimeValue2);
        Object object = context.getValue("proxykey47");
        // Every addRoute call below rereads "proxykey68", so all of them target the router stored
        // on this line.
        context.putValue("proxykey68", instance.initializeRouter((Supplier) object));
        BasicRoute basicRoute = new BasicRoute();
        // Each route pairs one BasicRoute path with its own new handler instance, and no handler
        // is shared between paths.
        basicRoute.setPath("/health");
        SmallRyeHealthHandler smallRyeHealthHandler = new SmallRyeHealthHandler();
        Object object2 = context.getValue("proxykey68");
        HandlerType blocking;
        // All seven routes use BLOCKING. valueOf needs the exact constant name and throws
        // IllegalArgumentException for any other string.
        blocking = HandlerType.valueOf("BLOCKING");
        instance.addRoute((RuntimeValue)object2,(Function) basicRoute,(Handler)(Object)smallRyeHealthHandler,blocking);
        BasicRoute basicRoute2 = new BasicRoute();
        basicRoute2.setPath("/health/live");
        SmallRyeLivenessHandler smallRyeLivenessHandler = new SmallRyeLivenessHandler();
        Object object3 = context.getValue("proxykey68");
        HandlerType blocking2;
        blocking2 = HandlerType.valueOf("BLOCKING");
        instance.addRoute((RuntimeValue)object3,(Function) basicRoute2,(Handler)(Object)smallRyeLivenessHandler,blocking2);
        BasicRoute basicRoute3 = new BasicRoute();
        basicRoute3.setPath("/health/ready");
        SmallRyeReadinessHandler smallRyeReadinessHandler = new SmallRyeReadinessHandler();
        Object object4 = context.getValue("proxykey68");
        HandlerType blocking3;
        blocking3 = HandlerType.valueOf("BLOCKING");
        instance.addRoute((RuntimeValue)object4,(Function) basicRoute3,(Handler)(Object)smallRyeReadinessHandler,blocking3);
        BasicRoute basicRoute4 = new BasicRoute();
        basicRoute4.setPath("/health/group");
        SmallRyeHealthGroupHandler smallRyeHealthGroupHandler = new SmallRyeHealthGroupHandler();
        Object object5 = context.getValue("proxykey68");
        HandlerType blocking4;
        blocking4 = HandlerType.valueOf("BLOCKING");
        instance.addRoute((RuntimeValue)object5,(Function) basicRoute4,(Handler)(Object)smallRyeHealthGroupHandler,blocking4);
        BasicRoute basicRoute5 = new BasicRoute();
        basicRoute5.setPath("/health/group/*");
        SmallRyeIndividualHealthGroupHandler smallRyeIndividualHealthGroupHandler = new SmallRyeIndividualHealthGroupHandler();
        Object object6 = context.getValue("proxykey68");
        HandlerType blocking5;
        blocking5 = HandlerType.valueOf("BLOCKING");
        instance.addRoute((RuntimeValue)object6,(Function) basicRoute5,(Handler)(Object)smallRyeIndividualHealthGroupHandler,blocking5);
        BasicRoute basicRoute6 = new BasicRoute();
        basicRoute6.setPath("/health/well");
        SmallRyeWellnessHandler smallRyeWellnessHandler = new SmallRyeWellnessHandler();
        Object object7 = context.getValue("proxykey68");
        HandlerType blocking6;
        blocking6 = HandlerType.valueOf("BLOCKING");
        instance.addRoute((RuntimeValue)object7,(Function) basicRoute6,(Handler)(Object)smallRyeWellnessHandler,blocking6);
        BasicRoute basicRoute7 = new BasicRoute();
        basicRoute7.setPath("/health/started");
        SmallRyeStartupHandler smallRyeStartupHandler = new SmallRyeStartupHandler();
        Object object8 = context.getValue("proxykey68");
        HandlerType blocking7;
        blocking7 = HandlerType.valueOf("BLOCKING");
        instance.addRoute((RuntimeValue)object8,(Function) basicRoute7,(Handler)(Object)smallRyeStartupHandler,blocking7);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
