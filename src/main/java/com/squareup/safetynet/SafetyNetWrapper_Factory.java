/*
 * Dagger Factory for SafetyNetWrapper: create stores four providers, and get resolves the
 * Application, SafetyNetClient, GoogleApiAvailability and TaskWaiter and hands them to
 * newInstance, which calls the constructor.
 */
package com.squareup.safetynet;

import android.app.Application;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNetClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafetyNetWrapper_Factory implements Factory<SafetyNetWrapper> {
  private final Provider<Application> applicationProvider;

  private final Provider<SafetyNetClient> safetyNetClientProvider;

  /**
   * Supplies the constructor's googleApiAvailability argument.
   */
  private final Provider<GoogleApiAvailability> apiAvailabilityProvider;

  private final Provider<TaskWaiter> taskWaiterProvider;

  public SafetyNetWrapper_Factory(
      Provider<Application> applicationProvider,
      Provider<SafetyNetClient> safetyNetClientProvider,
      Provider<GoogleApiAvailability> apiAvailabilityProvider,
      Provider<TaskWaiter> taskWaiterProvider) {
    this.applicationProvider = applicationProvider;
    this.safetyNetClientProvider = safetyNetClientProvider;
    this.apiAvailabilityProvider = apiAvailabilityProvider;
    this.taskWaiterProvider = taskWaiterProvider;
  }

  @Override
  public SafetyNetWrapper get() {
    // Each call makes a new wrapper, but the attestation status and result live in static fields,
    // so every instance reads and writes the same shared state.
    return newInstance(
        applicationProvider.get(),
        safetyNetClientProvider.get(),
        apiAvailabilityProvider.get(),
        taskWaiterProvider.get());
  }

  public static SafetyNetWrapper_Factory create(
      Provider<Application> applicationProvider,
      Provider<SafetyNetClient> safetyNetClientProvider,
      Provider<GoogleApiAvailability> apiAvailabilityProvider,
      Provider<TaskWaiter> taskWaiterProvider) {
    return new SafetyNetWrapper_Factory(
        applicationProvider,
        safetyNetClientProvider,
        apiAvailabilityProvider,
        taskWaiterProvider);
  }

  /**
   * Same-package entry point to the non-public constructor; it does not touch the static status
   * fields, which keep their values across instances.
   */
  public static SafetyNetWrapper newInstance(
      Application application,
      SafetyNetClient safetyNetClient,
      GoogleApiAvailability googleApiAvailability,
      TaskWaiter taskWaiter) {
    return new SafetyNetWrapper(application, safetyNetClient, googleApiAvailability, taskWaiter);
  }
}
