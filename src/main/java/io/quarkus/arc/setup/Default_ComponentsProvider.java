/*
 * Builds the bean list and the qualifier names that the container is set up from. Each bean is a
 * FunctionBean, and most are synthetic beans. Their function is looked up by identifier in
 * ArcRecorder.syntheticBeanProviders only when the bean is first created, so the static and
 * runtime init steps may store those functions after this list is built. Two beans, the health
 * reporter and the thread context, build their instance right here.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup;
import io.quarkiverse.operatorsdk.runtime.QuarkusConfigurationService;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableBean.Kind;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.kubernetes.client.KubernetesResources;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.virtual.threads.VirtualThreads;
import io.smallrye.context.SmallRyeManagedExecutor;
import io.smallrye.context.SmallRyeThreadContext;
import io.smallrye.health.SmallRyeHealthReporter;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.util.AnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;

/**
 * The bean container's contents, listed in META-INF/services: the qualifiers it knows, the health
 * reporter the health routes ask for, the thread context the managed executor needs, and one bean
 * for each function SyntheticBeansProcessor.initStatic and .initRuntime hand to ArcRecorder.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    /**
     * Qualifiers for a bean that can be injected with no qualifier. synthetic uses them when given
     * null, so Vertx, both routers, the scheduled executor, the managed executor, the operator
     * configuration service and JacksonSupport all resolve by type alone.
     */
    private static final Set<Annotation> DEFAULT = Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);

    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        // FunctionBean.create only applies this function and runs no lifecycle callbacks, so
        // postConstruct is called here by hand before the reporter is returned.
        beans.add(new FunctionBean("io_smallrye_health_SmallRyeHealthReporter", Kind.CLASS, DEFAULT, ctx -> {
            SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
            reporter.postConstruct();
            return reporter;
        }, SmallRyeHealthReporter.class));
        // Listing ThreadContext as well as SmallRyeThreadContext lets injection points typed with
        // the MicroProfile interface resolve to this same instance.
        beans.add(new FunctionBean("io_smallrye_context_SmallRyeThreadContext", Kind.PRODUCER_METHOD, DEFAULT,
                ctx -> new SmallRyeContextPropagationProvider().getAllThreadContext(),
                SmallRyeThreadContext.class, ThreadContext.class));
        beans.add(synthetic("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", null, Vertx.class));
        beans.add(synthetic("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", null, Router.class));
        beans.add(synthetic("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", null,
                io.vertx.mutiny.ext.web.Router.class));
        // The two EventLoopGroup beans differ only by qualifier. Each gets its own qualifier plus
        // Any, without Default, so a lookup by EventLoopGroup alone matches neither, and callers
        // must name BossEventLoopGroup or MainEventLoopGroup.
        beans.add(synthetic("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",
                BossEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class));
        beans.add(synthetic("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",
                MainEventLoopGroup.Literal.INSTANCE, EventLoopGroup.class));
        beans.add(synthetic("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", null,
                ScheduledExecutorService.class));
        beans.add(synthetic("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",
                VirtualThreads.Literal.INSTANCE, ExecutorService.class));
        beans.add(synthetic("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", null,
                SmallRyeManagedExecutor.class, ManagedExecutor.class));
        // Qualified so that a plain String[] lookup does not reach it; ApplicationImplTest reads
        // it back with the same annotation literal and expects the arguments given to start.
        beans.add(synthetic("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",
                new AnnotationLiteral<CommandLineArguments>() {
                }, String[].class));
        beans.add(synthetic("io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4",
                null, QuarkusConfigurationService.class));
        // Typed Class[] under KubernetesResources; its value comes from the array stored as
        // proxykey59, which is empty in this program.
        beans.add(synthetic("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024",
                new AnnotationLiteral<KubernetesResources>() {
                }, Class[].class));
        beans.add(synthetic("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", null,
                JacksonSupport.class));
        // The two CDI built-ins, the three context lifecycle event qualifiers, and the five
        // qualifiers the beans above use.
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Initialized.class.getName(),
                BeforeDestroyed.class.getName(), Destroyed.class.getName(), BossEventLoopGroup.class.getName(),
                MainEventLoopGroup.class.getName(), VirtualThreads.class.getName(), CommandLineArguments.class.getName(),
                KubernetesResources.class.getName());
        // Only the bean list and the qualifier names carry content; every other collection handed
        // to Components is empty.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), Collections::emptyList, Map.of(), qualifiers,
                Map.of());
    }

    /**
     * A bean created by the function stored under its identifier in ArcRecorder.syntheticBeanProviders,
     * with the qualifier given or else the default one.
     */
    private static InjectableBean<?> synthetic(String identifier, Annotation qualifier, Type... types) {
        // A non-null qualifier replaces Default but keeps Any. The identifier is captured and
        // looked up at creation time, so it must equal the key its provider was stored under, and
        // that provider must be stored before the bean is first requested.
        return new FunctionBean(identifier, Kind.SYNTHETIC, qualifier == null ? DEFAULT : Set.of(qualifier, Any.Literal.INSTANCE),
                ctx -> ArcRecorder.syntheticBeanProviders.get(identifier).apply(ctx), types);
    }
}
