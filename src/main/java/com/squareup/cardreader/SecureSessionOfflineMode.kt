/*
 * Lists the four offline modes passed to the native secure-session feature.
 */
package com.squareup.cardreader

enum class SecureSessionOfflineMode {
    NONE,
    SUPPORTED,
    PLANNED_OFFLINE,
    UNPLANNED_OFFLINE
}
