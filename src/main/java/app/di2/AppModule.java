package app.di2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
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

import j.s;
import j.y.c.l_2;
import j.y.c.p;
import j.y.d.j_2;
import j.y.d.k_2;
import j.y.d.v;

import kotlinx.coroutines.a1;


/**
 * Registers CoroutineDispatchers, CacheRepository and TicketRepository on the module passed to k,
 * each built by one of the nested singleton factories below.
 */
public final class AppModule
  extends k_2
  implements l_2
{
  public static final AppModule INSTANCE = new AppModule();
  
  AppModule()
  {
    super(1);
  }
  
  /**
   * Every block runs in the same order: build the definition for the class, attach its factory,
   * set its kind, then hand it to module.a.
   */
  public final void defineModules(final Module module)
  {
    j_2.c(module, "$receiver");
    DefinitionFactory qualifier = DefinitionFactory.INSTANCE;
    Kind kind = Kind.Single;
    
    AppModule.ViewModelDefinition viewModelDefinition = AppModule.ViewModelDefinition.INSTANCE;
    BeanDefinition<CoroutineDispatchers> definition;
    definition = new BeanDefinition(null, null, v.b(CoroutineDispatchers.class));
    definition.setDefinition(viewModelDefinition);
    definition.setKind(kind);
    module.declareDefinition(definition, new Options(false, false));
    
    qualifier = DefinitionFactory.INSTANCE;
    kind = Kind.Single;
    
    AppModule.RepositoryDefinition repositoryDefinition = AppModule.RepositoryDefinition.INSTANCE;
    BeanDefinition<CacheRepository> definition2;
    definition2 = new BeanDefinition(null, null, v.b(CacheRepository.class));
    definition2.setDefinition(repositoryDefinition);
    definition2.setKind(kind);
    module.declareDefinition(definition2, new Options(false, false));
    
    
    qualifier = DefinitionFactory.INSTANCE;
    kind = Kind.Single;
    
    AppModule.DataSourceDefinition dataSourceDefinition = AppModule.DataSourceDefinition.INSTANCE;
    BeanDefinition<TicketRepository> definition3;
    definition3 = new BeanDefinition(null, null, v.b(TicketRepository.class));
    definition3.setDefinition(dataSourceDefinition);
    definition3.setKind(kind);
    module.declareDefinition(definition3, new Options(false, false));
    
  }
  
  /**
   * The argument must be an m.a.c.i.a or the cast throws ClassCastException; after registering,
   * s.a is always returned.
   */
  @Override
  public Object k(Object o)
  {
    defineModules((Module)o);
    return s.a;
  }
  
  /**
   * Builds the CoroutineDispatchers registered first in defineModules, from a1.c() and a1.b() in
   * that argument order.
   */
  static final class ViewModelDefinition
    extends k_2<CoroutineDispatchers>
    implements p<Scope, DefinitionParameters, CoroutineDispatchers>
  {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();
    
    ViewModelDefinition()
    {
      super(2);
    }
    
    @Override
    public final CoroutineDispatchers i(Scope $receiver, DefinitionParameters it)
    {
      j_2.c($receiver, "$receiver");
      j_2.c(it, "it");
      return new CoroutineDispatchers(a1.c(), a1.b());
    }
  }
  
  /**
   * Builds the TicketRepository registered third in defineModules.
   */
  static final class DataSourceDefinition
    extends k_2<TicketRepository>
    implements p<Scope, DefinitionParameters, TicketRepository>
  {
    public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();
    
    DataSourceDefinition()
    {
      super(2);
    }
    
    @Override
    public final TicketRepository i(Scope $receiver, DefinitionParameters it)
    {
      j_2.c($receiver, "$receiver");
      j_2.c(it, "it");
      // The local named localSource holds the StatsDao, which is the only argument
      // TicketRepository receives.
      StatsDao localSource = (StatsDao)$receiver.get(v.b(StatsDao.class), null, null);
      return new TicketRepository(localSource);
    }
  }
  
  /**
   * Builds the CacheRepository registered second in defineModules.
   */
  static final class RepositoryDefinition
    extends k_2<CacheRepository>
    implements p<Scope, DefinitionParameters, CacheRepository>
  {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();
    
    RepositoryDefinition()
    {
      super(2);
    }
    
    @Override
    public final CacheRepository i(Scope $receiver, DefinitionParameters it)
    {
      j_2.c($receiver, "$receiver");
      j_2.c(it, "it");
      // A CacheRepository can only be built when both a LocalSource and a PageDao resolve through
      // the receiver; they are passed in this order.
      LocalSource localSource = (LocalSource)$receiver.get(v.b(LocalSource.class), null, null);
      PageDao dao = (PageDao)$receiver.get(v.b(PageDao.class), null, null);
      return new CacheRepository(localSource, dao);
    }
  }
}
