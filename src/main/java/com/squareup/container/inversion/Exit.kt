package com.squareup.container.inversion

/**
 * Marker object with no state; only its identity carries meaning.
 */
internal object Exit
