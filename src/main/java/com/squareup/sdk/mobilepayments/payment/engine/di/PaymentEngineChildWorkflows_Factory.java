/*
 * Dagger factory that supplies PaymentEngineChildWorkflows. It takes one QR scan, manual entry and
 * EMV workflow from its three providers and passes them through newInstance to the constructor.
 */
package com.squareup.sdk.mobilepayments.payment.engine.di;

import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentEngineChildWorkflows_Factory
    implements Factory<PaymentEngineChildWorkflows> {
  private final Provider<QrScanWorkflow> qrScanProvider;

  private final Provider<ManualEntryWorkflow> manualEntryProvider;

  private final Provider<EmvWorkflow> emvWorkflowProvider;

  public PaymentEngineChildWorkflows_Factory(Provider<QrScanWorkflow> qrScanProvider,
      Provider<ManualEntryWorkflow> manualEntryProvider, Provider<EmvWorkflow> emvWorkflowProvider) {
    this.qrScanProvider = qrScanProvider;
    this.manualEntryProvider = manualEntryProvider;
    this.emvWorkflowProvider = emvWorkflowProvider;
  }

  /**
   * Asks each provider once per get(), in QR, manual entry, EMV order; whether the workflows are
   * new or reused depends on how those providers are bound, not on this class.
   */
  @Override
  public PaymentEngineChildWorkflows get() {
    return newInstance(qrScanProvider.get(), manualEntryProvider.get(), emvWorkflowProvider.get());
  }

  /**
   * Static counterpart of the public constructor, taking the providers in the same order.
   */
  public static PaymentEngineChildWorkflows_Factory create(
      Provider<QrScanWorkflow> qrScanProvider, Provider<ManualEntryWorkflow> manualEntryProvider,
      Provider<EmvWorkflow> emvWorkflowProvider) {
    return new PaymentEngineChildWorkflows_Factory(qrScanProvider, manualEntryProvider, emvWorkflowProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three workflows; get() also
   * builds through here.
   */
  public static PaymentEngineChildWorkflows newInstance(QrScanWorkflow qrScan,
      ManualEntryWorkflow manualEntry, EmvWorkflow emvWorkflow) {
    return new PaymentEngineChildWorkflows(qrScan, manualEntry, emvWorkflow);
  }
}
