/*
 * Lazy initializer that resolves a T from the Koin container of an Android component. It passes
 * the qualifier and the parameter supplier along, and finds the container through the owner.
 */
package app.di;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * Gets a T from the container with the given parameters, when the lazy value is first read.
 */
public class ContainerProvider<T> extends Lambda<T> implements Function0<T> {
    private final ComponentCallbacks owner;
    private final Class<T> type;
    private final Qualifier qualifier;
    private final Function0<DefinitionParameters> parameters;

    public ContainerProvider(ComponentCallbacks owner, Class<T> type, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.owner = owner;
        this.type = type;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public T invoke() {
        // Each call asks the container again. A single definition gives the same instance each
        // time, while a factory gives a new one.
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(type), qualifier, parameters);
    }
}
