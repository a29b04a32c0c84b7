package com.squareup.checkoutflow.core.selectpaymentmethod

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.debounce.Debouncers
import com.squareup.noho.NohoButton
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views

/**
 * A layout container for the tender options view and its action button.
 * Use [setActionButton] to configure the action button.
 */
class TenderOptionsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  init {
    // Inflating into this view makes it the parent of the layout's children, so the action button
    // can be found with a lookup on this view.
    inflate(context, R.layout.tender_options_view, this)
    // Replaces any layout params passed by a parent; wraps content horizontally and fills the
    // parent vertically.
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
  }

  /**
   * @param actionText the text to show on the action button
   * @param enabled If the button should be marked enabled or disabled
   * @param onClick the action to perform when the button is tapped
   */
  fun setActionButton(
    actionText: String,
    enabled: Boolean,
    onClick: () -> Unit
  ) {
    // Each call replaces the previous click listener, so only the latest onClick is ever invoked.
    Views.findById<NohoButton>(this, R.id.action_button).run {
      text = actionText
      // Debouncing drops repeated rapid taps so onClick is not run twice for one gesture.
      setOnClickListener(Debouncers.debounce(View.OnClickListener { onClick() }))
      isEnabled = enabled
    }
  }
}
