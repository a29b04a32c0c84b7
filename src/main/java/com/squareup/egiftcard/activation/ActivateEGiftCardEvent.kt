/*
 * Defines the events of the eGift card activation flow as a sealed Parcelable hierarchy, with each
 * subtype writing its own Parcel format and CREATOR by hand. Data-carrying events are data classes
 * whose fields are written and read back in one fixed order, while events with no data are
 * singleton objects that write a marker int. toByteString turns an event into bytes through
 * toSnapshot. fromByteString rebuilds the event by unmarshalling those bytes into a Parcel and
 * reading a Parcelable back.
 */
package com.squareup.egiftcard.activation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.container.toSnapshot
import com.squareup.protos.common.Money
import kotlinx.parcelize.parcelableCreator
import shadow.com.squareup.workflow.Snapshot
import shadow.okio.ByteString

sealed class ActivateEGiftCardEvent : Parcelable {
  data class InitEvent(val eGiftCardConfig: EGiftCardConfig) : ActivateEGiftCardEvent(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // Delegates the whole payload to the config's own Parcelable format, so createFromParcel
      // below must read it with the matching EGiftCardConfig creator.
      return eGiftCardConfig.writeToParcel(dest, 0)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<InitEvent> {
        override fun createFromParcel(input: Parcel) =
          InitEvent(parcelableCreator<EGiftCardConfig>().createFromParcel(input))

        override fun newArray(size: Int) = arrayOfNulls<InitEvent>(size)
      }
    }
  }

  object BackPressed : ActivateEGiftCardEvent(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // The marker 1 carries no data: createFromParcel returns this singleton for any nonzero int
      // and null for 0.
      dest.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<BackPressed> {
      override fun createFromParcel(input: Parcel) = if (input.readInt() != 0) BackPressed else null

      override fun newArray(size: Int) = arrayOfNulls<BackPressed>(size)
    }
  }

  object ExitEntireFlow : ActivateEGiftCardEvent(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<ExitEntireFlow> {
      override fun createFromParcel(input: Parcel) =
        if (input.readInt() != 0) ExitEntireFlow else null

      override fun newArray(size: Int) = arrayOfNulls<ExitEntireFlow>(size)
    }
  }

  data class DesignSelected(val designId: String) : ActivateEGiftCardEvent(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeString(designId)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<DesignSelected> {
        // readString can return null, and the non-null assertion then throws instead of building
        // an event with no designId.
        override fun createFromParcel(input: Parcel) = DesignSelected(input.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<DesignSelected>(size)
      }
    }
  }

  data class AmountSelected(val amount: Money) : ActivateEGiftCardEvent(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // Money is stored through Java serialization, so reading it back relies on readSerializable
      // and a cast to Money.
      dest.writeSerializable(amount)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<AmountSelected> {
        override fun createFromParcel(input: Parcel) =
          AmountSelected(input.readSerializable() as Money)

        override fun newArray(size: Int) = arrayOfNulls<AmountSelected>(size)
      }
    }
  }

  object CustomAmount : ActivateEGiftCardEvent(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<CustomAmount> {
      override fun createFromParcel(input: Parcel) = if (input.readInt() != 0) CustomAmount else null

      override fun newArray(size: Int) = arrayOfNulls<CustomAmount>(size)
    }
  }

  data class EmailSelected(val email: String, val autoClose: Boolean) :
    ActivateEGiftCardEvent(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeString(email)
      // Booleans are written as 1 or 0; createFromParcel reads email first and then maps any
      // nonzero int to true, so 1 gives autoClose true.
      dest.writeInt(if (autoClose) 1 else 0)
    }

    companion object {
      @JvmField val CREATOR = object : Parcelable.Creator<EmailSelected> {
        override fun createFromParcel(input: Parcel) =
          EmailSelected(input.readString()!!, input.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<EmailSelected>(size)
      }
    }
  }

  fun toByteString(): ByteString = toSnapshot().bytes

  companion object {
    @JvmStatic fun fromByteString(bytes: ByteString): ActivateEGiftCardEvent {
      val data = Parcel.obtain()
      // Copies the whole byte array into the Parcel; unmarshall leaves the read position at the
      // end of the data, which is why it is reset to 0 next.
      bytes.toByteArray().let { array -> data.unmarshall(array, 0, array.size) }
      data.setDataPosition(0)
      // Resolves the stored class name with Snapshot's class loader; the non-null assertion throws
      // on a null read, and the cast throws if the result is not an ActivateEGiftCardEvent.
      return data.readParcelable<Parcelable>(Snapshot::class.java.classLoader)!!
        .also { data.recycle() } as ActivateEGiftCardEvent
    }
  }
}
