/*
 * Binds TenderCompleter to DefaultTenderCompleter and includes CommonPaymentWorkflowModule's
 * bindings.
 */
package com.squareup.tenderpayment;

import dagger.Binds;

@dagger.Module(includes = CommonPaymentWorkflowModule.class)
public abstract class PosPaymentWorkflowModule {
  @Binds abstract TenderCompleter provideTenderCompleter(DefaultTenderCompleter impl);
}
