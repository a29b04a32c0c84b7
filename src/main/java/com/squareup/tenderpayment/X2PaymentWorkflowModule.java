/*
 * Binds TenderCompleter to X2TenderCompleter and includes CommonPaymentWorkflowModule's bindings.
 */
package com.squareup.tenderpayment;

import dagger.Binds;
import dagger.Module;

@Module(
    includes = { CommonPaymentWorkflowModule.class }
)
public abstract class X2PaymentWorkflowModule {
  @Binds abstract TenderCompleter provideTenderCompleter(X2TenderCompleter tenderCompleter);
}
