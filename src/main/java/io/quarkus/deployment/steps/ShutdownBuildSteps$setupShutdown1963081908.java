package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup task that hands the shutdown listeners, the graceful shutdown filter (proxykey98, from
 * finalizeRouter) and the logging listener (proxykey9), to the graceful shutdown that runs when the
 * application stops. So it runs after finalizeRouter.
 */
public class ShutdownBuildSteps$setupShutdown1963081908 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ShutdownRecorder instance = new ShutdownRecorder(Config.ShutdownConfig);
        List listeners = new ArrayList();
        listeners.add(context.getValue("proxykey98"));
        listeners.add(context.getValue("proxykey9"));
        instance.setListeners(listeners);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
