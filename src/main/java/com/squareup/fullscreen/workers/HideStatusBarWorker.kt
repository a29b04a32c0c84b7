/*
 * Declares an abstract lifecycle-bound worker type that app-scope bindings supply.
 */
package com.squareup.fullscreen.workers

import com.squareup.workflow1.LifecycleWorker

@Suppress("LeakingThis")
abstract class HideStatusBarWorker : LifecycleWorker()
