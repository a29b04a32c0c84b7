/*
 * Defines a restaurants-team error event whose only payload is the message it reports.
 */
package com.squareup.metron.events.rst.itemconfig

import androidx.annotation.Keep
import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

@Keep
data class CannotApplyOptionError(override val message: String) :
  ErrorEvent.Error(team = Team.RESTAURANTS)
