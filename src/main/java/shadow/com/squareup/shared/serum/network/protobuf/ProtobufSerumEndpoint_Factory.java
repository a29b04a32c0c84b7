/*
 * Dagger factory that builds a new ProtobufSerumEndpoint each time get() is called, pulling every
 * constructor argument from its own Provider at that moment.
 */
package shadow.com.squareup.shared.serum.network.protobuf;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import shadow.com.squareup.api.sync.Sync;
import shadow.com.squareup.shared.serum.model.protobuf.ProtobufModelObjectRegistry;

public final class ProtobufSerumEndpoint_Factory implements Factory<ProtobufSerumEndpoint> {
  /**
   * Providers are held rather than values so each get() fetches the current instances.
   */
  private final Provider<ProtobufModelObjectRegistry> modelObjectRegistryProvider;

  private final Provider<ProtobufBatchService> batchDispatcherProvider;

  private final Provider<Observable<Sync.RequestScope>> userRequestScopeProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public ProtobufSerumEndpoint_Factory(
      Provider<ProtobufModelObjectRegistry> modelObjectRegistryProvider,
      Provider<ProtobufBatchService> batchDispatcherProvider,
      Provider<Observable<Sync.RequestScope>> userRequestScopeProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    this.modelObjectRegistryProvider = modelObjectRegistryProvider;
    this.batchDispatcherProvider = batchDispatcherProvider;
    this.userRequestScopeProvider = userRequestScopeProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
  }

  /**
   * Each call creates a fresh endpoint, and each endpoint has its own request queue, observer map
   * and request-id counter.
   */
  @Override
  public ProtobufSerumEndpoint get() {
    return new ProtobufSerumEndpoint(
        modelObjectRegistryProvider.get(),
        batchDispatcherProvider.get(),
        userRequestScopeProvider.get(),
        networkSchedulerProvider.get());
  }

  /**
   * Static creation entry that just wraps the four providers, equivalent to calling the
   * constructor.
   */
  public static ProtobufSerumEndpoint_Factory create(
      Provider<ProtobufModelObjectRegistry> modelObjectRegistryProvider,
      Provider<ProtobufBatchService> batchDispatcherProvider,
      Provider<Observable<Sync.RequestScope>> userRequestScopeProvider,
      Provider<Scheduler> networkSchedulerProvider) {
    return new ProtobufSerumEndpoint_Factory(
        modelObjectRegistryProvider,
        batchDispatcherProvider,
        userRequestScopeProvider,
        networkSchedulerProvider);
  }
}
