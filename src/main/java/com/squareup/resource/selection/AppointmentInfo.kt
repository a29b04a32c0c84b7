/*
 * Describes one appointment occurrence for resource selection, either as a booking not yet created
 * or as one that already exists. Both variants share the id, start instant, cart and optional
 * blocked extra time, so callers can use either through the sealed base. They are Parcelable, so
 * they can be stored in Android bundles.
 */
package com.squareup.resource.selection

import android.os.Parcelable
import com.squareup.protos.agenda.AgendaCalendarProtos
import com.squareup.protos.client.bills.Cart
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.Duration
import org.threeten.bp.Instant

sealed class AppointmentInfo : Parcelable {

  abstract val appointmentId: String
  abstract val occurrenceStart: Instant
  abstract val cart: Cart
  abstract val blockedExtraTime: Duration?

  /**
   * Used for a booking that has not yet been created.
   */
  @Parcelize
  data class NewAppointment(
    override val appointmentId: String,
    override val occurrenceStart: Instant,
    override val cart: Cart,
    override val blockedExtraTime: Duration?,
    val recurrenceRule: AgendaCalendarProtos.RecurrenceRule?
  ) : AppointmentInfo() {

    // Only new appointments carry a recurrence rule; a null rule means the booking does not
    // repeat.
    fun appointmentIsRecurring(): Boolean {
      return recurrenceRule != null
    }
  }

  /**
   * Used for a booking that already exists.
   */
  @Parcelize
  data class ExistingAppointment(
    override val appointmentId: String,
    override val occurrenceStart: Instant,
    override val cart: Cart,
    override val blockedExtraTime: Duration?
  ) : AppointmentInfo()
}
