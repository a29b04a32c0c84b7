/*
 * Dagger module that registers the protobuf endpoint in the SerumEndpoint set and contributes no
 * catalog features, with the protobuf model bindings included.
 */
package shadow.com.squareup.shared.serum.network.protobuf;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Collections;
import java.util.Set;

import shadow.com.squareup.api.sync.Sync;
import shadow.com.squareup.shared.serum.model.protobuf.ProtobufModelModule;
import shadow.com.squareup.shared.serum.network.SerumEndpoint;

@Module(includes = {ProtobufModelModule.class})
public abstract class ProtobufNetworkModule {

  // Contributes an empty set so the feature multibinding exists even when no other module adds
  // features.
  @Provides @ElementsIntoSet static Set<Sync.CatalogFeature> provideEmptySerumFeatures() {
    return Collections.emptySet();
  }

  @Binds @IntoSet abstract SerumEndpoint bindSerumEndpoint(ProtobufSerumEndpoint endpoint);
}
