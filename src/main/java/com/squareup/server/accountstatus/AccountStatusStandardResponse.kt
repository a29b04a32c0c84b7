/*
 * Decides whether an account status endpoint succeeded by reading the success flag of the response
 * message.
 */
package com.squareup.server.accountstatus

import com.squareup.server.StandardResponse
import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.server.account.status.Preferences
import shadow.com.squareup.wire.Message

class AccountStatusStandardResponse<T : Message<T, *>>(
  factory: Factory<T>
) : StandardResponse<T>(factory) {
  /**
   * A missing success flag counts as failure, and any message type other than
   * AccountStatusResponse or Preferences throws NotImplementedError instead of returning false.
   */
  override fun isSuccessful(response: T): Boolean {
    return when (response) {
      is AccountStatusResponse -> response.success ?: false
      is Preferences -> response.success ?: false
      else -> throw NotImplementedError("Missing response type: $response")
    }
  }
}
