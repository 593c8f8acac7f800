/*
 * Registers two static-init supplier beans. It wraps the RuntimeValue under proxykey59 and the
 * Supplier under proxykey66 with ArcRecorder.createFunction and stores the wrappers as proxykey76
 * and proxykey79. It then reads them back into a map keyed by bean identifier and passes that map
 * to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder recorder = new ArcRecorder();
        context.putValue("proxykey76", recorder.createFunction(((RuntimeValue)context.getValue("proxykey59"))));
        context.putValue("proxykey79", recorder.createFunction(((Supplier)context.getValue("proxykey66"))));
        // Both wrapper keys are written just above, so these reads find values; the two
        // identifiers are distinct, so the map ends with two entries.
        Map suppliers = new HashMap();
        Object kubernetesResources = context.getValue("proxykey76");
        suppliers.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", kubernetesResources);
        Object jacksonSupport = context.getValue("proxykey79");
        suppliers.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonSupport);
        recorder.initStaticSupplierBeans(suppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
