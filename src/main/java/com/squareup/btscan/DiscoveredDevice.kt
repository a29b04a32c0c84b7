package com.squareup.btscan

import android.os.Parcel
import android.os.Parcelable
import com.squareup.cardreader.BluetoothSideChannelInfo

/** A BT device that was discovered during a scan. */
sealed class DiscoveredDevice : Parcelable {
  /**
   * As far as Android allows us to tell, uses a MAC address to uniquely identify a device,
   * so this can be used as the key for a map.
   */
  abstract val address: String
  /** The device name that is being advertised. */
  abstract val name: String
  /** The Android [BluetoothDevice.type] of the device. */
  abstract val type: Int

  data class GenericDevice(
    override val address: String,
    override val name: String,
    override val type: Int
  ) : DiscoveredDevice() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      // Field order must match createFromParcel exactly, since parcels are read positionally.
      out.writeString(address)
      out.writeString(name)
      out.writeInt(type)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<GenericDevice> {
        // Assumes both strings were written non-null; a null string in the parcel throws here.
        override fun createFromParcel(parcel: Parcel) =
          GenericDevice(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<GenericDevice>(size)
      }
    }
  }

  /**
   * Contains data about Square readers that can be useful for more than just connecting to the reader
   *
   * @param isLookingToPair whether we should show UX that the reader is in looking to pair mode.
   */
  data class SquareReaderDevice(
    override val address: String,
    override val name: String,
    override val type: Int,
    val isLookingToPair: Boolean,
    val sideChannelInfo: BluetoothSideChannelInfo?
  ) : DiscoveredDevice() {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
      out: Parcel,
      flags: Int
    ) {
      out.writeString(address)
      out.writeString(name)
      out.writeInt(type)
      // Booleans are written as an int, 1 or 0, and read back as "not zero".
      out.writeInt(if (isLookingToPair) 1 else 0)
      // A leading 0 or 1 marks whether side-channel info follows; createFromParcel reads the same
      // flag before deciding to read it.
      if (sideChannelInfo == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        sideChannelInfo.writeToParcel(out, flags)
      }
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<SquareReaderDevice> {
        // Reads fields in the same order writeToParcel writes them: address, name, type, pairing
        // flag, side-channel flag, then side-channel data.
        override fun createFromParcel(parcel: Parcel): SquareReaderDevice {
          return SquareReaderDevice(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) {
              null
            } else {
              BluetoothSideChannelInfo.CREATOR.createFromParcel(parcel)
            }
          )
        }

        override fun newArray(size: Int) = arrayOfNulls<SquareReaderDevice>(size)
      }
    }
  }
}
