package com.squareup.logdriver

import com.squareup.common.persistence.Clock
import com.squareup.common.persistence.LogPersistence
import com.squareup.logdriver.batch.BatchProcessor
import com.squareup.logdriver.scheduling.UploadScheduler
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Decides when log events should be persisted and when a flush should be scheduled for uploading.
 * Upload will be attempted when:
 *  * at least MAX_FLUSH_INTERVAL has elapsed since the last upload
 *  * the queue is full
 *
 * If ensureUploadAtQueueFlushInterval is set to true,
 * a job is started that attempts to upload the queue every MAX_FLUSH_INTERVAL.
 * You'll lose logs that exceed the queue size limit if they're logged less often
 * than this interval, but logs should trickle up better.
 *
 * If after the Scheduler schedules a job, an important number of BackOffExceptions occur,
 * it's possible that no more flush will be scheduled when the queue is full.
 * When the queue becomes full and MAX_BACK_OFF_AGE_MILLIS has passed since the last scheduled batch,
 * we can flush again
 *
 * Note: the lastBatchScheduleUptimeMillis is using uptimeMillis to guarantee monotonic time
 */
class LogOrchestrator<T>(
 private val persistence: LogPersistence<T>,
 internal val scheduler: UploadScheduler,
 private val batchProcessor: BatchProcessor,
 private val clock: Clock,
 private val ensureUploadAtQueueFlushInterval: Boolean = false,
 computationContext: CoroutineContext
) {
 @Volatile private var holdForQueueFullAndUploaded = false
 private var maxQueueAgeJob: Job? = null
 private var lastBatchScheduleUptimeMillis = 0L
 private val storeWorkScope = CoroutineScope(computationContext + CoroutineName("LogDriver LogOrchestrator"))

 suspend fun log(item: T) {
   // This counts the item about to be added, so the 1000th call already sees a full queue. For
   // example, size() 999 gives 1000 >= MAX_PENDING_MESSAGES.
   val queueSize = persistence.size() + 1
   val elapsed = clock.uptimeMillis() - lastBatchScheduleUptimeMillis
   // The hold is cleared once the queue drops below the limit, or once about 15.7 days pass with
   // no successful schedule.
   if (queueSize < MAX_PENDING_MESSAGES || elapsed >= MAX_BACK_OFF_AGE_MILLIS) {
     /* Reset the back off logic if it was put in back off mode due to having tonnes of BackOffExceptions
     *  We keep the back off logic for MAX_BACK_OFF_AGE_MILLIS after the last scheduled batch, and then we reset
     *  the rules for scheduling.
     */
     holdForQueueFullAndUploaded = false
   }
   // When ensureUploadAtQueueFlushInterval is true this branch never runs, so a full queue or an
   // elapsed interval does not schedule from here. Only the delayed job schedules. The zero check
   // matches the start of the session, before any batch has been scheduled or flushed.
   if (
       !ensureUploadAtQueueFlushInterval && /* Start of the session, we want to flush ASAP */
       (lastBatchScheduleUptimeMillis == 0L ||
           elapsed >= MAX_FLUSH_INTERVAL ||
           queueSize >= MAX_PENDING_MESSAGES)
   ) {
     maxQueueAgeJob?.cancel()
     scheduleBatchUpload(queueSize)
   } else if (ensureUploadAtQueueFlushInterval) {
     updateScheduledBatchAgeUpload()
   }
   persistence.add(item)
 }

 private fun updateScheduledBatchAgeUpload() {
   require(ensureUploadAtQueueFlushInterval)
   // A new delayed upload starts only when none is pending, so repeated logs within the interval
   // share one timer.
   maxQueueAgeJob.let { maybeBatchAgeJob ->
     if (maybeBatchAgeJob == null || maybeBatchAgeJob.isCompleted) {
       maxQueueAgeJob =
           storeWorkScope.launch {
             delay(MAX_FLUSH_INTERVAL)
             scheduleBatchUpload()
           }
     }
   }
 }

 private fun scheduleBatchUpload(
   queueSize: Int = persistence.size(),
 ): UploadScheduler.ScheduleResult {
   /* holdForQueueFullAndUploaded is set to true when the queue is full. Ex: after 1000 messages are logged.
   * Once set to true, we want to skip any upload scheduling that could be requested (including from the refresh job)
   */
   if (lastBatchScheduleUptimeMillis != 0L && holdForQueueFullAndUploaded) {
     return UploadScheduler.ScheduleResult.ScheduleFailure()
   }
   // If the queue is full, upload!
   if (queueSize >= MAX_PENDING_MESSAGES) {
     holdForQueueFullAndUploaded = true
   }
   // The timestamp advances only on ScheduleSuccess, so a failed schedule keeps elapsed growing.
   return scheduler.scheduleUpload().also { result ->
     if (result == UploadScheduler.ScheduleResult.ScheduleSuccess) {
       lastBatchScheduleUptimeMillis = clock.uptimeMillis()
     }
   }
 }

 fun flush() {
   maxQueueAgeJob?.cancel()
   // The timestamp is set before scheduling even if the scheduling fails, which postpones the next
   // interval-based upload.
   lastBatchScheduleUptimeMillis = clock.uptimeMillis()
   scheduleBatchUpload()
 }

 @Throws(InterruptedException::class)
 fun flushBlocking() {
   maxQueueAgeJob?.cancel()
   lastBatchScheduleUptimeMillis = clock.uptimeMillis()
   // This blocks the calling thread until batches are processed, running with the orchestrator
   // scope's context.
   runBlocking(storeWorkScope.coroutineContext) { batchProcessor.processBatches() }
 }

 @Throws(IOException::class)
 fun shutdownForTest() {
   // Cancelling the scope also cancels any pending delayed upload.
   storeWorkScope.cancel()
   persistence.shutdownForTest()
   scheduler.cleanup()
 }

 companion object {
   const val MAX_PENDING_MESSAGES = 1000
   @JvmField val MAX_FLUSH_INTERVAL = TimeUnit.MINUTES.toMillis(1)
   // 15 days and 17.5 hours
   const val MAX_BACK_OFF_AGE_MILLIS = 1359000000L
 }
}
