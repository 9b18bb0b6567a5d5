package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import app.core.component.TicketComponent;

import j.s;
import j.y.c.l_2;
import j.y.d.j_2;
import j.y.d.k_2;
import j.y.d.v;


/**
 * Singleton whose k entry point casts its argument to m.a.c.i.a and forwards it to define, then
 * returns s.a.
 */
public final class DataModule extends k_2 implements l_2 {
  public static final DataModule INSTANCE = new DataModule();

  // Registers TicketComponent as a single definition in the module.
  public final void define(Module module) {
    j_2.c(module, "$receiver");
    // ServiceFactory builds each TicketComponent; the definition's kind is set to Single before
    // module.a registers it.
    ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
    DefinitionFactory definitions = DefinitionFactory.INSTANCE;
    Kind kind = Kind.Single;
    BeanDefinition innerIns = new BeanDefinition<>(null, null, v.b(TicketComponent.class));
    innerIns.setDefinition(serviceFactory);
    innerIns.setKind(kind);
    module.declareDefinition(innerIns, new Options(false, false));
  }

  DataModule() {
    super(1);
  }

  @Override
  public Object k(Object o) {
    define((Module) o);
    return s.a;
  }
}
