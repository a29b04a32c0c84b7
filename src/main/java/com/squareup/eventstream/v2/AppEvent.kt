package com.squareup.eventstream.v2

/**
 * An event logged to event stream 2. The fields that a subclass declares are its data; the catalog
 * that it is logged under, [catalogName], is no field of that data.
 */
abstract class AppEvent(@Transient val catalogName: String)
