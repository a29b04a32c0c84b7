package com.squareup.ui.mosaic.core

/**
 * Interface that can be modified to have a new [Locals].
 */
public interface LateLocals {
  /**
   * Mutable so locals can be assigned after construction.
   */
  public var locals: Locals
}
