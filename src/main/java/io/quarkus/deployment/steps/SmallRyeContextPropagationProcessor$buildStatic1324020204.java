/*
 * Collects, through ServiceLoader, every ThreadContextProvider and ContextManagerExtension the
 * class path declares, and hands both lists to the recorder during static init, before any
 * executor exists.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;

/**
 * Static-init task that builds the context manager from the thread context providers and extensions
 * the class path declares. SmallRyeContextPropagationProcessor.build finishes it at run time.
 */
public class SmallRyeContextPropagationProcessor$buildStatic1324020204 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SmallRyeContextPropagationRecorder instance = new SmallRyeContextPropagationRecorder();
        List providers = new ArrayList();
        // ServiceLoader.load(Class) searches with the thread context class loader. The list keeps
        // the loader's iteration order and is empty when nothing is declared.
        ServiceLoader.load(ThreadContextProvider.class).forEach(providers::add);
        List extensions = new ArrayList();
        ServiceLoader.load(ContextManagerExtension.class).forEach(extensions::add);
        // Only the static half is configured here; the runtime half needs the proxykey39 executor
        // and runs in SmallRyeContextPropagationProcessor.build.
        instance.configureStaticInit(providers, extensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
