/*
 * Holds the Recorder and EventDataListener built for one reader, and is compared by value as a
 * data class.
 */
package com.squareup.squarewave.library

import com.squareup.squarewave.EventDataListener
import com.squareup.wavpool.swipe.Recorder
import javax.inject.Inject

data class SquarewaveLibrary @Inject constructor(
    val recorder: Recorder,
    val eventDataListener: EventDataListener
)
