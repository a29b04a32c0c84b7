// Stand-in for the unserved Flow library (shadow.flow): turns history keys into parcelables and back.
package shadow.flow;

import android.os.Parcelable;

public interface KeyParceler {
  Parcelable toParcelable(Object key);

  Object toKey(Parcelable parcelable);
}
