/*
 * Creates SynchronousLocalPaymentPresenter objects from two providers: one for the tender
 * completer and one for the sessionless presenter.
 */
package com.squareup.tenderpayment.ui.tender;

import com.squareup.tenderpayment.TenderCompleter;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronousLocalPaymentPresenter_Factory implements Factory<SynchronousLocalPaymentPresenter> {
  private final Provider<TenderCompleter> tenderCompleterProvider;

  private final Provider<SessionlessSynchronousLocalPaymentPresenter> sessionlessPresenterProvider;

  public SynchronousLocalPaymentPresenter_Factory(
      Provider<TenderCompleter> tenderCompleterProvider,
      Provider<SessionlessSynchronousLocalPaymentPresenter> sessionlessPresenterProvider) {
    this.tenderCompleterProvider = tenderCompleterProvider;
    this.sessionlessPresenterProvider = sessionlessPresenterProvider;
  }

  @Override
  public SynchronousLocalPaymentPresenter get() {
    // DoubleCheck.lazy wraps the completer provider, so the completer is not fetched until the
    // presenter first uses it and is fetched only once per presenter. The sessionless presenter,
    // by contrast, is taken from its provider right away.
    return newInstance(DoubleCheck.lazy(tenderCompleterProvider), sessionlessPresenterProvider.get());
  }

  public static SynchronousLocalPaymentPresenter_Factory create(
      Provider<TenderCompleter> tenderCompleterProvider,
      Provider<SessionlessSynchronousLocalPaymentPresenter> sessionlessPresenterProvider) {
    return new SynchronousLocalPaymentPresenter_Factory(tenderCompleterProvider, sessionlessPresenterProvider);
  }

  /**
   * Takes an already wrapped Lazy, so a direct caller decides how and when the completer is
   * produced.
   */
  public static SynchronousLocalPaymentPresenter newInstance(
      Lazy<TenderCompleter> lazyTenderCompleter,
      SessionlessSynchronousLocalPaymentPresenter sessionlessPresenter) {
    return new SynchronousLocalPaymentPresenter(lazyTenderCompleter, sessionlessPresenter);
  }
}
