/*
 * Models the choice among twelve singleton comparison options, each of which can travel through an
 * Android Parcel. Every object writes the same single int marker, 1, and its CREATOR reads one int
 * back and returns that object's own instance when the value is nonzero, so a round trip yields
 * the identical singleton rather than a copy. Because all markers are equal, which object comes
 * back depends on which CREATOR is used, not on the parcel contents.
 */
package com.squareup.customreport.data

import android.os.Parcel
import android.os.Parcelable

/**
 * There is no CREATOR on this base class. writeParcelable records the concrete subtype's class
 * name and readParcelable looks up that subtype's CREATOR, which is why each object declares its
 * own.
 */
sealed class ComparisonRange : Parcelable {
  /**
   * A stateless singleton: nothing but a presence marker goes into the parcel.
   */
  object NoComparison : ComparisonRange() {
    /**
     * Returns 0 because no file descriptors are written, and the same holds for every object
     * below.
     */
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      // Writes 1 as a presence marker. createFromParcel treats any nonzero value as present, so
      // writing 0 here would make reads return null.
      dest.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<NoComparison> = object : Parcelable.Creator<NoComparison> {
      override fun createFromParcel(source: Parcel): NoComparison? {
        // Consumes exactly the one int written above, keeping the parcel position aligned for
        // whatever follows; a 0 yields null instead of the singleton.
        return if (source.readInt() != 0) NoComparison else null
      }

      // Returns an array of nulls of the requested size for the framework to fill.
      override fun newArray(size: Int): Array<NoComparison?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Uses the same one-int layout as NoComparison. Reading returns this very instance, so ===
   * checks and when branches still match after a round trip.
   */
  object Yesterday : ComparisonRange() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<Yesterday> = object : Parcelable.Creator<Yesterday> {
      override fun createFromParcel(source: Parcel): Yesterday? {
        return if (source.readInt() != 0) Yesterday else null
      }

      override fun newArray(size: Int): Array<Yesterday?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Uses the same marker-only layout; a nonzero int read back maps to this singleton.
   */
  object PreviousDay : ComparisonRange() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<PreviousDay> =
      object : Parcelable.Creator<PreviousDay> {
        override fun createFromParcel(source: Parcel): PreviousDay? {
          return if (source.readInt() != 0) PreviousDay else null
        }

        override fun newArray(size: Int): Array<PreviousDay?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Uses the same marker-only layout; a nonzero int read back maps to this singleton.
   */
  object PreviousWeek : ComparisonRange() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<PreviousWeek> =
      object : Parcelable.Creator<PreviousWeek> {
        override fun createFromParcel(source: Parcel): PreviousWeek? {
          return if (source.readInt() != 0) PreviousWeek else null
        }

        override fun newArray(size: Int): Array<PreviousWeek?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Uses the same marker-only layout; the CREATOR below is split across lines but behaves like the
   * others.
   */
  object SameDayPreviousWeek : ComparisonRange() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SameDayPreviousWeek> =
      object : Parcelable.Creator<SameDayPreviousWeek> {
        override fun createFromParcel(source: Parcel): SameDayPreviousWeek? {
          return if (source.readInt() != 0) SameDayPreviousWeek else null
        }

        override fun newArray(size: Int): Array<SameDayPreviousWeek?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Uses the same marker-only layout; a nonzero int read back maps to this singleton.
   */
  object PreviousMonth : ComparisonRange() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<PreviousMonth> =
      object : Parcelable.Creator<PreviousMonth> {
        override fun createFromParcel(source: Parcel): PreviousMonth? {
          return if (source.readInt() != 0) PreviousMonth else null
        }

        override fun newArray(size: Int): Array<PreviousMonth?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Uses the same marker-only layout; a nonzero int read back maps to this singleton.
   */
  object PreviousThreeMonths : ComparisonRange() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PreviousThreeMonths> =
      object : Parcelable.Creator<PreviousThreeMonths> {
        override fun createFromParcel(source: Parcel): PreviousThreeMonths? {
          return if (source.readInt() != 0) PreviousThreeMonths else null
        }

        override fun newArray(size: Int): Array<PreviousThreeMonths?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Uses the same marker-only layout; a nonzero int read back maps to this singleton.
   */
  object PreviousYear : ComparisonRange() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeInt(1)
    }

    @JvmField val CREATOR: Parcelable.Creator<PreviousYear> =
      object : Parcelable.Creator<PreviousYear> {
        override fun createFromParcel(source: Parcel): PreviousYear? {
          return if (source.readInt() != 0) PreviousYear else null
        }

        override fun newArray(size: Int): Array<PreviousYear?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Uses the same marker-only layout; a nonzero int read back maps to this singleton.
   */
  object SameDayPreviousYear : ComparisonRange() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SameDayPreviousYear> =
      object : Parcelable.Creator<SameDayPreviousYear> {
        override fun createFromParcel(source: Parcel): SameDayPreviousYear? {
          return if (source.readInt() != 0) SameDayPreviousYear else null
        }

        override fun newArray(size: Int): Array<SameDayPreviousYear?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Uses the same marker-only layout; a nonzero int read back maps to this singleton.
   */
  object SameMonthPreviousYear : ComparisonRange() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SameMonthPreviousYear> =
      object : Parcelable.Creator<SameMonthPreviousYear> {
        override fun createFromParcel(source: Parcel): SameMonthPreviousYear? {
          return if (source.readInt() != 0) SameMonthPreviousYear else null
        }

        override fun newArray(size: Int): Array<SameMonthPreviousYear?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Uses the same marker-only layout; a nonzero int read back maps to this singleton.
   */
  object SameWeekPreviousYear : ComparisonRange() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SameWeekPreviousYear> =
      object : Parcelable.Creator<SameWeekPreviousYear> {
        override fun createFromParcel(source: Parcel): SameWeekPreviousYear? {
          return if (source.readInt() != 0) SameWeekPreviousYear else null
        }

        override fun newArray(size: Int): Array<SameWeekPreviousYear?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * Uses the same marker-only layout as the other eleven objects.
   */
  object SameThreeMonthsPreviousYear : ComparisonRange() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(
      dest: Parcel,
      flags: Int
    ) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SameThreeMonthsPreviousYear> =
      object : Parcelable.Creator<SameThreeMonthsPreviousYear> {
        override fun createFromParcel(source: Parcel): SameThreeMonthsPreviousYear? {
          // As with each sibling, the 1 written by writeToParcel comes back as this instance, and
          // a 0 comes back as null.
          return if (source.readInt() != 0) SameThreeMonthsPreviousYear else null
        }

        override fun newArray(size: Int): Array<SameThreeMonthsPreviousYear?> {
          return arrayOfNulls(size)
        }
      }
  }
}
