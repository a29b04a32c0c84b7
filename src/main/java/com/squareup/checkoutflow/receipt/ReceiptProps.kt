package com.squareup.checkoutflow.receipt

import android.os.Parcel
import android.os.Parcelable
import com.squareup.CountryCode
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.checkoutflow.datamodels.receipt.ReceiptInfo
import com.squareup.protos.client.rolodex.Contact
import java.util.Locale

/**
 * All the configuration for the receipt screen.
 *
 * @param serverId The id of the transaction on the server
 * @param paymentId The id of the payment
 * @param isPaymentComplete If the payment has been completed
 * @param canClickAnywhereToContinue If the click anywhere to continue label is available
 * @param showCustomerButton If the customer button is visible
 * @param showAddCardButton If the add card button is visible
 * @param showLanguageSelection If the language selection is visible
 * @param countryCode The [CountryCode] to use
 * @param displayName The merchant display name
 * @param shouldRemoveCard If the card should be removed
 * @param supportsSms If SMS receipts are supported
 * @param autoReceiptCompleteTimeout The timeout for when the receipt screen auto completes
 * @param smsMarketingConfig represents the Sms Marketing state
 * @param buyerLocale The buyer's locale
 * @param shouldSkipReceiptSelection If the receipt selection screen should be skipped
 * @param paymentTypeInfo data structure that contain payment instrument info for display in receipt screen
 * @param receiptInfo: receipt info for the payment
 * @param customerForPayment wraps a customer if applicable
 * @param emailReceiptDefaults: wraps the default email information for the receipt, if any
 * @param smsReceiptDefaults: wraps the default phone number information for the receipt, if any
 */
data class ReceiptProps(
  val serverId: String?,
  val paymentId: String?,
  val isPaymentComplete: Boolean,
  val canClickAnywhereToContinue: Boolean,
  val showCustomerButton: Boolean,
  val showAddCardButton: Boolean,
  val countryCode: CountryCode,
  val showLanguageSelection: Boolean,
  val displayName: String?,
  val shouldRemoveCard: Boolean,
  val supportsSms: Boolean,
  val autoReceiptCompleteTimeout: Long?,
  val smsMarketingConfig: SmsMarketingConfig,
  val buyerLocale: Locale,
  val shouldSkipReceiptSelection: Boolean,
  val paymentTypeInfo: PaymentTypeInfo,
  val receiptInfo: ReceiptInfo,
  val customerForPayment: CustomerForPayment,
  val emailReceiptDefaults: EmailReceiptDefaults,
  val smsReceiptDefaults: SmsReceiptDefaults
) {
  /**
   * Either disabled or enabled with the business and token details for SMS marketing. Only the
   * version is Parcelable, not the config itself.
   */
  sealed class SmsMarketingConfig {
    object SmsMarketingDisabled : SmsMarketingConfig()
    data class SmsMarketingEnabled(
      val version: SmsMarketingVersion,
      val businessName: String,
      val contactToken: String?,
      val paymentToken: String?
    ) : SmsMarketingConfig() {
      /**
       * Each version is a stateless object that parcels as a single marker int.
       */
      sealed class SmsMarketingVersion : Parcelable {
        object V1Enabled : SmsMarketingVersion() {
          override fun describeContents(): Int = 0

          override fun writeToParcel(
            parcel: Parcel,
            flags: Int
          ) {
            // A single marker int stands in for the stateless object. createFromParcel reads it
            // back and treats any nonzero value as present.
            parcel.writeInt(1)
          }

          @JvmField
          val CREATOR = object : Parcelable.Creator<V1Enabled> {
            // The object carries no state, so the parcel holds only the marker int 1 from
            // writeToParcel. A nonzero marker returns the singleton, and zero yields null instead
            // of a new instance.
            override fun createFromParcel(parcel: Parcel): V1Enabled? =
              if (parcel.readInt() != 0) V1Enabled else null

            override fun newArray(size: Int): Array<V1Enabled?> = arrayOfNulls(size)
          }
        }

        object V2Enabled : SmsMarketingVersion() {
          override fun describeContents(): Int = 0

          override fun writeToParcel(
            parcel: Parcel,
            flags: Int
          ) {
            parcel.writeInt(1)
          }

          @JvmField
          val CREATOR = object : Parcelable.Creator<V2Enabled> {
            override fun createFromParcel(parcel: Parcel): V2Enabled? =
              if (parcel.readInt() != 0) V2Enabled else null

            override fun newArray(size: Int): Array<V2Enabled?> = arrayOfNulls(size)
          }
        }
      }
    }
  }

  /**
   * Either no customer, or a customer whose contact may itself be null.
   */
  sealed class CustomerForPayment : Parcelable {
    object NoCustomer : CustomerForPayment() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeInt(1)
      }

      @JvmField
      val CREATOR = object : Parcelable.Creator<NoCustomer> {
        override fun createFromParcel(parcel: Parcel): NoCustomer? =
          if (parcel.readInt() != 0) NoCustomer else null

        override fun newArray(size: Int): Array<NoCustomer?> = arrayOfNulls(size)
      }
    }

    /**
     * Equality compares the contact, as this is a data class.
     */
    data class HasCustomer(val customerContact: Contact?) : CustomerForPayment() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        // The contact goes through Java serialization rather than as a Parcelable, and a null
        // contact is written as a null serializable. createFromParcel casts the result back to a
        // nullable Contact.
        parcel.writeSerializable(customerContact)
      }

      companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<HasCustomer> {
          // A null contact read back still produces a HasCustomer, not NoCustomer. The two cases
          // stay distinct after a round trip.
          override fun createFromParcel(parcel: Parcel) =
            HasCustomer(parcel.readSerializable() as Contact?)

          override fun newArray(size: Int): Array<HasCustomer?> = arrayOfNulls(size)
        }
      }
    }
  }

  sealed class EmailReceiptDefaults : Parcelable {
    open val maybeEmailAddress: String? = null
    data class ObfuscatedEmailReceiptDefault(
      val obfuscatedEmailAddress: String,
      val emailId: String
    ) : EmailReceiptDefaults() {
      override val maybeEmailAddress: String? = obfuscatedEmailAddress

      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeString(obfuscatedEmailAddress)
        parcel.writeString(emailId)
      }

      companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ObfuscatedEmailReceiptDefault> {
          override fun createFromParcel(parcel: Parcel) =
            ObfuscatedEmailReceiptDefault(
                parcel.readString()!!, parcel.readString()!!
            )

          override fun newArray(size: Int): Array<ObfuscatedEmailReceiptDefault?> = arrayOfNulls(
              size
          )
        }
      }
    }
    data class ValidEmailReceiptDefault(
      val emailAddress: String
    ) : EmailReceiptDefaults() {
      override val maybeEmailAddress: String? = emailAddress

      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeString(emailAddress)
      }

      companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ValidEmailReceiptDefault> {
          // The !! throws if the parcel held a null string where the email address was expected.
          override fun createFromParcel(parcel: Parcel) =
            ValidEmailReceiptDefault(
                parcel.readString()!!
            )

          override fun newArray(size: Int): Array<ValidEmailReceiptDefault?> = arrayOfNulls(size)
        }
      }
    }
    object NoEmailReceiptDefault : EmailReceiptDefaults() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        // Marker int for the stateless object. createFromParcel maps any nonzero value back to the
        // singleton.
        parcel.writeInt(1)
      }

      @JvmField
      val CREATOR = object : Parcelable.Creator<NoEmailReceiptDefault> {
        override fun createFromParcel(parcel: Parcel): NoEmailReceiptDefault? =
          if (parcel.readInt() != 0) NoEmailReceiptDefault else null

        override fun newArray(size: Int): Array<NoEmailReceiptDefault?> = arrayOfNulls(size)
      }
    }
  }

  sealed class SmsReceiptDefaults : Parcelable {
    /**
     * Subclasses holding a number override this. NoSmsReceiptDefault keeps null.
     */
    open val maybePhoneNumber: String? = null
    data class ObfuscatedSmsReceiptDefault(
      val obfuscatedPhoneNumber: String,
      val phoneId: String
    ) : SmsReceiptDefaults() {
      override val maybePhoneNumber: String? = obfuscatedPhoneNumber

      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeString(obfuscatedPhoneNumber)
        parcel.writeString(phoneId)
      }

      companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ObfuscatedSmsReceiptDefault> {
          override fun createFromParcel(parcel: Parcel) =
            ObfuscatedSmsReceiptDefault(
                parcel.readString()!!, parcel.readString()!!
            )

          override fun newArray(size: Int): Array<ObfuscatedSmsReceiptDefault?> = arrayOfNulls(size)
        }
      }
    }
    data class ValidSmsReceiptDefault(
      val phoneNumber: String
    ) : SmsReceiptDefaults() {
      override val maybePhoneNumber: String? = phoneNumber

      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        parcel.writeString(phoneNumber)
      }

      companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ValidSmsReceiptDefault> {
          // The !! throws if the parcel held a null string where the phone number was expected.
          override fun createFromParcel(parcel: Parcel) =
            ValidSmsReceiptDefault(parcel.readString()!!)

          override fun newArray(size: Int): Array<ValidSmsReceiptDefault?> = arrayOfNulls(size)
        }
      }
    }
    object NoSmsReceiptDefault : SmsReceiptDefaults() {
      override fun describeContents(): Int = 0

      override fun writeToParcel(
        parcel: Parcel,
        flags: Int
      ) {
        // Marker int for the stateless object. createFromParcel maps any nonzero value back to the
        // singleton.
        parcel.writeInt(1)
      }

      @JvmField
      val CREATOR = object : Parcelable.Creator<NoSmsReceiptDefault> {
        override fun createFromParcel(parcel: Parcel): NoSmsReceiptDefault? =
          if (parcel.readInt() != 0) NoSmsReceiptDefault else null

        override fun newArray(size: Int): Array<NoSmsReceiptDefault?> = arrayOfNulls(size)
      }
    }
  }
}
