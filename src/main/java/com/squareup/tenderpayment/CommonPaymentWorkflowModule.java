/*
 * Dagger module that wires the payment workflow. Each @Binds method maps an interface to the
 * implementation that injectors receive when they ask for that interface. The three @Provides
 * methods expose stored shared preferences as observable Preference objects. The qualified
 * multibinding declares a PaymentViewFactory set that other modules can fill.
 */
package com.squareup.tenderpayment;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.buyercheckout.BuyerCheckoutWorkflow;
import com.squareup.buyercheckout.CustomerCheckoutSettings;
import com.squareup.buyercheckout.RealBuyerCheckoutWorkflow;
import com.squareup.buyercheckout.RealCustomerCheckoutSettings;
import com.squareup.buyercheckout.RealSelectMethodBuyerCheckoutEnabled;
import com.squareup.buyercheckout.SelectMethodBuyerCheckoutEnabled;
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionMap;
import com.squareup.tenderpayment.separatetender.RealSeparateTenderHandler;
import com.squareup.tenderpayment.separatetender.SeparateTenderHandler;
import com.squareup.ui.seller.RealCardSellerWorkflow;
import com.squareup.ui.settings.signatureAndReceipt.DefaultChangeHudToaster;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Set;

@dagger.Module
public abstract class CommonPaymentWorkflowModule {

  /**
   * Anyone injecting TenderPaymentV2Workflow receives TenderPaymentWorkflow; changing the
   * parameter type here swaps the implementation for every consumer.
   */
  @Binds abstract TenderPaymentV2Workflow provideTenderPaymentWorkflow(
      TenderPaymentWorkflow workflow);

  @Binds abstract TenderOptionMap provideTenderOptionMap(RealTenderOptionMap tenderOptionMap);

  @Binds abstract CardSellerWorkflow provideCardSellerWorkflow(RealCardSellerWorkflow realCardSellerWorkflow);
  @Binds abstract ReaderStateWorkflow provideReaderStateWorkflow(RealReaderStateWorkflow realReaderStateWorkflow);
  @Binds abstract ReaderTenderPaymentWorkflow provideReaderTenderPaymentWorkflow(RealReaderTenderPaymentWorkflow realReaderTenderPaymentWorkflow);

  @Binds abstract ManualCardEntryScreenDataHelper provideManualCardEntryScreenDataHelper(RealManualCardEntryScreenDataHelper realManualCardEntryScreenDataHelper);

  @Binds abstract CustomerCheckoutSettings provideCustomerCheckoutSettings(RealCustomerCheckoutSettings realCustomerCheckoutSettings);
  @Binds abstract SelectMethodBuyerCheckoutEnabled provideSelectMethodBuyerCheckoutEnabled(RealSelectMethodBuyerCheckoutEnabled realSelectMethodBuyerCheckoutEnabled);
  @Binds abstract BuyerCheckoutWorkflow provideBuyerCheckoutWorkflow(RealBuyerCheckoutWorkflow realBuyerCheckoutWorkflow);

  @Binds abstract SeparateTenderHandler provideSeparateTenderTransaction(
      RealSeparateTenderHandler realSameDeviceSeparateTenderHandler);

  @Binds abstract PaymentViewFactory providePaymentViewFactory(
      RealPaymentViewFactory realPaymentViewFactory);

  /**
   * Checkout code that injects ChangeHudToaster gets the implementation from the
   * signature-and-receipt settings package.
   */
  @Binds abstract ChangeHudToaster provideChangeHudToaster(DefaultChangeHudToaster defaultChangeHudToaster);

  @ForPayment
  @Multibinds abstract Set<PaymentViewFactory> multibindsPaymentViewFactories();

  /**
   * Defaults to true, so the customer checkout option reads as enabled until something stores
   * false.
   */
  @Provides
  static Preference<Boolean> provideDefaultCustomerCheckoutEnabled(RxSharedPreferences preferences) {
    return preferences.getBoolean("default-customer-checkout-enabled", true);
  }

  /**
   * No default is given here, so the library's own default for string sets applies when nothing is
   * stored.
   */
  @Provides
  static Preference<Set<String>> provideCollectCashModalShown(RxSharedPreferences preferences) {
    return preferences.getStringSet("collect-cash-modal-shown");
  }

  /**
   * Defaults to false, so skipping the cart screen stays off unless the stored value says
   * otherwise.
   */
  @Provides
  static Preference<Boolean> provideSkipCartScreenEnabled(RxSharedPreferences preferences) {
    return preferences.getBoolean("skip-cart-screen-enabled", false);
  }
}
