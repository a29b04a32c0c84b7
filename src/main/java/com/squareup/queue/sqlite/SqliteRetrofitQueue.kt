/*
 * Adapts the blocking RetrofitQueue calls onto the reactive DelegatingSqliteQueue. Add and remove
 * subscribe without waiting, and each subscription is held in a serial disposable. Peek blocks for
 * the first emitted value. Closing first disposes pending writes, then hands the store's close to
 * a delayable closer.
 */
package com.squareup.queue.sqlite

import com.squareup.queue.QueueServiceStarter
import com.squareup.queue.retrofit.RetrofitQueue
import com.squareup.queue.retrofit.RetrofitTask
import com.squareup.queue.retrofit.RetrofitTaskQueue
import com.squareup.queue.sqlite.shared.DelegatingSqliteQueue
import com.squareup.queue.sqlite.shared.SqliteQueueMonitor
import com.squareup.util.rx2.getValueOrDefault
import io.reactivex.disposables.SerialDisposable
import shadow.com.squareup.tape.ObjectQueue
import shadow.com.squareup.tape.TaskInjector

/**
 * A Tape style RetrofitQueue which is entirely built on rx2 Observables and relies
 * on an Sqlite database as the underlying data store.
 */
class SqliteRetrofitQueue(
  private val sqliteQueue: DelegatingSqliteQueue<RetrofitTask<*>>,
  private val taskInjector: TaskInjector<RetrofitTask<*>>,
  private val queueServiceStarter: QueueServiceStarter
) : RetrofitQueue, MonitorSqliteQueue {

  /**
   * Each SerialDisposable keeps only the latest subscription without disposing the previous one, so
   * earlier adds and removes still complete.
   */
  private val addDisposable: SerialDisposable = SerialDisposable()
  private val removeDisposable: SerialDisposable = SerialDisposable()
  /**
   * The lambda subscribes to sqliteQueue.close(); DelayableCloser decides when it runs, based on
   * close and delayClose calls.
   */
  private val sqliteCloser = RetrofitTaskQueue.DelayableCloser ({
    sqliteQueue.close().subscribe()
  })

  override fun add(task: RetrofitTask<Any>) {
    addDisposable.replace(sqliteQueue.add(task)
        .subscribe {
          // This runs only after the SQLite insert emits, so the service is started once the task
          // is stored.
          queueServiceStarter.start("Task added only to SQLite queue.")
        }
    )
  }

  override fun remove() {
    removeDisposable.replace(
        sqliteQueue.removeFirst().subscribe()
    )
  }

  override fun peek(): RetrofitTask<*>? {
    // blockingFirst holds the calling thread until the store emits; an empty Optional gives null
    // and skips injection.
    val task = sqliteQueue.peekFirst()
        .blockingFirst()
        .valueOrNull
    task?.apply {
      taskInjector.injectMembers(task)
    }
    return task
  }

  override fun size(): Int {
    val size = getValueOrDefault(sqliteQueue.size(), 0)
    return size.toInt()
  }

  override fun close() {
    // Disposing first drops pending add and remove subscriptions, so no start callback fires after
    // close.
    addDisposable.dispose()
    removeDisposable.dispose()
    sqliteCloser.close()
  }

  override fun delayClose(delayClose: Boolean) {
    sqliteCloser.delayClose(delayClose)
  }

  override val sqliteQueueMonitor: SqliteQueueMonitor
    get() = sqliteQueue

  @Deprecated("Memory pressure")
  override fun asList(): List<RetrofitTask<*>> {
    return getValueOrDefault(sqliteQueue.allEntries(), emptyList())
  }

  override fun setListener(listener: ObjectQueue.Listener<RetrofitTask<*>>) {
    // Listeners are unsupported here; every call throws.
    throw RuntimeException("Calling setListener on an Sqlite queue")
  }

}
