package shadow.com.squareup.mortar;

import android.os.Bundle;
import android.os.Parcelable;

import shadow.mortar.Presenter;
import shadow.mortar.bundler.BundleService;

/**
 * Keeps what a {@link Popup} shows across view changes and saved state, and hands the popup's
 * result to {@link #onPopupResult} once it is dismissed by the user. A popup is shown whenever the
 * presenter holds data and has a view; {@link #dismiss()} drops the data without a result.
 */
public abstract class PopupPresenter<D extends Parcelable, R> extends Presenter<Popup<D, R>> {
  private final String showingKey;
  private D showing;

  protected PopupPresenter(String customStateKey) {
    this.showingKey = getClass().getName() + "_" + customStateKey + "_showing";
  }

  protected PopupPresenter() {
    this("");
  }

  /** The data now showing, or null when nothing is. */
  public D showing() {
    return showing;
  }

  public void show(D info) {
    if (info == null) throw new NullPointerException("info");
    showing = info;
    if (hasView()) getView().show(info, false, this);
  }

  public void dismiss() {
    if (showing == null) return;

    showing = null;
    if (hasView() && getView().isShowing()) getView().dismiss();
  }

  /**
   * Called by the popup when the user closes it: the data is dropped and the result handed on.
   */
  public final void onDismissed(R result) {
    showing = null;
    if (hasView() && getView().isShowing()) getView().dismiss();
    onPopupResult(result);
  }

  protected abstract void onPopupResult(R result);

  @Override protected BundleService extractBundleService(Popup<D, R> popup) {
    return BundleService.getBundleService(popup.getContext());
  }

  @Override public void dropView(Popup<D, R> view) {
    // The popup goes with its view; the data stays, to show again on the next view.
    if (view == getView() && view.isShowing()) view.dismiss();
    super.dropView(view);
  }

  @Override public void onLoad(Bundle savedInstanceState) {
    if (showing == null && savedInstanceState != null) {
      showing = savedInstanceState.getParcelable(showingKey);
    }
    if (showing == null || !hasView()) return;

    Popup<D, R> view = getView();
    if (!view.isShowing()) view.show(showing, true, this);
  }

  @Override public void onSave(Bundle outState) {
    if (showing != null) outState.putParcelable(showingKey, showing);
  }

  @Override public void onExitScope() {
    Popup<D, R> view = hasView() ? getView() : null;
    if (view != null && view.isShowing()) view.dismiss();
  }
}
