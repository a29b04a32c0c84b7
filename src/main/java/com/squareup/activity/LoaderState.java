package com.squareup.activity;

/** The state of a transactions history loader's current (or last) request. */
public enum LoaderState {
  /** Nothing loaded since the loader was created or reset. */
  NEW,
  /** A request is running; a load or loadMore that arrives now is dropped. */
  LOADING,
  /** The last request succeeded. */
  LOADED,
  /** The last request failed; the loader's last error says why. */
  FAILED
}
