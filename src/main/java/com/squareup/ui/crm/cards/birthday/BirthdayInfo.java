/*
 * Carries one picked birthday as a Parcelable value: year, month, day, whether the year is known,
 * and whether the dialog's negative button should remove the birthday rather than cancel.
 * writeToParcel and CREATOR must keep the same field order, and equals and hashCode cover the same
 * five fields.
 */
package com.squareup.ui.crm.cards.birthday;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.util.Objects;

public class BirthdayInfo implements Parcelable {
  public final int year;
  public final int month;
  public final int day;

  public final boolean removeInsteadOfCancel;
  public final boolean yearIsKnown;

  public BirthdayInfo(int year, int month, int day, boolean removeInsteadOfCancel,
      boolean yearIsKnown) {
    this.year = year;
    this.month = month;
    this.day = day;
    this.removeInsteadOfCancel = removeInsteadOfCancel;
    this.yearIsKnown = yearIsKnown;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(year);
    dest.writeInt(month);
    dest.writeInt(day);
    // Booleans are written as ints, 1 for true and 0 for false; the reader treats any nonzero int
    // as true.
    dest.writeInt(removeInsteadOfCancel ? 1 : 0);
    dest.writeInt(yearIsKnown ? 1 : 0);
  }

  public static final Creator<BirthdayInfo> CREATOR = new Creator<BirthdayInfo>() {
    @Override public BirthdayInfo createFromParcel(Parcel source) {
      // Java evaluates arguments left to right, so the five reads happen in write order: year,
      // month, day, removeInsteadOfCancel, yearIsKnown.
      return new BirthdayInfo(source.readInt(), source.readInt(), source.readInt(),
          source.readInt() != 0 ? true : false, source.readInt() != 0 ? true : false);
    }

    @Override public BirthdayInfo[] newArray(int size) {
      return new BirthdayInfo[size];
    }
  };

  @Override public boolean equals(Object other) {
    // A null argument fails the instanceof check and yields false.
    if (!(other instanceof BirthdayInfo)) return false;

    BirthdayInfo that = (BirthdayInfo) other;

    return this.year == that.year
        && this.month == that.month
        && this.day == that.day
        && this.removeInsteadOfCancel == that.removeInsteadOfCancel
        && this.yearIsKnown == that.yearIsKnown;
  }

  @Override public int hashCode() {
    return Objects.hashCode(year, month, day, removeInsteadOfCancel, yearIsKnown);
  }
}
