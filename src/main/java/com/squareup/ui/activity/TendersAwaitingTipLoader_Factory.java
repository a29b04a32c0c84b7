/*
 * Dagger factory that builds TendersAwaitingTipLoader from three providers. get() takes one value
 * from each provider at call time and hands them to newInstance in constructor order. create()
 * wraps the providers in a factory, while newInstance() builds a loader directly from values
 * already at hand.
 */
package com.squareup.ui.activity;

import com.squareup.papersignature.TenderTipLister;
import com.squareup.permissions.Employees;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TendersAwaitingTipLoader_Factory implements Factory<TendersAwaitingTipLoader> {
  private final Provider<TenderTipLister> tenderListerProvider;

  private final Provider<Res> resProvider;

  private final Provider<Employees> employeesProvider;

  public TendersAwaitingTipLoader_Factory(Provider<TenderTipLister> tenderListerProvider,
      Provider<Res> resProvider, Provider<Employees> employeesProvider) {
    this.tenderListerProvider = tenderListerProvider;
    this.resProvider = resProvider;
    this.employeesProvider = employeesProvider;
  }

  @Override
  public TendersAwaitingTipLoader get() {
    // Each call reads all three providers again, so what comes back depends on each binding's
    // scope.
    return newInstance(tenderListerProvider.get(), resProvider.get(), employeesProvider.get());
  }

  public static TendersAwaitingTipLoader_Factory create(
      Provider<TenderTipLister> tenderListerProvider, Provider<Res> resProvider,
      Provider<Employees> employeesProvider) {
    return new TendersAwaitingTipLoader_Factory(tenderListerProvider, resProvider,
        employeesProvider);
  }

  public static TendersAwaitingTipLoader newInstance(TenderTipLister tenderLister, Res res,
      Employees employees) {
    return new TendersAwaitingTipLoader(tenderLister, res, employees);
  }
}
