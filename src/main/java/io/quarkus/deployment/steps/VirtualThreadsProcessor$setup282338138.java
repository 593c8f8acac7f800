/*
 * Sets up virtual thread support at startup from Config.VirtualThreadsConfig_2, the shutdown
 * context and NORMAL launch mode. The recorder's current supplier is then stored in the
 * StartupContext under "proxykey20" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

public class VirtualThreadsProcessor$setup282338138 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context,$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        VirtualThreadsRecorder instance = new VirtualThreadsRecorder();
        VirtualThreadsConfig virtualThreadsConfig = Config.VirtualThreadsConfig_2;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode;
        launchMode = LaunchMode.valueOf("NORMAL");
        instance.setupVirtualThreads(virtualThreadsConfig,(ShutdownContext)shutdownContext,launchMode);
        // getCurrentSupplier is called on the same recorder instance, and only after
        // setupVirtualThreads has returned.
        context.putValue("proxykey20", instance.getCurrentSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
