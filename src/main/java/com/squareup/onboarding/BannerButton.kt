/*
 * Describes a home-screen banner button whose text and optional link come entirely from its Kind.
 * Each Kind constant holds Android string resource ids, which are resolved on demand through the
 * Resources passed in.
 */
package com.squareup.onboarding

import android.content.res.Resources
import com.squareup.sdk.reader.api.R

/**
 * Data for the magical, sometimes-home-screen-button.
 */

data class BannerButton(
  val kind: Kind
) {
  enum class Kind(
    internal val callToAction: Int,
    internal val subtitle: Int,
    internal val url: Int?
  ) {
    /**
     * NONE holds zero ids and no URL, and isPresent is false for this constant alone.
     */
    NONE(0, 0, null),
    ACTIVATE_ACCOUNT(
        R.string.activation_account_title,
        R.string.activation_call_to_action_no_free_reader, null
    ),
    FINALIZE_ACCOUNT_SETUP(
        R.string.finalize_account_setup,
        R.string.world_finish_account_subtitle, null
    ),
    LINK_BANK_ACCOUNT_IN_APP(
        R.string.add_bank_account,
        R.string.bank_call_to_action, null
    ),
    LINK_BANK_ACCOUNT_ON_WEB(
        R.string.add_bank_account,
        R.string.bank_call_to_action,
        R.string.link_bank_account_url
    )
  }

  val isPresent: Boolean = kind != Kind.NONE

  fun callToAction(resources: Resources): String = resources.getString(kind.callToAction)

  fun subtitle(resources: Resources): String = resources.getString(kind.subtitle)

  /**
   * Returns null for every Kind except LINK_BANK_ACCOUNT_ON_WEB, which is the only one with a URL
   * resource.
   */
  fun url(resources: Resources): String? {
    return kind.url?.let { resources.getString(it) }
  }
}
