/*
 * Holds a refund policy's title and text and moves them through a Parcel. writeToParcel writes
 * title then policy, and CREATOR reads them back in that order.
 */
package com.squareup.ui.buyer.signature;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundPolicy implements Parcelable {
  public final String title;
  public final String policy;

  public RefundPolicy(String title, String policy) {
    this.title = title;
    this.policy = policy;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(policy);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<RefundPolicy> CREATOR = new Creator<RefundPolicy>() {
    @Override public RefundPolicy createFromParcel(Parcel source) {
      // Java evaluates arguments left to right, so the first readString fills title, matching the
      // write order.
      return new RefundPolicy(source.readString(), source.readString());
    }

    @Override public RefundPolicy[] newArray(int size) {
      return new RefundPolicy[size];
    }
  };
}
