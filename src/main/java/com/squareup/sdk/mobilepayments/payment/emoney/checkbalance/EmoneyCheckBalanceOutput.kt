package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

/** Result from the Emoney Check Balance workflow. */
internal sealed class EmoneyCheckBalanceOutput {
  /** Balance check finished. */
  data object Complete : EmoneyCheckBalanceOutput()

  /** Cancels the workflow. */
  data object Cancel : EmoneyCheckBalanceOutput()

  /** Retries the check balance workflow. */
  data object RetryCheckBalance : EmoneyCheckBalanceOutput()
}
