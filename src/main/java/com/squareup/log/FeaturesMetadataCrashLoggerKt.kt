/*
 * Holds the key under which the features crash logger writes its list.
 */
package com.squareup.log

internal const val FEATURES_METADATA = "featuresMetadata"
