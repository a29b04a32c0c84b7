// Stand-in for the unserved Point of Sale API client's transaction model, relocated
// (shadow.com.squareup.sdk.pos.transaction): the API order of a transaction. Its callers only
// hold it, parcel it with the transaction and hand it to Gson; they read none of its members.
package shadow.com.squareup.sdk.pos.transaction;

import android.os.Parcelable;

/** The API order associated with a transaction, carried in its parcel. */
public abstract class Order implements Parcelable {
}
