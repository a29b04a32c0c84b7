package com.squareup.deeplinks;

/**
 * Indicates the current status of handling a deep link.
 */
public enum DeepLinkStatus {
  /**
   * Values are compared by identity, so renaming or removing one breaks callers that switch on it.
   */
  KNOWN,
  UNRECOGNIZED,
  WAITING_FOR_BRANCH,
  INACCESSIBLE
}
