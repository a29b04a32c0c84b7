package com.squareup.checkout.v2.data.cart.model

import android.os.Parcelable
import com.squareup.ui.ticket.TicketSelectionInfo
import kotlinx.android.parcel.Parcelize

/**
 * The status around the open ticket that the cart contains.
 */
sealed class OpenTicketStatus : Parcelable {
  @Parcelize
  object OpenTicketsDisabled : OpenTicketStatus()

  /**
   * Open tickets are enabled, but this cart is not yet tied to any ticket.
   */
  @Parcelize
  object CartHasNoTicket : OpenTicketStatus()

  /**
   * Holds the occupied ticket's selection info so the cart can reference its ticket.
   */
  @Parcelize
  data class CartHasTicket(
    val occupiedTicketInfo: TicketSelectionInfo.OccupiedTicketInfo
  ) : OpenTicketStatus()
}
