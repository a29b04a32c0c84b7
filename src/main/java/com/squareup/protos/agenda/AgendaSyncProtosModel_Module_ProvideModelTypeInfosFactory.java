/*
 * Adapts the module's provideModelTypeInfos method to Dagger's Factory interface. The factory
 * built by the constructor or create keeps the module, and each get call asks it again for the set
 * of model type infos. The static proxy performs the same checked call on any module passed to it.
 */
package com.squareup.protos.agenda;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import shadow.com.squareup.shared.serum.model.protobuf.ProtobufModelObjectRegistry;

public final class AgendaSyncProtosModel_Module_ProvideModelTypeInfosFactory implements Factory<Set<ProtobufModelObjectRegistry.ModelObjectTypeInfo>> {
  private final AgendaSyncProtosModel.Module module;

  public AgendaSyncProtosModel_Module_ProvideModelTypeInfosFactory(
      AgendaSyncProtosModel.Module module) {
    this.module = module;
  }

  @Override
  public Set<ProtobufModelObjectRegistry.ModelObjectTypeInfo> get() {
    // A null set fails here with the message shown, while an empty set passes the check unchanged.
    return Preconditions.checkNotNull(module.provideModelTypeInfos(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AgendaSyncProtosModel_Module_ProvideModelTypeInfosFactory create(
      AgendaSyncProtosModel.Module module) {
    return new AgendaSyncProtosModel_Module_ProvideModelTypeInfosFactory(module);
  }

  /**
   * Proxies {@link AgendaSyncProtosModel.Module#provideModelTypeInfos()}.
   */
  public static Set<ProtobufModelObjectRegistry.ModelObjectTypeInfo> proxyProvideModelTypeInfos(
      AgendaSyncProtosModel.Module instance) {
    return Preconditions.checkNotNull(instance.provideModelTypeInfos(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
