/*
 * Only the two ints are stored, so equality, hashing and the parcel depend on them alone.
 * getStrings looks up both ids in the Resources it is given on each call, and Resources.getString
 * throws when an id is not found there.
 */
package com.squareup.widgets.warning;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link Warning} that holds the resource IDs of its title and body.
 */
public class WarningIds implements Warning {
  private final int titleResId;
  private final int bodyResId;

  public WarningIds(int titleResId, int bodyResId) {
    this.titleResId = titleResId;
    this.bodyResId = bodyResId;
  }

  @Override public Warning.Strings getStrings(Resources resources) {
    return new Warning.Strings(resources.getString(titleResId), resources.getString(bodyResId));
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final WarningIds that = (WarningIds) o;
    return titleResId == that.titleResId && bodyResId == that.bodyResId;
  }

  @Override public int hashCode() {
    // Equal pairs always give equal hashes: title 2 and body 5 give 31 * 2 + 5 = 67.
    return 31 * titleResId + bodyResId;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Read back in the same order by CREATOR.
    dest.writeInt(titleResId);
    dest.writeInt(bodyResId);
  }

  public static final Parcelable.Creator<WarningIds> CREATOR = new Parcelable.Creator<WarningIds>() {
    @Override public WarningIds createFromParcel(Parcel source) {
      // Java evaluates arguments left to right, so the first int read becomes titleResId, in the
      // order writeToParcel wrote them.
      return new WarningIds(source.readInt(), source.readInt());
    }

    @Override public WarningIds[] newArray(int size) {
      return new WarningIds[size];
    }
  };
}
