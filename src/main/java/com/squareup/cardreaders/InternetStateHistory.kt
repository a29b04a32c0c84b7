package com.squareup.cardreaders

import com.squareup.connectivity.InternetState

/**
 * Represents the [InternetState], both current and previous, combined into a single class. The
 * previous state is null when there is none.
 */
data class InternetStateHistory(val previous: InternetState?, val current: InternetState)
