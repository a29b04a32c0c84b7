package com.squareup.queue.sqlite.shared

/**
 * Forwards every queue operation to [queueDelegate].
 */
open class DelegatingSqliteQueue<T : Any>(
  private val queueDelegate: SqliteQueue<T>
) : SqliteQueue<T> by queueDelegate, SqliteQueueMonitor {
}
