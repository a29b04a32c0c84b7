/*
 * Dagger factory that supplies the module's empty catalog-feature set through one shared stateless
 * instance.
 */
package shadow.com.squareup.shared.serum.network.protobuf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import shadow.com.squareup.api.sync.Sync;

public final class ProtobufNetworkModule_ProvideEmptySerumFeaturesFactory implements Factory<Set<Sync.CatalogFeature>> {
  private static final ProtobufNetworkModule_ProvideEmptySerumFeaturesFactory INSTANCE = new ProtobufNetworkModule_ProvideEmptySerumFeaturesFactory();

  @Override
  public Set<Sync.CatalogFeature> get() {
    return proxyProvideEmptySerumFeatures();
  }

  public static ProtobufNetworkModule_ProvideEmptySerumFeaturesFactory create() {
    return INSTANCE;
  }

  public static Set<Sync.CatalogFeature> proxyProvideEmptySerumFeatures() {
    return Preconditions.checkNotNull(ProtobufNetworkModule.provideEmptySerumFeatures(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
