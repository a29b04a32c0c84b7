/*
 * Dagger factory for DrawableConverter that builds a new instance on each get() call.
 */
package com.squareup.util.bitmap

import dagger.internal.Factory

public object DrawableConverter_Factory : Factory<com.squareup.util.bitmap.DrawableConverter>
  {
  override fun `get`(): DrawableConverter = newInstance()

  @JvmStatic
  public fun create(): DrawableConverter_Factory = DrawableConverter_Factory

  @JvmStatic
  public fun newInstance(): DrawableConverter = DrawableConverter()
}
