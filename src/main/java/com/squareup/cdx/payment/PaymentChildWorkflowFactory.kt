package com.squareup.cdx.payment

import io.reactivex.Observable

import kotlin.Unit

import shadow.com.squareup.workflow.Workflow

/** Workflow factory used to create child payment workflows. */
interface PaymentChildWorkflowFactory {
  fun create(
    interaction: RealPaymentInteraction,
    cardreaders: Observable<ReaderPaymentReadinessState>
  ): Workflow<Unit, Unit, PaymentStatus>
}
