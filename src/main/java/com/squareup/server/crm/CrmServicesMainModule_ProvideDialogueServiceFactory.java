/*
 * Dagger factory that supplies a DialogueService. Its get() pulls a ServiceCreator from the
 * injected provider and hands it to the module singleton's provider method, which is called again
 * on each get().
 */
package com.squareup.server.crm;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmServicesMainModule_ProvideDialogueServiceFactory implements Factory<DialogueService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public CrmServicesMainModule_ProvideDialogueServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public DialogueService get() {
    return provideDialogueService(serviceCreatorProvider.get());
  }

  public static CrmServicesMainModule_ProvideDialogueServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new CrmServicesMainModule_ProvideDialogueServiceFactory(serviceCreatorProvider);
  }

  /**
   * Static, so it can be called without a factory instance; a null from the module method throws
   * with the given message rather than being returned.
   */
  public static DialogueService provideDialogueService(ServiceCreator serviceCreator) {
    return Preconditions.checkNotNull(
        CrmServicesMainModule.INSTANCE.provideDialogueService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
