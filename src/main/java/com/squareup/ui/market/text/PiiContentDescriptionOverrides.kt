/*
 * Maps PII text values to the content descriptions that replace them, held in a Compose snapshot
 * state map; addOverride returns the same instance, so calls can be chained.
 */
package com.squareup.ui.market.text

import androidx.compose.runtime.mutableStateMapOf

public class PiiContentDescriptionOverrides() {
  private var overrides = mutableStateMapOf<String, String>()

  public constructor(
    piiValueToMatch: String,
    contentDescriptionOverride: String,
  ) : this() {
    addOverride(piiValueToMatch, contentDescriptionOverride)
  }

  public fun addOverride(
    piiValueToMatch: String,
    contentDescriptionOverride: String
  ): PiiContentDescriptionOverrides = this.also {
    // A repeated value replaces its earlier override.
    overrides[piiValueToMatch] = contentDescriptionOverride
  }

  internal fun getOverride(piiValueToMatch: String) = overrides[piiValueToMatch]

  public companion object {
    public val NO_OVERRIDES: PiiContentDescriptionOverrides = PiiContentDescriptionOverrides()
  }
}
