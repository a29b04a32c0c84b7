/*
 * Supplies predefined tickets by delegating every method to allMethodsThrowUnsupportedOperation's
 * result.
 */
package com.squareup.opentickets

import com.squareup.util.allMethodsThrowUnsupportedOperation

object NoOpPredefinedTickets : PredefinedTickets by allMethodsThrowUnsupportedOperation<PredefinedTickets>()
