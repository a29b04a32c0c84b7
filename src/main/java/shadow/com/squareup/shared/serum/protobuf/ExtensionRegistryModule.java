package shadow.com.squareup.shared.serum.protobuf;

import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Set;

import shadow.com.google.protobuf.ExtensionRegistry;

/**
 * Provides the ExtensionRegistry that sync object wrappers are parsed with: each model package
 * contributes a registrar that adds its proto file's extensions (its payloads) to it.
 */
@dagger.Module
public abstract class ExtensionRegistryModule {

  /** Adds the extensions of one proto file to the registry. */
  public interface ExtensionRegistrar {
    void registerAllExtensions(ExtensionRegistry registry);
  }

  /** Declared so the set exists when no model package contributes a registrar. */
  @Multibinds abstract Set<ExtensionRegistrar> extensionRegistrars();

  /**
   * A new registry holding the extensions of every contributed registrar, in set order.
   */
  @Provides static ExtensionRegistry provideExtensionRegistry(
      Set<ExtensionRegistrar> extensionRegistrars) {
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    for (ExtensionRegistrar registrar : extensionRegistrars) {
      registrar.registerAllExtensions(registry);
    }
    return registry;
  }
}
