package com.squareup.btscan

/**
 * Singleton for an event to stop a search.
 */
internal object StopSearch
