/*
 * Bundles the display data for a loyalty enrollment entry screen with the merchant image, editable
 * phone text and three callbacks for new sale, no thanks and check-in. Only the nested data class
 * can be written to and restored from a Parcel; the callbacks, image and phone text are not part
 * of it. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * since a Parcel carries no field names.
 */
package com.squareup.loyalty.enrollment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.merchantimages.WorkflowMerchantImage
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.text.WorkflowEditableText

data class LoyaltyEnrollmentEntryScreen(
  override val data: LoyaltyEnrollmentEntryScreenData,
  val workflowMerchantImage: WorkflowMerchantImage?,
  val phoneText: WorkflowEditableText,
  val onNewSale: () -> Unit,
  val onNoThanks: () -> Unit,
  val onCheckIn: (PhoneType) -> Unit
) : V2Screen, LoyaltyEnrollmentScreen {
  data class LoyaltyEnrollmentEntryScreenData(
    val backgroundTheme: LoyaltyEnrollmentScreen.BackgroundTheme,
    val merchantName: String,
    val merchantProfileImageUrl: String?,
    val title: String,
    val subtitle: String,
    val termsOfServiceText: String,
    val newSaleText: String,
    val phoneTextHint: String,
    val checkInText: String,
    val noThanksText: String,
    val phoneNumberLabel: String,
    val prefilledPhone: PhoneType.PrefilledPhone?,
    val checkInButtonEnabled: Boolean,
    val receiptSent: String?
  ) : LoyaltyEnrollmentScreen.LoyaltyEnrollmentScreenData {

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Fields are written by position, so adding, removing or reordering a write here without the
      // matching read in createFromParcel shifts every later value.
      parcel.writeParcelable(backgroundTheme, flags)
      parcel.writeString(merchantName)
      parcel.writeString(merchantProfileImageUrl)
      parcel.writeString(title)
      parcel.writeString(subtitle)
      parcel.writeString(termsOfServiceText)
      parcel.writeString(newSaleText)
      parcel.writeString(phoneTextHint)
      parcel.writeString(checkInText)
      parcel.writeString(noThanksText)
      parcel.writeString(phoneNumberLabel)
      // Presence flag precedes the optional prefilled phone.
      if (prefilledPhone != null) {
        // The 1 tells createFromParcel to call PhoneType.PrefilledPhone.CREATOR next; with 0
        // nothing else is written, so the next int read is the check-in flag.
        parcel.writeInt(1)
        prefilledPhone.writeToParcel(parcel, 0)
      } else {
        parcel.writeInt(0)
      }
      // The Boolean is stored as an int: true writes 1, and any nonzero value reads back as true.
      parcel.writeInt(if (checkInButtonEnabled) 1 else 0)
      parcel.writeString(receiptSent)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyEnrollmentEntryScreenData> {
      override fun createFromParcel(parcel: Parcel): LoyaltyEnrollmentEntryScreenData {
        // Non-null properties are read with !!, so a parcel holding null in one of those slots
        // throws NullPointerException instead of building the object.
        return LoyaltyEnrollmentEntryScreenData(
            backgroundTheme = parcel.readParcelable<LoyaltyEnrollmentScreen.BackgroundTheme>(
                LoyaltyEnrollmentEntryScreenData::class.java.classLoader
            )!!,
            merchantName = parcel.readString()!!,
            merchantProfileImageUrl = parcel.readString(),
            title = parcel.readString()!!,
            subtitle = parcel.readString()!!,
            termsOfServiceText = parcel.readString()!!,
            newSaleText = parcel.readString()!!,
            phoneTextHint = parcel.readString()!!,
            checkInText = parcel.readString()!!,
            noThanksText = parcel.readString()!!,
            phoneNumberLabel = parcel.readString()!!,
            prefilledPhone = if (parcel.readInt() != 0) PhoneType.PrefilledPhone.CREATOR.createFromParcel(
                parcel
            ) as PhoneType.PrefilledPhone else null,
            checkInButtonEnabled = parcel.readInt() != 0,
            receiptSent = parcel.readString()
        )
      }

      /**
       * Returns an array of the given size that holds only nulls, as Parcelable.Creator requires.
       */
      override fun newArray(size: Int): Array<LoyaltyEnrollmentEntryScreenData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
