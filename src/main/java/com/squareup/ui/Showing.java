package com.squareup.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The data of a popup that only needs to be shown: it carries nothing, and every instance is
 * equal to every other.
 */
public final class Showing implements Parcelable {
  public static final Creator<Showing> CREATOR = new Creator<Showing>() {
    @Override public Showing createFromParcel(Parcel source) {
      return new Showing();
    }

    @Override public Showing[] newArray(int size) {
      return new Showing[size];
    }
  };

  @Override public boolean equals(Object o) {
    return o instanceof Showing;
  }

  @Override public int hashCode() {
    return Showing.class.hashCode();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
  }
}
