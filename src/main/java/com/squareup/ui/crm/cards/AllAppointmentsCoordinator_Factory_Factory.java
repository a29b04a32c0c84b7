/*
 * Builds AllAppointmentsCoordinator.Factory for dependency injection. get resolves a Runner and a
 * Res from their providers and hands them to newInstance. create wraps the two providers, and
 * newInstance builds directly from values that are already resolved.
 */
package com.squareup.ui.crm.cards;

import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllAppointmentsCoordinator_Factory_Factory implements Factory<AllAppointmentsCoordinator.Factory> {
  private final Provider<AllAppointmentsScreen.Runner> runnerProvider;
  private final Provider<Res> resProvider;

  public AllAppointmentsCoordinator_Factory_Factory(
      Provider<AllAppointmentsScreen.Runner> runnerProvider,
      Provider<Res> resProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
  }

  @Override public AllAppointmentsCoordinator.Factory get() {
    // Each call resolves both providers again and returns a new Factory; nothing is cached here.
    return newInstance(runnerProvider.get(), resProvider.get());
  }

  public static AllAppointmentsCoordinator_Factory_Factory create(
      Provider<AllAppointmentsScreen.Runner> runnerProvider,
      Provider<Res> resProvider) {
    return new AllAppointmentsCoordinator_Factory_Factory(runnerProvider, resProvider);
  }

  public static AllAppointmentsCoordinator.Factory newInstance(AllAppointmentsScreen.Runner runner, Res res) {
    return new AllAppointmentsCoordinator.Factory(runner, res);
  }
}
