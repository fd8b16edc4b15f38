/*
 * Builds three nested graphs of javax.inject Providers: AppComponent for application-wide objects,
 * ActivityComponent on top of it, and ServiceComponent on top of an ActivityComponent. Each
 * constructor stores its module or parent and then calls initialize, which assigns every provider
 * field in dependency order, so each factory is handed fields that already hold their providers.
 * ActivityComponent reads four of the application graph's public provider fields, and
 * ServiceComponent reads its parent's fields the same way. Two delegates, interceptorDelegate and
 * registryDelegate, are created empty so that providers needing them can be built first, and both
 * are bound once near the end of ActivityComponent.initialize.
 */
package app.injection;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import adapters.Adapter;
import adapters.AdapterFactory;

import builders.Builder;

import cache.Cache;

import callbacks.Callback;
import callbacks.CallbackFactory;
import callbacks.Feed;
import callbacks.Launcher;
import callbacks.LauncherFactory;

import context.ContextHolder;

import coordination.CoordinationFactory;
import coordination.Coordinator;
import coordination.Resolver;
import coordination.ResolverFactory;

import core.Client;
import core.Config;
import core.ConfigFactory;
import core.Controller;
import core.Dao;
import core.DaoFactory;
import core.DefaultsFactory;
import core.Emitter;
import core.Interceptor;
import core.InterceptorFactory;
import core.MediaFactory;
import core.MediaManager;
import core.Pipeline;
import core.PipelineFactory;
import core.Registry;
import core.RegistryFactory;
import core.Reporter;
import core.Request;
import core.RequestFactory;
import core.Scheduler;
import core.SchedulerFactory;
import core.ServiceParams;
import core.Worker;
import core.WorkerFactory;

import data.Clock;
import data.ClockFactory;
import data.DataSource;
import data.Repository;
import data.Storage;

import handlers.Dispatcher;
import handlers.DispatcherFactory;
import handlers.EmitHandler;
import handlers.Event;
import handlers.Exporter;
import handlers.ExporterFactory;
import handlers.Fetcher;
import handlers.Formatter;
import handlers.FormatterFactory;
import handlers.Handler;
import handlers.HandlerFactory;
import handlers.Listener;
import handlers.Mapper;
import handlers.MapperFactory;
import handlers.Mediator;
import handlers.MediatorFactory;
import handlers.Processor;
import handlers.Queue;
import handlers.Router;
import handlers.Screen;
import handlers.ScreenFactory;
import handlers.Source;
import handlers.Task;
import handlers.Toolbar;
import handlers.Updater;

import loading.Loader;
import loading.LoaderFactory;

import app.logging.Logger;

import modules.ActivityModule;
import modules.AppBindingFactory;
import modules.AppModule;
import modules.AppValueFactory;
import modules.ClientHolder;
import modules.ModuleAccessor;
import modules.ModuleProvider;
import modules.ModuleResolver;
import modules.ModuleSource;
import modules.ModuleSupplier;
import modules.Presenter;

import observers.Observer;
import observers.ObserverFactory;

import prefs.Preferences;
import prefs.PreferencesFactory;
import prefs.ScheduledPreferences;

import scanning.Filter;
import scanning.ScanResult;
import scanning.ScanSource;
import scanning.Scanner;

import session.Auth;
import session.Session;
import session.SessionManager;

import settings.Settings;

import state.State;

import tickets.Ticket;

import types.TypeHandler;
import types.TypeRegistry;
import types.TypeRegistryFactory;

import views.ViewFactory;
import views.ViewState;

import widgets.Converter;
import widgets.ConverterFactory;
import widgets.Widget;
import javax.inject.Provider;

/**
 * Application-level graph. Its public provider fields are read by ActivityComponent.initialize, so
 * an AppComponent must be fully constructed before any ActivityComponent is built from it.
 */
public final class AppComponent {
  public final AppComponent self = this;

  public Provider<Settings> settingsProvider;

  public Provider<DataSource> dataProvider;

  public ModuleProvider appModuleFactory;

  public Provider<Clock> clockProvider;

  /**
   * Built from appModuleFactory, dataProvider and clockProvider with selector 1. It is not passed
   * through ri.b_2.a here. ActivityComponent's contextHolder takes it from this field.
   */
  public ModuleFactory coordinatorFactory;

  public Provider<Storage> storageProvider;

  /**
   * Not passed through ri.b_2.a. It is handed to repositoryProvider here and to
   * ActivityComponent's factoryProvider.
   */
  public AppValueFactory networkModule;

  public final AppModule appModule;

  public Provider<Repository> repositoryProvider;

  public Provider<Session> sessionProvider;

  /**
   * appModule is stored first. initialize still receives the parameter itself rather than reading
   * the field.
   */
  public AppComponent(AppModule appModuleParam, Context contextParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, contextParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Context contextParam) {
    // The Context is wrapped with ri.c_2.a so it can be handed to the factory like any other
    // provider. ActivityComponent's dataSourceProvider reads this field.
    this.settingsProvider =
        ri.b_2.a(new SettingsFactory(ri.c_2.a(contextParam), new AppValueFactory(appModuleParam, 0)));
    this.dataProvider = ri.b_2.a(new AppBindingFactory(appModuleParam, 1));
    this.appModuleFactory = new ModuleProvider(appModuleParam, 6);
    this.clockProvider = ri.b_2.a(ClockFactory.InstanceHolder.INSTANCE);
    // Java passes the current field values, so appModuleFactory, dataProvider and clockProvider
    // must already be assigned here. Moving this statement above them would hand the factory
    // nulls.
    this.coordinatorFactory =
        new ModuleFactory(this.appModuleFactory, this.dataProvider, this.clockProvider, 1);
    this.storageProvider = ri.b_2.a(new AppBindingFactory(appModuleParam, 0));
    this.networkModule = new AppValueFactory(appModuleParam, 1);
    // Needs appModuleFactory, coordinatorFactory and networkModule, so it must come after all
    // three assignments.
    this.repositoryProvider =
        ri.b_2.a(new RepositoryFactory(this.appModuleFactory, this.coordinatorFactory, this.networkModule));
    // Derived from storageProvider with UnaryFactory selector 1. ActivityComponent's authProvider
    // takes it as the session argument.
    this.sessionProvider = ri.b_2.a(new UnaryFactory(this.storageProvider, 1));
  }

  /**
   * Per-activity graph. It receives the AppComponent only as an initialize argument and does not
   * keep it, so it reads the application providers once, while its own fields are being assigned.
   */
  public static final class ActivityComponent implements ActivityGraph {
    public final ActivityComponent self = this;

    public final ActivityModule activityModule;

    public final ClientHolder clientHolder;

    public ri.c_2 wrapperProvider;

    public Provider<Context> contextProvider;

    public ModuleAccessor moduleFactory;

    public Provider<SessionManager> sessionManagerProvider;

    public Provider<Auth> authProvider;

    public Provider<Config> configProvider;

    public Provider<MediaManager> mediaProvider;

    public ModuleAccessor moduleFactory2;

    public Provider<Queue> queueProvider;

    public ri.a_2 interceptorDelegate;

    public ModuleSupplier moduleFactory3;

    public ModuleProvider moduleFactory4;

    public ModuleSupplier moduleFactory5;

    public ModuleProvider moduleFactory6;

    public Provider<Source> dataSourceProvider;

    public Provider<Dao> daoProvider;

    public Provider<Interceptor> interceptorProvider;

    public Provider<Request> requestProvider;

    public ModuleSource moduleFactory7;

    public ModuleSupplier moduleFactory8;

    public Provider<Cache> cacheProvider;

    public Provider<Presenter> presenterProvider;

    public Provider<Preferences> prefsProvider;

    public Provider<Loader> loaderProvider;

    public ModuleProvider moduleFactory9;

    public Provider<Mapper> mapperProvider;

    public Provider<Updater> updaterProvider;

    public Provider<Reporter> reporterProvider;

    public Provider<Dispatcher> dispatcherProvider;

    public ModuleSource moduleFactory10;

    public Provider<Controller> controllerProvider;

    public Provider<Handler> handlerProvider;

    public Provider<Resolver> resolverProvider;

    public Provider<Coordinator> coordinatorProvider;

    public ri.a_2 registryDelegate;

    public Provider<Screen> screenProvider;

    public Provider<Fetcher> fetcherProvider;

    public Provider<Emitter> factoryProvider;

    public Provider<EmitHandler> emitterProvider;

    public Provider<Event> eventProvider;

    public Provider<Processor> processorProvider;

    public Provider<State> stateProvider;

    public Provider<Formatter> formatterProvider;

    public Provider<Exporter> exporterProvider;

    public Provider<Logger> logProvider;

    public Provider<Adapter> adapterProvider;

    public ModuleAccessor moduleFactory11;

    public Provider<Converter> converterProvider;

    public ri.c_2 callbackProvider;

    public Provider<Observer> observerProvider;

    public Provider<ViewState> viewProvider;

    public Provider<Feed> feedProvider;

    public Provider<Mediator> mediatorProvider;

    public ViewFactory helper;

    public CoordinationFactory binder;

    public Provider<Launcher> launcherProvider;

    public ModuleSource moduleFactory12;

    public Router router;

    public Provider<Listener> listenerProvider;

    public Provider<Toolbar> toolbarProvider;

    public Provider<TypeRegistry> typeProvider;

    public Provider<Task> taskProvider;

    public Provider<Ticket> ticketProvider;

    public Provider<TypeHandler> typeHandlerProvider;

    public Provider<Widget> widgetProvider;

    public Provider<ContextHolder> contextHolder;

    public Provider<RenderScript> renderScriptProvider;

    public Provider<Pipeline> pipelineProvider;

    public ModuleProvider moduleFactory13;

    /**
     * integer and callback are not stored directly. initialize wraps them with ri.c_2.a into
     * providers. activityModule and clientHolder are assigned before initialize runs.
     */
    public ActivityComponent(
        final AppComponent component,
        final ActivityModule activityModuleParam,
        final ContextThemeWrapper wrapper,
        final Integer integer,
        final ClientHolder clientHolderParam,
        final Callback callback) {
      this.activityModule = activityModuleParam;
      this.clientHolder = clientHolderParam;
      initialize(component, activityModuleParam, wrapper, integer, callback);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final AppComponent component,
        final ActivityModule activityModuleParam,
        final ContextThemeWrapper wrapper,
        final Integer integer,
        final Callback callback) {
      // Shared by contextProvider, renderScriptProvider and ServiceComponent's clientProvider.
      this.wrapperProvider = ri.c_2.a(wrapper);

      // Combines the wrapped theme wrapper, the wrapped integer and ModuleSupplier 5.
      // mediaProvider and adapterProvider take this as their context argument.
      this.contextProvider =
          ri.b_2.a(
              new ModuleFactory(
                  this.wrapperProvider,
                  ri.c_2.a(integer),
                  new ModuleSupplier(activityModuleParam, 5),
                  0));

      this.moduleFactory = new ModuleAccessor(activityModuleParam, 6);

      this.sessionManagerProvider =
          ri.b_2.a(
              new SessionManagerFactory(
                  new ModuleProvider(activityModuleParam, 5),
                  new ModuleResolver(activityModuleParam)));

      // ValueFactory selector 0. moduleFactory must yield a Boolean: true builds an ActiveAuth
      // from this graph's SessionManager and the application graph's Session, and false builds a
      // NoAuth.
      this.authProvider =
          ri.b_2.a(
              new ValueFactory(
                  this.moduleFactory,
                  this.sessionManagerProvider,
                  component.sessionProvider,
                  0));

      this.configProvider = ri.b_2.a(ConfigFactory.InstanceHolder.INSTANCE);

      this.mediaProvider =
          ri.b_2.a(
              new MediaFactory(
                  this.contextProvider,
                  this.authProvider,
                  this.configProvider,
                  new ModuleAccessor(activityModuleParam, 4),
                  0));

      // Reused by queue, request, handler, emitter and event providers. In eventProvider its value
      // is cast to Channel.
      this.moduleFactory2 = new ModuleAccessor(activityModuleParam, 3);

      this.queueProvider = ri.b_2.a(new DerivedFactory(this.moduleFactory2, 4));

      // Created empty and handed to loaderProvider and coordinatorProvider before it is bound
      // further down. delegateProvider, its eventual binding, depends on those providers through
      // registryDelegate and dispatcherProvider, so they could not be built after it.
      this.interceptorDelegate = new ri.a_2<>();

      this.moduleFactory3 = new ModuleSupplier(activityModuleParam, 3);

      this.moduleFactory4 = new ModuleProvider(activityModuleParam, 1);

      this.moduleFactory5 = new ModuleSupplier(activityModuleParam, 2);

      this.moduleFactory6 = new ModuleProvider(activityModuleParam, 0);

      // The only use of the application graph's settingsProvider in this class.
      this.dataSourceProvider =
          ri.b_2.a(
              new ModuleFactory(
                  component.settingsProvider,
                  new ModuleSource(activityModuleParam, 5),
                  new ModuleSupplier(activityModuleParam, 6),
                  2));

      // DaoFactory selector 0. The same class with selector 1 builds emitterProvider.
      this.daoProvider =
          ri.b_2.a(
              new DaoFactory(
                  this.moduleFactory4,
                  this.moduleFactory5,
                  this.moduleFactory6,
                  this.dataSourceProvider,
                  0));

      this.interceptorProvider =
          ri.b_2.a(new InterceptorFactory(DefaultsFactory.InstanceHolder.INSTANCE, this.daoProvider, 1));

      this.requestProvider = ri.b_2.a(new RequestFactory(this.moduleFactory2, 0));

      this.moduleFactory7 = new ModuleSource(activityModuleParam, 0);

      this.moduleFactory8 = new ModuleSupplier(activityModuleParam, 0);

      this.cacheProvider =
          ri.b_2.a(new UnaryFactory(new ModuleSource(activityModuleParam, 2), 2));

      this.presenterProvider =
          ri.b_2.a(
              new ConstructorFactory(
                  this.requestProvider,
                  this.moduleFactory7,
                  this.moduleFactory8,
                  this.cacheProvider,
                  0));

      this.prefsProvider = ri.b_2.a(PreferencesFactory.InstanceHolder.INSTANCE);

      // First holder of interceptorDelegate, which is still empty at this point. Because
      // dispatcherProvider depends on this provider, everything built on the dispatcher also
      // reaches interceptorDelegate indirectly.
      this.loaderProvider =
          ri.b_2.a(
              new LoaderFactory(
                  this.interceptorDelegate,
                  this.moduleFactory3,
                  this.interceptorProvider,
                  this.presenterProvider,
                  this.prefsProvider,
                  0));

      this.moduleFactory9 = new ModuleProvider(activityModuleParam, 3);

      this.mapperProvider =
          ri.b_2.a(
              new MapperFactory(
                  this.moduleFactory6,
                  this.moduleFactory4,
                  this.dataSourceProvider,
                  new ModuleAccessor(activityModuleParam, 5),
                  new ModuleSupplier(activityModuleParam, 4),
                  this.moduleFactory9));

      this.updaterProvider =
          ri.b_2.a(new RequestFactory(this.mapperProvider, 1));

      this.reporterProvider =
          ri.b_2.a(new DerivedFactory(this.moduleFactory9, 3));

      // Central provider: most providers built after this take it as their first argument. It
      // depends on loaderProvider, so it cannot exist before interceptorDelegate has been created.
      this.dispatcherProvider =
          ri.b_2.a(
              new DispatcherFactory(
                  this.queueProvider,
                  this.loaderProvider,
                  this.cacheProvider,
                  this.updaterProvider,
                  this.reporterProvider));

      this.moduleFactory10 = new ModuleSource(activityModuleParam, 3);

      // CoordinationFactory selector 1. The same class builds coordinatorProvider with selector 0,
      // binder with selector 2 and ServiceComponent's scanSourceProvider with selector 3.
      this.controllerProvider =
          ri.b_2.a(
              new CoordinationFactory(new ModuleSupplier(activityModuleParam, 1), this.moduleFactory10, 1));

      this.handlerProvider =
          ri.b_2.a(
              new HandlerFactory(
                  this.dispatcherProvider,
                  this.controllerProvider,
                  this.moduleFactory2,
                  new ModuleSource(activityModuleParam, 4),
                  1));

      this.resolverProvider = ri.b_2.a(ResolverFactory.InstanceHolder.INSTANCE);

      // Second holder of the still-empty interceptorDelegate. screenProvider, processorProvider
      // and mediatorProvider in turn depend on this provider.
      this.coordinatorProvider =
          ri.b_2.a(
              new CoordinationFactory(this.resolverProvider, this.interceptorDelegate, 0));

      // Created empty because screen, processor, state, exporter and mediator providers need it,
      // while lifecycleProvider, its eventual binding, is built from those same providers.
      this.registryDelegate = new ri.a_2<>();

      this.screenProvider =
          ri.b_2.a(
              new ScreenFactory(
                  this.dispatcherProvider,
                  this.mediaProvider,
                  this.coordinatorProvider,
                  this.resolverProvider,
                  this.registryDelegate,
                  this.prefsProvider));

      this.fetcherProvider =
          ri.b_2.a(new RequestFactory(this.dispatcherProvider, 2));

      // Combines ModuleAccessor 0 with the application graph's networkModule. Both emitterProvider
      // and eventProvider take the result as their Emitter argument.
      this.factoryProvider =
          ri.b_2.a(
              new LauncherFactory(
                  new ModuleAccessor(activityModuleParam, 0), component.networkModule, 1));

      this.emitterProvider =
          ri.b_2.a(
              new DaoFactory(
                  this.dispatcherProvider,
                  this.moduleFactory2,
                  this.factoryProvider,
                  this.prefsProvider,
                  1));

      // ConstructorFactory selector 1 builds a new Event on each get. Its arguments are the
      // dispatcher, moduleFactory2's value cast to Channel, factoryProvider's Emitter and the
      // preferences.
      this.eventProvider =
          ri.b_2.a(
              new ConstructorFactory(
                  this.dispatcherProvider,
                  this.moduleFactory2,
                  this.factoryProvider,
                  this.prefsProvider,
                  1));

      this.processorProvider =
          ri.b_2.a(
              new MediaFactory(
                  this.dispatcherProvider,
                  this.coordinatorProvider,
                  this.resolverProvider,
                  this.registryDelegate,
                  1));

      this.stateProvider =
          ri.b_2.a(
              new LoaderFactory(
                  this.dispatcherProvider,
                  this.mediaProvider,
                  this.registryDelegate,
                  this.resolverProvider,
                  new ModuleProvider(activityModuleParam, 2),
                  1));

      this.formatterProvider = ri.b_2.a(FormatterFactory.InstanceHolder.INSTANCE);

      this.exporterProvider =
          ri.b_2.a(
              new ExporterFactory(
                  this.dispatcherProvider,
                  this.mediaProvider,
                  this.registryDelegate,
                  this.resolverProvider,
                  this.mapperProvider,
                  this.formatterProvider));

      this.logProvider =
          ri.b_2.a(new DerivedFactory(this.moduleFactory10, 0));

      this.adapterProvider =
          ri.b_2.a(
              new AdapterFactory(
                  this.dispatcherProvider,
                  this.mediaProvider,
                  this.authProvider,
                  this.logProvider,
                  this.mapperProvider,
                  this.moduleFactory4,
                  this.interceptorProvider,
                  this.resolverProvider,
                  this.contextProvider));

      this.moduleFactory11 = new ModuleAccessor(activityModuleParam, 2);

      this.converterProvider = ri.b_2.a(ConverterFactory.InstanceHolder.INSTANCE);

      // The constructor's Callback is wrapped here. viewProvider is the only provider that takes
      // it.
      this.callbackProvider = ri.c_2.a(callback);

      this.observerProvider = ri.b_2.a(ObserverFactory.InstanceHolder.INSTANCE);

      this.viewProvider =
          ri.b_2.a(
              new ViewFactory(
                  this.callbackProvider,
                  this.moduleFactory6,
                  this.prefsProvider,
                  this.moduleFactory4,
                  this.observerProvider,
                  0));

      this.feedProvider =
          ri.b_2.a(new CallbackFactory(this.prefsProvider, this.viewProvider, 0));

      this.mediatorProvider =
          ri.b_2.a(
              new MediatorFactory(
                  this.dispatcherProvider,
                  this.mediaProvider,
                  this.registryDelegate,
                  this.moduleFactory11,
                  this.converterProvider,
                  this.mapperProvider,
                  this.dataSourceProvider,
                  this.coordinatorProvider,
                  this.resolverProvider,
                  this.moduleFactory4,
                  this.interceptorProvider,
                  this.prefsProvider,
                  this.feedProvider));

      // helper, binder and router are plain objects, not passed through ri.b_2.a. They go straight
      // into RegistryFactory.
      this.helper =
          new ViewFactory(
              this.dispatcherProvider,
              new ModuleAccessor(activityModuleParam, 1),
              this.moduleFactory7,
              this.moduleFactory8,
              this.cacheProvider,
              1);

      this.binder =
          new CoordinationFactory(this.dispatcherProvider, this.formatterProvider, 2);

      this.launcherProvider =
          ri.b_2.a(new LauncherFactory(this.prefsProvider, this.viewProvider, 0));

      this.moduleFactory12 = new ModuleSource(activityModuleParam, 1);

      this.router =
          new Router(
              this.dispatcherProvider,
              this.moduleFactory4,
              this.moduleFactory10,
              this.launcherProvider,
              this.prefsProvider,
              this.moduleFactory12);

      // Selector 2 has no case in ConstructorFactory, so its default branch builds a Listener from
      // the dispatcher, controller, feed and preferences.
      this.listenerProvider =
          ri.b_2.a(
              new ConstructorFactory(
                  this.dispatcherProvider,
                  this.controllerProvider,
                  this.feedProvider,
                  this.prefsProvider,
                  2));

      // Same four arguments as listenerProvider, but through HandlerFactory selector 0.
      // handlerProvider uses selector 1 with a different argument list.
      this.toolbarProvider =
          ri.b_2.a(
              new HandlerFactory(
                  this.dispatcherProvider,
                  this.controllerProvider,
                  this.feedProvider,
                  this.prefsProvider,
                  0));

      this.typeProvider = ri.b_2.a(TypeRegistryFactory.InstanceHolder.INSTANCE);

      this.taskProvider =
          ri.b_2.a(
              new MediaFactory(
                  this.dispatcherProvider,
                  this.launcherProvider,
                  this.moduleFactory6,
                  this.typeProvider,
                  2));

      // A raw local Provider built from almost every provider above. It is reachable afterwards
      // only through registryDelegate.
      Provider lifecycleProvider =
          ri.b_2.a(
              new RegistryFactory(
                  this.configProvider,
                  this.handlerProvider,
                  this.screenProvider,
                  this.fetcherProvider,
                  this.emitterProvider,
                  this.eventProvider,
                  this.processorProvider,
                  this.stateProvider,
                  this.exporterProvider,
                  this.adapterProvider,
                  this.mediatorProvider,
                  this.helper,
                  this.binder,
                  this.router,
                  this.listenerProvider,
                  this.toolbarProvider,
                  this.taskProvider,
                  this.cacheProvider,
                  this.formatterProvider));

      // A delegate may only be bound once.
      if (this.registryDelegate.a != null) {
        throw new IllegalStateException();
      }
      // After this assignment, getRegistry and the providers that received registryDelegate
      // earlier reach lifecycleProvider through it.
      this.registryDelegate.a = lifecycleProvider;

      // Takes registryDelegate and mediaProvider. It becomes the value of interceptorDelegate, closing
      // the second cycle through loaderProvider and coordinatorProvider.
      Provider delegateProvider =
          ri.b_2.a(
              new InterceptorFactory(
                  this.mediaProvider,
                  this.registryDelegate,
                  0));

      if (this.interceptorDelegate.a != null) {
        // Same once-only rule as for registryDelegate: a non-null value means the delegate was
        // already bound.
        throw new IllegalStateException();
      }
      this.interceptorDelegate.a = delegateProvider;

      // Everything from here on depends on neither delegate, so it can be built after both
      // bindings.
      this.ticketProvider =
          ri.b_2.a(
              new CallbackFactory(
                  this.moduleFactory6,
                  this.prefsProvider,
                  2));

      this.typeHandlerProvider =
          ri.b_2.a(new DerivedFactory(this.typeProvider, 2));

      this.widgetProvider =
          ri.b_2.a(
              new CallbackFactory(this.moduleFactory11, this.converterProvider, 1));

      // Takes the application graph's coordinatorFactory, so that field must be assigned before
      // any ActivityComponent is constructed.
      this.contextHolder =
          ri.b_2.a(
              new DerivedFactory(component.coordinatorFactory, 1));

      this.renderScriptProvider =
          ri.b_2.a(
              new UnaryFactory(this.wrapperProvider, 0));

      this.pipelineProvider = ri.b_2.a(PipelineFactory.InstanceHolder.INSTANCE);

      // Assigned last and not used within this class. ServiceComponent's filterProvider takes it.
      this.moduleFactory13 = new ModuleProvider(activityModuleParam, 4);
    }

    @Override
    public final Registry getRegistry() {
      // registryDelegate was bound to lifecycleProvider, built by RegistryFactory, hence the cast.
      return (Registry) this.registryDelegate.get();
    }

    @Override
    public final Widget getWidget() {
      return this.widgetProvider.get();
    }

    @Override
    public final Interceptor getInterceptor() {
      // Returns interceptorProvider, built from the defaults and the Dao by InterceptorFactory
      // selector 1. This is not the selector 0 provider that was bound into interceptorDelegate.
      return this.interceptorProvider.get();
    }
  }

  /**
   * Graph built on an ActivityComponent. It shares the parent's provider objects (wrapperProvider,
   * moduleFactory7, 8, 12 and 13, cacheProvider, prefsProvider, registryDelegate) instead of
   * building its own.
   */
  public static final class ServiceComponent implements ServiceGraph {
    /**
     * The whole parent is kept, and initialize reads its public fields, such as wrapperProvider
     * and prefsProvider, through this reference.
     */
    public final ActivityComponent parentComponent;

    public Provider<Worker> workerProvider;

    public Provider<Client> clientProvider;

    public ri.c_2 paramsProvider;

    public Provider<Builder> builderProvider;

    public Provider<ScanSource> scanSourceProvider;

    public Provider<Scanner> scannerProvider;

    public Provider<Filter> filterProvider;

    public Provider<ScanResult> scanResultProvider;

    public Provider<Scheduler> schedulerProvider;

    public Provider<ScheduledPreferences> preferencesProvider;

    /**
     * The parent must be fully constructed: its constructor has bound registryDelegate, which
     * scanSourceProvider and scannerProvider take.
     */
    public ServiceComponent(
        final ActivityComponent parentComponent,
        final ServiceParams params) {
      this.parentComponent = parentComponent;
      initialize(params);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ServiceParams params) {
      this.workerProvider = ri.b_2.a(WorkerFactory.InstanceHolder.INSTANCE);

      // CallbackFactory selector 3 pairs the parent's theme-wrapper provider with this graph's
      // workerProvider, so workerProvider is assigned first.
      this.clientProvider =
          ri.b_2.a(
              new CallbackFactory(
                  this.parentComponent.wrapperProvider,
                  this.workerProvider,
                  3));

      // The ServiceParams are wrapped here. They feed the builder, scanSource, scanner and
      // scanResult providers.
      this.paramsProvider = ri.c_2.a(params);

      // The same last three arguments as the parent's presenterProvider (moduleFactory7,
      // moduleFactory8 and the cache), but with the service params in place of a Request, through
      // MediaFactory selector 3.
      this.builderProvider =
          ri.b_2.a(
              new MediaFactory(
                  this.paramsProvider,
                  this.parentComponent.moduleFactory7,
                  this.parentComponent.moduleFactory8,
                  this.parentComponent.cacheProvider,
                  3));

      this.scanSourceProvider =
          ri.b_2.a(
              new CoordinationFactory(this.paramsProvider, this.parentComponent.registryDelegate, 3));

      this.scannerProvider =
          ri.b_2.a(
              new InterceptorFactory(this.paramsProvider, this.parentComponent.registryDelegate, 2));

      // Needs scanSourceProvider and scannerProvider already assigned, plus the parent's
      // moduleFactory13.
      this.filterProvider =
          ri.b_2.a(
              new FilterFactory(
                  this.parentComponent.moduleFactory13,
                  this.scanSourceProvider,
                  this.scannerProvider));

      this.scanResultProvider =
          ri.b_2.a(new UnaryFactory(this.paramsProvider, 3));

      this.schedulerProvider = ri.b_2.a(SchedulerFactory.InstanceHolder.INSTANCE);

      // ValueFactory selector 1 builds a ScheduledPreferences from the parent's preferences, the
      // parent's moduleFactory12 unboxed as a Boolean, and this graph's scheduler.
      this.preferencesProvider =
          ri.b_2.a(
              new ValueFactory(
                  this.parentComponent.prefsProvider,
                  this.parentComponent.moduleFactory12,
                  this.schedulerProvider,
                  1));
    }
  }
}
