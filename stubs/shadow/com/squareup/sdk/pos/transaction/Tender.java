// Stand-in for the unserved Point of Sale API client's transaction model, relocated
// (shadow.com.squareup.sdk.pos.transaction): one tender of a transaction, an AutoValue class
// parcelled through AutoValue_Tender. Its callers read none of its properties, so it declares none.
package shadow.com.squareup.sdk.pos.transaction;

import android.os.Parcelable;

/** A tender used for a transaction. */
public abstract class Tender implements Parcelable {
}
