/*
 * Reads and writes a set of tenders on an Android Parcel as a typed list. Reading uses the
 * AutoValue_Tender creator and keeps the parcel's list order.
 */
package shadow.com.squareup.sdk.pos.transaction;

import android.os.Parcel;

import com.ryanharter.auto.value.parcel.TypeAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TendersTypeAdapter implements TypeAdapter<Set<Tender>> {

  @Override public Set<Tender> fromParcel(Parcel parcel) {
    List<AutoValue_Tender> list = new ArrayList<AutoValue_Tender>();
    parcel.readTypedList(list, AutoValue_Tender.CREATOR);
    // LinkedHashSet keeps the list order, and any equal tenders collapse to one entry.
    return new LinkedHashSet<Tender>(list);
  }

  @Override public void toParcel(Set<Tender> value, Parcel parcel) {
    parcel.writeTypedList(new ArrayList<Tender>(value));
  }
}
