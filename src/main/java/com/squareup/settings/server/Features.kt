package com.squareup.settings.server

/**
 * Returns true only if **all** of the provided features are enabled on the server.
 *
 * @param features The flags to check.
 *
 * @throws IllegalArgumentException if called without passing any features.
 */
fun Features.allEnabled(vararg features: Features.Feature): Boolean {
    // An empty call would make all() return true, so it is refused instead of reporting success.
    require(features.isNotEmpty()) { "must pass at least one Feature flag" }

    return features.all(::isEnabled)
}
