/*
 * Input for the error screen workflow, carrying the order error state.
 */
package com.squareup.checkoutflow.core.error

data class OrderErrorScreenWorkflowProps(
    val errorStateData: OrderErrorState
)
