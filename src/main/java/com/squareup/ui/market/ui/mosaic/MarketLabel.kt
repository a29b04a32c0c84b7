/*
 * Describes a label as a Mosaic UI model whose view is a TextView. Model holds the text,
 * truncation, line limit and style, and hands view creation to LabelRef. Its fields are vars, so a
 * builder block can change them after construction. TruncatingMode pairs each choice with the
 * platform ellipsizing value.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketLabel {

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    var text: TextModel<CharSequence>,
    var truncating: TruncatingMode,
    var maxLines: Int = Int.MAX_VALUE,
    var style: MarketLabelStyle
  ) : StandardUiModel<TextView, P>() {

    override fun createViewRef(context: Context): ViewRef<*, *> = LabelRef(context)

    /**
     * Adds the text after the base description, so labels can be told apart in debug output.
     */
    override fun debugString(context: Context): String =
      super.debugString(context) + " [$text]"
  }

  /**
   * Each mode carries the matching [TextUtils.TruncateAt] as [mode]; [NONE] carries none.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  enum class TruncatingMode(val mode: TextUtils.TruncateAt?) {
    START(TextUtils.TruncateAt.START),
    END(TextUtils.TruncateAt.END),
    NONE(null)
  }
}
