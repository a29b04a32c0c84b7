package com.squareup.queue

/**
 * Tracks whether the task will be added to the payments queue, or the task queue.
 */
interface LocalPaymentsQueueTask: LocalPaymentRetrofitTask {
  /**
   * The parameter name reads onTaskQueue, yet this setter records placement on the local payments
   * queue.
   */
  fun setAddedToTheLocalPaymentsQueue(onTaskQueue: Boolean)
  fun setOnTheTaskQueue(onTaskQueue: Boolean)
}
