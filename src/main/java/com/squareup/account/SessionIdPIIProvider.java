/*
 * Supplies the current session ID string on demand through one getter.
 */
package com.squareup.account;

public interface SessionIdPIIProvider {
  String getSessionIdPII();
}
