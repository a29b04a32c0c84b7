/*
 * Models each step of linking a debit card as a sealed Parcelable hierarchy, so the workflow state
 * can be written to and restored from an Android Parcel. The steps are preparing, linking with
 * card data, a success, failure or pending result, and resending email. Singleton states write one
 * marker int and restore the same instance. Failure writes its fields in a fixed order that its
 * CREATOR reads back. LinkingCard relies on @Parcelize instead.
 */
package com.squareup.debitcard

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.bills.CardData
import kotlinx.android.parcel.Parcelize

/** The state of the LinkDebitCard workflow. */
internal sealed class LinkDebitCardState : Parcelable {
  object PrepareToLinkCard : LinkDebitCardState() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Writes 1 as a presence marker. The CREATOR below maps any non-zero read back to this
      // singleton and a zero to null, so no fields need storing.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PrepareToLinkCard?> = object : Parcelable.Creator<PrepareToLinkCard?> {
      override fun createFromParcel(parcel: Parcel): PrepareToLinkCard? {
        // Returning the existing object keeps identity checks and when-branches on
        // PrepareToLinkCard valid after a restore. Reading 0 gives null.
        return if (parcel.readInt() != 0) PrepareToLinkCard else null
      }

      override fun newArray(size: Int): Array<PrepareToLinkCard?> {
        return arrayOfNulls(size)
      }
    }
  }

  @Parcelize
  data class LinkingCard(val cardData: CardData) : LinkDebitCardState(), Parcelable

  /**
   * Outcome states of a link attempt. Each subclass supplies its own Parcelable members.
   */
  sealed class LinkResult : LinkDebitCardState() {
    object Success : LinkResult() {
      override fun describeContents(): Int = 0
      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Success?> = object : Parcelable.Creator<Success?> {
        override fun createFromParcel(parcel: Parcel): Success? {
          return if (parcel.readInt() != 0) Success else null
        }

        override fun newArray(size: Int): Array<Success?> {
          return arrayOfNulls(size)
        }
      }
    }

    /**
     * Holds display text plus four independent flags describing the failure, so more than one flag
     * can be true at once.
     */
    data class Failure(
      val title: String,
      val message: String,
      val cardUnsupported: Boolean,
      val clientUpgradeRequired: Boolean,
      val attemptFailed: Boolean,
      val linkDebitCardFailed: Boolean
    ) : LinkResult() {
      override fun describeContents(): Int = 0
      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        // The write order must match the read order in CREATOR: title, message, then the four
        // flags as 1/0 ints. Reordering either side shifts every later value.
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(if (cardUnsupported) 1 else 0)
        parcel.writeInt(if (clientUpgradeRequired) 1 else 0)
        parcel.writeInt(if (attemptFailed) 1 else 0)
        parcel.writeInt(if (linkDebitCardFailed) 1 else 0)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Failure?> = object : Parcelable.Creator<Failure?> {
          override fun createFromParcel(parcel: Parcel): Failure? {
            // Each Boolean is restored as non-zero. readString()!! throws if a string comes back
            // null, so a bad parcel fails here instead of yielding a Failure with null text.
            return Failure(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
          }

          override fun newArray(size: Int): Array<Failure?> {
            return arrayOfNulls(size)
          }
        }
      }
    }

    object Pending : LinkResult() {
      override fun describeContents(): Int = 0
      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        // Uses the same marker-int scheme as Success.
        parcel.writeInt(1)
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Pending?> = object : Parcelable.Creator<Pending?> {
        override fun createFromParcel(parcel: Parcel): Pending? {
          return if (parcel.readInt() != 0) Pending else null
        }

        override fun newArray(size: Int): Array<Pending?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * A marker-only singleton, so no data about the email is kept in the state.
   */
  object ResendingEmail : LinkDebitCardState() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ResendingEmail?> = object : Parcelable.Creator<ResendingEmail?> {
      override fun createFromParcel(parcel: Parcel): ResendingEmail? {
        return if (parcel.readInt() != 0) ResendingEmail else null
      }

      override fun newArray(size: Int): Array<ResendingEmail?> {
        return arrayOfNulls(size)
      }
    }
  }
}
