/*
 * Drives a progress popup and a failure popup over the life of one request. beginProgress shows
 * progress; onSuccess either dismisses it or reshows it with a completion message; every failure
 * path dismisses progress and shows a failure alert. When a popup is dismissed its result goes to
 * the ViewListener: the progress popup passes the stored success response and the failure popup
 * passes whether the user chose retry. The View supplies both popups, which the inner presenters
 * take on load and drop along with the view. Each request callback first checks that it runs on
 * the main thread.
 */
package com.squareup.caller;

import android.content.Context;
import android.os.Bundle;

import com.squareup.register.widgets.FailureAlertDialogFactory;
import com.squareup.request.RequestMessages;
import com.squareup.server.SimpleResponse;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.util.Strings;

import shadow.com.squareup.mortar.Popup;
import shadow.com.squareup.mortar.PopupPresenter;
import shadow.mortar.Presenter;
import shadow.mortar.bundler.BundleService;

/**
 * Shows a {@link com.squareup.caller.ProgressPopup} while a request is in flight and a {@link
 * com.squareup.caller.FailurePopup} if it fails.
 * <p/>
 * <p/>This directly constructible class treats success and failure of the request generically.
 */
@Deprecated
public class ProgressAndFailurePresenter<T> extends Presenter<ProgressAndFailurePresenter.View> {

  /**
   * Callbacks for when the {@link com.squareup.caller.ProgressPopup} /
   * {@link com.squareup.caller.FailurePopup} are dismissed.
   */
  public interface ViewListener<T> {
    /**
     * @param response might be null, if the request failed
     */
    void onProgressViewDismissed(T response);

    /**
     * @param retry if true, the request failed and the user asked to retry
     */
    void onFailureViewDismissed(boolean retry);
  }

  public interface View {
    public Popup<ProgressPopup.Progress, Void> getProgressPopup();

    public Popup<FailureAlertDialogFactory, Boolean> getFailurePopup();

    public Context getContext();
  }

  private final PopupPresenter<ProgressPopup.Progress, Void> showsProgress;
  private final PopupPresenter<FailureAlertDialogFactory, Boolean> showsFailure;
  private final RequestMessages messages;
  private final String stateKey;

  /**
   * Set only in onSuccess and cleared by beginProgress and showFailure, so a progress dismissal
   * after a failure or during a new request reports null.
   */
  private T successResponse;

  public ProgressAndFailurePresenter(String stateKey, final RequestMessages messages,
      final ViewListener<T> viewListener) {
    this.stateKey = stateKey;
    this.messages = messages;

    // Both inner presenters share stateKey. This one overrides onSave to store nothing, while the
    // failure presenter keeps the superclass behaviour.
    showsProgress = new PopupPresenter<ProgressPopup.Progress, Void>(stateKey) {
      @Override protected void onPopupResult(Void response) {
        viewListener.onProgressViewDismissed(successResponse);
      }

      // Intentionally saves nothing.
      @Override public void onSave(Bundle outBundle) {
      }
    };

    showsFailure = new PopupPresenter<FailureAlertDialogFactory, Boolean>(stateKey) {
      @Override protected void onPopupResult(Boolean retry) {
        viewListener.onFailureViewDismissed(retry);
      }
    };
  }

  @Override protected void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    // The popups are attached after super.onLoad, once the view has been taken, so getView() is
    // available here.
    showsProgress.takeView(getView().getProgressPopup());
    showsFailure.takeView(getView().getFailurePopup());
  }

  @Override public void dropView(View view) {
    // The inner presenters let go of their popups before the outer presenter drops the view
    // itself.
    showsProgress.dropView(view.getProgressPopup());
    showsFailure.dropView(view.getFailurePopup());
    super.dropView(view);
  }

  public void beginProgress() {
    AndroidMainThreadEnforcer.checkMainThread();
    successResponse = null;

    // Clears any failure alert left from an earlier attempt, such as when the user retries.
    showsFailure.dismiss();

    showsProgress.show(new ProgressPopup.Progress(messages.getLoadingMessage(), false));
  }

  public void onSuccess(T successResponse) {
    AndroidMainThreadEnforcer.checkMainThread();
    this.successResponse = successResponse;

    String loadingCompleteMessage = messages.getLoadingCompleteMessage();
    // A blank completion message ends progress at once; otherwise progress is reshown with that
    // text and the completion flag set to true.
    if (Strings.isBlank(loadingCompleteMessage)) {
      showsProgress.dismiss();
    } else {
      showsProgress.show(new ProgressPopup.Progress(loadingCompleteMessage, true));
    }
  }

  public void onClientError(T instanceFailure) {
    AndroidMainThreadEnforcer.checkMainThread();

    String title =  messages.getDefaultFailureTitle();
    String message =  messages.getServerErrorMessage();

    // Only a SimpleResponse can supply its own title and message; otherwise the default title and
    // server-error message are used.
    if (instanceFailure instanceof SimpleResponse) {
      SimpleResponse simpleFailure = (SimpleResponse) instanceFailure;
      title = Strings.valueOrDefault(simpleFailure.getTitle(), title);
      message = Strings.valueOrDefault(simpleFailure.getMessage(), message);
    }

    // Client errors give only a dismiss button, while server and network errors also offer retry.
    showFailure(FailureAlertDialogFactory.noRetry(
        title,
        message,
        messages.getDismissButton()));
  }

  public void onServerError() {
    AndroidMainThreadEnforcer.checkMainThread();

    showFailure(FailureAlertDialogFactory.retry(
        messages.getServerErrorTitle(),
        messages.getServerErrorMessage(),
        messages.getDismissButton(),
        messages.getRetryButton()));
  }

  public void onFailure(String title, String message) {
    AndroidMainThreadEnforcer.checkMainThread();

    // Only the title falls back to a default; the message is passed through as given.
    showFailure(FailureAlertDialogFactory.noRetry(
        Strings.valueOrDefault(title, messages.getDefaultFailureTitle()),
        message,
        messages.getDismissButton()));
  }

  public void onNetworkError() {
    AndroidMainThreadEnforcer.checkMainThread();

    showFailure(FailureAlertDialogFactory.retry(
        messages.getNetworkErrorTitle(),
        messages.getNetworkErrorMessage(),
        messages.getDismissButton(),
        messages.getRetryButton()));
  }

  private void showFailure(FailureAlertDialogFactory factory) {
    // The response is cleared before progress is dismissed, so that dismissal reports null rather
    // than an earlier success.
    successResponse = null;

    showsProgress.dismiss();
    showsFailure.show(factory);
  }

  @Override protected BundleService extractBundleService(View view) {
    return BundleService.getBundleService(view.getContext());
  }

  @Override protected String getMortarBundleKey() {
    // The class name plus stateKey keeps the bundle state of presenters with different keys apart.
    return getClass().getName() + stateKey;
  }
}
