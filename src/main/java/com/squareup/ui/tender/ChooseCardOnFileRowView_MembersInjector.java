/*
 * Fills a card-on-file row view's injected fields. The currency code, device and features fields
 * belong to AbstractCardOnFileRowView and are set through that class's injector helpers, then the
 * row's own presenter is set. Each injectMembers call takes one value from every provider.
 */
package com.squareup.ui.tender;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.settings.server.Features;
import com.squareup.util.Device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCardOnFileRowView_MembersInjector implements MembersInjector<ChooseCardOnFileRowView> {
  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<ChooseCardOnFileScreen.Presenter> presenterProvider;

  public ChooseCardOnFileRowView_MembersInjector(Provider<CurrencyCode> currencyCodeProvider,
      Provider<Device> deviceProvider, Provider<Features> featuresProvider,
      Provider<ChooseCardOnFileScreen.Presenter> presenterProvider) {
    this.currencyCodeProvider = currencyCodeProvider;
    this.deviceProvider = deviceProvider;
    this.featuresProvider = featuresProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseCardOnFileRowView> create(
      Provider<CurrencyCode> currencyCodeProvider, Provider<Device> deviceProvider,
      Provider<Features> featuresProvider,
      Provider<ChooseCardOnFileScreen.Presenter> presenterProvider) {
    return new ChooseCardOnFileRowView_MembersInjector(currencyCodeProvider, deviceProvider, featuresProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChooseCardOnFileRowView instance) {
    // Base class fields are filled first, then the subclass field, following the class hierarchy.
    AbstractCardOnFileRowView_MembersInjector.injectCurrencyCode(instance, currencyCodeProvider.get());
    AbstractCardOnFileRowView_MembersInjector.injectDevice(instance, deviceProvider.get());
    AbstractCardOnFileRowView_MembersInjector.injectFeatures(instance, featuresProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static helper that sets only the presenter, with no cast, for callers that already hold one.
   */
  public static void injectPresenter(ChooseCardOnFileRowView instance,
      ChooseCardOnFileScreen.Presenter presenter) {
    instance.presenter = presenter;
  }
}
