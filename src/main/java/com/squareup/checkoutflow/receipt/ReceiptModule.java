/*
 * Binds RealReceiptWorkflow as the unqualified ReceiptWorkflow and pulls in the receipt view
 * bindings.
 */
package com.squareup.checkoutflow.receipt;

import dagger.Binds;

@dagger.Module(includes = ReceiptViewModule.class)
public abstract class ReceiptModule {
    @Binds
    abstract ReceiptWorkflow provideReceiptWorkflow(RealReceiptWorkflow realReceiptWorkflow);
}
