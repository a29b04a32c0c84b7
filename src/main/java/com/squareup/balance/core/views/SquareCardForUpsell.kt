/*
 * Inflates an upsell card layout into this FrameLayout, fills its card preview with a sample name
 * and signature, and exposes the two buttons through listener setters. Both setters wrap the
 * caller's lambda in a debounced click listener, and registering a close listener also makes the
 * dismiss button visible.
 */
package com.squareup.balance.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.squareup.balance.core.views.cardpreview.SquareCardPreview
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.noho.NohoButton
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views

/**
 * View representation for a square card for upsell.
 */
class SquareCardForUpsell @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val closeButton: ImageButton
  private val actionButton: NohoButton

  /**
   * Inflation must run before the findById lookups below, because they search the children it adds
   * to this view.
   */
  init {
    inflate(context, R.layout.square_card_for_upsell, this)

    elevation = resources.getDimension(R.dimen.square_card_upsell_elevation)
    background = ContextCompat.getDrawable(context, R.color.noho_background)

    val preview = Views.findById<SquareCardPreview>(this, R.id.square_card_upsell_preview)
    preview.setName(preview.resources.getString(R.string.square_card_upsell_sample_name))
    preview.setSignature(R.drawable.square_card_sample_signature)

    closeButton = Views.findById(this, R.id.square_card_upsell_dismiss_button)
    actionButton = Views.findById(this, R.id.square_card_primary_action_button)
  }

  fun onCloseClickListener(listener: () -> Unit) {
    // Each call replaces any earlier listener on the button.
    Views.setVisible(closeButton)
    closeButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        listener()
      }
    })
  }

  /**
   * Unlike the close setter, this one leaves the button's visibility to the layout.
   */
  fun onPrimaryActionClickListener(listener: () -> Unit) {
    actionButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        listener()
      }
    })
  }
}
