/*
 * Sets ProgressPopup's coordinatorProvider field from a Dagger provider; injectMembers asks that
 * provider for a value on every call and passes it to the static injector.
 */
package com.squareup.caller;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressPopup_MembersInjector implements MembersInjector<ProgressPopup> {
  private final Provider<ProgressDialogCoordinator.Provider> coordinatorProvider;

  public ProgressPopup_MembersInjector(
      Provider<ProgressDialogCoordinator.Provider> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<ProgressPopup> create(
      Provider<ProgressDialogCoordinator.Provider> coordinatorProvider) {
    return new ProgressPopup_MembersInjector(coordinatorProvider);
  }

  @Override
  public void injectMembers(ProgressPopup instance) {
    injectCoordinatorProvider(instance, coordinatorProvider.get());
  }

  public static void injectCoordinatorProvider(ProgressPopup instance,
      ProgressDialogCoordinator.Provider coordinatorProvider) {
    // Writes the package-visible field directly, so ProgressPopup needs no setter; callers that
    // already hold a Provider can use this static method.
    instance.coordinatorProvider = coordinatorProvider;
  }
}
