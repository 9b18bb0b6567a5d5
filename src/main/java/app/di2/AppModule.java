package app.di2;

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

import m.a.c.e.b;
import m.a.c.e.c;
import m.a.c.e.d_2;
import m.a.c.e.e_2;

/**
 * Registers CoroutineDispatchers, CacheRepository and TicketRepository on the module passed to k,
 * each built by one of the nested singleton factories below.
 */
final class AppModule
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
  public final void defineModules(final m.a.c.i.a module)
  {
    j_2.c(module, "$receiver");
    c qualifier = c.a;
    d_2 kind = d_2.Single;
    
    AppModule.ViewModelDefinition viewModelDefinition = AppModule.ViewModelDefinition.INSTANCE;
    b<CoroutineDispatchers> definition;
    definition = new b(null, null, v.b(CoroutineDispatchers.class));
    definition.n(viewModelDefinition);
    definition.o(kind);
    module.a(definition, new e_2(false, false));
    
    qualifier = c.a;
    kind = d_2.Single;
    
    AppModule.RepositoryDefinition repositoryDefinition = AppModule.RepositoryDefinition.INSTANCE;
    b<CacheRepository> definition2;
    definition2 = new b(null, null, v.b(CacheRepository.class));
    definition2.n(repositoryDefinition);
    definition2.o(kind);
    module.a(definition2, new e_2(false, false));
    
    
    qualifier = c.a;
    kind = d_2.Single;
    
    AppModule.DataSourceDefinition dataSourceDefinition = AppModule.DataSourceDefinition.INSTANCE;
    b<TicketRepository> definition3;
    definition3 = new b(null, null, v.b(TicketRepository.class));
    definition3.n(dataSourceDefinition);
    definition3.o(kind);
    module.a(definition3, new e_2(false, false));
    
  }
  
  /**
   * The argument must be an m.a.c.i.a or the cast throws ClassCastException; after registering,
   * s.a is always returned.
   */
  @Override
  public Object k(Object o)
  {
    defineModules((m.a.c.i.a)o);
    return s.a;
  }
  
  /**
   * Builds the CoroutineDispatchers registered first in defineModules, from a1.c() and a1.b() in
   * that argument order.
   */
  static final class ViewModelDefinition
    extends k_2<CoroutineDispatchers>
    implements p<m.a.c.m.a, m.a.c.j.a, CoroutineDispatchers>
  {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();
    
    ViewModelDefinition()
    {
      super(2);
    }
    
    @Override
    public final CoroutineDispatchers i(m.a.c.m.a $receiver, m.a.c.j.a it)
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
    implements p<m.a.c.m.a, m.a.c.j.a, TicketRepository>
  {
    public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();
    
    DataSourceDefinition()
    {
      super(2);
    }
    
    @Override
    public final TicketRepository i(m.a.c.m.a $receiver, m.a.c.j.a it)
    {
      j_2.c($receiver, "$receiver");
      j_2.c(it, "it");
      // The local named localSource holds the StatsDao, which is the only argument
      // TicketRepository receives.
      StatsDao localSource = (StatsDao)$receiver.e(v.b(StatsDao.class), null, null);
      return new TicketRepository(localSource);
    }
  }
  
  /**
   * Builds the CacheRepository registered second in defineModules.
   */
  static final class RepositoryDefinition
    extends k_2<CacheRepository>
    implements p<m.a.c.m.a, m.a.c.j.a, CacheRepository>
  {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();
    
    RepositoryDefinition()
    {
      super(2);
    }
    
    @Override
    public final CacheRepository i(m.a.c.m.a $receiver, m.a.c.j.a it)
    {
      j_2.c($receiver, "$receiver");
      j_2.c(it, "it");
      // A CacheRepository can only be built when both a LocalSource and a PageDao resolve through
      // the receiver; they are passed in this order.
      LocalSource localSource = (LocalSource)$receiver.e(v.b(LocalSource.class), null, null);
      PageDao dao = (PageDao)$receiver.e(v.b(PageDao.class), null, null);
      return new CacheRepository(localSource, dao);
    }
  }
}
