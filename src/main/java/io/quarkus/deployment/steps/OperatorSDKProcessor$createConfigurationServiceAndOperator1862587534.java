/*
 * Builds, during doStart, the supplier behind the QuarkusConfigurationService bean. It draws on
 * the build-time and runtime operator configuration roots, the CRD settings and the version loaded
 * from properties.
 */
package io.quarkus.deployment.steps;

import io.quarkiverse.operatorsdk.runtime.BuildTimeOperatorConfiguration;
import io.quarkiverse.operatorsdk.runtime.CRDGenerationInfo;
import io.quarkiverse.operatorsdk.runtime.ConfigurationServiceRecorder;
import io.quarkiverse.operatorsdk.runtime.Version;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Startup task that stores the QuarkusConfigurationService supplier as proxykey73 for
 * SyntheticBeansProcessor.initRuntime. The program has no controllers and generates no CRDs.
 */
public class OperatorSDKProcessor$createConfigurationServiceAndOperator1862587534 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OperatorSDKProcessor.createConfigurationServiceAndOperator");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ConfigurationServiceRecorder instance = new ConfigurationServiceRecorder();
        BuildTimeOperatorConfiguration buildTimeConfiguration = Config.BuildTimeOperatorConfiguration;
        // CRD apply stays off unless the build-time config sets it, validation follows the config
        // flag directly, and the map and set passed are empty.
        CRDGenerationInfo crdInfo = new CRDGenerationInfo(buildTimeConfiguration.crd.apply.orElse(false),
                buildTimeConfiguration.crd.validate, new HashMap(), new HashSet());
        // A second empty HashMap goes in here, and the build-time root is passed whole as well as
        // being read for the CRD settings above.
        context.putValue("proxykey73", instance.configurationServiceSupplier(Version.loadFromProperties(), new HashMap(),
                crdInfo, Config.RunTimeOperatorConfiguration, buildTimeConfiguration));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
