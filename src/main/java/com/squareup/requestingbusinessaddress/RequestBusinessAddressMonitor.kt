package com.squareup.requestingbusinessaddress

import io.reactivex.Observable

/**
 * Service that determines if we need to request the business address
 */
interface RequestBusinessAddressMonitor {

  /**
   * If observable emits true, address requires validation.
   */
  fun addressRequiresValidation(): Observable<Boolean>

  /**
   * Marks the address as resolved, so validation stops being required while the badge feature is
   * on.
   */
  fun setBusinessAddressVerified()

  fun setBusinessAddressUnverified()
}
