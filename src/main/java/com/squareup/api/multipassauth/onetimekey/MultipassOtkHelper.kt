package com.squareup.api.multipassauth.onetimekey

import android.net.Uri
import io.reactivex.Single

interface MultipassOtkHelper {
  /**
   * Returns a URI on the host of [targetUrl] that carries a newly created one-time key and
   * redirects to the path of [targetUrl].
   * If an OTK cannot be retrieved, this returns [MultipassOtkUri.None].
   * Throws [IllegalStateException] if the host of [targetUrl] does not match the current server.
   */
  fun authAndRedirectToUrl(targetUrl: String): Single<MultipassOtkUri>

  /**
   * OtkUri carries the redirect URI holding the key; None is returned whenever no key could be
   * obtained, so callers must handle both.
   */
  sealed class MultipassOtkUri {
    data class OtkUri(val uri: Uri) : MultipassOtkUri()
    object None : MultipassOtkUri()
  }
}
