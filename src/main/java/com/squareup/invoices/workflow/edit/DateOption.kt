/*
 * Models each date choice as a DateOption subtype and offers two ways to persist it: Parcelable on
 * each subtype, and a length-prefixed okio stream format in the companion. The stream writer
 * records the runtime class name and the title first, then only the fields that subtype owns. The
 * reader switches on that name to rebuild the matching subtype, so both functions must change
 * together whenever a subtype is added, moved or renamed.
 */
package com.squareup.invoices.workflow.edit

import android.os.Parcel
import android.os.Parcelable
import shadow.com.squareup.protos.common.time.YearMonthDay
import shadow.com.squareup.wire.ProtoAdapter
import shadow.com.squareup.workflow.readProtoWithLength
import shadow.com.squareup.workflow.writeProtoWithLength
import shadow.com.squareup.workflow.writeUtf8WithLength
import shadow.com.squareup.workflow.readUtf8WithLength
import shadow.okio.BufferedSink
import shadow.okio.BufferedSource

/**
 * Describes the different date options, each shown with a title.
 */
sealed class DateOption : Parcelable {

  /**
   * Every subtype overrides this, and the stream format stores it right after the class name.
   */
  abstract val title: String

  class RelativeDate(
    val relativeDays: Long,
    override val title: String,
  ) : DateOption() {

    override fun describeContents() = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // Parcel order is relativeDays then title, and createFromParcel reads them in that same
      // order.
      parcel.writeLong(relativeDays)
      parcel.writeString(title)
    }

    companion object {

      @JvmField val CREATOR = object : Parcelable.Creator<RelativeDate> {
        override fun createFromParcel(parcel: Parcel) = RelativeDate(parcel.readLong(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<RelativeDate>(size)
      }
    }
  }

  class StaticDate(
    val date: YearMonthDay,
    override val title: String,
  ) : DateOption() {

    override fun describeContents() = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      // In the Parcel the date goes through Java serialization, while writeDateOption stores it as
      // a length-prefixed proto instead.
      parcel.writeSerializable(date)
      parcel.writeString(title)
    }

    companion object {

      @JvmField val CREATOR = object : Parcelable.Creator<StaticDate> {
        override fun createFromParcel(parcel: Parcel) = StaticDate(parcel.readSerializable() as YearMonthDay, parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<StaticDate>(size)
      }
    }
  }

  class CustomDate(override val title: String) : DateOption() {

    override fun describeContents() = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(title)
    }

    companion object {

      @JvmField val CREATOR = object : Parcelable.Creator<CustomDate> {
        override fun createFromParcel(parcel: Parcel) = CustomDate(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<CustomDate>(size)
      }
    }
  }

  class Never(override val title: String) : DateOption() {

    override fun describeContents() = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(title)
    }

    companion object {

      @JvmField val CREATOR = object : Parcelable.Creator<Never> {
        override fun createFromParcel(parcel: Parcel) = Never(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Never>(size)
      }
    }
  }

  companion object {
    fun BufferedSink.writeDateOption(option: DateOption) {
      // The fully qualified class name acts as the type tag, so renaming or moving a subtype
      // leaves streams written earlier unreadable by readDateOption.
      writeUtf8WithLength(option::class.java.name)
      writeUtf8WithLength(option.title)

      // CustomDate and Never carry only a title, so nothing follows it for them.
      when (option) {
        is RelativeDate -> {
          writeLong(option.relativeDays)
        }
        is StaticDate -> {
          writeProtoWithLength(option.date)
        }
        is CustomDate, is Never -> {}
      }
    }

    fun BufferedSource.readDateOption(): DateOption {
      val dateOptionName = readUtf8WithLength()
      val dateOptionTitle = readUtf8WithLength()
      // A name matching none of the four subtypes ends in an IllegalStateException from error.
      return when (dateOptionName) {
        RelativeDate::class.java.name -> RelativeDate(readLong(), dateOptionTitle)
        // ProtoAdapter decodes the bytes from writeProtoWithLength back into a YearMonthDay.
        StaticDate::class.java.name -> StaticDate(readProtoWithLength(ProtoAdapter.get(YearMonthDay::class.java)), dateOptionTitle)
        CustomDate::class.java.name -> CustomDate(dateOptionTitle)
        Never::class.java.name -> Never(dateOptionTitle)
        else -> error("Unable to create a DateOption from this BufferedSource.")
      }
    }
  }
}
