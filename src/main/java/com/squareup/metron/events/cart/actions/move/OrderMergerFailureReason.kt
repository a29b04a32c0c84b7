/*
 * Lists the failure reasons that MoveOrderLineItemsFailure reports under
 * order_merger_failure_reason.
 */
package com.squareup.metron.events.cart.actions.move

enum class OrderMergerFailureReason {
  CannotMerge,
  OrderPrintAndFinalizeFailed,
  CannotPriceMergedOrder,
  MergedOrderUpdateFailed,
  SourceOrderUpdateFailed,
  OrderCancellationsFailed,
  OrderUpdatesFailed
}
