/*
 * Holds four fixed strings and returns them from getStrings without using the resources, so the
 * text stays as given when the locale or configuration changes. Parceling writes the strings in
 * title, body, confirm, cancel order, and CREATOR reads them back in that order.
 */
package com.squareup.register.widgets;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link Confirmation} implementation that holds its labels as already resolved strings.
 */
public class ConfirmationStrings implements Confirmation {
  private final String title;
  private final String body;
  private final String confirm;
  private final String cancel;

  public ConfirmationStrings(String title, String body, String confirm, String cancel) {
    this.title = title;
    this.body = body;
    this.confirm = confirm;
    this.cancel = cancel;
  }

  /**
   * A new Strings is built on each call from the stored fields.
   */
  @Override public Confirmation.Strings getStrings(Resources resources) {
    return new Confirmation.Strings(title, body, confirm, cancel);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * This write order must match the read order in createFromParcel, or the fields come back
   * swapped.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(body);
    dest.writeString(confirm);
    dest.writeString(cancel);
  }

  public static final Parcelable.Creator<ConfirmationStrings> CREATOR =
      new Parcelable.Creator<ConfirmationStrings>() {
        @Override public ConfirmationStrings createFromParcel(Parcel source) {
          return new ConfirmationStrings(source.readString(), source.readString(),
              source.readString(), source.readString());
        }

        @Override public ConfirmationStrings[] newArray(int size) {
          return new ConfirmationStrings[size];
        }
      };
}
