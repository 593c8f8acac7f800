/*
 * Completes the main HTTP router setup at startup from values that other tasks stored in the
 * shared StartupContext. It reads the HTTP and Mutiny routers ("proxykey53", "proxykey54") from
 * preinitializeRouter, the framework router ("proxykey68") from initializeRouter and the CORS
 * handler ("proxykey14"), so those tasks must run first. deploy_0 mounts the framework router at
 * "/q/", wraps CORS in a single filter and creates a graceful shutdown handler. It then passes all
 * of these to VertxHttpRecorder.finalizeRouter.
 */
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
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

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
        // Stored under "proxykey98" and read back further down for finalizeRouter, so this put
        // must stay ahead of that read.
        context.putValue("proxykey98", instance.createGracefulShutdownHandler());
        Object httpRouter = context.getValue("proxykey53");
        Object frameworkRouter = context.getValue("proxykey68");
        // "/q/" is the mount path for the framework router, which holds the health routes; the
        // same prefix is passed again to finalizeRouter below.
        instance.mountFrameworkRouter((RuntimeValue)httpRouter,(RuntimeValue)frameworkRouter,"/q/");
        Object corsHandler = context.getValue("proxykey14");
        // A capacity of 1 matches the one CORS filter added below.
        ArrayList filters = new ArrayList(1);
        Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
        // false registers CORS as a normal request filter rather than a failure handler.
        corsFilter.setFailureHandler(false);
        corsFilter.setHandler((Handler) corsHandler);
        corsFilter.setPriority(300);
        filters.add(corsFilter);
        // No filters are registered for the management interface, so finalizeRouter gets an empty
        // list.
        ArrayList managementInterfaceFilters = new ArrayList();
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        Optional mainRouterRuntimeValue = Optional.empty();
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey93");
        Object vertx = context.getValue("proxykey47");
        Object mutinyRouter = context.getValue("proxykey54");
        LaunchMode launchMode;
        // valueOf resolves the enum constant by name; a name that is not a LaunchMode constant
        // would throw IllegalArgumentException.
        launchMode = LaunchMode.valueOf("NORMAL");
        Object gracefulShutdownFilter = context.getValue("proxykey98");
        Object executor = context.getValue("proxykey39");
        // The casts assume each stored value has the stated type; a mismatch throws
        // ClassCastException here. The base paths "/" and "/q/" match the mount above.
        instance.finalizeRouter((BeanContainer)beanContainer,null,filters,managementInterfaceFilters,(Supplier)vertx,liveReloadConfig,mainRouterRuntimeValue,(RuntimeValue)httpRouter,(RuntimeValue)mutinyRouter,(RuntimeValue)frameworkRouter,null,"/","/q/",launchMode,false,null,(GracefulShutdownFilter)gracefulShutdownFilter,shutdownConfig,(Executor)executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
