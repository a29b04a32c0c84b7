/*
 * Wraps a name in a private function object that returns the name unchanged.
 */
package com.squareup.cdx.record

private class CardreaderRecordWorkflowSafeActionName(private val name: String) : () -> String {
  override fun invoke(): String {
    return name
  }
}
