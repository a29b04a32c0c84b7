package com.squareup.activity;

/**
 * The error of a transactions history loader's failed request, as shown to the user.
 * {@code loadingMore} tells whether the failed request was a loadMore, so a retry repeats it.
 */
public final class LoaderError {
  public final String title;
  public final String message;
  public final boolean loadingMore;

  public LoaderError(String title, String message, boolean loadingMore) {
    this.title = title;
    this.message = message;
    this.loadingMore = loadingMore;
  }
}
