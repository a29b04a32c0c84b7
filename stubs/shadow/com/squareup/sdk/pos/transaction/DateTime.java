// Stand-in for the unserved Point of Sale API client's transaction model, relocated
// (shadow.com.squareup.sdk.pos.transaction): the date/time a transaction was created. Its callers
// only hold it, parcel it with the transaction and hand it to Gson; they read none of its members.
package shadow.com.squareup.sdk.pos.transaction;

import android.os.Parcelable;

/** A date/time, carried in a transaction's parcel. */
public abstract class DateTime implements Parcelable {
}
