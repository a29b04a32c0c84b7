/*
 * Gives implementers access to a shared SqliteQueueMonitor instance.
 */
package com.squareup.queue.sqlite

import com.squareup.queue.sqlite.shared.SqliteQueueMonitor

interface MonitorSqliteQueue {
  val sqliteQueueMonitor: SqliteQueueMonitor
}
