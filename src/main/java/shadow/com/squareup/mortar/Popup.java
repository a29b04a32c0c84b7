package shadow.com.squareup.mortar;

import android.content.Context;
import android.os.Parcelable;

/**
 * A view that shows the data of a {@link PopupPresenter} (a dialog, as a rule) and reports its
 * outcome back through {@link PopupPresenter#onDismissed}. D is Parcelable so that what is showing
 * is saved and restored with the presenter; R is the result the presenter handles.
 */
public interface Popup<D extends Parcelable, R> {

  /**
   * @param restored true when the popup comes back from saved state rather than from a new
   * {@link PopupPresenter#show} call.
   */
  void show(D data, boolean restored, PopupPresenter<D, R> presenter);

  boolean isShowing();

  void dismiss();

  Context getContext();
}
