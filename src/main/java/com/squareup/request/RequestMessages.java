/*
 * Holds string resource ids for loading, failure, network-error, server-error and button text, and
 * turns each id into display text through Res only when its getter is called. The nine-argument
 * constructor sets every id. The shorter constructors chain into it and fill the network, server,
 * retry and dismiss ids from the shared R.string defaults.
 */
package com.squareup.request;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.Res;

/**
 * Encapsulates localizable messages for displaying to a user
 * to indicate a request / api call is in progress.
 */
@Deprecated
public class RequestMessages {

  /**
   * Protected so subclasses can look up more strings, for example in an override of
   * getLoadingCompleteMessage.
   */
  protected final Res res;
  private final int loadingMessage;
  private final int defaultFailureTitle;
  private final int networkErrorTitle;
  private final int networkErrorMessage;
  private final int serverErrorTitle;
  private final int serverErrorMessage;
  private final int retryButton;
  private final int dismissButton;

  public RequestMessages(Res res,
      int loadingMessage,
      int defaultFailureTitle,
      int networkErrorTitle,
      int networkErrorMessage,
      int serverErrorTitle,
      int serverErrorMessage,
      int retryButton,
      int dismissButton) {
    this.res = res;
    this.loadingMessage = loadingMessage;
    this.defaultFailureTitle = defaultFailureTitle;
    this.networkErrorTitle = networkErrorTitle;
    this.networkErrorMessage = networkErrorMessage;
    this.serverErrorTitle = serverErrorTitle;
    this.serverErrorMessage = serverErrorMessage;
    this.retryButton = retryButton;
    this.dismissButton = dismissButton;
  }

  public RequestMessages(Res res, int loadingMessage, int defaultFailureTitle) {
    this(res, loadingMessage, defaultFailureTitle,
        R.string.network_error_title,
        R.string.network_error_message,
        R.string.server_error_title,
        R.string.server_error_message,
        R.string.retry,
        R.string.dismiss);
  }

  /**
   * Chains with -1 in place of a loading message id, then lets the three-argument constructor
   * supply the R.string defaults for the remaining ids.
   */
  public RequestMessages(Res res, int defaultFailureTitle) {
    this(res, -1, defaultFailureTitle);
  }

  /**
   * Each getter resolves its id at call time and caches nothing, so two calls make two Res
   * lookups.
   */
  public String getLoadingMessage() {
    return res.getString(loadingMessage);
  }

  public String getDefaultFailureTitle() {
    return res.getString(defaultFailureTitle);
  }

  public String getNetworkErrorTitle() {
    return res.getString(networkErrorTitle);
  }

  public String getNetworkErrorMessage() {
    return res.getString(networkErrorMessage);
  }

  public String getServerErrorTitle() {
    return res.getString(serverErrorTitle);
  }

  public String getServerErrorMessage() {
    return res.getString(serverErrorMessage);
  }

  public String getRetryButton() {
    return res.getString(retryButton);
  }

  public String getDismissButton() {
    return res.getString(dismissButton);
  }

  /** The notification to be used on the message bar on a successful completion of request */
  public String getLoadingCompleteMessage() {
    // The base class has no completion text and returns null, so callers must handle null unless a
    // subclass overrides this.
    return null;
  }
}
