/*
 * Builds RealBillCheckoutCompleteWorkflow objects for Dagger from six Providers, one for each
 * constructor argument. The constructor and the static create method only store the Providers.
 * Nothing is resolved until get(), which asks each Provider for a value and hands the six results
 * to newInstance. newInstance is the single place that calls the workflow constructor, so it works
 * without any Providers as well.
 */
package com.squareup.ui.buyer.checkoutcomplete;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.checkoutflow.core.complete.CheckoutCompleteWorkflow;
import com.squareup.checkoutflow.receipt.CheckoutCompleteGlyphData;
import com.squareup.ui.buyer.BillPaymentTypeInfo;
import com.squareup.ui.buyer.actionbar.BuyerActionBarTextCreator;
import com.squareup.ui.buyer.addcard.CustomersShowAddCardConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealBillCheckoutCompleteWorkflow_Factory implements Factory<RealBillCheckoutCompleteWorkflow> {
  /**
   * Each Provider field matches one constructor parameter of RealBillCheckoutCompleteWorkflow; the
   * same six types appear in the same order in the constructor, create, get and newInstance.
   */
  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<CheckoutCompleteWorkflow> checkoutCompleteWorkflowProvider;

  private final Provider<CustomersShowAddCardConfiguration>
      customersShowAddCardConfigurationProvider;

  private final Provider<BuyerActionBarTextCreator> buyerActionBarTextCreatorProvider;

  private final Provider<BillPaymentTypeInfo> billPaymentTypeInfoProvider;

  private final Provider<CheckoutCompleteGlyphData> checkoutCompleteGlyphDataProvider;

  /**
   * Only stores the Providers and calls get() on none of them, so building this factory never
   * builds a dependency.
   */
  public RealBillCheckoutCompleteWorkflow_Factory(
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<CheckoutCompleteWorkflow> checkoutCompleteWorkflowProvider,
      Provider<CustomersShowAddCardConfiguration> customersShowAddCardConfigurationProvider,
      Provider<BuyerActionBarTextCreator> buyerActionBarTextCreatorProvider,
      Provider<BillPaymentTypeInfo> billPaymentTypeInfoProvider,
      Provider<CheckoutCompleteGlyphData> checkoutCompleteGlyphDataProvider) {
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.checkoutCompleteWorkflowProvider = checkoutCompleteWorkflowProvider;
    this.customersShowAddCardConfigurationProvider = customersShowAddCardConfigurationProvider;
    this.buyerActionBarTextCreatorProvider = buyerActionBarTextCreatorProvider;
    this.billPaymentTypeInfoProvider = billPaymentTypeInfoProvider;
    this.checkoutCompleteGlyphDataProvider = checkoutCompleteGlyphDataProvider;
  }

  /**
   * Each call builds a new workflow through newInstance. Whether the six arguments are new or
   * shared objects depends on what each Provider returns.
   */
  @Override
  public RealBillCheckoutCompleteWorkflow get() {
    // The Providers are queried in constructor-argument order, and that order must match the
    // parameter order of newInstance; swapping two lines of the same type would compile and still
    // pass the wrong object.
    return newInstance(
        buyerLocaleOverrideProvider.get(), 
        checkoutCompleteWorkflowProvider.get(), 
        customersShowAddCardConfigurationProvider.get(), 
        buyerActionBarTextCreatorProvider.get(), 
        billPaymentTypeInfoProvider.get(), 
        checkoutCompleteGlyphDataProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor: it stores the six Providers
   * without resolving any of them.
   */
  public static RealBillCheckoutCompleteWorkflow_Factory create(
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<CheckoutCompleteWorkflow> checkoutCompleteWorkflowProvider,
      Provider<CustomersShowAddCardConfiguration> customersShowAddCardConfigurationProvider,
      Provider<BuyerActionBarTextCreator> buyerActionBarTextCreatorProvider,
      Provider<BillPaymentTypeInfo> billPaymentTypeInfoProvider,
      Provider<CheckoutCompleteGlyphData> checkoutCompleteGlyphDataProvider) {
    return new RealBillCheckoutCompleteWorkflow_Factory(buyerLocaleOverrideProvider, checkoutCompleteWorkflowProvider, customersShowAddCardConfigurationProvider, buyerActionBarTextCreatorProvider, billPaymentTypeInfoProvider, checkoutCompleteGlyphDataProvider);
  }

  /**
   * Builds the workflow straight from ready values and passes them through unchanged, in the order
   * the RealBillCheckoutCompleteWorkflow constructor expects.
   */
  public static RealBillCheckoutCompleteWorkflow newInstance(
      BuyerLocaleOverride buyerLocaleOverride, CheckoutCompleteWorkflow checkoutCompleteWorkflow,
      CustomersShowAddCardConfiguration customersShowAddCardConfiguration,
      BuyerActionBarTextCreator buyerActionBarTextCreator,
      BillPaymentTypeInfo billPaymentTypeInfo,
      CheckoutCompleteGlyphData checkoutCompleteGlyphData) {
    return new RealBillCheckoutCompleteWorkflow(buyerLocaleOverride, checkoutCompleteWorkflow, customersShowAddCardConfiguration, buyerActionBarTextCreator, billPaymentTypeInfo, checkoutCompleteGlyphData);
  }
}
