/*
 * Function object that returns the action name given at construction.
 */
package com.squareup.cdx.record

class CardreaderRecordWorkflowRender17SafeActionName(
  private val name: String
) : () -> String {
  override fun invoke() = name
}
