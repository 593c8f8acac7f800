/*
 * Produces the value behind the Class[] bean qualified with KubernetesResources, through one call
 * that uses no configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.kubernetes.client.runtime.KubernetesSerializationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Static-init task that stores the program's KubernetesResource classes, of which it defines none, as
 * proxykey59 for SyntheticBeansProcessor.initStatic.
 */
public class KubernetesClientProcessor$initKubernetesResources1575675938 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("KubernetesClientProcessor.initKubernetesResources");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        KubernetesSerializationRecorder instance = new KubernetesSerializationRecorder();
        // The empty name array leaves the bean's class array empty; ApplicationImplTest checks
        // that its length is 0.
        context.putValue("proxykey59", instance.initKubernetesResources(new String[0]));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
