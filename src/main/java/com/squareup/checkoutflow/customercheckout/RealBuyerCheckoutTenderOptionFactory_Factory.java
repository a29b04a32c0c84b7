/*
 * Dagger factory for RealBuyerCheckoutTenderOptionFactory. It holds providers for the application,
 * the buyer checkout workflow, the tender payment result handler and the merchant country code
 * provider. get() resolves three of them at once and wraps the result handler's provider in a
 * Lazy, then passes all four to newInstance, which calls the constructor.
 */
package com.squareup.checkoutflow.customercheckout;

import android.app.Application;

import com.squareup.buyercheckout.BuyerCheckoutWorkflow;
import com.squareup.tenderpayment.TenderPaymentResultHandler;
import com.squareup.user.MerchantCountryCodeProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealBuyerCheckoutTenderOptionFactory_Factory implements Factory<RealBuyerCheckoutTenderOptionFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<BuyerCheckoutWorkflow> buyerCheckoutWorkflowProvider;

  private final Provider<TenderPaymentResultHandler> tenderPaymentResultHandlerProvider;

  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProviderProvider;

  public RealBuyerCheckoutTenderOptionFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<BuyerCheckoutWorkflow> buyerCheckoutWorkflowProvider,
      Provider<TenderPaymentResultHandler> tenderPaymentResultHandlerProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.buyerCheckoutWorkflowProvider = buyerCheckoutWorkflowProvider;
    this.tenderPaymentResultHandlerProvider = tenderPaymentResultHandlerProvider;
    this.merchantCountryCodeProviderProvider = merchantCountryCodeProviderProvider;
  }

  @Override
  public RealBuyerCheckoutTenderOptionFactory get() {
    // DoubleCheck.lazy defers the tender payment result handler: its provider is not called here
    // but on the first Lazy.get(), and later calls return that same cached instance, guarded by
    // double-checked locking. The other three providers are called immediately, in argument order,
    // and a new tender option factory is built on every call.
    return newInstance(applicationProvider.get(), buyerCheckoutWorkflowProvider.get(), DoubleCheck.lazy(tenderPaymentResultHandlerProvider), merchantCountryCodeProviderProvider.get());
  }

  public static RealBuyerCheckoutTenderOptionFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<BuyerCheckoutWorkflow> buyerCheckoutWorkflowProvider,
      Provider<TenderPaymentResultHandler> tenderPaymentResultHandlerProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProviderProvider) {
    return new RealBuyerCheckoutTenderOptionFactory_Factory(applicationProvider, buyerCheckoutWorkflowProvider, tenderPaymentResultHandlerProvider, merchantCountryCodeProviderProvider);
  }

  /**
   * newInstance expects the handler already wrapped as a Lazy, so a caller building the object by
   * hand must supply its own Lazy rather than a plain handler.
   */
  public static RealBuyerCheckoutTenderOptionFactory newInstance(Application application,
      BuyerCheckoutWorkflow buyerCheckoutWorkflow,
      Lazy<TenderPaymentResultHandler> tenderPaymentResultHandler,
      MerchantCountryCodeProvider merchantCountryCodeProvider) {
    return new RealBuyerCheckoutTenderOptionFactory(application, buyerCheckoutWorkflow, tenderPaymentResultHandler, merchantCountryCodeProvider);
  }
}
