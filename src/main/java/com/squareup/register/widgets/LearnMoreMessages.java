/*
 * Immutable value holding a URL and four resource ids, with field-by-field equality and Parcelable
 * support so it can be written to a Parcel and rebuilt from one. writeToParcel and
 * CREATOR.createFromParcel must agree on field order: the string first, then the title, body,
 * learn-more and cancel ints.
 */
package com.squareup.register.widgets;

import android.os.Parcel;
import android.os.Parcelable;

public class LearnMoreMessages implements Parcelable {
  public final String url;
  public final int titleResId;
  public final int bodyResId;
  public final int learnMoreResId;
  public final int cancelResId;

  public LearnMoreMessages(String url, int titleResId, int bodyResId, int learnMoreResId,
      int cancelResId) {
    this.url = url;
    this.titleResId = titleResId;
    this.bodyResId = bodyResId;
    this.learnMoreResId = learnMoreResId;
    this.cancelResId = cancelResId;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    LearnMoreMessages that = (LearnMoreMessages) o;

    // Assumes url is non-null; a null url makes this and hashCode throw NullPointerException.
    if (!url.equals(that.url)) return false;
    if (titleResId != that.titleResId) return false;
    if (bodyResId != that.bodyResId) return false;
    if (learnMoreResId != that.learnMoreResId) return false;
    return cancelResId == that.cancelResId;

  }

  @Override public int hashCode() {
    // Mixes the fields with the multiplier 31 over the same fields equals compares, so equal
    // instances always produce equal hashes.
    int result = url.hashCode();
    result = 31 * result + titleResId;
    result = 31 * result + bodyResId;
    result = 31 * result + learnMoreResId;
    result = 31 * result + cancelResId;
    return result;
  }

  @Override public int describeContents() {
    // Zero means the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    dest.writeInt(titleResId);
    dest.writeInt(bodyResId);
    dest.writeInt(learnMoreResId);
    dest.writeInt(cancelResId);
  }

  public static final Creator<LearnMoreMessages> CREATOR = new Creator<LearnMoreMessages>() {
    @Override public LearnMoreMessages createFromParcel(Parcel source) {
      // The reads consume values in the order writeToParcel wrote them; swapping either side
      // silently puts each int into the wrong field.
      return new LearnMoreMessages(source.readString(),
          source.readInt(),
          source.readInt(),
          source.readInt(),
          source.readInt());
    }

    @Override public LearnMoreMessages[] newArray(int size) {
      return new LearnMoreMessages[size];
    }
  };
}
