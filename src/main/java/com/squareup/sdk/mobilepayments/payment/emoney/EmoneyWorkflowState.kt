/*
 * States of the e-money workflow: Starting may carry ids from a failed payment attempt,
 * ProcessingProposal adds the created proposal id, and InTmnPayment holds the live reader
 * interaction with its proposal id.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cdx.payment.TmnPaymentInteraction

sealed class EmoneyWorkflowState {
  data class Starting(
    val previousFailedProposalId: String? = null,
    val previousFailedTransactionId: String? = null
  ) : EmoneyWorkflowState()

  data class ProcessingProposal(
    val proposalId: String,
    val previousFailedTransactionId: String? = null,
    val previousFailedProposalId: String? = null
  ) : EmoneyWorkflowState()

  data class InTmnPayment(
    val tmnPaymentInteraction: TmnPaymentInteraction,
    val proposalId: String
  ) : EmoneyWorkflowState()
}
