package com.squareup.btscan

/**
 * Singleton for an event to stop a search.
 */
private object StopSearch
