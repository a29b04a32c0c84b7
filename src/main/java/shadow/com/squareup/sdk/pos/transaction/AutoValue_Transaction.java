/*
 * Makes a Transaction an Android Parcelable. writeToParcel writes the six properties in a fixed
 * order, and CREATOR reads them back in that same order into a new instance, whose constructor
 * chain repeats the null checks.
 */
package shadow.com.squareup.sdk.pos.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

/**
 * The auto-value-parcel class of Transaction, written by hand in the form that extension
 * generates: the strings as strings, the date/time and the order as parcelables, and the tenders
 * through TendersTypeAdapter.
 */
final class AutoValue_Transaction extends $AutoValue_Transaction {
  /**
   * One adapter, shared by every instance, converts the tender set to and from a parcel.
   */
  private static final TendersTypeAdapter TENDERS_TYPE_ADAPTER = new TendersTypeAdapter();

  AutoValue_Transaction(String serverId, String clientId, String locationId, DateTime createdAt,
      Order order, Set<Tender> autoTenders) {
    super(serverId, clientId, locationId, createdAt, order, autoTenders);
  }

  public static final Parcelable.Creator<AutoValue_Transaction> CREATOR = new Parcelable.Creator<AutoValue_Transaction>() {
    @Override
    public AutoValue_Transaction createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, matching the write order in writeToParcel. Changing
      // either order alone makes every later value read from the wrong place.
      return new AutoValue_Transaction(
          in.readString(),
          in.readString(),
          in.readString(),
          (DateTime) in.readParcelable(DateTime.class.getClassLoader()),
          (Order) in.readParcelable(Order.class.getClassLoader()),
          TENDERS_TYPE_ADAPTER.fromParcel(in)
      );
    }

    @Override
    public AutoValue_Transaction[] newArray(int size) {
      return new AutoValue_Transaction[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(serverId());
    dest.writeString(clientId());
    dest.writeString(locationId());
    // flags are passed through so the nested date/time and order parcelables are written under the
    // same flags.
    dest.writeParcelable(createdAt(), flags);
    dest.writeParcelable(order(), flags);
    TENDERS_TYPE_ADAPTER.toParcel(autoTenders(), dest);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptor or other special object is marked in the contents.
    return 0;
  }
}
