/*
 * Creates LoyaltySectionPresenter instances from ten injected providers. The constructor only
 * stores the providers, and no value is resolved until get() is called. Each get() asks every
 * provider for a value and passes the results to newInstance, which calls the presenter's
 * constructor. Because get() asks the providers again on each call, whether callers share one
 * presenter depends on how the providers are scoped, not on this class. The static create and
 * newInstance methods let callers build either the factory from providers or a presenter directly
 * from values.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.loyalty.LoyaltySettings;
import com.squareup.loyalty.PointsTermsFormatter;
import com.squareup.loyalty.ui.RewardAdapterHelper;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.ui.crm.v2.ViewCustomerCoordinator;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoyaltySectionPresenter_Factory implements Factory<LoyaltySectionPresenter> {
  /**
   * Providers are kept instead of resolved values, so each dependency is fetched again on every
   * get().
   */
  private final Provider<PhoneNumberHelper> phoneHelperProvider;

  private final Provider<Res> resProvider;

  private final Provider<ViewCustomerCoordinator.Runner> runnerProvider;

  private final Provider<LoyaltySettings> loyaltySettingsProvider;

  private final Provider<PointsTermsFormatter> pointsTermsFormatterProvider;

  private final Provider<RewardAdapterHelper> rewardAdapterHelperProvider;

  private final Provider<DateFormat> dateFormatProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<RewardRecyclerViewHelper> rewardRecyclerViewHelperProvider;

  /**
   * Only assigns the fields; none of the providers is called here, so building the factory has no
   * side effects on the dependencies.
   */
  public LoyaltySectionPresenter_Factory(Provider<PhoneNumberHelper> phoneHelperProvider,
      Provider<Res> resProvider, Provider<ViewCustomerCoordinator.Runner> runnerProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<PointsTermsFormatter> pointsTermsFormatterProvider,
      Provider<RewardAdapterHelper> rewardAdapterHelperProvider,
      Provider<DateFormat> dateFormatProvider, Provider<Locale> localeProvider,
      Provider<Features> featuresProvider,
      Provider<RewardRecyclerViewHelper> rewardRecyclerViewHelperProvider) {
    this.phoneHelperProvider = phoneHelperProvider;
    this.resProvider = resProvider;
    this.runnerProvider = runnerProvider;
    this.loyaltySettingsProvider = loyaltySettingsProvider;
    this.pointsTermsFormatterProvider = pointsTermsFormatterProvider;
    this.rewardAdapterHelperProvider = rewardAdapterHelperProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.localeProvider = localeProvider;
    this.featuresProvider = featuresProvider;
    this.rewardRecyclerViewHelperProvider = rewardRecyclerViewHelperProvider;
  }

  @Override
  public LoyaltySectionPresenter get() {
    // Resolves the providers in constructor order and hands the results to newInstance. The ten
    // parameter types all differ, so swapping two arguments fails to compile rather than wiring
    // the wrong dependency.
    return newInstance(phoneHelperProvider.get(), resProvider.get(), runnerProvider.get(), loyaltySettingsProvider.get(), pointsTermsFormatterProvider.get(), rewardAdapterHelperProvider.get(), dateFormatProvider.get(), localeProvider.get(), featuresProvider.get(), rewardRecyclerViewHelperProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without resolving any of them; it is equivalent to
   * calling the constructor.
   */
  public static LoyaltySectionPresenter_Factory create(
      Provider<PhoneNumberHelper> phoneHelperProvider, Provider<Res> resProvider,
      Provider<ViewCustomerCoordinator.Runner> runnerProvider,
      Provider<LoyaltySettings> loyaltySettingsProvider,
      Provider<PointsTermsFormatter> pointsTermsFormatterProvider,
      Provider<RewardAdapterHelper> rewardAdapterHelperProvider,
      Provider<DateFormat> dateFormatProvider, Provider<Locale> localeProvider,
      Provider<Features> featuresProvider,
      Provider<RewardRecyclerViewHelper> rewardRecyclerViewHelperProvider) {
    return new LoyaltySectionPresenter_Factory(phoneHelperProvider, resProvider, runnerProvider, loyaltySettingsProvider, pointsTermsFormatterProvider, rewardAdapterHelperProvider, dateFormatProvider, localeProvider, featuresProvider, rewardRecyclerViewHelperProvider);
  }

  /**
   * Lets a caller that already holds the ten values build a presenter without going through
   * providers. Its argument order must match LoyaltySectionPresenter's constructor.
   */
  public static LoyaltySectionPresenter newInstance(PhoneNumberHelper phoneHelper, Res res,
      ViewCustomerCoordinator.Runner runner, LoyaltySettings loyaltySettings,
      PointsTermsFormatter pointsTermsFormatter, RewardAdapterHelper rewardAdapterHelper,
      DateFormat dateFormat, Locale locale, Features features,
      RewardRecyclerViewHelper rewardRecyclerViewHelper) {
    return new LoyaltySectionPresenter(phoneHelper, res, runner, loyaltySettings, pointsTermsFormatter, rewardAdapterHelper, dateFormat, locale, features, rewardRecyclerViewHelper);
  }
}
