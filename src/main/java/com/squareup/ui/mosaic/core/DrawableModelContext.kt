/*
 * Accepts drawable models through add; builders such as animated extend it.
 */
package com.squareup.ui.mosaic.core

public interface DrawableModelContext : MosaicExtensions {
  public fun add(model: DrawableModel)
}
