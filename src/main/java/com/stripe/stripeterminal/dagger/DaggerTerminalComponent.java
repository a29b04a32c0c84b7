/*
 * Dagger-generated component that wires the terminal SDK object graph and exposes seven entry
 * points. Builder gathers seven modules, creating HttpModule, ApiUrlModule and EncoderModule when
 * unset and rejecting a build without the other four; the private constructor then runs initialize
 * once. initialize creates every provider up front, but no object is built until a getter calls
 * get(), which walks the dependency chain lazily. Most providers are wrapped in DoubleCheck, so
 * each of those yields a single instance per component; the API URL and flush delay providers are
 * not, so each get() asks their module again.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.stripe.okhttp3.OkHttpClient;
import com.stripe.stripeterminal.ConnectionTokenManager;
import com.stripe.stripeterminal.ConnectionTokenManager_Factory;
import com.stripe.stripeterminal.HttpModule;
import com.stripe.stripeterminal.HttpModule_ProvideOkHttpClientFactory;
import com.stripe.stripeterminal.LocationHandler;
import com.stripe.stripeterminal.LocationHandler_Factory;
import com.stripe.stripeterminal.LocationServicesValidator;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.TerminalListenerProxy;
import com.stripe.stripeterminal.TerminalSession;
import com.stripe.stripeterminal.TerminalSession_Factory;
import com.stripe.stripeterminal.TerminalStatusManager;
import com.stripe.stripeterminal.TerminalStatusManager_Factory;
import com.stripe.stripeterminal.Terminal_Factory;
import com.stripe.stripeterminal.adapter.Adapter;
import com.stripe.stripeterminal.adapter.BbposBluetoothAdapter;
import com.stripe.stripeterminal.adapter.SimulatedBbposAdapter;
import com.stripe.stripeterminal.adapter.SimulatedBbposAdapter_Factory;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.api.ApiClient_Factory;
import com.stripe.stripeterminal.api.ApiRequestFactory;
import com.stripe.stripeterminal.api.ApiRequestFactory_Factory;
import com.stripe.stripeterminal.bbpos.BbposDeviceController;
import com.stripe.stripeterminal.bbpos.BbposDeviceControllerListener;
import com.stripe.stripeterminal.bbpos.BbposDeviceControllerListener_Factory;
import com.stripe.stripeterminal.bbpos.BbposDeviceOtaControllerListener;
import com.stripe.stripeterminal.bbpos.BbposDeviceOtaControllerListener_Factory;
import com.stripe.stripeterminal.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.callable.TerminalListener;
import com.stripe.stripeterminal.log.EventFactory;
import com.stripe.stripeterminal.log.EventFactory_Factory;
import com.stripe.stripeterminal.log.LogFlusher;
import com.stripe.stripeterminal.log.LogFlusher_Factory;
import com.stripe.stripeterminal.log.TraceFactory;
import com.stripe.stripeterminal.log.TraceFactory_Factory;
import com.stripe.stripeterminal.model.internal.ApplicationInformation;
import com.stripe.stripeterminal.model.internal.Base64Encoder;
import com.stripe.stripeterminal.model.internal.Clock;
import com.stripe.stripeterminal.rpc.RpcService;
import com.stripe.stripeterminal.rpc.RpcService_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTerminalComponent implements TerminalComponent {
  /**
   * Every provider field is assigned once inside initialize and nowhere else, so none is null by
   * the time a getter runs.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<LocationHandler> locationHandlerProvider;

  private Provider<ApplicationInformation> provideApplicationInformationProvider;

  private Provider<String> provideApiUrlProvider;

  private Provider<BBDeviceController> provideBBDeviceControllerProvider;

  private Provider<BbposDeviceControllerListener> bbposDeviceControllerListenerProvider;

  private Provider<BBDeviceOTAController> provideBBDeviceOTAControllerProvider;

  private Provider<BbposDeviceOtaControllerListener> bbposDeviceOtaControllerListenerProvider;

  private Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private Provider<TerminalListener> provideTerminalListenerProvider;

  private Provider<BbposDeviceController> provideBbposDeviceControllerProvider;

  private Provider<BbposBluetoothAdapter> provideBbposBluetoothAdapterProvider;

  private Provider<Clock> provideClockProvider;

  private Provider<SimulatedBbposAdapter> simulatedBbposAdapterProvider;

  private Provider<Adapter> provideMasterAdapterProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<ApiRequestFactory> apiRequestFactoryProvider;

  private Provider<ConnectionTokenProvider> provideConnectionTokenProvider;

  private Provider<ConnectionTokenManager> connectionTokenManagerProvider;

  private Provider<TerminalSession> terminalSessionProvider;

  private Provider<LocationServicesValidator> provideLocationServicesValidatorProvider;

  private Provider<TerminalListenerProxy> provideTerminalListenerProxyProvider;

  private Provider<Terminal> terminalProvider;

  private Provider<EventFactory> eventFactoryProvider;

  private Provider<TraceFactory> traceFactoryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Base64Encoder> provideBase64EncoderProvider;

  private Provider<RpcService> rpcServiceProvider;

  private Provider<Long> provideFlushDelayProvider;

  private Provider<LogFlusher> logFlusherProvider;

  private DaggerTerminalComponent(TerminalModule terminalModuleParam,
      HttpModule httpModuleParam, ApiUrlModule apiUrlModuleParam,
      ApplicationInfoModule applicationInfoModuleParam, BbposModule bbposModuleParam,
      EncoderModule encoderModuleParam, LocationServicesModule locationServicesModuleParam) {

    // Construction does no other work; all wiring happens in initialize.
    initialize(terminalModuleParam, httpModuleParam, apiUrlModuleParam, applicationInfoModuleParam, bbposModuleParam, encoderModuleParam, locationServicesModuleParam);

  }

  /**
   * Entry point for building a component; Builder.build decides which modules are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Providers are created in dependency order, since each factory captures the providers it is given.
  private void initialize(final TerminalModule terminalModuleParam,
      final HttpModule httpModuleParam, final ApiUrlModule apiUrlModuleParam,
      final ApplicationInfoModule applicationInfoModuleParam,
      final BbposModule bbposModuleParam, final EncoderModule encoderModuleParam,
      final LocationServicesModule locationServicesModuleParam) {
    // The clock comes first because the event factory, simulated adapter, trace factory and log
    // flusher all capture this provider.
    this.provideClockProvider = DoubleCheck.provider(ApplicationInfoModule_ProvideClockFactory.create(applicationInfoModuleParam));

    this.eventFactoryProvider = DoubleCheck.provider(EventFactory_Factory.create(provideClockProvider));

    // The location validator and listener proxy have no graph dependencies; they come straight
    // from their modules.
    this.provideLocationServicesValidatorProvider = DoubleCheck.provider(LocationServicesModule_ProvideLocationServicesValidatorFactory.create(locationServicesModuleParam));

    this.provideTerminalListenerProxyProvider = DoubleCheck.provider(TerminalModule_ProvideTerminalListenerProxyFactory.create(terminalModuleParam));

    // bbposDeviceControllerListenerProvider is assigned inside the argument list, so it exists
    // before the next statement reads it; as a DoubleCheck, one listener instance is shared by the
    // BBDeviceController, the BbposDeviceController and the Bluetooth adapter.
    this.provideBBDeviceControllerProvider = DoubleCheck.provider(BbposModule_ProvideBBDeviceControllerFactory.create(bbposModuleParam, bbposDeviceControllerListenerProvider = DoubleCheck.provider(BbposDeviceControllerListener_Factory.create())));

    this.provideBbposDeviceControllerProvider = DoubleCheck.provider(BbposModule_ProvideBbposDeviceControllerFactory.create(bbposModuleParam, provideBBDeviceControllerProvider, bbposDeviceControllerListenerProvider));

    // The OTA listener must exist before the OTA controller, which also receives the same
    // BBDeviceController provider as the controller above.
    this.bbposDeviceOtaControllerListenerProvider = DoubleCheck.provider(BbposDeviceOtaControllerListener_Factory.create());

    this.provideBBDeviceOTAControllerProvider = DoubleCheck.provider(BbposModule_ProvideBBDeviceOTAControllerFactory.create(bbposModuleParam, provideBBDeviceControllerProvider, bbposDeviceOtaControllerListenerProvider));

    // provideTerminalListenerProvider is likewise assigned inline; the single status manager built
    // here is shared by both adapters, the request factory and the session.
    this.terminalStatusManagerProvider = DoubleCheck.provider(TerminalStatusManager_Factory.create(provideTerminalListenerProvider = DoubleCheck.provider(TerminalModule_ProvideTerminalListenerFactory.create(terminalModuleParam))));

    this.provideBbposBluetoothAdapterProvider = DoubleCheck.provider(TerminalModule_ProvideBbposBluetoothAdapterFactory.create(terminalModuleParam, provideBbposDeviceControllerProvider, bbposDeviceControllerListenerProvider, provideBBDeviceOTAControllerProvider, bbposDeviceOtaControllerListenerProvider, terminalStatusManagerProvider));

    this.simulatedBbposAdapterProvider = DoubleCheck.provider(SimulatedBbposAdapter_Factory.create(provideClockProvider, terminalStatusManagerProvider));

    // TerminalModule receives both adapter providers rather than instances, so an adapter is built
    // only if the module calls get() on its provider.
    this.provideMasterAdapterProvider = DoubleCheck.provider(TerminalModule_ProvideMasterAdapterFactory.create(terminalModuleParam, provideBbposBluetoothAdapterProvider, simulatedBbposAdapterProvider));

    // Not wrapped in DoubleCheck: every get() on this provider calls ApiUrlModule again.
    this.provideApiUrlProvider = ApiUrlModule_ProvideApiUrlFactory.create(apiUrlModuleParam);

    // One OkHttpClient is shared by the ApiClient and the RpcService below.
    this.provideOkHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(httpModuleParam));

    this.apiClientProvider = DoubleCheck.provider(ApiClient_Factory.create(provideApiUrlProvider, provideOkHttpClientProvider));

    this.provideApplicationInformationProvider = DoubleCheck.provider(ApplicationInfoModule_ProvideApplicationInformationFactory.create(applicationInfoModuleParam));

    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationInfoModule_ProvideApplicationContextFactory.create(applicationInfoModuleParam));

    // The location handler depends only on the application context provided by
    // ApplicationInfoModule.
    this.locationHandlerProvider = DoubleCheck.provider(LocationHandler_Factory.create(provideApplicationContextProvider));

    // The request factory shares the application information with the log flusher and the status
    // manager with the session.
    this.apiRequestFactoryProvider = DoubleCheck.provider(ApiRequestFactory_Factory.create(provideApplicationInformationProvider, locationHandlerProvider, terminalStatusManagerProvider));

    this.provideConnectionTokenProvider = DoubleCheck.provider(TerminalModule_ProvideConnectionTokenProviderFactory.create(terminalModuleParam));

    // One ConnectionTokenManager is shared by the session and the Terminal.
    this.connectionTokenManagerProvider = DoubleCheck.provider(ConnectionTokenManager_Factory.create(provideConnectionTokenProvider));

    // All six of the session's providers are already assigned above; passing a field not yet
    // assigned here would capture null.
    this.terminalSessionProvider = DoubleCheck.provider(TerminalSession_Factory.create(provideMasterAdapterProvider, apiClientProvider, apiRequestFactoryProvider, provideLocationServicesValidatorProvider, terminalStatusManagerProvider, connectionTokenManagerProvider));

    // Terminal receives the same session and token manager instances as the other consumers,
    // because both providers are DoubleCheck-scoped.
    this.terminalProvider = DoubleCheck.provider(Terminal_Factory.create(provideTerminalListenerProxyProvider, terminalSessionProvider, connectionTokenManagerProvider));

    // The trace factory and log flusher depend on the session, so they are created after it.
    this.traceFactoryProvider = DoubleCheck.provider(TraceFactory_Factory.create(provideClockProvider, terminalSessionProvider));

    this.provideBase64EncoderProvider = DoubleCheck.provider(EncoderModule_ProvideBase64EncoderFactory.create(encoderModuleParam));

    this.rpcServiceProvider = DoubleCheck.provider(RpcService_Factory.create(provideOkHttpClientProvider, provideBase64EncoderProvider));

    // Unscoped like the API URL: the flush delay is fetched from TerminalModule on each get().
    this.provideFlushDelayProvider = TerminalModule_ProvideFlushDelayFactory.create(terminalModuleParam);

    // Last step; the log flusher's five providers (application info, clock, RPC service, session
    // and flush delay) all exist by now.
    this.logFlusherProvider = DoubleCheck.provider(LogFlusher_Factory.create(provideApplicationInformationProvider, provideClockProvider, rpcServiceProvider, terminalSessionProvider, provideFlushDelayProvider));
  }

  @Override
  public EventFactory getEventFactory() {
    // Each getter forwards to its provider; the first call builds the object and its dependency
    // chain, later calls return the cached instance.
    return eventFactoryProvider.get();
  }

  @Override
  public LocationServicesValidator getLocationValidator() {
    return provideLocationServicesValidatorProvider.get();
  }

  @Override
  public Terminal getTerminal() {
    return terminalProvider.get();
  }

  @Override
  public Clock getClock() {
    return provideClockProvider.get();
  }

  @Override
  public TraceFactory getTraceFactory() {
    return traceFactoryProvider.get();
  }

  @Override
  public LocationHandler getLocationHandler() {
    return locationHandlerProvider.get();
  }

  @Override
  public LogFlusher getTraceFlusher() {
    return logFlusherProvider.get();
  }

  /**
   * Collects modules before construction; setters may be called in any order, and calling one
   * again replaces that module.
   */
  public static final class Builder {
    private TerminalModule terminalModule;

    private HttpModule httpModule;

    private ApiUrlModule apiUrlModule;

    private ApplicationInfoModule applicationInfoModule;

    private BbposModule bbposModule;

    private EncoderModule encoderModule;

    private LocationServicesModule locationServicesModule;

    private Builder() {
    }

    public Builder terminalModule(TerminalModule terminalModule) {
      // Null is rejected at once with an exception, so a bad argument shows up here rather than
      // later inside the graph.
      this.terminalModule = Preconditions.checkNotNull(terminalModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public Builder apiUrlModule(ApiUrlModule apiUrlModule) {
      this.apiUrlModule = Preconditions.checkNotNull(apiUrlModule);
      return this;
    }

    public Builder applicationInfoModule(ApplicationInfoModule applicationInfoModule) {
      this.applicationInfoModule = Preconditions.checkNotNull(applicationInfoModule);
      return this;
    }

    public Builder bbposModule(BbposModule bbposModule) {
      this.bbposModule = Preconditions.checkNotNull(bbposModule);
      return this;
    }

    public Builder encoderModule(EncoderModule encoderModule) {
      this.encoderModule = Preconditions.checkNotNull(encoderModule);
      return this;
    }

    public Builder locationServicesModule(LocationServicesModule locationServicesModule) {
      this.locationServicesModule = Preconditions.checkNotNull(locationServicesModule);
      return this;
    }

    /**
     * Terminal, application info, BBPOS and location services modules are mandatory and
     * checkBuilderRequirement throws if one is unset; the other three fall back to new instances.
     * Defaults are stored back in the builder, so a second build() reuses them, though each call
     * still creates a separate component with its own scoped instances.
     */
    public TerminalComponent build() {
      Preconditions.checkBuilderRequirement(terminalModule, TerminalModule.class);
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (apiUrlModule == null) {
        this.apiUrlModule = new ApiUrlModule();
      }
      Preconditions.checkBuilderRequirement(applicationInfoModule, ApplicationInfoModule.class);
      Preconditions.checkBuilderRequirement(bbposModule, BbposModule.class);
      if (encoderModule == null) {
        this.encoderModule = new EncoderModule();
      }
      Preconditions.checkBuilderRequirement(locationServicesModule, LocationServicesModule.class);
      return new DaggerTerminalComponent(terminalModule, httpModule, apiUrlModule, applicationInfoModule, bbposModule, encoderModule, locationServicesModule);
    }
  }
}
