/*
 * Supplies the shared cart feature name, id and format used by BaseCartClickFeatureEvent.
 */
package com.squareup.metron.events.rst.metron

object CartConstants {
    const val FEATURE_NAME = "rst_cart"

    const val FEATURE_ID = "06c30066-c087-4d58-b599-6a7e29746f50"
    const val FEATURE_FORMAT = "module"
}
