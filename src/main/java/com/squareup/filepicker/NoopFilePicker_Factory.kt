/*
 * Supplies NoopFilePicker instances: get and newInstance build a new one on each call, and create
 * returns this factory object.
 */
package com.squareup.filepicker

import dagger.internal.Factory

public object NoopFilePicker_Factory : Factory<NoopFilePicker> {
  override fun get(): NoopFilePicker = newInstance()

  @JvmStatic
  public fun create(): NoopFilePicker_Factory = this

  @JvmStatic
  public fun newInstance(): NoopFilePicker = NoopFilePicker()
}
