package com.squareup.ui.internal.utils.text

import android.util.Patterns

/**
 * The patterns that auto-linking searches text with: web addresses and email addresses, as the
 * platform's [Patterns] recognize them.
 */
internal object AutoLinkRegexPatterns {
  val webUrl: Regex = Patterns.WEB_URL.toRegex()

  val emailAddress: Regex = Patterns.EMAIL_ADDRESS.toRegex()
}
