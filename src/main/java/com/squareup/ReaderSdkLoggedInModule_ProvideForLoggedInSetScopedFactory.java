/*
 * Dagger factory for the LoggedInScope Scoped set. It holds a provider of
 * RealAuthorizationManager, resolves it on each get(), and passes the manager to the module
 * method, which wraps it in a one-element set. A null set is rejected.
 */
package com.squareup;

import com.squareup.sdk.reader.authorization.RealAuthorizationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import shadow.mortar.Scoped;

public final class ReaderSdkLoggedInModule_ProvideForLoggedInSetScopedFactory
    implements Factory<Set<Scoped>> {
  /**
   * Queried once per get(). Whether this returns the same manager each time depends on the
   * provider's own scoping.
   */
  private final Provider<RealAuthorizationManager> authorizationManagerProvider;

  public ReaderSdkLoggedInModule_ProvideForLoggedInSetScopedFactory(
      Provider<RealAuthorizationManager> authorizationManagerProvider) {
    this.authorizationManagerProvider = authorizationManagerProvider;
  }

  @Override
  public Set<Scoped> get() {
    // Each call builds a new set around whatever manager the provider yields at that moment.
    return provideForLoggedInSetScoped(authorizationManagerProvider.get());
  }

  /**
   * Unlike the parameterless factories, this one needs a provider, so it creates a new factory on
   * every call instead of sharing one instance.
   */
  public static ReaderSdkLoggedInModule_ProvideForLoggedInSetScopedFactory create(
      Provider<RealAuthorizationManager> authorizationManagerProvider) {
    return new ReaderSdkLoggedInModule_ProvideForLoggedInSetScopedFactory(
        authorizationManagerProvider);
  }

  public static Set<Scoped> provideForLoggedInSetScoped(
      RealAuthorizationManager authorizationManager) {
    // Guards the non-null contract of the @Provides method and fails fast with the message.
    return Preconditions.checkNotNull(
        ReaderSdkLoggedInModule.provideForLoggedInSetScoped(authorizationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
