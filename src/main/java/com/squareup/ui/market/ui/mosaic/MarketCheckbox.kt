/*
 * Declares the checkbox element's model, which holds indeterminate, checked, error and enabled
 * flags, a click callback and a tri-state style, and which becomes a view through CheckBoxViewRef.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.ui.views.CheckImageView
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

/**
 * Checkbox mosaic element.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketCheckbox {
  /**
   * The fields are vars so that a configuration block can change them after the model is built.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P>(
      override val params: P,
      var isIndeterminate: Boolean,
      var isChecked: Boolean,
      var isError: Boolean,
      var isEnabled: Boolean,
      var onClick: () -> Unit,
      var style: MarketTriStateCheckboxStyle,
  ) : StandardUiModel<CheckImageView, P>() {

    override fun createViewRef(context: Context): ViewRef<*, *> = CheckBoxViewRef(context)
  }
}
