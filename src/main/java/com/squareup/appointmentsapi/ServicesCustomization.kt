package com.squareup.appointmentsapi

import com.squareup.ui.main.RegisterTreeKey
import io.reactivex.Observable

/**
 * APIs to abstract access to business and staff
 * information when they are needed in Register.
 */
interface ServicesCustomization {
  /**
   * Each emission is the whole staff list, not a delta; an empty list means no staff.
   */
  fun allStaffInfo(): Observable<List<StaffInfo>>

  fun businessInfo(): Observable<BusinessInfo>
  fun maybeShowGapTimeEducation(scope: RegisterTreeKey,  useCardOverSheet: Boolean)
}
