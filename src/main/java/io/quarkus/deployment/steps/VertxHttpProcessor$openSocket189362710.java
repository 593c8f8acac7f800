/*
 * Starts the HTTP server as a startup step. deploy_0 reads three values from the StartupContext:
 * the Vert.x supplier ("proxykey47"), the shutdown context and the IO thread supplier
 * ("proxykey28"). It calls startServer with these, an empty WebSocket subprotocol list, NORMAL
 * launch mode and fixed boolean flags. A checked IOException from startServer is rethrown
 * unchecked, since deploy declares no checked exceptions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket189362710 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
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
        // No WebSocket subprotocols are offered, so the list stays empty.
        ArrayList websocketSubProtocols = new ArrayList();
        Object vertx = context.getValue("proxykey47");
        // The shutdown context is looked up by its full class name as key, unlike the "proxykey"
        // values.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode;
        launchMode = LaunchMode.valueOf("NORMAL");
        Object ioThreads = context.getValue("proxykey28");
        try {
            // The casts assume the stored values are Suppliers and a ShutdownContext; any other
            // type throws ClassCastException before the server starts.
            instance.startServer((Supplier)vertx,(ShutdownContext)shutdownContext,launchMode,false,true,(Supplier)ioThreads,websocketSubProtocols,false,true);
        } catch (IOException e) {
            // A failed start, such as a port already in use, ends the start with its cause.
            throw new UncheckedIOException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
