/*
 * Marker view factory type for card-present refund workflow screens.
 */
package com.squareup.refund

import shadow.com.squareup.workflow.WorkflowViewFactory

interface CardPresentRefundViewFactory : WorkflowViewFactory
