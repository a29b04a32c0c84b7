/*
 * Opens a Retrofit task queue backed by SQLite storage. open builds the store for the given file
 * through the injected function, then wraps it with the inherited task injector and the service
 * starter.
 */
package com.squareup.queue.sqlite

import com.squareup.queue.QueueServiceStarter
import com.squareup.queue.retrofit.RetrofitQueue
import com.squareup.queue.retrofit.RetrofitQueueFactory
import com.squareup.queue.retrofit.RetrofitTask
import com.squareup.queue.sqlite.shared.DelegatingSqliteQueue
import java.io.File
import shadow.com.squareup.tape.FileObjectQueue
import shadow.com.squareup.tape.TaskInjector

/**
 * Shorthand for the delegating SQLite queue specialised to Retrofit tasks of any result type.
 */
typealias SqliteRetrofitTaskQueue = DelegatingSqliteQueue<RetrofitTask<*>>

class SqliteRetrofitQueueFactory(
  private val sqliteQueueFactory: (File) -> SqliteRetrofitTaskQueue,
  taskInjector: TaskInjector<RetrofitTask<*>>,
  converter: FileObjectQueue.Converter<RetrofitTask<*>>,
  private val queueServiceStarter: QueueServiceStarter
) : RetrofitQueueFactory(taskInjector, converter) {

  override fun open(file: File): RetrofitQueue {
    // A new store is built on every call, so opening the same file twice yields two separate store
    // instances.
    val sqliteQueue = sqliteQueueFactory.invoke(file)
    return SqliteRetrofitQueue(sqliteQueue, taskInjector, queueServiceStarter)
  }
}
