package com.squareup.checkoutflow.settings.signature

/**
 * A snapshot of signature settings.
 *
 * [merchantAlwaysSkipSignature]: True if signature is always skipped.
 *
 * [merchantOptedInToSkipSignaturesForSmallPayments]: True if merchant has enabled skipping
 * of signature for small payments.
 *
 * [usePaperSignature]: True if merchant has enabled paper signature.
 *
 * The remaining forPaperSignature* settings apply to paper signatures.
 */
data class SignatureSettings(
  val merchantAlwaysSkipSignature: Boolean,
  val merchantOptedInToSkipSignaturesForSmallPayments: Boolean,
  val usePaperSignature: Boolean,
  val forPaperSignatureAlwaysPrintCustomerCopy: Boolean,
  val forPaperSignatureQuickTipReceipt: Boolean,
  val merchantIsAllowedToSkipSignaturesForSmallPayments: Boolean,
  val forPaperSignaturePrintAdditionalAuthSlip: Boolean,
  val forPaperSignaturePrintItemizedAuthSlip: Boolean
)
