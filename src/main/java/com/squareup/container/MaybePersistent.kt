package com.squareup.container

/**
 * A Path that can mark itself as persistent or not.
 */
interface MaybePersistent {

  /**
   * Not persistent unless overridden.
   */
  val isPersistent: Boolean
    // Paths that do not override this are never treated as persistent.
    get() = false
}
