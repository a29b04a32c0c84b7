/*
 * Wraps one named worker thread, so submitted tasks run strictly in order.
 */
package com.squareup.ms

import java.util.concurrent.Executors

object MinesweeperExecutorServiceFactory {
  fun create() = MinesweeperExecutorService(
      Executors.newSingleThreadExecutor { r ->
        Thread(r, "Sq-ms_runner")
      })
}
