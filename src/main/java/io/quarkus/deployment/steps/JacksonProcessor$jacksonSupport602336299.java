/*
 * Runs during static init and reads its setting through ConfigProvider, which works only because
 * ApplicationImpl loads Config, and so installs the configuration, before any step runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Static-init task that stores the JacksonSupport supplier, over the configured property naming
 * strategy, as proxykey66 for SyntheticBeansProcessor.initStatic.
 */
public class JacksonProcessor$jacksonSupport602336299 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        JacksonSupportRecorder instance = new JacksonSupportRecorder();
        // getOptionalValue gives an empty Optional when the property is unset, so the supplier is
        // built either way; the value is read once, at static init.
        context.putValue("proxykey66", instance.supplier(ConfigProvider.getConfig().getOptionalValue("quarkus.jackson.property-naming-strategy", String.class)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
