/*
 * Adapts a creation function to the container's bean interface. The constructor fixes the
 * identifier, kind, qualifiers and types. get hands the bean to the active Singleton context,
 * which calls create only when it holds no instance yet. create applies the function to a
 * synthetic creational context, so each function runs once per bean while that context lives.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * A singleton bean of the given types and qualifiers whose one instance a function creates.
 */
public class FunctionBean implements InjectableBean<Object> {
    private final String identifier;
    private final Kind kind;
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;
    private final Function<SyntheticCreationalContext<?>, ?> creator;

    /**
     * The first of the types is the bean class; Object is added to them.
     */
    public FunctionBean(String identifier, Kind kind, Set<Annotation> qualifiers,
            Function<SyntheticCreationalContext<?>, ?> creator, Type... types) {
        this.identifier = identifier;
        this.kind = kind;
        // The LinkedHashSet keeps the given order, so the first argument stays first for
        // getBeanClass; repeated types collapse into one, and a null type makes List.of throw.
        this.types = new LinkedHashSet<>(List.of(types));
        this.types.add(Object.class);
        this.qualifiers = qualifiers;
        this.creator = creator;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Kind getKind() {
        return kind;
    }

    @Override
    public Class<?> getBeanClass() {
        // Casts the first type, so the first type passed must be a Class and not a parameterized
        // Type.
        return (Class<?>) types.iterator().next();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Object create(CreationalContext<Object> creationalContext) {
        // The wrapper is built with two empty maps, so the function receives nothing here beyond
        // the wrapped creational context.
        return creator.apply(new SyntheticCreationalContextImpl<>(creationalContext, Map.of(), Map.of()));
    }

    @Override
    public Object get(CreationalContext<Object> creationalContext) {
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }
}
