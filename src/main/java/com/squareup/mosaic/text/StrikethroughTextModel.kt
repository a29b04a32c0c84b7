/*
 * Wraps an evaluated text model in a strikethrough span over its whole length; the CharSequence
 * and String constructors both wrap their argument as fixed text.
 */
package com.squareup.mosaic.text

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan

import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

/**
 * A [TextModel] which strikes through the whole of the original [TextModel]
 */
@Parcelize
data class StrikethroughTextModel(
  val text: TextModel<CharSequence>
) : TextModel<CharSequence> {

  constructor(
    text: CharSequence
  ) : this(
      text = FixedText(text)
  )

  constructor(
    text: String
  ) : this(
      text = FixedText(text)
  )

  override fun evaluate(context: Context): CharSequence {
    val resolvedText = text.evaluate(context)

    // The span runs from 0 to the full length, and the inclusive-exclusive flag stretches it over
    // text inserted at the start but not at the end.
    return SpannableString(resolvedText).apply {
      setSpan(
          StrikethroughSpan(), 0, resolvedText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
      )
    }
  }
}
