/*
 * Builds BulkSettleButtonPresenter instances from four providers, one for each constructor
 * argument. get asks every provider for a value on each call and passes the values to newInstance,
 * so each call constructs a fresh presenter. create is a static way to make the factory.
 * newInstance lets callers that already hold the four values construct a presenter without
 * providers.
 */
package com.squareup.ui.activity;

import com.squareup.papersignature.TendersAwaitingTipCountScheduler;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.Device;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkSettleButtonPresenter_Factory implements Factory<BulkSettleButtonPresenter> {
  private final Provider<Device> deviceProvider;

  private final Provider<Res> resProvider;

  private final Provider<TendersAwaitingTipCountScheduler> updateSchedulerProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  public BulkSettleButtonPresenter_Factory(
      Provider<Device> deviceProvider,
      Provider<Res> resProvider,
      Provider<TendersAwaitingTipCountScheduler> updateSchedulerProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    this.deviceProvider = deviceProvider;
    this.resProvider = resProvider;
    this.updateSchedulerProvider = updateSchedulerProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
  }

  @Override
  public BulkSettleButtonPresenter get() {
    // The providers are read in the constructor's parameter order: device, res, scheduler, account
    // settings.
    return newInstance(
        deviceProvider.get(),
        resProvider.get(),
        updateSchedulerProvider.get(),
        accountStatusSettingsProvider.get());
  }

  public static BulkSettleButtonPresenter_Factory create(
      Provider<Device> deviceProvider,
      Provider<Res> resProvider,
      Provider<TendersAwaitingTipCountScheduler> updateSchedulerProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    return new BulkSettleButtonPresenter_Factory(
        deviceProvider, resProvider, updateSchedulerProvider, accountStatusSettingsProvider);
  }

  public static BulkSettleButtonPresenter newInstance(
      Device device,
      Res res,
      TendersAwaitingTipCountScheduler updateScheduler,
      AccountStatusSettings accountStatusSettings) {
    // Same-package access lets this reach the presenter's package-private constructor.
    return new BulkSettleButtonPresenter(device, res, updateScheduler, accountStatusSettings);
  }
}
