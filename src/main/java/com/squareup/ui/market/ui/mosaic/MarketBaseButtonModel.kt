package com.squareup.ui.market.ui.mosaic

import android.view.View
import com.squareup.ui.mosaic.core.StandardUiModel

/**
 * Base class for [MarketButton].
 *
 * For default button configuration, see [com.squareup.ui.market.core.components.defaults.ButtonDefaults].
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-deprecation")
public abstract class MarketBaseButtonModel<V : View, P : Any> : StandardUiModel<V, P>() {
  /** True if this button is clickable. */
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-deprecation")
  abstract var isEnabled: Boolean

  /** Called when a user taps on this button. */
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-deprecation")
  abstract var onClick: () -> Unit
}
