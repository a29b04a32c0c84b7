/*
 * Dagger Factory that supplies a SafetyNetClient: get resolves the Application and passes it to
 * SafetyNetModule.Companion.getClient.
 */
package com.squareup.safetynet;

import android.app.Application;

import com.google.android.gms.safetynet.SafetyNetClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafetyNetModule_Companion_GetClientFactory implements Factory<SafetyNetClient> {
  private final Provider<Application> applicationProvider;

  public SafetyNetModule_Companion_GetClientFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SafetyNetClient get() {
    return getClient(applicationProvider.get());
  }

  public static SafetyNetModule_Companion_GetClientFactory create(
      Provider<Application> applicationProvider) {
    return new SafetyNetModule_Companion_GetClientFactory(applicationProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * returns null, so consumers never receive a null client.
   */
  public static SafetyNetClient getClient(Application application) {
    return Preconditions.checkNotNull(
        SafetyNetModule.Companion.getClient(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
