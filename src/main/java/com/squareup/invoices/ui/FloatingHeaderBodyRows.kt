/*
 * Fills a row's body by joining its non-null, non-blank lines with newlines, and hides the row
 * when the result is blank.
 */
package com.squareup.invoices.ui

import com.squareup.util.Views
import com.squareup.util.filterNotNullOrBlank
import com.squareup.util.joinToCharSequence

internal fun FloatingHeaderBodyRow.setBodyAndVisibility(vararg lines: CharSequence?) =
  setBodyAndVisibility(lines.asIterable())

internal fun FloatingHeaderBodyRow.setBodyAndVisibility(lines: Iterable<CharSequence?>?) {
  val bodyText = lines?.filterNotNullOrBlank()?.joinToCharSequence(separator = "\n")
  Views.setVisibleOrGone(this, !bodyText.isNullOrBlank())

  // With a null list the row is hidden but its old body text is kept.
  if (bodyText != null) {
    this.bodyText = bodyText
  }
}
