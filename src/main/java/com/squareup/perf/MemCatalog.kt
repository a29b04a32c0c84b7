/*
 * Exposes three read-only Long memory values: mem_jvm_heap, mem_native_heap and mem_rss.
 */
package com.squareup.perf

interface MemCatalog {
  val mem_jvm_heap: Long

  val mem_native_heap: Long

  val mem_rss: Long
}
