/*
 * Dagger factory that builds ReviewCustomerForMergingCoordinator. get pulls one instance from each
 * of the three providers and passes them to newInstance, which calls the injected constructor
 * directly. The static create and newInstance methods let component code build either the factory
 * or the coordinator itself.
 */
package com.squareup.ui.crm.cards;

import com.squareup.ui.crm.v2.profile.PersonalInformationViewDataRenderer;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewCustomerForMergingCoordinator_Factory implements Factory<ReviewCustomerForMergingCoordinator> {
  private final Provider<ReviewCustomerForMergingScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<PersonalInformationViewDataRenderer> personalInformationViewDataRendererProvider;

  public ReviewCustomerForMergingCoordinator_Factory(
      Provider<ReviewCustomerForMergingScreen.Runner> runnerProvider,
      Provider<Res> resProvider, Provider<PersonalInformationViewDataRenderer> personalInformationViewDataRendererProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.personalInformationViewDataRendererProvider = personalInformationViewDataRendererProvider;
  }

  @Override
  public ReviewCustomerForMergingCoordinator get() {
    // Nothing is cached here: each call builds a new coordinator, and the providers decide whether
    // the runner, Res and renderer are shared between calls.
    return newInstance(runnerProvider.get(), resProvider.get(), personalInformationViewDataRendererProvider.get());
  }

  public static ReviewCustomerForMergingCoordinator_Factory create(
      Provider<ReviewCustomerForMergingScreen.Runner> runnerProvider,
      Provider<Res> resProvider, Provider<PersonalInformationViewDataRenderer> personalInformationViewDataRendererProvider) {
    return new ReviewCustomerForMergingCoordinator_Factory(runnerProvider, resProvider, personalInformationViewDataRendererProvider);
  }

  /**
   * Arguments must stay in the coordinator constructor's order: runner, res, renderer.
   */
  public static ReviewCustomerForMergingCoordinator newInstance(ReviewCustomerForMergingScreen.Runner runner,
      Res res, PersonalInformationViewDataRenderer personalInformationViewDataRenderer) {
    return new ReviewCustomerForMergingCoordinator(runner, res, personalInformationViewDataRenderer);
  }
}
