/*
 * Gives StateLogger the shorter module-internal name Logger.
 */
package com.squareup.cdx.loyalty

import com.squareup.cardreaders.StateLogger

internal typealias Logger = StateLogger
