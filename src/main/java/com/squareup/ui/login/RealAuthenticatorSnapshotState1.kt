/*
 * Writes the captured authenticator state to the given sink when invoked.
 */
package com.squareup.ui.login

import shadow.okio.BufferedSink

private class RealAuthenticatorSnapshotState1(
  private val state: AuthenticatorState
) : (BufferedSink) -> Unit {
  override operator fun invoke(it: BufferedSink): Unit = it.writeAuthenticatorState(state)
}
