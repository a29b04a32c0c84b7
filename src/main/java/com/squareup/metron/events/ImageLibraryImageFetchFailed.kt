/*
 * Logs a failed image library fetch as one response string, owned by SQUID_PLATFORM.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

data class ImageLibraryImageFetchFailed(val response: String) :
  LogEvent.Log(Team.SQUID_PLATFORM)
