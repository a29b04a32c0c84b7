/*
 * Singleton Dagger Factory for ReleaseStrictModeRelaxer; create returns the object itself, while
 * get and newInstance build a new relaxer on each call.
 */
package com.squareup.android.util

import dagger.internal.Factory

object ReleaseStrictModeRelaxer_Factory : Factory<ReleaseStrictModeRelaxer> {
  override fun get(): ReleaseStrictModeRelaxer = newInstance()

  @JvmStatic
  public fun create(): ReleaseStrictModeRelaxer_Factory = this

  @JvmStatic
  public fun newInstance(): ReleaseStrictModeRelaxer = ReleaseStrictModeRelaxer()
}
