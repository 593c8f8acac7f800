/*
 * Registers ten runtime supplier beans with ArcRecorder. deploy_0 takes values that earlier steps
 * left in the shared StartupContext, such as the executor under proxykey39 and the Vert.x values
 * under proxykey47 to proxykey49, and wraps each one with createFunction. It stores each wrapper
 * under a new proxykey, then collects the wrappers into a map keyed by bean identifier for
 * initRuntimeSupplierBeans. ThreadPoolSetup and VertxCoreProcessor.build must therefore run before
 * this task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // $quarkus$createArray returns an empty array, so deploy_0 gets no parameters.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder recorder = new ArcRecorder();
        // The raw command-line arguments come from a key that StartupContext fills itself; every
        // other source key must be written by an earlier task before this runs.
        context.putValue("proxykey77", recorder.createFunction(((Supplier)context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"))));
        context.putValue("proxykey78", recorder.createFunction(((Supplier)context.getValue("proxykey20"))));
        // proxykey39 is the executor from ThreadPoolSetup, and it is passed without the Supplier
        // or RuntimeValue cast used on the lines around it.
        context.putValue("proxykey80", recorder.createFunction(context.getValue("proxykey39")));
        context.putValue("proxykey81", recorder.createFunction(((Supplier)context.getValue("proxykey43"))));
        context.putValue("proxykey82", recorder.createFunction(((Supplier)context.getValue("proxykey47"))));
        context.putValue("proxykey83", recorder.createFunction(((Supplier)context.getValue("proxykey49"))));
        context.putValue("proxykey84", recorder.createFunction(((Supplier)context.getValue("proxykey48"))));
        context.putValue("proxykey85", recorder.createFunction(((RuntimeValue)context.getValue("proxykey53"))));
        context.putValue("proxykey86", recorder.createFunction(((RuntimeValue)context.getValue("proxykey54"))));
        context.putValue("proxykey87", recorder.createFunction(((Supplier)context.getValue("proxykey73"))));
        // The map is filled from the wrapper keys written just above, so those puts must come
        // first; the ten identifiers are distinct, so no entry overwrites another.
        Map suppliers = new HashMap();
        Object managedExecutor = context.getValue("proxykey81");
        suppliers.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", managedExecutor);
        Object bossEventLoopGroup = context.getValue("proxykey83");
        suppliers.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", bossEventLoopGroup);
        Object mainEventLoopGroup = context.getValue("proxykey84");
        suppliers.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", mainEventLoopGroup);
        Object commandLineArguments = context.getValue("proxykey77");
        suppliers.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", commandLineArguments);
        Object scheduledExecutor = context.getValue("proxykey80");
        suppliers.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", scheduledExecutor);
        Object router = context.getValue("proxykey85");
        suppliers.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", router);
        Object virtualThreadsExecutor = context.getValue("proxykey78");
        suppliers.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", virtualThreadsExecutor);
        Object configurationService = context.getValue("proxykey87");
        suppliers.put("io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4", configurationService);
        Object mutinyRouter = context.getValue("proxykey86");
        suppliers.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", mutinyRouter);
        // Example: the Vertx object that VertxCoreProcessor.build stored as proxykey47 was wrapped
        // as proxykey82, and here it goes under the Vertx bean identifier.
        Object vertx = context.getValue("proxykey82");
        suppliers.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", vertx);
        // This is called only after all ten entries are in place.
        recorder.initRuntimeSupplierBeans(suppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
