/*
 * Bundles the QR scan, manual entry and EMV child workflows into one injectable holder, so the
 * payment engine gets all three through a single dependency.
 */
package com.squareup.sdk.mobilepayments.payment.engine.di

import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow

import javax.inject.Inject

internal class PaymentEngineChildWorkflows @Inject constructor(
  val qrScan: QrScanWorkflow,
  val manualEntry: ManualEntryWorkflow,
  val emvWorkflow: EmvWorkflow
)
