package com.squareup.experiments

import io.reactivex.Observable
import java.io.File

interface CustomerTypeStatusNotifier {
  /**
   * Sealed, so a when over statuses is exhaustive: an authenticated status carries token,
   * attributes and directory, anonymous carries nothing.
   */
  sealed class CustomerTypeStatus {
    /**
     * @param token is the device token.
     * @param attributes specific to a customer type.
     * @param userDirectory is the directory of the authenticated user
     */
    data class AuthenticatedStatus(
      val token: String,
      val attributes: AuthenticatedCustomerAttributes,
      val userDirectory: File
    ) : CustomerTypeStatus()

    /** Emitted if the customer is not logged in. */
    object AnonymousStatus : CustomerTypeStatus()
  }

  /**
   * Notifies the clients of the customer auth status.
   */
  fun getStatusChanges(): Observable<CustomerTypeStatus>
}
