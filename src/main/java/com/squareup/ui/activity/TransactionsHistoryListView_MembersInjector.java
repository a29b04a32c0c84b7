/*
 * Fills the four injected fields of TransactionsHistoryListView from stored providers.
 * injectMembers resolves each provider once per call and passes the value to a static helper that
 * assigns the package-visible field directly. Each helper can also be called on its own with an
 * already-resolved value.
 */
package com.squareup.ui.activity;

import com.squareup.settings.server.Features;
import com.squareup.util.Device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionsHistoryListView_MembersInjector implements MembersInjector<TransactionsHistoryListView> {
  private final Provider<TransactionHistoryListPresenter> presenterProvider;

  private final Provider<LegacyTransactionsHistoryListPresenter> legacyPresenterProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Features> featuresProvider;

  public TransactionsHistoryListView_MembersInjector(Provider<TransactionHistoryListPresenter> presenterProvider, Provider<LegacyTransactionsHistoryListPresenter> legacyPresenterProvider, Provider<Device> deviceProvider, Provider<Features> featuresProvider) {
    this.presenterProvider = presenterProvider;
    this.legacyPresenterProvider = legacyPresenterProvider;
    this.deviceProvider = deviceProvider;
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<TransactionsHistoryListView> create(Provider<TransactionHistoryListPresenter> presenterProvider, Provider<LegacyTransactionsHistoryListPresenter> legacyPresenterProvider, Provider<Device> deviceProvider, Provider<Features> featuresProvider) {
    return new TransactionsHistoryListView_MembersInjector(presenterProvider, legacyPresenterProvider, deviceProvider, featuresProvider);
  }

  /**
   * Resolves both presenters on every injection, even though the view binds to only one of them,
   * as the feature flag decides. The order is presenter, legacy presenter, device, then features,
   * so if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(TransactionsHistoryListView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectLegacyPresenter(instance, legacyPresenterProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  /**
   * Writing the field directly requires it to stay non-private and in this package; making it
   * private would break these helpers.
   */
  public static void injectPresenter(TransactionsHistoryListView instance, TransactionHistoryListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLegacyPresenter(TransactionsHistoryListView instance, LegacyTransactionsHistoryListPresenter legacyPresenter) {
    instance.legacyPresenter = legacyPresenter;
  }

  public static void injectDevice(TransactionsHistoryListView instance, Device device) {
    instance.device = device;
  }

  public static void injectFeatures(TransactionsHistoryListView instance, Features features) {
    instance.features = features;
  }
}
