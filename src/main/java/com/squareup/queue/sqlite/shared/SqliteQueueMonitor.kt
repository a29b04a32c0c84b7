package com.squareup.queue.sqlite.shared

/**
 * Marker interface for queues that can be monitored.
 */
interface SqliteQueueMonitor
