/*
 * Keeps its title and body exactly as given, null included, and getStrings ignores the Resources
 * passed in, so its text does not change with configuration. Equality and hashing go through
 * Objects, which accept null fields.
 */
package com.squareup.widgets.warning;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A {@link Warning} that holds its title and body as text already resolved.
 */
public class WarningStrings implements Warning {
  private final String title;
  private final String body;

  public WarningStrings(String title, String body) {
    this.title = title;
    this.body = body;
  }

  @Override public Warning.Strings getStrings(Resources resources) {
    // Builds a new Strings on each call around the same two references.
    return new Warning.Strings(title, body);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final WarningStrings that = (WarningStrings) o;
    // Two instances whose titles are both null and whose bodies match count as equal.
    return Objects.equals(title, that.title) && Objects.equals(body, that.body);
  }

  @Override public int hashCode() {
    return Objects.hash(title, body);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Read back in the same order by CREATOR.
    dest.writeString(title);
    dest.writeString(body);
  }

  public static final Parcelable.Creator<WarningStrings> CREATOR =
      new Parcelable.Creator<WarningStrings>() {
        @Override public WarningStrings createFromParcel(Parcel source) {
          // Arguments are read left to right, so the first string becomes the title, as written. A
          // null field written by writeString comes back as null.
          return new WarningStrings(source.readString(), source.readString());
        }

        @Override public WarningStrings[] newArray(int size) {
          return new WarningStrings[size];
        }
      };
}
