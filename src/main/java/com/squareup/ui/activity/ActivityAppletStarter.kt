/*
 * Starts the activity applet, and lets a parent component expose a starter; NotSupported hands
 * every method to allMethodsThrowUnsupportedOperation.
 */
package com.squareup.ui.activity

import com.squareup.util.allMethodsThrowUnsupportedOperation

/**
 * Triggers [ActivityApplet] to activate.
 */
interface ActivityAppletStarter {
  fun activateActivityApplet()

  interface ParentComponent {
    fun activityAppletStarter(): ActivityAppletStarter
  }

  object NotSupported : ActivityAppletStarter by allMethodsThrowUnsupportedOperation<ActivityAppletStarter>()
}
