/*
 * Contract for scheduling, cancelling and querying background work by request id, unique name or
 * tag. It is expressed in WorkManager's request, policy and info types.
 */
package com.squareup.backgroundworker

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import java.util.UUID
import java.util.concurrent.ExecutionException

interface BackgroundWorkManager {
    fun schedule(request: WorkRequest)

    /**
     * @return true if worker is cancelled successfully
     */
    fun cancel(requestId: UUID): Boolean
    /**
     * Cancels by unique name rather than by request id, and unlike cancel it reports no result.
     */
    fun cancelUniqueWork(identifier: String)
    fun cancelAllForTag(tag: String)
    /**
     * WorkManager takes ExistingWorkPolicy for one-time unique work and ExistingPeriodicWorkPolicy
     * for periodic unique work, so both are accepted here. Each defaults to REPLACE.
     */
    fun scheduleUniqueWork(
      identifier: String,
      request: WorkRequest,
      workPolicy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE,
      periodicWorkPolicy: ExistingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.REPLACE
    )

    /**
     * Returns a continuation rather than enqueuing. The caller can chain more work onto it, and
     * nothing runs until the continuation is enqueued.
     */
    fun beginUniqueWorkContinuation(
      uniqueWorkName: String,
      existingWorkPolicy: ExistingWorkPolicy,
      work: OneTimeWorkRequest
    ): WorkContinuation

    /**
     * The declared exceptions are those of waiting on a Future, so this call can block the calling
     * thread.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getWorkInfo(requestId: UUID): WorkInfo

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllWorkInfosForTag(tag: String): Set<WorkInfo>
    // Dangerous: cancels all work, including workers we don't know about.
    fun dangerCancelAll()
}
