/*
 * Moves to StartingTmnPayment, packing the payment type, brand id, authorized amount and client id
 * from the props into StartTmnPaymentData.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.tmn.CardreaderTmnPaymentState.StartingTmnPayment
import com.squareup.workflow1.WorkflowAction

internal object StartTmnPaymentAction :
  (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater) ->
  Unit {
    override fun invoke(
      updater: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
          CardreaderTmnPaymentOutput>.Updater
    ) {
      // Read before the assignment so the previous state's reader is carried into the new state.
      val state = updater.state
      updater.state = StartingTmnPayment(
          StartTmnPaymentData(
              updater.props.tmnPaymentType,
              updater.props.brandId,
              updater.props.amountAuthorized,
              updater.props.clientId
          ), state.reader
      )
    }
  }
