/*
 * Function object that hands back the action name it stores.
 */
package com.squareup.cdx.record

class CardreaderRecordWorkflowRender2SafeActionName(
  private val name: String
) : () -> String {
  override fun invoke() = name
}
