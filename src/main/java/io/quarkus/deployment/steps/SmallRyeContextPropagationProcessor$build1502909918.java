package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Startup task that finishes the context manager over the proxykey39 executor, so it runs after
 * ThreadPoolSetup.createExecutor, and stores the SmallRyeManagedExecutor supplier as proxykey43 for
 * SyntheticBeansProcessor.initRuntime.
 */
public class SmallRyeContextPropagationProcessor$build1502909918 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SmallRyeContextPropagationRecorder instance = new SmallRyeContextPropagationRecorder();
        Object executor = context.getValue("proxykey39");
        instance.configureRuntime((ExecutorService) executor, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey43", instance.initializeManagedExecutor((ExecutorService) executor));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
