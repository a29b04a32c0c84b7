/*
 * Declares a URI sink, accept, alongside a channel of URIs.
 */
package com.squareup.container.inversion

import android.net.Uri
import kotlinx.coroutines.channels.Channel

interface IntentUriRelay {
  val uris: Channel<Uri>
  fun accept(uri: Uri)
}
