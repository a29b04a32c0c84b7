/*
 * Dagger factory that builds a ProtobufModelObjectRegistry from two providers. The providers are
 * read only inside get(), so the set of type infos and the extension registry are fetched each
 * time a registry is built, not when the factory itself is created.
 */
package shadow.com.squareup.shared.serum.model.protobuf;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import shadow.com.google.protobuf.ExtensionRegistry;

public final class ProtobufModelObjectRegistry_Factory implements Factory<ProtobufModelObjectRegistry> {
  private final Provider<Set<ProtobufModelObjectRegistry.ModelObjectTypeInfo>> modelObjectTypeInfosProvider;

  private final Provider<ExtensionRegistry> extensionRegistryProvider;

  public ProtobufModelObjectRegistry_Factory(
      Provider<Set<ProtobufModelObjectRegistry.ModelObjectTypeInfo>> modelObjectTypeInfosProvider, Provider<ExtensionRegistry> extensionRegistryProvider) {
    this.modelObjectTypeInfosProvider = modelObjectTypeInfosProvider;
    this.extensionRegistryProvider = extensionRegistryProvider;
  }

  /**
   * Each call constructs a fresh registry and runs its map-building loop again.
   */
  @Override
  public ProtobufModelObjectRegistry get() {
    return new ProtobufModelObjectRegistry(modelObjectTypeInfosProvider.get(), extensionRegistryProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static ProtobufModelObjectRegistry_Factory create(Provider<Set<ProtobufModelObjectRegistry.ModelObjectTypeInfo>> modelObjectTypeInfosProvider, Provider<ExtensionRegistry> extensionRegistryProvider) {
    return new ProtobufModelObjectRegistry_Factory(modelObjectTypeInfosProvider, extensionRegistryProvider);
  }
}
