/*
 * Answers ServicesCustomization with fixed values: no staff, no-show protection off, and no gap
 * time education.
 */
package com.squareup.appointmentsapi

import com.squareup.ui.main.RegisterTreeKey
import io.reactivex.Observable
import javax.inject.Inject

class NoServicesCustomization @Inject constructor() :  ServicesCustomization {
  override fun allStaffInfo(): Observable<List<StaffInfo>> {
    // just emits one empty list and then completes.
    return Observable.just(emptyList())
  }

  override fun businessInfo(): Observable<BusinessInfo> {
    // Emits one BusinessInfo and then completes.
    return Observable.just(BusinessInfo(
        noShowProtectionEnabled = false
    ))
  }

  /**
   * Ignores both arguments and shows nothing.
   */
  override fun maybeShowGapTimeEducation(
    scope: RegisterTreeKey,
    useCardOverSheet: Boolean
  ) {

  }
}
