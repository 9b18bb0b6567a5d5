package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import app.core.component.TicketComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


/**
 * Singleton whose invoke entry point casts its argument to Module and forwards it to define, then
 * returns Unit.INSTANCE.
 */
public final class DataModule extends Lambda implements Function1 {
  public static final DataModule INSTANCE = new DataModule();

  // Registers TicketComponent as a single definition in the module.
  public final void define(Module module) {
    Intrinsics.checkNotNullParameter(module, "$receiver");
    // ServiceFactory builds each TicketComponent; the definition's kind is set to Single before
    // module.declareDefinition registers it.
    ServiceFactory serviceFactory = ServiceFactory.INSTANCE;
    Kind kind = Kind.Single;
    BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TicketComponent.class));
    definition.setDefinition(serviceFactory);
    definition.setKind(kind);
    module.declareDefinition(definition, new Options(false, false));
  }

  DataModule() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    define((Module) o);
    return Unit.INSTANCE;
  }
}
