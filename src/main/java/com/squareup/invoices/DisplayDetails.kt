/*
 * Puts either a single invoice's or a recurring series' display details behind one type. It
 * exposes shared fields (draft state, underlying invoice, sort date, server id), and each branch
 * maps these from its own proto. Instances move through an Android Parcel or through an okio
 * stream. Both writers put the subclass's simple class name first and then its proto, and both
 * readers switch on that name to rebuild the matching subclass. Each writer and its reader must
 * therefore stay in step on order and tags.
 */
package com.squareup.invoices

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.protos.client.invoice.RecurringSeriesDisplayDetails
import com.squareup.util.Parcels
import java.io.IOException
import shadow.com.squareup.wire.ProtoAdapter
import shadow.com.squareup.workflow.readBooleanFromInt
import shadow.com.squareup.workflow.readOptionalUtf8WithLength
import shadow.com.squareup.workflow.readProtoWithLength
import shadow.com.squareup.workflow.writeOptionalProtoWithLength
import shadow.com.squareup.workflow.writeOptionalUtf8WithLength
import shadow.okio.BufferedSink
import shadow.okio.BufferedSource

sealed class DisplayDetails : Parcelable {

  val isRecurring: Boolean
    get() = this is Recurring

  val isDraft: Boolean
    get() = when (this) {
      is Recurring -> details.display_state === RecurringSeriesDisplayDetails.DisplayState.DRAFT
      is Invoice -> details.display_state === InvoiceDisplayDetails.DisplayState.DRAFT
    }

  /**
   * For a recurring series the invoice is the series template, so the id below is the template
   * invoice's server id too.
   */
  val invoice: com.squareup.protos.client.invoice.Invoice
    get() = when (this) {
      is Recurring -> details.recurring_series_template.template
      is Invoice -> details.invoice
    }

  /**
   * Recurring series sort by their creation time, while single invoices use their own sort_date
   * field.
   */
  val sortDate: ISO8601Date
    get() = when (this) {
      is Recurring -> details.created_at
      is Invoice -> details.sort_date
    }

  val id: String
    get() = when (this) {
      is Recurring -> details.recurring_series_template.template.id_pair.server_id
      is Invoice -> details.invoice.id_pair.server_id
    }

  data class Invoice(val details: InvoiceDisplayDetails) : DisplayDetails()

  data class Recurring(val details: RecurringSeriesDisplayDetails) : DisplayDetails()

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The simple class name is the tag createFromParcel matches against, so renaming Invoice or
    // Recurring changes what both sides compare.
    parcel.writeString(javaClass.simpleName)

    when (this) {
      is Invoice -> Parcels.writeProtoMessage(parcel, details)
      is Recurring -> Parcels.writeProtoMessage(parcel, details)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<DisplayDetails> = object : Parcelable.Creator<DisplayDetails> {
      override fun newArray(size: Int): Array<DisplayDetails?> {
        return arrayOfNulls(size)
      }

      override fun createFromParcel(source: Parcel): DisplayDetails {
        // A null or unrecognized name throws IllegalArgumentException, because nothing follows
        // that could be read safely.
        return when (val className = source.readString()) {
          Invoice::class.java.simpleName -> {
            val details = Parcels.readProtoMessage(source, InvoiceDisplayDetails::class.java) as InvoiceDisplayDetails
            Invoice(details)
          }

          Recurring::class.java.simpleName -> {
            val details = Parcels.readProtoMessage(source, RecurringSeriesDisplayDetails::class.java) as RecurringSeriesDisplayDetails
            Recurring(details)
          }

          else -> throw IllegalArgumentException("Couldn't unparcel DisplayDetails. Class: $className")
        }
      }
    }

    @Throws(IOException::class)
    fun BufferedSink.writeDisplayDetails(displayDetails: DisplayDetails?) {
      // The name is written as optional so that a null value can be stored; for null, no proto
      // follows and readDisplayDetails returns null.
      writeOptionalUtf8WithLength(displayDetails?.let { it::class.java.simpleName })
      when (displayDetails) {
        is Invoice -> writeOptionalProtoWithLength(displayDetails.details)
        is Recurring -> writeOptionalProtoWithLength(displayDetails.details)
        null -> {}
      }
    }

    /**
     * Returns null when no class name was stored; a name other than the two subclasses fails
     * through error, which throws IllegalStateException.
     */
    fun BufferedSource.readDisplayDetails(): DisplayDetails? {
      readOptionalUtf8WithLength()?.let { className ->
        return when (className) {
          Invoice::class.java.simpleName -> {
            // A presence flag comes before the proto, matching the optional write; if the flag is
            // false, the !! below throws, because a named subclass must carry details.
            val invoiceDetails = if (readBooleanFromInt()) {
              readProtoWithLength<InvoiceDisplayDetails>(ProtoAdapter.get(InvoiceDisplayDetails::class.java))
            } else null

            Invoice(invoiceDetails!!)
          }

          Recurring::class.java.simpleName -> {
            val recurringDetails = if (readBooleanFromInt()) {
              readProtoWithLength<RecurringSeriesDisplayDetails>(
                ProtoAdapter.get(RecurringSeriesDisplayDetails::class.java)
              )
            } else null

            Recurring(recurringDetails!!)
          }

          else -> error("Class $className does not support being read from a BufferedSource.")
        }
      } ?: return null
    }
  }
}
