package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

/**
 * Startup task that sets up logging from the log config roots, so that what the libraries log
 * reaches the console. It runs first at run time and stores its shutdown listener as proxykey9
 * for ShutdownBuildSteps.setupShutdown.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1554649405 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        LoggingSetupRecorder instance = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
        context.putValue("proxykey9", instance.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig,
                DiscoveredLogComponents.ofEmpty(), new HashMap(), false, null, new ArrayList(), new ArrayList(),
                new ArrayList(), new ArrayList(), new ArrayList(), new RuntimeValue(Optional.empty()),
                LaunchMode.NORMAL, true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
