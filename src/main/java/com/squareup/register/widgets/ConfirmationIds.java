/*
 * Holds four string resource IDs for a confirmation's title, body, confirm and cancel labels, and
 * resolves them into Confirmation.Strings only when getStrings is given a Resources. Equality and
 * hashing use all four IDs. Parceling writes them as title, body, confirm, cancel, and CREATOR
 * passes them to the constructor in that same order.
 */
package com.squareup.register.widgets;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link Confirmation} implementation that contains resource IDs for all of its labels.
 */
public class ConfirmationIds implements Confirmation {
  private final int titleResId;
  private final int bodyResId;
  private final int confirmResId;
  private final int cancelResId;

  public ConfirmationIds(int titleResId, int bodyResId, int confirmResId, int cancelResId) {
    this.titleResId = titleResId;
    this.bodyResId = bodyResId;
    this.confirmResId = confirmResId;
    this.cancelResId = cancelResId;
  }

  @Override public Confirmation.Strings getStrings(Resources resources) {
    return new Confirmation.Strings(resources.getString(titleResId), resources.getString(bodyResId),
        resources.getString(confirmResId), resources.getString(cancelResId));
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final ConfirmationIds that = (ConfirmationIds) o;

    if (bodyResId != that.bodyResId) return false;
    if (cancelResId != that.cancelResId) return false;
    if (confirmResId != that.confirmResId) return false;
    //noinspection SimplifiableIfStatement
    if (titleResId != that.titleResId) return false;

    return true;
  }

  @Override public int hashCode() {
    // Example: IDs 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
    int result = titleResId;
    result = 31 * result + bodyResId;
    result = 31 * result + confirmResId;
    result = 31 * result + cancelResId;
    return result;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // This order must match the constructor's argument order, because CREATOR reads the ints back
    // positionally.
    dest.writeInt(titleResId);
    dest.writeInt(bodyResId);
    dest.writeInt(confirmResId);
    dest.writeInt(cancelResId);
  }

  public static final Parcelable.Creator<ConfirmationIds> CREATOR = new Parcelable.Creator<ConfirmationIds>() {
    @Override public ConfirmationIds createFromParcel(Parcel source) {
      // Java evaluates arguments left to right, so the four reads fill title, body, confirm and
      // cancel in order.
      return new ConfirmationIds(source.readInt(), source.readInt(), source.readInt(),
          source.readInt());
    }

    @Override public ConfirmationIds[] newArray(int size) {
      return new ConfirmationIds[size];
    }
  };
}
