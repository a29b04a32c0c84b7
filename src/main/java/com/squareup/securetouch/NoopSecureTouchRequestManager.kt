/*
 * Provides the app-scoped SecureTouchRequestManager whose requests have no effect: showing and
 * dismissing secure touch both return at once, without touching the reader or the request data.
 */
package com.squareup.securetouch

import com.squareup.cardreaders.Cardreader
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoopSecureTouchRequestManager @Inject constructor() : SecureTouchRequestManager {
  /**
   * Both arguments are ignored, so no secure touch screen opens and no result follows from this
   * call.
   */
  override fun showSecureTouch(
    cardreader: Cardreader.Connected.ConnectedSmart,
    secureTouchPinRequestData: SecureTouchPinRequestData
  ) {
  }

  override fun dismissSecureTouch() {
  }
}
