/*
 * Drives startup in two phases over one shared StartupContext. The static block runs six
 * static-init steps when the class loads, and doStart runs eighteen runtime steps, each reading
 * values that earlier steps put in the context by key. A failure in either phase closes the
 * context, which runs the shutdown tasks registered so far, and rethrows. doStop closes the same
 * context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;

/**
 * The application that Quarkus.run loads by name. Loading it runs the static-init steps; doStart runs
 * the runtime steps in the order their stored values require; doStop runs the shutdown tasks they
 * registered.
 */
public class ApplicationImpl extends Application {
    /**
     * Also returned by getName; the SIGTERM test looks for this name in the stop message.
     */
    private static final String NAME = "health-service";
    private static final String FEATURES = "cdi, kubernetes-client, operator-sdk, smallrye-context-propagation, smallrye-health, vertx";

    public static final StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // Loading Config installs the configuration before any step asks ConfigProvider for it.
        Object config = Config.ThreadPoolConfig;
        STARTUP_CONTEXT = new StartupContext();
        try {
            // currentContextFactory stores proxykey0 before initializeContainer reads it, and
            // initStatic runs last so that the Kubernetes and Jackson values it hands on are
            // already stored.
            run(new VertxProcessor$currentContextFactory412672913(),
                    new ArcProcessor$initializeContainer647015011(),
                    new KubernetesClientProcessor$initKubernetesResources1575675938(),
                    new JacksonProcessor$jacksonSupport602336299(),
                    new SmallRyeContextPropagationProcessor$buildStatic1324020204(),
                    new SyntheticBeansProcessor$initStatic1190120725());
        } catch (Throwable t) {
            // Reports the failure before the context is closed; the rethrow from a static
            // initializer leaves ApplicationImpl unusable.
            ApplicationStateNotification.notifyStartupFailed(t);
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    private static void run(StartupTask... steps) {
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        Timing.mainStarted();
        // Stored before the steps run, so the CommandLineArguments bean can hand them out; the
        // test reads ARGS back from the container.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        try {
            // The thread factory and the context handler come before createExecutor, which
            // provides proxykey39 for SmallRye build. The operator and SmallRye steps store
            // proxykey73 and proxykey43 before initRuntime. setupShutdown follows finalizeRouter
            // to get proxykey98, and openSocket comes last, so the port opens only once the router
            // is complete.
            run(new LoggingResourceProcessor$setupLoggingRuntimeInit1554649405(),
                    new VertxCoreProcessor$createVertxThreadFactory421168535(),
                    new VertxCoreProcessor$createVertxContextHandlers526464367(),
                    new ThreadPoolSetup$createExecutor2117483448(),
                    new VirtualThreadsProcessor$setup282338138(),
                    new VertxCoreProcessor$eventLoopCount1012482323(),
                    new VertxCoreProcessor$build1754895780(),
                    new VertxProcessor$build1650975632(),
                    new SmallRyeContextPropagationProcessor$build1502909918(),
                    new OperatorSDKProcessor$createConfigurationServiceAndOperator1862587534(),
                    new VertxHttpProcessor$bodyHandler1176441513(),
                    new VertxHttpProcessor$preinitializeRouter1141331088(),
                    new SyntheticBeansProcessor$initRuntime975230615(),
                    new VertxHttpProcessor$cors1355075351(),
                    new VertxHttpProcessor$initializeRouter938601780(),
                    new VertxHttpProcessor$finalizeRouter2040953008(),
                    new ShutdownBuildSteps$setupShutdown1963081908(),
                    new VertxHttpProcessor$openSocket189362710());
            Timing.printStartupTime(NAME, null, Application.class.getPackage().getImplementationVersion(), FEATURES,
                    ConfigUtils.getProfiles(), false, false);
        } catch (Throwable t) {
            // Closing the context runs the shutdown tasks already registered before the failure
            // propagates.
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
