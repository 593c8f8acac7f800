/*
 * Builds the runtime executor from the Config.ThreadPoolConfig settings, the shutdown context, the
 * thread factory stored as proxykey25 and the context handler stored as proxykey18.
 * ExecutorRecorder.setupRunTime creates it, and it is stored as proxykey39.
 * VertxCoreProcessor.build and the runtime synthetic-bean step both read it from there.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    public ThreadPoolSetup$createExecutor2117483448() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        ExecutorRecorder recorder = new ExecutorRecorder(threadPoolConfig);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL; valueOf resolves that enum constant by name.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object threadFactory = context.getValue("proxykey25");
        Object contextHandler = context.getValue("proxykey18");
        // Both context values are cast before the call, so a stored value of another type fails
        // here with ClassCastException.
        Object executor = recorder.setupRunTime(((ShutdownContext)shutdownContext), launchMode, ((ThreadFactory)threadFactory), ((ContextHandler)contextHandler));
        context.putValue("proxykey39", executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
