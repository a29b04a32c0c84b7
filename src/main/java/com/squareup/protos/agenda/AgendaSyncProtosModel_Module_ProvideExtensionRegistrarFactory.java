/*
 * Adapts the module's provideExtensionRegistrar method to Dagger's Factory interface. An instance
 * made by the constructor or by create holds one module, and each get call asks that module for a
 * registrar and rejects a null result. The static proxy method makes the same null-checked call on
 * a module passed in directly, with no factory instance.
 */
package com.squareup.protos.agenda;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shadow.com.squareup.shared.serum.protobuf.ExtensionRegistryModule;

public final class AgendaSyncProtosModel_Module_ProvideExtensionRegistrarFactory implements Factory<ExtensionRegistryModule.ExtensionRegistrar> {
  private final AgendaSyncProtosModel.Module module;

  public AgendaSyncProtosModel_Module_ProvideExtensionRegistrarFactory(
      AgendaSyncProtosModel.Module module) {
    this.module = module;
  }

  @Override
  public ExtensionRegistryModule.ExtensionRegistrar get() {
    // Nothing is cached here, so each call runs the module method again and whether callers share
    // one registrar depends on the module.
    return Preconditions.checkNotNull(module.provideExtensionRegistrar(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AgendaSyncProtosModel_Module_ProvideExtensionRegistrarFactory create(AgendaSyncProtosModel.Module module) {
    return new AgendaSyncProtosModel_Module_ProvideExtensionRegistrarFactory(module);
  }

  /**
   * Proxies {@link AgendaSyncProtosModel.Module#provideExtensionRegistrar()}.
   */
  public static ExtensionRegistryModule.ExtensionRegistrar proxyProvideExtensionRegistrar(AgendaSyncProtosModel.Module instance) {
    return Preconditions.checkNotNull(instance.provideExtensionRegistrar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
