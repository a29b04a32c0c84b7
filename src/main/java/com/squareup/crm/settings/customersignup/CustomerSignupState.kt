/*
 * Holds the customer signup screen's state as one of three parcelable variants, so it can be saved
 * and restored. Loading and ServerErrorWhileLoading carry whatever merchant and settings were
 * already fetched, and both may be null. Editing requires settings and fields. Each variant writes
 * its fields by hand, and its CREATOR reads them back in exactly the same order, so reordering
 * either side alone shifts every later read.
 */
package com.squareup.crm.settings.customersignup

import android.os.Parcel
import android.os.Parcelable
import com.squareup.crm.settings.customersignup.models.CustomerSignupFields
import com.squareup.crm.settings.customersignup.models.CustomerSignupSettings
import com.squareup.protos.client.rolodex.Merchant

internal sealed class CustomerSignupState : Parcelable {
  data class Loading(
    val shouldRefreshMerchantLoader: Boolean = false,
    val alreadyLoadedMerchant: Merchant? = null,
    val alreadyLoadedSettings: CustomerSignupSettings? = null
  ) : CustomerSignupState() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
      // value as true.
      parcel.writeInt(if (shouldRefreshMerchantLoader) 1 else 0)
      // Merchant goes through Java serialization rather than Parcelable, and a null merchant
      // round-trips as null.
      parcel.writeSerializable(alreadyLoadedMerchant)
      parcel.writeParcelable(alreadyLoadedSettings, flags)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
        // Reads the int, then the serializable, then the parcelable, mirroring writeToParcel; the
        // class loader of Loading resolves the settings class.
        override fun createFromParcel(parcel: Parcel): Loading = Loading(
            shouldRefreshMerchantLoader = parcel.readInt() != 0,
            alreadyLoadedMerchant = parcel.readSerializable() as Merchant?,
            alreadyLoadedSettings =
              parcel.readParcelable(Loading::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
      }
    }
  }

  /**
   * Keeps the merchant and settings that had loaded before the error, either possibly null, plus
   * whether the error is retryable.
   */
  data class ServerErrorWhileLoading(
    val successfullyLoadedMerchant: Merchant?,
    val succesfullyLoadedSettings: CustomerSignupSettings?,
    val isRetryable: Boolean
  ) : CustomerSignupState() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeSerializable(successfullyLoadedMerchant)
      parcel.writeParcelable(succesfullyLoadedSettings, flags)
      // Here the flag is written last, unlike in Loading, and createFromParcel reads it last to
      // match.
      parcel.writeInt(if (isRetryable) 1 else 0)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<ServerErrorWhileLoading> =
        object : Parcelable.Creator<ServerErrorWhileLoading> {
          override fun createFromParcel(parcel: Parcel): ServerErrorWhileLoading =
            ServerErrorWhileLoading(
                successfullyLoadedMerchant = parcel.readSerializable() as Merchant?,
                succesfullyLoadedSettings = parcel.readParcelable(
                  ServerErrorWhileLoading::class.java.classLoader
                ),
                isRetryable = parcel.readInt() != 0
            )

          override fun newArray(size: Int): Array<ServerErrorWhileLoading?> = arrayOfNulls(size)
        }
    }
  }

  /**
   * Unlike the loading states, both values are non-null here.
   */
  data class Editing(
    val settings: CustomerSignupSettings,
    val fields: CustomerSignupFields
  ) : CustomerSignupState() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeParcelable(settings, flags)
      parcel.writeParcelable(fields, flags)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Editing> = object : Parcelable.Creator<Editing> {
        override fun createFromParcel(parcel: Parcel): Editing = Editing(
            settings = parcel.readParcelable(Editing::class.java.classLoader),
            fields = parcel.readParcelable(Editing::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<Editing?> = arrayOfNulls(size)
      }
    }
  }
}
