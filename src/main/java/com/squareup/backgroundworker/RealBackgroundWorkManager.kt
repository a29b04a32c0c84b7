/*
 * Forwards scheduling, lookup and cancellation calls to a WorkManager that is fetched from
 * workManagerProvider on every call. If that instance is null, every public method except
 * onExitScope throws IllegalArgumentException. As a Mortar Scoped object, it cancels all work
 * carrying tagProvider.workTag when its scope exits. RealBackgroundWorkRequestScheduler adds that
 * same tag to each request it builds, so requests built there and scheduled here are cleaned up
 * together.
 */
package com.squareup.backgroundworker

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import androidx.work.WorkRequest

import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn

import java.util.UUID

import javax.inject.Inject

import mortar.MortarScope
import mortar.Scoped

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = BackgroundWorkManager::class, scope = AppScope::class)
@ContributesMultibindingScoped(scope = AppScope::class)
@SingleIn(AppScope::class)
class RealBackgroundWorkManager @Inject constructor(
  private val workManagerProvider: WorkManagerProvider,
  private val tagProvider: ScopedWorkTagProvider
) : BackgroundWorkManager, Scoped {

  override fun onEnterScope(scope: MortarScope) {
    // no-op
    // We use onExitScope as the cleanup
  }

  /**
   * This is the one method that quietly does nothing when WorkManager is unavailable. It only
   * cancels work tagged with the scoped tag, so work built without that tag survives the scope.
   */
  override fun onExitScope() {
    workManagerProvider.workManagerInstance?.cancelAllWorkByTag(tagProvider.workTag)
  }

  /**
   * enqueue returns an Operation that is not awaited. The elvis branch fires only when the
   * WorkManager instance is null.
   */
  override fun schedule(request: WorkRequest) {
    workManagerProvider.workManagerInstance
        ?.enqueue(request)
        ?: throw IllegalArgumentException("Expected WorkManager to be available")
  }

  override fun scheduleUniqueWork(
    identifier: String,
    request: WorkRequest,
    workPolicy: ExistingWorkPolicy,
    periodicWorkPolicy: ExistingPeriodicWorkPolicy
  ) {
    workManagerProvider.workManagerInstance
        ?.run {
          // The request's runtime type picks the policy. One-time requests use workPolicy,
          // periodic ones use periodicWorkPolicy, and the other policy argument is ignored. The
          // throw for any other WorkRequest subclass happens inside run, so it propagates directly
          // and is not reported as a missing WorkManager.
          when (request) {
            is OneTimeWorkRequest -> {
              enqueueUniqueWork(
                  identifier,
                  workPolicy,
                  request
              )
            }
            is PeriodicWorkRequest -> {
              enqueueUniquePeriodicWork(
                  identifier,
                  periodicWorkPolicy,
                  request
              )
            }
            else -> {
              throw IllegalArgumentException("Cannot enqueue generic WorkRequest")
            }
          }
        }
        ?: throw IllegalArgumentException("Expected WorkManager to be available")
  }

  /**
   * Blocks the calling thread on the future's get(), so a call from the main thread stalls it
   * until WorkManager answers.
   */
  override fun getWorkInfo(requestId: UUID): WorkInfo =
    (workManagerProvider.workManagerInstance
        ?: throw IllegalArgumentException("Expected WorkManager to be available"))
        .getWorkInfoById(requestId)
        .get()

  /**
   * Also blocks on get(). The list is copied into a set, so an unknown tag yields an empty set.
   */
  override fun getAllWorkInfosForTag(tag: String): Set<WorkInfo> =
    (workManagerProvider.workManagerInstance
        ?: throw IllegalArgumentException("Expected WorkManager to be available"))
        .getWorkInfosByTag(tag)
        .get()
        .toSet()

  /**
   * Blocks until WorkManager has run the cancel, and returns true when it succeeded.
   */
  override fun cancel(requestId: UUID): Boolean =
    workManagerProvider.workManagerInstance
        ?.cancelWorkById(requestId)
        ?.result
        ?.get()
        ?.let { it is Operation.State.SUCCESS }
        ?: throw IllegalArgumentException("Expected WorkManager to be available")

  /**
   * Cancels every piece of work in WorkManager, not just work carrying the scoped tag.
   */
  override fun dangerCancelAll() {
    workManagerProvider.workManagerInstance
        ?.cancelAllWork()
        ?: throw IllegalArgumentException("Expected WorkManager to be available")
  }

  override fun cancelAllForTag(tag: String) {
    workManagerProvider.workManagerInstance
        ?.cancelAllWorkByTag(tag)
        ?: throw IllegalArgumentException("Expected WorkManager to be available")
  }

  /**
   * The returned continuation is not enqueued until the caller calls enqueue() on it.
   */
  override fun beginUniqueWorkContinuation(
    uniqueWorkName: String,
    existingWorkPolicy: ExistingWorkPolicy,
    work: OneTimeWorkRequest
  ): WorkContinuation =
    workManagerProvider.workManagerInstance
        ?.beginUniqueWork(
            uniqueWorkName,
            existingWorkPolicy,
            work
        )
        ?: throw IllegalArgumentException("Expected WorkManager to be available")

  /**
   * Takes the same name passed as identifier to scheduleUniqueWork.
   */
  override fun cancelUniqueWork(identifier: String) {
    workManagerProvider.workManagerInstance
        ?.cancelUniqueWork(identifier)
        ?: throw IllegalArgumentException("Expected WorkManager to be available")
  }
}
