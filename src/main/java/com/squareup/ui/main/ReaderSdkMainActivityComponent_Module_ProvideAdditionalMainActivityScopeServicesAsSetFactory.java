/*
 * Supplies one Scoped element of the activity-scope set by taking a logout listener from its
 * provider and passing it through the Module method with a null check.
 */
package com.squareup.ui.main;

import com.squareup.sdk.reader.authorization.ReaderSdkLogoutListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.mortar.Scoped;

public final class ReaderSdkMainActivityComponent_Module_ProvideAdditionalMainActivityScopeServicesAsSetFactory implements Factory<Scoped> {
  /**
   * The field stores a provider rather than a listener, so each get() asks it afresh. Whether that
   * yields a new listener depends on how ReaderSdkLogoutListener is bound.
   */
  private final Provider<ReaderSdkLogoutListener> readerSdkLogoutListenerProvider;

  public ReaderSdkMainActivityComponent_Module_ProvideAdditionalMainActivityScopeServicesAsSetFactory(
      Provider<ReaderSdkLogoutListener> readerSdkLogoutListenerProvider) {
    this.readerSdkLogoutListenerProvider = readerSdkLogoutListenerProvider;
  }

  @Override
  public Scoped get() {
    return provideAdditionalMainActivityScopeServicesAsSet(readerSdkLogoutListenerProvider.get());
  }

  /**
   * Unlike the no-argument factories, this one holds a dependency, so each create() call builds a
   * new factory around the given provider.
   */
  public static ReaderSdkMainActivityComponent_Module_ProvideAdditionalMainActivityScopeServicesAsSetFactory create(Provider<ReaderSdkLogoutListener> readerSdkLogoutListenerProvider) {
    return new ReaderSdkMainActivityComponent_Module_ProvideAdditionalMainActivityScopeServicesAsSetFactory(readerSdkLogoutListenerProvider);
  }

  public static Scoped provideAdditionalMainActivityScopeServicesAsSet(
      ReaderSdkLogoutListener readerSdkLogoutListener) {
    // The Module method returns the listener unchanged, so this throws only if the listener passed
    // in was null.
    return Preconditions.checkNotNull(ReaderSdkMainActivityComponent.Module.provideAdditionalMainActivityScopeServicesAsSet(readerSdkLogoutListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
