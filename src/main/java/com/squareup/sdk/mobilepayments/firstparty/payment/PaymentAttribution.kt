/*
 * Writes seven fields into an Android Parcel and rebuilds them from one. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because a Parcel is read back by
 * position. The platform finds the creator through the shared CREATOR field.
 */
package com.squareup.sdk.mobilepayments.firstparty.payment

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.connect.v2.AuxiliaryInfo
import com.squareup.protos.connect.v2.DeviceCredential
import com.squareup.protos.connect.v2.HealthcareDetails

data class PaymentAttribution(
  val terminalCheckoutId: String?,
  val applicationId: String?,
  val revenueAssociationTags: List<String>,
  val auxiliaryInfo: List<AuxiliaryInfo>,
  val deviceCredential: DeviceCredential?,
  val requestContextToken: String?,
  val healthcareDetails: HealthcareDetails?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) = with(out) {
    writeString(terminalCheckoutId)
    writeString(applicationId)
    writeStringList(revenueAssociationTags)
    // The count is written first so the reader knows how many auxiliary entries follow. For
    // example, two entries write 2, then two parcelables.
    writeInt(auxiliaryInfo.size)
    auxiliaryInfo.forEach { writeParcelable(it, flags) }
    writeParcelable(deviceCredential, flags)
    writeString(requestContextToken)
    writeParcelable(healthcareDetails, flags)
  }

  class Creator : Parcelable.Creator<PaymentAttribution> {
    /**
     * The cast is needed because readParcelable returns a nullable type, which gives
     * List<AuxiliaryInfo?>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel) =
      with(parcel) {
        PaymentAttribution(
          readString(),
          readString(),
          createStringArrayList(),
          // Entries are taken as read, without checking them for null.
          (0 until readInt()).map {
            parcel.readParcelable<AuxiliaryInfo>(PaymentAttribution::class.java.classLoader)
          } as List<AuxiliaryInfo>,
          parcel.readParcelable(PaymentAttribution::class.java.classLoader),
          readString(),
          parcel.readParcelable(PaymentAttribution::class.java.classLoader)
        );
      }

    override fun newArray(size: Int): Array<PaymentAttribution?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * Android looks up this static field by name when unparcelling, so it must stay a JvmField.
     */
    @JvmField val CREATOR: Parcelable.Creator<PaymentAttribution> = Creator()
  }
}
