// Stand-in for the unserved Point of Sale API client's transaction model, relocated: the
// auto-value-parcel class of Tender, written by hand in the form that extension generates.
package shadow.com.squareup.sdk.pos.transaction;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Tender extends $AutoValue_Tender {

  AutoValue_Tender() {
    super();
  }

  public static final Parcelable.Creator<AutoValue_Tender> CREATOR = new Parcelable.Creator<AutoValue_Tender>() {
    @Override
    public AutoValue_Tender createFromParcel(Parcel in) {
      return new AutoValue_Tender();
    }

    @Override
    public AutoValue_Tender[] newArray(int size) {
      return new AutoValue_Tender[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
