/*
 * Defines the contract for a settings workflow. Props carry the current signature settings, the
 * receipt-skip state, printer status and several flags into it. Rendering yields screens keyed by
 * PosLayering, and output either exits or reports the updated settings.
 */
package com.squareup.checkoutflow.settings.signaturereceipt

import com.squareup.checkoutflow.settings.signature.SignatureSettings
import com.squareup.container.PosLayering
import com.squareup.protos.common.Money
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface SignatureReceiptSettingsWorkflow :
  Workflow<
      SignatureReceiptSettingsWorkflow.SignatureReceiptSettingsProps,
      SignatureReceiptSettingsWorkflow.SignatureReceiptSettingsOutput,
      Map<PosLayering, Screen<*, *>>
      > {
  data class SignatureReceiptSettingsProps(
    val signatureSettings: SignatureSettings,
    val skipReceiptScreenSettings: SkipReceiptSettings,
    val canDisableSignature: Boolean,
    val canSkipSigForSmallPayments: Boolean,
    val receiptPrinterStatus: ReceiptPrinterStatus,
    val canUseItemizedAuthSlips: Boolean,
    val tipSettingsAvailable: Boolean,
    val skipSignatureOverAmountValue: Money
  ) {
    /**
     * Unavailable carries no value, while Available holds the current skip-receipt setting.
     */
    sealed class SkipReceiptSettings {
      object Unavailable : SkipReceiptSettings()
      data class Available(val skipReceipt: Boolean) : SkipReceiptSettings()
    }
  }

  sealed class SignatureReceiptSettingsOutput {
    object Exit : SignatureReceiptSettingsOutput()
    /**
     * Carries the edited settings back to the parent. skipReceipt is a plain Boolean here even
     * when the props marked the option Unavailable.
     */
    data class UpdateSettings(
      val signatureSettings: SignatureSettings,
      val skipReceipt: Boolean
    ) : SignatureReceiptSettingsOutput()
  }
}
