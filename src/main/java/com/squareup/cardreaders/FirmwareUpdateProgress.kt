/*
 * Holds total and completed update sizes with a maximum overall progress value.
 */
package com.squareup.cardreaders

data class FirmwareUpdateProgress(
    val totalUpdateSize: Int,
    val completedUpdateSize: Int,
    val maxOverallProgress: Int
)
