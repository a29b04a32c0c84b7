package com.squareup.util

/**
 * Each method runs func and returns its result.
 */
interface StrictModeRelaxer {

  /**
   * Executes this func with disk reads permitted by strict mode.
   */
  fun <T> permitDiskReads(func: () -> T): T

  /**
   * Executes this func with disk writes permitted by strict mode.
   */
  fun <T> permitDiskWrites(func: () -> T): T

  /**
   * Executes this func with disk writes and reads permitted by strict mode.
   */
  fun <T> permitDiskWritesAndReads(func: () -> T): T
}
