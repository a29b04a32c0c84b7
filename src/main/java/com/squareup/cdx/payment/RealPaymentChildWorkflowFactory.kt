/*
 * Picks the child payment workflow for an interaction according to the kind of its request. It is
 * bound through Anvil as the app-scoped PaymentChildWorkflowFactory.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.dagger.AppScope
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.Workflow

@ContributesBinding(AppScope::class)
class RealPaymentChildWorkflowFactory @Inject constructor(
  private val loggerFactory: StateLoggerFactory,
) : PaymentChildWorkflowFactory {
  override fun create(
    interaction: RealPaymentInteraction,
    cardreaders: Observable<ReaderPaymentReadinessState>,
  ): Workflow<Unit, Unit, PaymentStatus> {
    // EMV and name-off-dip requests both get an EmvWorkflow built from the readiness stream, the
    // interaction and a new logger.
    return when(interaction.request) {
      is PaymentInteractionRequest.EmvPaymentInteraction -> EmvWorkflow(cardreaders, interaction, loggerFactory.create("EmvWorkflow"))
      is PaymentInteractionRequest.TmnPaymentInteraction -> TODO()
      is PaymentInteractionRequest.NameOffDipInteraction -> EmvWorkflow(cardreaders, interaction, loggerFactory.create("EmvWorkflow"))
    }
  }

}
