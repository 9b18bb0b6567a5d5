package app.analytics.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import j.s;
import j.y.c.l_2;
import j.y.c.p;
import j.y.d.j_2;
import j.y.d.v;

import app.analytics.AnalyticsTracker;

import m.a.c.e.b;
import m.a.c.e.c;
import m.a.c.e.d_2;
import m.a.c.e.e_2;

// Analytics DI Module
public final class AnalyticsModule {
    /**
     * Builds a DI module holding one AnalyticsTracker definition, bound to the FirebaseAnalytics
     * given here.
     */
    public static final m.a.c.i.a createAnalyticsModule(final FirebaseAnalytics fireBaseAnalytics) {
        j_2.c(fireBaseAnalytics, "fireBaseAnalytics");

        return m.a.d.a.b(false, false, new l_2() {
            @Override
            public Object k(Object o) {
                declare((m.a.c.i.a) o);
                // declare runs for its effect; s.a is returned as the lambda's result.
                return s.a;
            }

            public final void declare(m.a.c.i.a module) {
                j_2.c(module, "$receiver");

                p factory = (p<m.a.c.m.a, m.a.c.j.a, AnalyticsTracker>) new p<m.a.c.m.a, m.a.c.j.a, AnalyticsTracker>() {

                    @Override
                    public final AnalyticsTracker i(m.a.c.m.a scope, m.a.c.j.a params) {
                        j_2.c(scope, "$receiver");
                        j_2.c(params, "it");
                        // Every factory call wraps the same captured FirebaseAnalytics.
                        return new AnalyticsTracker(fireBaseAnalytics);
                    }
                };
                c qualifier = c.a;
                // The definition is registered with kind Single.
                d_2 kind = d_2.Single;
                b definition = new b(null, null, v.b(AnalyticsTracker.class));
                definition.n(factory);
                definition.o(kind);
                module.a(definition, new e_2(false, false));
            }
        }, 3, null);
    }
}
