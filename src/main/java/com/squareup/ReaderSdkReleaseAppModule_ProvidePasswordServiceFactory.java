/*
 * Dagger factory for PasswordService that always yields NoPasswordService.INSTANCE through the
 * module, shares one factory, and rejects null.
 */
package com.squareup;

import com.squareup.server.account.PasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkReleaseAppModule_ProvidePasswordServiceFactory
    implements Factory<PasswordService> {
  @Override
  public PasswordService get() {
    return providePasswordService();
  }

  public static ReaderSdkReleaseAppModule_ProvidePasswordServiceFactory create() {
    // A single lazily created factory serves every caller because it keeps no fields.
    return InstanceHolder.INSTANCE;
  }

  public static PasswordService providePasswordService() {
    // Throws a NullPointerException with the message if the module ever returns null.
    return Preconditions.checkNotNull(
        ReaderSdkReleaseAppModule.providePasswordService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkReleaseAppModule_ProvidePasswordServiceFactory INSTANCE =
        new ReaderSdkReleaseAppModule_ProvidePasswordServiceFactory();
  }
}
