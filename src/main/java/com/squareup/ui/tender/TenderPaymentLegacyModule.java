/*
 * Tells Dagger which implementation backs each tender-payment interface and pulls in
 * CashDrawerManagerModule's bindings; the @Binds methods are abstract and only map an interface to
 * a class Dagger can construct.
 */
package com.squareup.ui.tender;

import com.squareup.cashdrawermanager.CashDrawerManagerModule;
import com.squareup.checkoutflow.manualcardentry.BillManualCardEntryProcessingStarter;
import com.squareup.checkoutflow.manualcardentry.ManualCardEntryProcessingStarter;
import com.squareup.tenderpayment.PayCashScreenIdentifier;
import com.squareup.tenderpayment.TenderPaymentResultHandler;

import dagger.Binds;
import dagger.Provides;

@dagger.Module(includes = CashDrawerManagerModule.class) public abstract class TenderPaymentLegacyModule {
  @Binds abstract ManualCardEntryProcessingStarter providePaymentProcessingStarter(
      BillManualCardEntryProcessingStarter starter);

  @Binds abstract TenderPaymentResultHandler providePaymentWorkflowResultHandler(
      RealTenderPaymentResultHandler handler);

  @Binds abstract TenderStarter provideTenderStarter(RealTenderStarter tenderStarter);

  /**
   * Returns the shared INSTANCE, so every injection gets the same identifier object.
   */
  @Provides static PayCashScreenIdentifier providePayCashScreenIdentifier() {
    return RealPayCashScreenIdentifier.INSTANCE;
  }
}
