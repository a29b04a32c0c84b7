/*
 * Workflow contract for card-present refunds: it takes CardPresentRefundProps, emits
 * CardPresentRefundResult, and renders screens keyed by layer.
 */
package com.squareup.refund

import com.squareup.container.PosLayering

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface CardPresentRefundWorkflow
  : Workflow<
     CardPresentRefundProps,
     CardPresentRefundResult,
     Map<PosLayering, Screen<*, *>>>
