package com.squareup.eventstream

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger

import shadow.com.squareup.tape.FileException
import shadow.com.squareup.tape.FileObjectQueue
import shadow.com.squareup.tape.ObjectQueue

/** A queue of events to send. */
internal open class EventQueue<T>(
  private val queueFactory: QueueFactory<T>,
  private val logger: EventStreamLog,
  private val queueExecutor: ExecutorService,
  private val droppedEventCounter: DroppedEventCounter,
  private val maxByteSize: Int,
  private val maxItemCount: Int
) {
  /**
   * Only touched on the queue executor after construction, and the executor must run tasks one at
   * a time for the file queue to stay consistent; volatile so a queue swapped by recreate is seen
   * by other threads.
   */
  @Volatile private lateinit var queue: FileObjectQueue<T>
  /**
   * Cached count read without the executor, so it can lag behind pending adds and removes.
   */
  private val size = AtomicInteger()

  init {
    // Load the initial size, by performing an I/O operation on the queue thread.
    try {
      val initialSize = queueExecutor.submit(Callable {
        // A queue that cannot be opened is replaced by an empty one, counted as one dropped event
        // rather than its unknown contents.
        queue = try {
          queueFactory.create()
        } catch (e: IOException) { // error when fetching queue
          droppedEventCounter.add(1, DroppedEventCounter.DropType.QUEUE_CREATION_FAILURE)
          logger.report(e)
          queueFactory.recreate(e)
        }
        queue.size()
      }).get()!!
      size.set(initialSize)
    } catch (e: Exception) {
      // Any failure here, including a failed recreate, leaves no usable queue, so construction
      // fails.
      throw IllegalStateException("Could not create queue", e)
    }
  }

  open fun shutdown() {
    // Close is queued behind pending work so earlier adds and removes still reach the file before
    // it closes.
    queueExecutor.submit(queue::close)
    queueExecutor.shutdown()
  }

  /** Returns the approximate size of this queue. */
  open fun size(): Int {
    return size.get()
  }

  /** Returns up to `max` entries in the queue. Warning: blocks. */
  open fun peekBlocking(max: Int): List<T> {
    try {
      return queueExecutor.submit(Callable<List<T>> {
        try {
          return@Callable queue.peek(max)
        } catch (e: FileException) {
          handleQueueFailure(e)
          return@Callable emptyList<T>() as List<T>
        }
      }).get()!!
    } catch (e: IllegalStateException) {
      // Lets the IllegalStateException from a failed recreate through unwrapped.
      throw e
    } catch (e: Exception) {
      throw RuntimeException("Unexpected exception", e)
    }
  }

  /** Add an entry to the queue. */
  open fun add(entry: T) {
    queueExecutor.execute { addFromQueueThread(entry) }
  }

  open fun addBlocking(entry: T) {
    try {
      queueExecutor.submit { addFromQueueThread(entry) }.get()
    } catch (e: Exception) {
      // Failures while adding are ignored.
    }

  }

  private fun addFromQueueThread(entry: T) {
    // Checked before adding, so the file can end up one entry past maxByteSize.
    if (queueFactory.queueFileLength() > maxByteSize) {
      droppedEventCounter.add(1, DroppedEventCounter.DropType.MAX_BYTES)
      return
    }
    // Uses the cached size; with maxItemCount 1000 and size 1000 the entry is dropped.
    if (size() >= maxItemCount) {
      droppedEventCounter.add(1, DroppedEventCounter.DropType.MAX_ITEMS)
      return
    }

    try {
      queue.add(entry)
      size.incrementAndGet()
    } catch (e: FileException) {
      // After a failure the queue is emptied and the entry is retried once on the new file; a
      // second failure propagates.
      handleQueueFailure(e)
      queue.add(entry)
      size.incrementAndGet()
    }
  }

  /** Remove a number of entries (from the top of the queue). */
  open fun remove(count: Int) {
    queueExecutor.execute {
      try {
        // A failure partway through stops the loop; the queue is then recreated empty, so the
        // remaining count no longer applies.
        for (i in 0 until count) {
            queue.remove()
            size.decrementAndGet()
        }
      } catch (e: FileException) {
        handleQueueFailure(e)
      }
    }
  }

  /**
   * Handles recreating the queue after a failure when removing/adding from the queue. Does not
   * handle failures that occur while creating the queue in the constructor.
   */
  private fun handleQueueFailure(exception: FileException) {
    // recreate the queue file
    droppedEventCounter.add(size.get(), DroppedEventCounter.DropType.QUEUE_FAILURE)
    // Everything that was queued is counted as dropped, since recreate discards the file.
    logger.report(exception)
    size.set(0)
    queue.close()
    queue = queueFactory.recreate(exception)
  }
}

/**
 * Up to [max] entries from the head of the queue. Served tape 1.2.3 reads only the head with
 * peek(); setting a listener walks every entry in order, so that hook collects them.
 */
private fun <T> FileObjectQueue<T>.peek(max: Int): List<T> {
  val entries = ArrayList<T>()
  setListener(object : ObjectQueue.Listener<T> {
    override fun onAdd(queue: ObjectQueue<T>, entry: T) {
      if (entries.size < max) entries.add(entry)
    }

    override fun onRemove(queue: ObjectQueue<T>) = Unit
  })
  setListener(null)
  return entries
}
