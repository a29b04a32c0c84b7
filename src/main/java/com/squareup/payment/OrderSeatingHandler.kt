package com.squareup.payment

import com.squareup.protos.client.CreatorDetails
import com.squareup.protos.client.Employee
import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart.FeatureDetails.CoverCountEvent
import com.squareup.protos.client.bills.Cart.FeatureDetails.CoverCountEvent.EventType
import com.squareup.protos.client.bills.Cart.FeatureDetails.Seating
import com.squareup.protos.client.bills.Cart.FeatureDetails.Seating.Builder
import com.squareup.protos.client.bills.Cart.FeatureDetails.Seating.Seat
import com.squareup.util.Times
import java.util.Date
import java.util.UUID

/**
 * Updates a [Seating] in order to handle the business logic of the way seats and cover
 * counts work together.
 *
 * The long and short of it is that seats have ordinals. The cover
 * count event, when manually set, will set the cover count
 * to the supplied value. If the seat count is less than this value, new enabled seats
 * will be added. Otherwise, seats will be disabled until the seat count equals the
 * cover count.
 */
class OrderSeatingHandler(seating: Seating?) {
  var seating: Seating? = seating
    private set

  val allSeats: List<Seat>
    get() = seating?.seat ?: emptyList()

  val enabledSeats: List<Seat>
    get() = allSeats.filter { it.enabled == true }

  fun setSeatCount(
    newCount: Int,
    eventType: EventType,
    employee: Employee?,
    currentDate: Date
  ) {
    // Seats are only added or disabled, never removed, so a later higher count adds new seats
    // rather than re-enabling disabled ones.
    while (enabledSeats.size < newCount) { // Add a seat until we have enough;
      addNewSeat(currentDate)
    }
    while (enabledSeats.size > newCount) { // Disable a seat until we have the right number.
      disableHighestNumberSeat()
    }
    // The event records the requested count even when no seats changed, so every call appends one
    // log entry.
    updateCoverCount(newCount, eventType, employee, currentDate)
  }

  fun addSeatAndUpdateCoverCount(
    seat: Seat,
    eventType: EventType,
    employee: Employee?,
    currentDate: Date
  ) {
    addSeat(seat)
    // The event count is the enabled seat count after adding, so adding a disabled seat logs an
    // unchanged count.
    updateCoverCount(enabledSeats.size, eventType, employee, currentDate)
  }

  fun addSeat(seat: Seat) {
    // Duplicate client ids are rejected so each seat stays addressable by its id pair.
    @Suppress("SENSELESS_COMPARISON")
    if (allSeats.any { it.seat_id_pair.client_id == seat.seat_id_pair.client_id }) {
      throw IllegalStateException("$seat")
    }
    this.seating = seatingBuilder()
        .seat(allSeats + seat)
        .build()
  }

  private fun addNewSeat(currentDate: Date) {
    val seat = Seat.Builder()
        .seat_id_pair(IdPair(null, UUID.randomUUID().toString()))
        .ordinal(nextSeatOrdinal)
        .created_at(ISO8601Date(Times.asIso8601(currentDate)))
        .enabled(true)
        .build()
    addSeat(seat)
  }

  private fun disableHighestNumberSeat() {
    // On a tie in ordinal only the first such seat is disabled; with no enabled seats nothing
    // changes.
    val seatToRemove = enabledSeats.maxByOrNull { it.ordinal }

    seating = seatingBuilder()
        .seat(seating?.seat?.map { seat -> if (seat == seatToRemove) seat.disabled() else seat })
        .build()
  }

  private fun updateCoverCount(
    newCount: Int,
    eventType: EventType,
    employee: Employee?,
    currentDate: Date
  ) {
    val event = CoverCountEvent.Builder()
        .event_id(UUID.randomUUID().toString())
        .event_type(eventType)
        .count(newCount)
        .ordinal(seating?.cover_count_change_log?.size)
        .creator_details(employee?.let {
          CreatorDetails.Builder()
              .employee(it)
              .build()
        })
        .created_at(ISO8601Date(Times.asIso8601(currentDate)))
        .build()
    seating = seatingBuilder()
        .cover_count_change_log((seating?.cover_count_change_log ?: emptyList()) + event)
        .build()
  }

  val latestCoverCountEvent: CoverCountEvent?
    get() = seating?.cover_count_change_log?.maxByOrNull { it.ordinal }

  private fun Seat.disabled(): Seat = newBuilder().enabled(false).build()

  private fun seatingBuilder(): Builder = seating?.newBuilder() ?: Builder()

  /**
   * Based on enabled seats only, so with seats 1 to 3 where 3 is disabled, the next new seat gets
   * ordinal 3 again.
   */
  private val nextSeatOrdinal: Int
    get() = (enabledSeats.map { it.ordinal }.maxOrNull() ?: 0) + 1
}
