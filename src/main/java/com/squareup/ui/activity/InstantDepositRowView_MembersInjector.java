/*
 * A Dagger members injector that writes the presenter into InstantDepositRowView's package-visible
 * field. Each call to injectMembers takes a value from the provider and hands it to the static
 * setter, which can also be called on its own.
 */
package com.squareup.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstantDepositRowView_MembersInjector implements MembersInjector<InstantDepositRowView> {
  private final Provider<LegacyTransactionsHistoryListPresenter> legacyPresenterProvider;

  public InstantDepositRowView_MembersInjector(Provider<LegacyTransactionsHistoryListPresenter> legacyPresenterProvider) {
    this.legacyPresenterProvider = legacyPresenterProvider;
  }

  public static MembersInjector<InstantDepositRowView> create(
      Provider<LegacyTransactionsHistoryListPresenter> legacyPresenterProvider) {
    return new InstantDepositRowView_MembersInjector(legacyPresenterProvider);
  }

  @Override
  public void injectMembers(InstantDepositRowView instance) {
    injectLegacyPresenter(instance, legacyPresenterProvider.get());
  }

  public static void injectLegacyPresenter(InstantDepositRowView instance,
      LegacyTransactionsHistoryListPresenter legacyPresenter) {
    // This is a direct field write, so the view's legacyPresenter field cannot be private.
    instance.legacyPresenter = legacyPresenter;
  }
}
