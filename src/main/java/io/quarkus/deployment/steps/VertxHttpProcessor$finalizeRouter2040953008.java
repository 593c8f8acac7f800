package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Startup task that puts the routers into their final form. It reads "proxykey53" and "proxykey54"
 * from preinitializeRouter, "proxykey68" from initializeRouter and "proxykey14" from cors, so
 * those tasks must run first.
 */
public class VertxHttpProcessor$finalizeRouter2040953008 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // The graceful shutdown handler is stored here and read back under the same key further
        // down. Moving this put below that read would leave the read without a value.
        context.putValue("proxykey98", instance.createGracefulShutdownHandler());
        Object httpRouter = context.getValue("proxykey53");
        Object frameworkRouter = context.getValue("proxykey68");
        Object object3 = httpRouter;
        Object object4 = frameworkRouter;
        // The router under "proxykey68" holds the health routes. It is handed over together with
        // the router under "proxykey53" and the path "/q/".
        instance.mountFrameworkRouter((RuntimeValue)object3,(RuntimeValue)object4,"/q/");
        Object corsHandler = context.getValue("proxykey14");
        // The CORS handler is wrapped as a non-failure filter with priority 300. It is the only
        // entry in this list, and the second list stays empty.
        ArrayList filters = new ArrayList(1);
        Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
        corsFilter.setFailureHandler(false);
        corsFilter.setHandler((Handler) corsHandler);
        corsFilter.setPriority(300);
        ((Collection) filters).add(corsFilter);
        ArrayList managementInterfaceFilters = new ArrayList();
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        Optional mainRouterRuntimeValue = Optional.empty();
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey93");
        Object vertx = context.getValue("proxykey47");
        Object object8 = context.getValue("proxykey53");
        Object mutinyRouter = context.getValue("proxykey54");
        Object object10 = context.getValue("proxykey68");
        LaunchMode launchMode;
        launchMode = LaunchMode.valueOf("NORMAL");
        Object gracefulShutdownFilter = context.getValue("proxykey98");
        Object executor = context.getValue("proxykey39");
        Object object13 = beanContainer;
        Object object15 = object13;
        Object object16 = filters;
        Object object17 = managementInterfaceFilters;
        Object object18 = vertx;
        Object object19 = liveReloadConfig;
        Object object20 = mainRouterRuntimeValue;
        Object object21 = object8;
        Object object22 = mutinyRouter;
        Object object23 = object10;
        // "/q/" must match the path given to mountFrameworkRouter above, so change both together.
        Object object25 = "/";
        Object object26 = "/q/";
        Object object27 = launchMode;
        // The cast unboxes this Boolean, so a null here would throw NullPointerException.
        Object object28 = false;
        Object object30 = gracefulShutdownFilter;
        Object object31 = shutdownConfig;
        Object object32 = executor;
        instance.finalizeRouter((BeanContainer)object15,null,(List)object16,(List)object17,(Supplier)object18,(LiveReloadConfig)object19,(Optional)object20,(RuntimeValue)object21,(RuntimeValue)object22,(RuntimeValue)object23,null,(String)object25,(String)object26,(LaunchMode)object27,(boolean)object28,null,(GracefulShutdownFilter)object30,(ShutdownConfig)object31,(Executor)object32);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
