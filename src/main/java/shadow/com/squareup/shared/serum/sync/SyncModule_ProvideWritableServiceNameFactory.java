/*
 * A Dagger Factory that passes the endpoint set to SyncModule.provideWritableServiceName whenever
 * a writable service name is requested.
 */
package shadow.com.squareup.shared.serum.sync;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import shadow.com.squareup.shared.serum.network.SerumEndpoint;

public final class SyncModule_ProvideWritableServiceNameFactory implements Factory<String> {
  private final Provider<Set<SerumEndpoint>> endpointsProvider;

  public SyncModule_ProvideWritableServiceNameFactory(
      Provider<Set<SerumEndpoint>> endpointsProvider) {
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public String get() {
    // Each call checks the current endpoint set again. It may throw AssertionError or return null.
    return proxyProvideWritableServiceName(endpointsProvider.get());
  }

  public static SyncModule_ProvideWritableServiceNameFactory create(
      Provider<Set<SerumEndpoint>> endpointsProvider) {
    return new SyncModule_ProvideWritableServiceNameFactory(endpointsProvider);
  }

  public static String proxyProvideWritableServiceName(Set<SerumEndpoint> endpoints) {
    return SyncModule.provideWritableServiceName(endpoints);
  }
}
