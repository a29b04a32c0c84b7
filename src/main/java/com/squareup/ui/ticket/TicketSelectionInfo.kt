/*
 * Models tickets offered for selection as a sealed hierarchy of unoccupied template entries and
 * occupied tickets, the latter split into custom and template-based cases. Every case compares by
 * name, so sorting a list orders it by name. Each concrete case is a parcelable data class.
 * createOccupiedTicketInfo picks the occupied subtype from which of template and group are
 * present. The occupied base class then exposes group and template the same way for both subtypes.
 */
package com.squareup.ui.ticket

import android.os.Parcelable
import com.squareup.api.items.TicketGroup
import com.squareup.api.items.TicketTemplate
import kotlinx.android.parcel.Parcelize

/**
 * Holds the info necessary to display a list of occupied and/or unoccupied tickets.
 *
 * Tickets are ordered by [name].
 */
sealed class TicketSelectionInfo : Comparable<TicketSelectionInfo>, Parcelable {
  abstract val id: String
  abstract val name: String
  abstract val note: String?

  override fun compareTo(other: TicketSelectionInfo) = name.compareTo(other.name)

  /**
   * These static helpers map a list to its ids or names, keeping order and size; an empty list
   * gives an empty list.
   */
  companion object {

    /** Returns the ids of the given tickets, in order. */
    @JvmStatic
    fun extractIds(ticketsInfo: List<TicketSelectionInfo>): List<String> {
      return ticketsInfo.map { it.id }
    }

    /** Returns the names of the given tickets, in order. */
    @JvmStatic
    fun extractNames(ticketsInfo: List<TicketSelectionInfo>): List<String> {
      return ticketsInfo.map { it.name }
    }

    fun createOccupiedTicketInfo(
      id: String,
      name: String,
      note: String?,
      itemsCount: Int,
      ticketTemplate: TicketTemplate?,
      ticketGroup: TicketGroup?
    ): OccupiedTicketInfo {
      // A template ticket needs both template and group to be non-null. With a template but a null
      // group, the result is a custom ticket and the template is dropped.
      return when {
        // Ticket made from a template
        ticketGroup != null && ticketTemplate != null -> OccupiedTicketInfo.TicketTemplateInfo(
            id, name, note, itemsCount, ticketTemplate, ticketGroup
        )

        // Custom ticket
        else -> OccupiedTicketInfo.CustomTicketInfo(id, name, note, itemsCount, ticketGroup)
      }
    }
  }

  /**
   * Here the template may be null, unlike in occupied TicketTemplateInfo.
   */
  @Parcelize
  data class UnoccupiedTicketTemplateInfo(
    override val id: String,
    override val name: String,
    override val note: String? = null,
    val ticketTemplate: TicketTemplate?,
    val ticketGroup: TicketGroup?
  ) : TicketSelectionInfo(), Parcelable

  sealed class OccupiedTicketInfo : TicketSelectionInfo() {
    abstract val itemsCount: Int

    /**
     * Custom tickets may have a null group, while template tickets always have one.
     */
    val getTicketGroup: TicketGroup?
      get() = when (this) {
        is CustomTicketInfo -> this.ticketGroup
        is TicketTemplateInfo -> this.ticketGroup
      }

    val getTicketTemplate: TicketTemplate?
      get() = when (this) {
        is CustomTicketInfo -> null
        is TicketTemplateInfo -> this.ticketTemplate
      }

    @Parcelize
    data class CustomTicketInfo(
      override val id: String,
      override val name: String,
      override val note: String?,
      override val itemsCount: Int,
      val ticketGroup: TicketGroup?
    ) : OccupiedTicketInfo(), Parcelable

    @Parcelize
    data class TicketTemplateInfo(
      override val id: String,
      override val name: String,
      override val note: String?,
      override val itemsCount: Int,
      val ticketTemplate: TicketTemplate,
      val ticketGroup: TicketGroup
    ) : OccupiedTicketInfo(), Parcelable
  }
}
