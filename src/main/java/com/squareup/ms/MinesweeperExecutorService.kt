package com.squareup.ms

import java.util.concurrent.ExecutorService

/** Dagger type for an Minesweeper's custom [ExecutorService]. */
class MinesweeperExecutorService(
  executor: ExecutorService
) : ExecutorService by executor {
  companion object {
    /**
     * Used as a name key for this executor; it is non-null because the class is named.
     */
    val SERVICE_NAME: String = MinesweeperExecutorService::class.qualifiedName!!
  }

}
