/*
 * Holds stored details for a saved reader; the firmware version is null unless supplied.
 */
package com.squareup.cardreaders

data class SavedCardreaderMetadata(
    val firmwareVersion: String? = null
)
