package com.squareup.print

/**
 * A concrete Printout and all its required data (e.g. tender, Cart etc).  Generally speaking,
 * exists solely to keep logic minimal in the main printout classes.
 */
sealed class Printout {
  /**
   * Links each printout to the retry category it is shown under.
   */
  abstract val type: PrintoutType
}
