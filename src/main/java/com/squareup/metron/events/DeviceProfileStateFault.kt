/*
 * Log event carrying an error message, attributed to Team.RESTAURANTS.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class DeviceProfileStateFault(val errorMessage: String) : LogEvent.Log(Team.RESTAURANTS)
