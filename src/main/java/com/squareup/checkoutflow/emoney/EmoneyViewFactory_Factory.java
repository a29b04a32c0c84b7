/*
 * Dagger factory for EmoneyViewFactory, which is assembled from four view-side collaborators.
 * These are the brand selection layout runner factory, the payment processing view factory, and
 * the nested factories for the payment processing cancel dialog and the Miryo cancel dialog. The
 * constructor only stores the providers, and nothing is resolved until get() runs and calls
 * newInstance with all four values. create() is the static way for a component to build this
 * factory from providers.
 */
package com.squareup.checkoutflow.emoney;

import com.squareup.checkoutflow.emoney.brandselection.EmoneyBrandSelectionLayoutRunner;
import com.squareup.checkoutflow.emoney.miryo.MiryoCancelDialogFactory;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingCancelDialogFactory;
import com.squareup.checkoutflow.emoney.paymentprocessing.EmoneyPaymentProcessingViewFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmoneyViewFactory_Factory implements Factory<EmoneyViewFactory> {
  private final Provider<EmoneyBrandSelectionLayoutRunner.Factory> brandSelectionLayoutRunnerFactoryProvider;

  /**
   * Unlike the other three fields, this provider yields the EmoneyPaymentProcessingViewFactory
   * itself rather than a nested Factory type.
   */
  private final Provider<EmoneyPaymentProcessingViewFactory> paymentProcessingViewFactoryProvider;

  private final Provider<EmoneyPaymentProcessingCancelDialogFactory.Factory> paymentProcessingCancelDialogFactoryProvider;

  private final Provider<MiryoCancelDialogFactory.Factory> miryoCancelDialogFactoryProvider;

  public EmoneyViewFactory_Factory(
      Provider<EmoneyBrandSelectionLayoutRunner.Factory> brandSelectionLayoutRunnerFactoryProvider,
      Provider<EmoneyPaymentProcessingViewFactory> paymentProcessingViewFactoryProvider,
      Provider<EmoneyPaymentProcessingCancelDialogFactory.Factory> paymentProcessingCancelDialogFactoryProvider,
      Provider<MiryoCancelDialogFactory.Factory> miryoCancelDialogFactoryProvider) {
    this.brandSelectionLayoutRunnerFactoryProvider = brandSelectionLayoutRunnerFactoryProvider;
    this.paymentProcessingViewFactoryProvider = paymentProcessingViewFactoryProvider;
    this.paymentProcessingCancelDialogFactoryProvider = paymentProcessingCancelDialogFactoryProvider;
    this.miryoCancelDialogFactoryProvider = miryoCancelDialogFactoryProvider;
  }

  @Override
  public EmoneyViewFactory get() {
    // A new EmoneyViewFactory is built on every call, and the four providers are queried left to
    // right, each exactly once per call.
    return newInstance(brandSelectionLayoutRunnerFactoryProvider.get(), paymentProcessingViewFactoryProvider.get(), paymentProcessingCancelDialogFactoryProvider.get(), miryoCancelDialogFactoryProvider.get());
  }

  public static EmoneyViewFactory_Factory create(
      Provider<EmoneyBrandSelectionLayoutRunner.Factory> brandSelectionLayoutRunnerFactoryProvider,
      Provider<EmoneyPaymentProcessingViewFactory> paymentProcessingViewFactoryProvider,
      Provider<EmoneyPaymentProcessingCancelDialogFactory.Factory> paymentProcessingCancelDialogFactoryProvider,
      Provider<MiryoCancelDialogFactory.Factory> miryoCancelDialogFactoryProvider) {
    return new EmoneyViewFactory_Factory(brandSelectionLayoutRunnerFactoryProvider, paymentProcessingViewFactoryProvider, paymentProcessingCancelDialogFactoryProvider, miryoCancelDialogFactoryProvider);
  }

  public static EmoneyViewFactory newInstance(
      EmoneyBrandSelectionLayoutRunner.Factory brandSelectionLayoutRunnerFactory,
      EmoneyPaymentProcessingViewFactory paymentProcessingViewFactory,
      EmoneyPaymentProcessingCancelDialogFactory.Factory paymentProcessingCancelDialogFactory,
      MiryoCancelDialogFactory.Factory miryoCancelDialogFactory) {
    // All four argument types differ, so a change to the order of the EmoneyViewFactory
    // constructor's parameters shows up here as a compile error rather than as silently swapped
    // values.
    return new EmoneyViewFactory(brandSelectionLayoutRunnerFactory, paymentProcessingViewFactory, paymentProcessingCancelDialogFactory, miryoCancelDialogFactory);
  }
}
