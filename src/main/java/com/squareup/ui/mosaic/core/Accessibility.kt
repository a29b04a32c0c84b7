/*
 * Holds an optional content description and an importance setting for accessibility services.
 */
package com.squareup.ui.mosaic.core

import com.squareup.ui.model.resources.TextModel

public data class Accessibility(
  public val contentDescription: TextModel<CharSequence>? = null,
  public val importantForAccessibility: ImportantForAccessibility = ImportantForAccessibility.YES
)
