/*
 * Static initialization order does the work here. The config field is initialized first, so every
 * root call below fills its object from a configuration that already exists and is already
 * installed.
 */
package io.quarkus.runtime.generated;

import io.quarkiverse.operatorsdk.runtime.BuildTimeOperatorConfiguration;
import io.quarkiverse.operatorsdk.runtime.RunTimeOperatorConfiguration;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxConfigBuilder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.SmallRyeConfig;

/**
 * The configuration the steps read. Loading this class builds the program's configuration (system
 * properties, environment, application.properties, then the roots' defaults), installs it as the
 * one ConfigProvider returns, and fills each config root from it.
 */
public class Config {
    /**
     * This must stay the first static field: Java runs static initializers in textual order, so a
     * root declared above it would call handleObject with a null config.
     */
    private static final SmallRyeConfig config = config();

    /**
     * ApplicationImpl touches this field only to load the class. The steps read the other roots,
     * such as ShutdownConfig in setupShutdown and the two operator roots in
     * createConfigurationServiceAndOperator.
     */
    public static final ThreadPoolConfig ThreadPoolConfig = root(new ThreadPoolConfig());
    public static final HttpBuildTimeConfig HttpBuildTimeConfig = root(new HttpBuildTimeConfig());
    public static final ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig = root(new ManagementInterfaceBuildTimeConfig());
    public static final HttpConfiguration HttpConfiguration = root(new HttpConfiguration());
    public static final ManagementInterfaceConfiguration ManagementInterfaceConfiguration = root(new ManagementInterfaceConfiguration());
    public static final LiveReloadConfig LiveReloadConfig_2 = root(new LiveReloadConfig());
    public static final ShutdownConfig ShutdownConfig = root(new ShutdownConfig());
    public static final VirtualThreadsConfig VirtualThreadsConfig_2 = root(new VirtualThreadsConfig());
    public static final LogConfig LogConfig = root(new LogConfig());
    public static final LogBuildTimeConfig LogBuildTimeConfig = root(new LogBuildTimeConfig());
    public static final ConsoleRuntimeConfig ConsoleRuntimeConfig = root(new ConsoleRuntimeConfig());
    public static final RunTimeOperatorConfiguration RunTimeOperatorConfiguration = root(new RunTimeOperatorConfiguration());
    public static final BuildTimeOperatorConfiguration BuildTimeOperatorConfiguration = root(new BuildTimeOperatorConfiguration());

    private static SmallRyeConfig config() {
        // Starts from the NORMAL-mode builder, passes it through VertxConfigBuilder, and adds the
        // VertxConfiguration mapping under the quarkus.vertx prefix before building.
        SmallRyeConfig config = new VertxConfigBuilder().configBuilder(ConfigUtils.configBuilder(true, LaunchMode.NORMAL))
                .withMapping(VertxConfiguration.class, "quarkus.vertx")
                .build();
        // Done inside config(), so it has already happened when the first root is filled and the
        // first step calls ConfigProvider.getConfig.
        QuarkusConfigFactory.setConfig(config);
        return config;
    }

    private static <T> T root(T root) {
        // Fills the object in place and returns it, so each field is declared and filled in one
        // expression.
        ConfigInstantiator.handleObject(root, config);
        return root;
    }
}
