package com.squareup.cardreader

/**
 * A reader feature or backend that holds native state: [resetIfInitialized] tears that state down
 * when the reader goes away, and does nothing if the feature was never initialized.
 */
interface CanReset {
  fun resetIfInitialized()
}
