/*
 * A value type that travels in a Parcel as three ints, in the order year, month, day.
 * createFromParcel reads them back in that same order, so writeToParcel and CREATOR must change
 * together. equals and hashCode both use all three fields.
 */
package com.squareup.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A calendar date as a date picker gives it: the year, the month (numbered as the picker numbers
 * it, January is 0) and the day of the month.
 */
public final class SquareDate implements Parcelable {
  public static final Creator<SquareDate> CREATOR = new Creator<SquareDate>() {
    @Override public SquareDate createFromParcel(Parcel source) {
      return new SquareDate(source.readInt(), source.readInt(), source.readInt());
    }

    @Override public SquareDate[] newArray(int size) {
      return new SquareDate[size];
    }
  };

  public final int year;
  public final int month;
  public final int dayOfMonth;

  public SquareDate(int year, int month, int dayOfMonth) {
    this.year = year;
    this.month = month;
    this.dayOfMonth = dayOfMonth;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SquareDate)) return false;
    SquareDate that = (SquareDate) o;
    return year == that.year && month == that.month && dayOfMonth == that.dayOfMonth;
  }

  @Override public int hashCode() {
    // Example: 2020, 0, 15 gives (2020*31+0)*31+15 = 1941235.
    return (year * 31 + month) * 31 + dayOfMonth;
  }

  @Override public String toString() {
    // Adds one to the zero-based month for display, without zero padding. For example, year 2020,
    // month 0, day 5 prints 2020-1-5.
    return year + "-" + (month + 1) + "-" + dayOfMonth;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(year);
    dest.writeInt(month);
    dest.writeInt(dayOfMonth);
  }
}
