/*
 * Queues a retrofit task that sends a buyer's loyalty status to a phone token, tagged with the
 * current employee token.
 */
package com.squareup.loyalty

import com.squareup.permissions.EmployeeManagement
import com.squareup.queue.Tasks
import com.squareup.queue.crm.SendBuyerLoyaltyStatusTask
import com.squareup.queue.retrofit.RetrofitQueue
import javax.inject.Inject

class RealLoyaltySendStatusSmsPublisher @Inject internal constructor(
  @Tasks private val retrofitQueue: RetrofitQueue,
  private val employeeManagement: EmployeeManagement
) : LoyaltySendStatusSmsPublisher {
  override fun sendStatusTo(phoneToken: String) {
    retrofitQueue.add(
      SendBuyerLoyaltyStatusTask.Builder()
        .phoneToken(phoneToken)
        .employeeToken(employeeManagement.currentEmployeeToken)
        .build()
    )
  }
}
