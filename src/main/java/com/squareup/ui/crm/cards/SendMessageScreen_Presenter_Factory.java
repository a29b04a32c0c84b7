/*
 * A Dagger factory for SendMessageScreen.Presenter. It holds one provider for each constructor
 * dependency. get pulls a value from every provider and passes them to newInstance, which calls
 * the presenter's package-private constructor in the same parameter order. create is the static
 * entry point that builds the factory from those providers.
 */
package com.squareup.ui.crm.cards;

import com.squareup.analytics.Analytics;
import com.squareup.crm.DialogueServiceHelper;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.ui.crm.coupon.AddCouponState;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageScreen_Presenter_Factory
    implements Factory<SendMessageScreen.Presenter> {
  /**
   * Each field holds a provider, not a value, so dependencies are only resolved when get is
   * called.
   */
  private final Provider<AddCouponState> addCouponStateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SendMessageScreen.Runner> runnerProvider;

  private final Provider<DialogueServiceHelper> dialogueProvider;

  private final Provider<ErrorsBarPresenter> errorBarPresenterProvider;

  private final Provider<Formatter<Money>> shortMoneyFormatterProvider;

  private final Provider<Res> resProvider;

  private final Provider<Features> featuresProvider;

  public SendMessageScreen_Presenter_Factory(Provider<AddCouponState> addCouponStateProvider, Provider<Analytics> analyticsProvider,
      Provider<SendMessageScreen.Runner> runnerProvider, Provider<DialogueServiceHelper> dialogueProvider, Provider<ErrorsBarPresenter> errorBarPresenterProvider, Provider<Formatter<Money>> shortMoneyFormatterProvider, Provider<Res> resProvider, Provider<Features> featuresProvider) {
    this.addCouponStateProvider = addCouponStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.runnerProvider = runnerProvider;
    this.dialogueProvider = dialogueProvider;
    this.errorBarPresenterProvider = errorBarPresenterProvider;
    this.shortMoneyFormatterProvider = shortMoneyFormatterProvider;
    this.resProvider = resProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public SendMessageScreen.Presenter get() {
    // Every call resolves all eight providers and builds a new Presenter; whether the dependencies
    // are shared depends on how each binding is scoped.
    return newInstance(addCouponStateProvider.get(), analyticsProvider.get(), runnerProvider.get(), dialogueProvider.get(), errorBarPresenterProvider.get(), shortMoneyFormatterProvider.get(), resProvider.get(), featuresProvider.get());
  }

  public static SendMessageScreen_Presenter_Factory create(Provider<AddCouponState> addCouponStateProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SendMessageScreen.Runner> runnerProvider,
      Provider<DialogueServiceHelper> dialogueProvider,
      Provider<ErrorsBarPresenter> errorBarPresenterProvider,
      Provider<Formatter<Money>> shortMoneyFormatterProvider,
      Provider<Res> resProvider,
      Provider<Features> featuresProvider) {
    // Arguments are passed in the constructor's order; swapping two providers of the same type
    // would compile but wire the wrong dependency.
    return new SendMessageScreen_Presenter_Factory(addCouponStateProvider, analyticsProvider, runnerProvider, dialogueProvider, errorBarPresenterProvider, shortMoneyFormatterProvider, resProvider, featuresProvider);
  }

  /**
   * Lets callers build a presenter from plain values without providers; the parameter order
   * matches the presenter constructor.
   */
  public static SendMessageScreen.Presenter newInstance(AddCouponState addCouponState,
      Analytics analytics,
      SendMessageScreen.Runner runner,
      DialogueServiceHelper dialogo,
      ErrorsBarPresenter errorBarPresenter,
      Formatter<Money> shortMoneyFormatter,
      Res res,
      Features features) {
    // Works only because this factory is in the same package as the package-private Presenter and
    // its constructor.
    return new SendMessageScreen.Presenter(addCouponState, analytics, runner, dialogo, errorBarPresenter, shortMoneyFormatter, res, features);
  }
}
