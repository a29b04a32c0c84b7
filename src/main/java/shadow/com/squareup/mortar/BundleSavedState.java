/*
 * Lets a view save its own values in a Bundle alongside its superclass's saved state. Both are
 * written to a Parcel and read back in the same order through the creator.
 */
package shadow.com.squareup.mortar;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * A view's saved state: the superclass's state together with a {@link Bundle} of the view's own
 * values.
 */
public class BundleSavedState extends View.BaseSavedState {
  public final Bundle bundle;

  public BundleSavedState(Parcelable superState, Bundle bundle) {
    super(superState);
    this.bundle = bundle;
  }

  private BundleSavedState(Parcel source, ClassLoader loader) {
    // Reads the superclass state first and the bundle second, the same order writeToParcel writes
    // them; swapping either side would misread the parcel.
    super(source, loader);
    bundle = source.readBundle(loader);
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeBundle(bundle);
  }

  public static final Parcelable.Creator<BundleSavedState> CREATOR =
      new Parcelable.ClassLoaderCreator<BundleSavedState>() {
        @Override public BundleSavedState createFromParcel(Parcel source, ClassLoader loader) {
          return new BundleSavedState(source, loader);
        }

        @Override public BundleSavedState createFromParcel(Parcel source) {
          // When no loader is passed in, the bundle is read with this class's own loader.
          return new BundleSavedState(source, BundleSavedState.class.getClassLoader());
        }

        @Override public BundleSavedState[] newArray(int size) {
          return new BundleSavedState[size];
        }
      };
}
