/*
 * Holds the link kinds, optional style and click callback that addLinks uses to annotate text.
 */
package com.squareup.ui.market.text

import androidx.compose.ui.text.SpanStyle
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

data class AutoLinkOption(
  val links: ImmutableSet<LinkTypeInfo>,
  val style: SpanStyle? = null,
  val onClick: (LinkType, String) -> Unit
) {

  /**
   * Array form; duplicates collapse in the set.
   */
  constructor(
    links: Array<LinkTypeInfo>,
    style: SpanStyle? = null,
    onClick: (LinkType, String) -> Unit
  ) : this(links.toImmutableSet(), style, onClick)
}
