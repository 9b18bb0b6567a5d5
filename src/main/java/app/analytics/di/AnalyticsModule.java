package app.analytics.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.google.firebase.analytics.FirebaseAnalytics;

import j.s;
import j.y.c.l_2;
import j.y.c.p;
import j.y.d.j_2;
import j.y.d.v;

import app.analytics.AnalyticsTracker;


// Analytics DI Module
public final class AnalyticsModule {
    /**
     * Builds a DI module holding one AnalyticsTracker definition, bound to the FirebaseAnalytics
     * given here.
     */
    public static final Module createAnalyticsModule(final FirebaseAnalytics fireBaseAnalytics) {
        j_2.c(fireBaseAnalytics, "fireBaseAnalytics");

        return m.a.d.a.b(false, false, new l_2() {
            @Override
            public Object k(Object o) {
                declare((Module) o);
                // declare runs for its effect; s.a is returned as the lambda's result.
                return s.a;
            }

            public final void declare(Module module) {
                j_2.c(module, "$receiver");

                p factory = (p<Scope, DefinitionParameters, AnalyticsTracker>) new p<Scope, DefinitionParameters, AnalyticsTracker>() {

                    @Override
                    public final AnalyticsTracker i(Scope scope, DefinitionParameters params) {
                        j_2.c(scope, "$receiver");
                        j_2.c(params, "it");
                        // Every factory call wraps the same captured FirebaseAnalytics.
                        return new AnalyticsTracker(fireBaseAnalytics);
                    }
                };
                DefinitionFactory qualifier = DefinitionFactory.INSTANCE;
                // The definition is registered with kind Single.
                Kind kind = Kind.Single;
                BeanDefinition definition = new BeanDefinition(null, null, v.b(AnalyticsTracker.class));
                definition.setDefinition(factory);
                definition.setKind(kind);
                module.declareDefinition(definition, new Options(false, false));
            }
        }, 3, null);
    }
}
