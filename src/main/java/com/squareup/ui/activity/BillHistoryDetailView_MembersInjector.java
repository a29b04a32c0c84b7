/*
 * Injects a BillHistoryDetailView's features, presenter and legacy presenter fields from three
 * providers. Each injectMembers call takes a fresh value from every provider, always in the order
 * features, presenter, legacy presenter. The public static inject methods set one field on a given
 * instance directly, without an injector object.
 */
package com.squareup.ui.activity;

import com.squareup.settings.server.Features;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the three providers given at construction and reads from them only inside injectMembers.
 */
public final class BillHistoryDetailView_MembersInjector implements MembersInjector<BillHistoryDetailView> {
  private final Provider<Features> featuresProvider;

  private final Provider<TransactionHistoryDetailPresenter> presenterProvider;

  private final Provider<LegacyBillHistoryDetailPresenter> legacyPresenterProvider;

  public BillHistoryDetailView_MembersInjector(Provider<Features> featuresProvider, Provider<TransactionHistoryDetailPresenter> presenterProvider, Provider<LegacyBillHistoryDetailPresenter> legacyPresenterProvider) {
    this.featuresProvider = featuresProvider;
    this.presenterProvider = presenterProvider;
    this.legacyPresenterProvider = legacyPresenterProvider;
  }

  /**
   * Static entry point that wraps the three providers in a new injector. It does the same as the
   * constructor.
   */
  public static MembersInjector<BillHistoryDetailView> create(Provider<Features> featuresProvider, Provider<TransactionHistoryDetailPresenter> presenterProvider, Provider<LegacyBillHistoryDetailPresenter> legacyPresenterProvider) {
    return new BillHistoryDetailView_MembersInjector(featuresProvider, presenterProvider, legacyPresenterProvider);
  }

  /**
   * Each provider's get() runs once per view. A provider that builds new objects therefore gives
   * every view its own instance.
   */
  @Override
  public void injectMembers(BillHistoryDetailView instance) {
    injectFeatures(instance, featuresProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLegacyPresenter(instance, legacyPresenterProvider.get());
  }

  /**
   * Writes straight to the package-visible field. Passing null is not checked, so the view would
   * hold null.
   */
  public static void injectFeatures(BillHistoryDetailView instance, Features features) {
    instance.features = features;
  }

  public static void injectPresenter(BillHistoryDetailView instance, TransactionHistoryDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLegacyPresenter(BillHistoryDetailView instance,
      LegacyBillHistoryDetailPresenter legacyPresenter) {
    instance.legacyPresenter = legacyPresenter;
  }
}
