/*
 * Builds NoHideStatusBarWorker for Dagger; the constructor takes no dependencies, so get and
 * newInstance each return a fresh instance.
 */
package com.squareup.fullscreen.workers

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

object NoHideStatusBarWorker_Factory : Factory<NoHideStatusBarWorker> {
  override fun get(): NoHideStatusBarWorker = newInstance()

  @JvmStatic
  fun create(): NoHideStatusBarWorker_Factory = NoHideStatusBarWorker_Factory

  @JvmStatic
  fun newInstance(): NoHideStatusBarWorker = NoHideStatusBarWorker()
}
