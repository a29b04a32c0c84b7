/*
 * Models what a checkout receipt step can end with: a receipt selection with its SMS marketing
 * outcome and display name, an exit carrying a missed-opportunity flag, or one of three click
 * events. Receipt selections, digital destinations and the SMS marketing enum implement Parcelable
 * by hand. Each subclass writes its own fields, and its CREATOR reads them back in the same order.
 * Nested values go through writeParcelable and readParcelable, which store the concrete class name
 * so the matching subclass CREATOR is found on read.
 */
package com.squareup.checkoutflow.receipt

import android.os.Parcel
import android.os.Parcelable

sealed class ReceiptResult {
  data class ReceiptSelectionMade(
    val receiptSelection: ReceiptSelection,
    val smsMarketingResult: SmsMarketingResult,
    val displayName: String?
  ) : ReceiptResult() {
    /**
     * Parceled by constant name, so a rename makes valueOf throw IllegalArgumentException when it
     * reads a value written under the old name.
     */
    enum class SmsMarketingResult : Parcelable {
      NO_SMS_MARKETING,
      SMS_MARKETING_DECLINED,
      SMS_MARKETING_ACCEPTED,
      SMS_MARKETING_ALREADY_ACCEPTED;

      override fun describeContents(): Int = 0

      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
      }

      companion object {
        @JvmField val CREATOR: Parcelable.Creator<SmsMarketingResult> =
          object : Parcelable.Creator<SmsMarketingResult> {
            override fun createFromParcel(source: Parcel): SmsMarketingResult =
              SmsMarketingResult.valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<SmsMarketingResult?> = arrayOfNulls(size)
          }
      }
    }
  }

  sealed class ReceiptExited : ReceiptResult() {
    /**
     * Both exit kinds carry this flag, so callers can read it without checking which exit
     * happened.
     */
    abstract val maybeMissedOpportunity: Boolean

    data class ExitedAutomatically(
      override val maybeMissedOpportunity: Boolean,
    ) : ReceiptExited()

    data class ExitedManually(override val maybeMissedOpportunity: Boolean) : ReceiptExited()
  }

  object AddCardClicked : ReceiptResult()

  object BuyerLanguageClicked : ReceiptResult()

  object UpdateCustomerClicked : ReceiptResult()

  /**
   * The selection type is fixed by each subclass's constructor and is never parceled, so it is
   * restored by rebuilding the right subclass. ReceiptSelection has no writeToParcel of its own,
   * so each subclass must supply one.
   */
  sealed class ReceiptSelection(
    val receiptSelectionType: ReceiptSelectionType
  ) : Parcelable {

    override fun describeContents(): Int = 0

    data class DigitalReceipt(
      val digitalDestination: DigitalDestination
    ) : ReceiptSelection(ReceiptSelectionType.DIGITAL) {
      /**
       * Sms and Email destinations parcel the same way and differ only by class. The class name
       * stored by writeParcelable is what keeps the two apart across a round trip.
       */
      sealed class DigitalDestination : Parcelable {
        abstract val destination: Destination

        data class SmsDestination(
          override val destination: Destination
        ) : DigitalDestination() {
          companion object {
            @JvmField val CREATOR: Parcelable.Creator<SmsDestination> =
              object : Parcelable.Creator<SmsDestination> {
                override fun createFromParcel(source: Parcel): SmsDestination =
                  SmsDestination(
                    source.readParcelable<Destination>(SmsDestination::class.java.classLoader)!!
                  )

                override fun newArray(size: Int): Array<SmsDestination?> = arrayOfNulls(size)
              }
          }

          override fun describeContents(): Int = 0

          override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(destination, flags)
          }
        }

        data class EmailDestination(
          override val destination: Destination
        ) : DigitalDestination() {
          companion object {
            @JvmField val CREATOR: Parcelable.Creator<EmailDestination> =
              object : Parcelable.Creator<EmailDestination> {
                override fun createFromParcel(source: Parcel): EmailDestination =
                  EmailDestination(
                    source.readParcelable<Destination>(EmailDestination::class.java.classLoader)!!
                  )

                override fun newArray(size: Int): Array<EmailDestination?> = arrayOfNulls(size)
              }
          }

          override fun describeContents(): Int = 0

          override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(destination, flags)
          }
        }

        /**
         * A PrefilledInput carries an optional token alongside its value, while a ManualInput
         * carries only the value.
         */
        sealed class Destination : Parcelable {
          abstract val value: String

          data class PrefilledInput(
            override val value: String,
            val token: String?
          ) : Destination() {
            companion object {
              @JvmField
              val CREATOR: Parcelable.Creator<PrefilledInput> =
                object : Parcelable.Creator<PrefilledInput> {
                  override fun createFromParcel(source: Parcel): PrefilledInput =
                    PrefilledInput(source.readString()!!, source.readString())

                  override fun newArray(size: Int): Array<PrefilledInput?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
              dest.writeString(value)
              dest.writeString(token)
            }
          }

          data class ManualInput(
            override val value: String
          ) : Destination() {
            companion object {
              @JvmField val CREATOR: Parcelable.Creator<ManualInput> =
                object : Parcelable.Creator<ManualInput> {
                  override fun createFromParcel(source: Parcel): ManualInput =
                    ManualInput(source.readString()!!)

                  override fun newArray(size: Int): Array<ManualInput?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
              dest.writeString(value)
            }
          }
        }
      }

      /**
       * Writing through writeParcelable records the concrete destination class. createFromParcel
       * below relies on that record to rebuild an SmsDestination or an EmailDestination.
       */
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(digitalDestination, flags)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalReceipt> =
          object : Parcelable.Creator<DigitalReceipt> {
            override fun createFromParcel(source: Parcel): DigitalReceipt =
              DigitalReceipt(
                source.readParcelable<DigitalDestination>(DigitalReceipt::class.java.classLoader)!!
              )

            override fun newArray(size: Int): Array<DigitalReceipt?> = arrayOfNulls(size)
          }
      }
    }

    object PaperReceipt : ReceiptSelection(ReceiptSelectionType.PAPER) {
      // Writes a presence marker; a non-zero value reads back as the singleton.
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
      }

      /**
       * The CREATOR is typed nullable because a zero marker reads back as null. describeContents
       * is inherited from ReceiptSelection.
       */
      @JvmField val CREATOR: Parcelable.Creator<PaperReceipt?> =
        object : Parcelable.Creator<PaperReceipt?> {
          override fun createFromParcel(source: Parcel): PaperReceipt? =
            if (source.readInt() != 0) PaperReceipt else null

          override fun newArray(size: Int): Array<PaperReceipt?> = arrayOfNulls(size)
        }
    }

    object FormalPaperReceipt : ReceiptSelection(ReceiptSelectionType.FORMAL_PAPER) {
      // Writes a presence marker; a non-zero value reads back as the singleton.
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
      }

      /**
       * Same marker scheme as PaperReceipt: writeToParcel always writes 1, so a parcel this object
       * wrote yields the singleton, and only a 0 yields null.
       */
      @JvmField val CREATOR: Parcelable.Creator<FormalPaperReceipt?> =
        object : Parcelable.Creator<FormalPaperReceipt?> {
          override fun createFromParcel(source: Parcel): FormalPaperReceipt? =
            if (source.readInt() != 0) FormalPaperReceipt else null

          override fun newArray(size: Int): Array<FormalPaperReceipt?> = arrayOfNulls(size)
        }
    }

    object DeclineReceipt : ReceiptSelection(ReceiptSelectionType.NO_RECEIPT) {
      // Writes a presence marker; a non-zero value reads back as the singleton.
      override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
      }

      /**
       * Same marker scheme as PaperReceipt. A parcel holding 0 at this position would make
       * createFromParcel return null instead of DeclineReceipt.
       */
      @JvmField val CREATOR: Parcelable.Creator<DeclineReceipt?> =
        object : Parcelable.Creator<DeclineReceipt?> {
          override fun createFromParcel(source: Parcel): DeclineReceipt? =
            if (source.readInt() != 0) DeclineReceipt else null

          override fun newArray(size: Int): Array<DeclineReceipt?> = arrayOfNulls(size)
        }
    }
  }

  /**
   * Four of these constants are passed by ReceiptSelection subclasses above: PaperReceipt uses
   * PAPER, FormalPaperReceipt uses FORMAL_PAPER, DeclineReceipt uses NO_RECEIPT and DigitalReceipt
   * uses DIGITAL.
   */
  enum class ReceiptSelectionType {
    UNSET,
    NO_RECEIPT,
    PAPER,
    FORMAL_PAPER,
    DIGITAL,
  }
}
