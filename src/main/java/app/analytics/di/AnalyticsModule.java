/*
 * Builds a Koin module that provides AnalyticsTracker around the FirebaseAnalytics passed to
 * createAnalyticsModule. The module block registers one definition whose factory closes over that
 * instance, so each tracker Koin creates uses the same FirebaseAnalytics. The FirebaseAnalytics
 * must exist before the module is built, and the module must be loaded into Koin before the
 * tracker can be injected.
 */
package app.analytics.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.analytics.AnalyticsTracker;


// Analytics DI Module
public final class AnalyticsModule {
    public static final Module createAnalyticsModule(final FirebaseAnalytics fireBaseAnalytics) {
        Intrinsics.checkNotNullParameter(fireBaseAnalytics, "fireBaseAnalytics");

        // The block receives the new module and registers definitions on it.
        return ModuleKt.module(false, false, new Function1() {
            @Override
            public Object invoke(Object o) {
                declare((Module) o);
                // declare runs for its effect; Unit.INSTANCE is returned as the lambda's result.
                return Unit.INSTANCE;
            }

            public final void declare(Module module) {
                Intrinsics.checkNotNullParameter(module, "$receiver");

                // The factory ignores the scope and parameters and always builds the tracker from
                // the captured FirebaseAnalytics.
                Function2<Scope, DefinitionParameters, AnalyticsTracker> factory = new Function2<Scope, DefinitionParameters, AnalyticsTracker>() {

                    @Override
                    public final AnalyticsTracker invoke(Scope scope, DefinitionParameters params) {
                        Intrinsics.checkNotNullParameter(scope, "$receiver");
                        Intrinsics.checkNotNullParameter(params, "it");
                        return new AnalyticsTracker(fireBaseAnalytics);
                    }
                };
                // Single kind makes Koin keep the first tracker it builds and return that one on
                // later requests instead of calling the factory again.
                Kind kind = Kind.Single;
                // The definition is registered for the AnalyticsTracker class, which is the type
                // callers ask Koin for.
                BeanDefinition definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
                definition.setDefinition(factory);
                definition.setKind(kind);
                module.declareDefinition(definition, new Options(false, false));
            }
        });
    }
}
