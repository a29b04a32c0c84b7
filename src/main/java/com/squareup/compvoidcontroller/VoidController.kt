/*
 * Declares two void operations, each taking a reason string and a nullable employee. One voids the
 * transaction ticket; the other voids an open ticket against a base order and returns a nullable
 * IdPair.
 */
package com.squareup.compvoidcontroller

import com.squareup.payment.OrderSnapshot
import com.squareup.protos.client.Employee
import com.squareup.protos.client.IdPair
import com.squareup.tickets.OpenTicket

/**
 * Voids tickets with a given reason.
 */
interface VoidController {
  fun voidTransactionTicket(
    voidReason: String,
    employee: Employee?
  )

  fun voidTicket(
    openTicket: OpenTicket,
    voidReason: String,
    baseOrder: OrderSnapshot,
    employee: Employee?
  ): IdPair?
}
