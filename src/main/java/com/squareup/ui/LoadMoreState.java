package com.squareup.ui;

/** Where a progressively loaded list stands at its end: see {@link LoadMoreRow}. */
public enum LoadMoreState {
  /** More items are being fetched. */
  LOADING,
  /** Fetching failed for want of a connection; a retry may follow. */
  NO_CONNECTION_RETRY,
  /** Everything has been loaded. */
  NO_MORE
}
