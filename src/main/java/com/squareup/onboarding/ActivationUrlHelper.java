/*
 * Fetches the web activation link and opens it in a browser, with a loading view while the request
 * runs and a failure view if it fails. The constructor builds one progress presenter with the
 * loading and failure strings, then wraps it in glue that shows progress around the request and
 * passes the response on. Callers attach and detach the progress view through takeView and
 * dropView, which hand the view straight to the presenter.
 */
package com.squareup.onboarding;

import com.squareup.caller.ProgressAndFailurePresenter;
import com.squareup.caller.ProgressAndFailureRxGlue;
import com.squareup.request.RequestMessages;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.activation.ActivationUrl;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;

import javax.inject.Inject;

public class ActivationUrlHelper {
  private final ActivationServiceHelper activationService;
  private final BrowserLauncher browserLauncher;
  private final ProgressAndFailurePresenter<ActivationUrl> progressPresenter;
  private final ProgressAndFailureRxGlue<ActivationUrl> progressGlue;

  @Inject ActivationUrlHelper(Res res, ActivationServiceHelper activationService,
      BrowserLauncher browserLauncher, ProgressAndFailureRxGlue.Factory progressAndFailureFactory) {
    this.activationService = activationService;
    this.browserLauncher = browserLauncher;

    RequestMessages requestMessages =
        new RequestMessages(res, R.string.loading, R.string.onboarding_get_web_link_fail);
    progressPresenter = new ProgressAndFailurePresenter<>("activationUrl", requestMessages,
        new ProgressAndFailurePresenter.ViewListener<ActivationUrl>() {
          @Override public void onProgressViewDismissed(ActivationUrl unused) {
          }

          // Dismissing the failure view with retry starts a new request through loadAndOpen;
          // dismissing it without retry does nothing more.
          @Override public void onFailureViewDismissed(boolean retry) {
            if (retry) {
              loadAndOpen();
            }
          }
        });
    progressGlue = progressAndFailureFactory.forSimpleResponse(progressPresenter);
  }

  /**
   * Each call sends a new request; on success the glue's handler receives the response, and its
   * activation_url field is opened in the browser.
   */
  public void loadAndOpen() {
    activationService.activationUrl()
        .receivedResponse()
        .compose(progressGlue.<ActivationUrl>showRetrofitProgress())
        .subscribe(progressGlue.handler(response -> browserLauncher.launchBrowser(
            response.activation_url)));
  }

  public void takeView(ProgressAndFailurePresenter.View progressView) {
    progressPresenter.takeView(progressView);
  }

  public void dropView(ProgressAndFailurePresenter.View progressView) {
    progressPresenter.dropView(progressView);
  }
}
