/*
 * A Dagger factory that builds UpdateLoyaltyPhoneCoordinator from five providers. The graph can
 * hold a factory made through the constructor or through create. Each call to get draws one value
 * from every provider and passes them to newInstance, which calls the coordinator constructor.
 */
package com.squareup.ui.crm.cards;

import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLoyaltyPhoneCoordinator_Factory implements Factory<UpdateLoyaltyPhoneCoordinator> {
  private final Provider<UpdateLoyaltyPhoneScreen.Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<PhoneNumberHelper> phoneHelperProvider;

  private final Provider<ErrorsBarPresenter> errorsBarProvider;

  private final Provider<PointsTermsFormatter> pointsTermsFormatterProvider;

  /**
   * Stores the providers as given. No provider is asked for a value until get runs.
   */
  public UpdateLoyaltyPhoneCoordinator_Factory(Provider<UpdateLoyaltyPhoneScreen.Runner> runnerProvider, Provider<Res> resProvider, Provider<PhoneNumberHelper> phoneHelperProvider, Provider<ErrorsBarPresenter> errorsBarProvider, Provider<PointsTermsFormatter> pointsTermsFormatterProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.phoneHelperProvider = phoneHelperProvider;
    this.errorsBarProvider = errorsBarProvider;
    this.pointsTermsFormatterProvider = pointsTermsFormatterProvider;
  }

  @Override
  public UpdateLoyaltyPhoneCoordinator get() {
    // Every provider is asked again on each call, so whether two coordinators share a dependency
    // is up to that provider. The argument order has to match newInstance.
    return newInstance(runnerProvider.get(), resProvider.get(), phoneHelperProvider.get(), errorsBarProvider.get(), pointsTermsFormatterProvider.get());
  }

  /**
   * Wraps the providers without drawing any values from them. This static entry point does the
   * same thing as the constructor.
   */
  public static UpdateLoyaltyPhoneCoordinator_Factory create(
      Provider<UpdateLoyaltyPhoneScreen.Runner> runner,
      Provider<Res> res,
      Provider<PhoneNumberHelper> phoneHelper,
      Provider<ErrorsBarPresenter> errorsBar,
      Provider<PointsTermsFormatter> pointsTermsFormatter) {
    return new UpdateLoyaltyPhoneCoordinator_Factory(runner, res, phoneHelper, errorsBar, pointsTermsFormatter);
  }

  /**
   * Builds a coordinator directly from ready values. The parameter order mirrors the
   * UpdateLoyaltyPhoneCoordinator constructor, so changing either one means changing both this
   * method and get.
   */
  public static UpdateLoyaltyPhoneCoordinator newInstance(UpdateLoyaltyPhoneScreen.Runner runner, Res res,
      PhoneNumberHelper phoneHelper, ErrorsBarPresenter errorsBar,
      PointsTermsFormatter pointsTermsFormatter) {
    return new UpdateLoyaltyPhoneCoordinator(runner, res, phoneHelper, errorsBar, pointsTermsFormatter);
  }
}
