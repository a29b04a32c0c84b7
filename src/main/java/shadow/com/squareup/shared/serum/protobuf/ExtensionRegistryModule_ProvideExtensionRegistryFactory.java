/*
 * Dagger factory for the ExtensionRegistry binding. get() takes the current registrar set from its
 * provider and passes it to the module's static method. The proxy turns a null result into a
 * NullPointerException with a fixed message.
 */
package shadow.com.squareup.shared.serum.protobuf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import shadow.com.google.protobuf.ExtensionRegistry;

/**
 * Every call to get() builds a new registry from the current set of registrars.
 */
public final class ExtensionRegistryModule_ProvideExtensionRegistryFactory implements Factory<ExtensionRegistry> {
  private final Provider<Set<ExtensionRegistryModule.ExtensionRegistrar>> extensionRegistrarsProvider;

  public ExtensionRegistryModule_ProvideExtensionRegistryFactory(
      Provider<Set<ExtensionRegistryModule.ExtensionRegistrar>> extensionRegistrarsProvider) {
    this.extensionRegistrarsProvider = extensionRegistrarsProvider;
  }

  @Override
  public ExtensionRegistry get() {
    // The set is requested from the provider on every call, so registrars are read afresh each
    // time a registry is built.
    return proxyProvideExtensionRegistry(extensionRegistrarsProvider.get());
  }

  public static ExtensionRegistryModule_ProvideExtensionRegistryFactory create(
      Provider<Set<ExtensionRegistryModule.ExtensionRegistrar>> extensionRegistrarsProvider) {
    return new ExtensionRegistryModule_ProvideExtensionRegistryFactory(extensionRegistrarsProvider);
  }

  /**
   * Static entry point for callers that already hold the set and bypass the provider; the null
   * check applies on this path too.
   */
  public static ExtensionRegistry proxyProvideExtensionRegistry(
      Set<ExtensionRegistryModule.ExtensionRegistrar> extensionRegistrars) {
    return Preconditions.checkNotNull(ExtensionRegistryModule.provideExtensionRegistry(extensionRegistrars), "Cannot return null from a non-@Nullable @Provides method");
  }
}
