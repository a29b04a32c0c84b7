/*
 * Wraps a single integer counter; being a data class gives value equality.
 */
package com.squareup.tickets

data class TicketIdentifierResponse(val counter: Int)
