/*
 * Logs the back-handler tree once per outermost onBack and then runs its action; nested onBack
 * calls made by that action find the shared printing flag already set and skip logging.
 */
package com.squareup.pos.backhandler

import logcat.LogPriority
import logcat.logcat

object BackHandlerPrinter {
  private var printing = false
  private var indent = ""
  private val tag = javaClass.simpleName
  fun printOnce(message: String, backHandler: BackHandler, action: () -> Unit) {
    if (printing) action()
    else {
      printing = true
      logcat(tag, LogPriority.DEBUG) { message }
      print(backHandler)
      action()
      printing = false
    }
  }

  private fun print(backHandler: BackHandler) {
    if (backHandler is DelegatingBackHandler)
      print(backHandler.delegate)
    else {
      val enabled = if (backHandler.isEnabled) "T" else "F"
      logcat(tag, LogPriority.DEBUG) { "$indent($enabled) ${backHandler.javaClass.simpleName} ${backHandler.name()}" }
      val oldIndent = indent
      // Each tree level adds one "- "; restoring oldIndent afterwards keeps siblings at equal
      // depth.
      indent += "- "
      backHandler.children.forEach(::print)
      indent = oldIndent
    }
  }
}
