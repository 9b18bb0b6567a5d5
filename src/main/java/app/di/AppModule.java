package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.repository.CacheRepository;
import app.repository.CoroutineDispatchers;
import app.repository.TicketRepository;
import app.keno.source.LocalSource;

import com.sollevel.cache.dao.PageDao;
import com.sollevel.cache.dao.StatsDao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;


/**
 * Registers CoroutineDispatchers, CacheRepository and TicketRepository on the module passed to invoke,
 * each built by one of the nested singleton factories below.
 */
public final class AppModule
  extends Lambda
  implements Function1
{
  public static final AppModule INSTANCE = new AppModule();
  
  AppModule()
  {
    super(1);
  }
  
  /**
   * Every block runs in the same order: build the definition for the class, attach its factory,
   * set its kind, then hand it to module.declareDefinition.
   */
  public final void defineModules(final Module module)
  {
    Intrinsics.checkNotNullParameter(module, "$receiver");
    Kind kind = Kind.Single;
    
    AppModule.ViewModelDefinition viewModelDefinition = AppModule.ViewModelDefinition.INSTANCE;
    BeanDefinition<CoroutineDispatchers> definition;
    definition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class));
    definition.setDefinition(viewModelDefinition);
    definition.setKind(kind);
    module.declareDefinition(definition, new Options(false, false));
    
    AppModule.RepositoryDefinition repositoryDefinition = AppModule.RepositoryDefinition.INSTANCE;
    BeanDefinition<CacheRepository> definition2;
    definition2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CacheRepository.class));
    definition2.setDefinition(repositoryDefinition);
    definition2.setKind(kind);
    module.declareDefinition(definition2, new Options(false, false));
    
    AppModule.DataSourceDefinition dataSourceDefinition = AppModule.DataSourceDefinition.INSTANCE;
    BeanDefinition<TicketRepository> definition3;
    definition3 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TicketRepository.class));
    definition3.setDefinition(dataSourceDefinition);
    definition3.setKind(kind);
    module.declareDefinition(definition3, new Options(false, false));
    
  }
  
  /**
   * The argument must be a Module or the cast throws ClassCastException; after registering,
   * Unit.INSTANCE is always returned.
   */
  @Override
  public Object invoke(Object o)
  {
    defineModules((Module)o);
    return Unit.INSTANCE;
  }
  
  /**
   * Builds the CoroutineDispatchers registered first in defineModules, from Dispatchers.getMain()
   * and Dispatchers.getIO() in that argument order.
   */
  static final class ViewModelDefinition
    extends Lambda<CoroutineDispatchers>
    implements Function2<Scope, DefinitionParameters, CoroutineDispatchers>
  {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();
    
    ViewModelDefinition()
    {
      super(2);
    }
    
    @Override
    public final CoroutineDispatchers invoke(Scope scope, DefinitionParameters it)
    {
      Intrinsics.checkNotNullParameter(scope, "$receiver");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CoroutineDispatchers(Dispatchers.getMain(), Dispatchers.getIO());
    }
  }
  
  /**
   * Builds the TicketRepository registered third in defineModules.
   */
  static final class DataSourceDefinition
    extends Lambda<TicketRepository>
    implements Function2<Scope, DefinitionParameters, TicketRepository>
  {
    public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();
    
    DataSourceDefinition()
    {
      super(2);
    }
    
    @Override
    public final TicketRepository invoke(Scope scope, DefinitionParameters it)
    {
      Intrinsics.checkNotNullParameter(scope, "$receiver");
      Intrinsics.checkNotNullParameter(it, "it");
      // The StatsDao is the only argument TicketRepository receives.
      StatsDao statsDao = (StatsDao)scope.get(Reflection.getOrCreateKotlinClass(StatsDao.class), null, null);
      return new TicketRepository(statsDao);
    }
  }
  
  /**
   * Builds the CacheRepository registered second in defineModules.
   */
  static final class RepositoryDefinition
    extends Lambda<CacheRepository>
    implements Function2<Scope, DefinitionParameters, CacheRepository>
  {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();
    
    RepositoryDefinition()
    {
      super(2);
    }
    
    @Override
    public final CacheRepository invoke(Scope scope, DefinitionParameters it)
    {
      Intrinsics.checkNotNullParameter(scope, "$receiver");
      Intrinsics.checkNotNullParameter(it, "it");
      // A CacheRepository can only be built when both a LocalSource and a PageDao resolve through
      // the scope; they are passed in this order.
      LocalSource localSource = (LocalSource)scope.get(Reflection.getOrCreateKotlinClass(LocalSource.class), null, null);
      PageDao dao = (PageDao)scope.get(Reflection.getOrCreateKotlinClass(PageDao.class), null, null);
      return new CacheRepository(localSource, dao);
    }
  }
}
