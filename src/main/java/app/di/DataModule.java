package app.di;

import app.keno.ticket.TicketComponent;

import j.s;
import j.y.c.l_2;
import j.y.d.j_2;
import j.y.d.k_2;
import j.y.d.v;

import m.a.c.e.b;
import m.a.c.e.c;
import m.a.c.e.d_2;
import m.a.c.e.e_2;

/**
 * Singleton whose k entry point casts its argument to m.a.c.i.a and forwards it to define, then
 * returns s.a.
 */
final class DataModule extends k_2 implements l_2 {
  public static final DataModule INSTANCE = new DataModule();

  // Registers TicketComponent as a single definition in the module.
  public final void define(m.a.c.i.a module) {
    j_2.c(module, "$receiver");
    // ServiceFactory builds each TicketComponent; the definition's kind is set to Single before
    // module.a registers it.
    ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
    c definitions = c.a;
    d_2 kind = d_2.Single;
    b innerIns = new b<>(null, null, v.b(TicketComponent.class));
    innerIns.n(serviceFactory);
    innerIns.o(kind);
    module.a(innerIns, new e_2(false, false));
  }

  DataModule() {
    super(1);
  }

  @Override
  public Object k(Object o) {
    define((m.a.c.i.a) o);
    return s.a;
  }
}
