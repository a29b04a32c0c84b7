/*
 * Selects link kinds for AutoLinkOption, each mapped to a LinkType id.
 */
package com.squareup.ui.market.text

import java.util.Locale

sealed class LinkTypeInfo {
  internal abstract val id: LinkType

  data object Url : LinkTypeInfo() {
    override val id: LinkType = LinkType.URL
  }

  data object Email : LinkTypeInfo() {
    override val id: LinkType = LinkType.EMAIL
  }

  /**
   * Its locale's country is the default region for phone number parsing.
   */
  data class PhoneNumber(
    val locale: Locale = Locale.getDefault()
  ) : LinkTypeInfo() {
    override val id: LinkType = LinkType.PHONE_NUMBER
  }
}
