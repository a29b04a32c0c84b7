package com.squareup.http

import android.app.DownloadManager

/**
 * Executes download requests through the Android platform [DownloadManager], based on a given
 * path.
 */
interface SquareDownloadManager {

  /** Creates a new base download request based on the given path. */
  fun request(encodedPath: String): DownloadManager.Request

  /** Enqueues a new download request to download manager. */
  fun enqueue(request: DownloadManager.Request): Long

  /**
   * Creates and enqueues a new download request to download manager based on the given path and the
   * given block.
   */
  fun enqueue(encodedPath: String, block: DownloadManager.Request.() -> Unit): Long =
    enqueue(request(encodedPath).apply(block))
}
