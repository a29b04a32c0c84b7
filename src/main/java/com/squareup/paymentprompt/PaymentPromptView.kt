/*
 * A ConstraintLayout for a payment prompt. It inflates its own contents once inflation finishes,
 * then finds its child views lazily on first use. Callers use the show, hide and set methods to
 * update the prompt, and the read-only properties report back the current visible text and
 * visibility. A card animation, inflated once and aimed at the card view, can be looped with
 * startAnimation and ended with stopAnimation. The child lookups and the animation target depend
 * on onFinishInflate having run first.
 */
package com.squareup.paymentprompt

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.locale.LocaleFormatter
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.TextModel
import com.squareup.util.Strings
import com.squareup.util.Views
import java.util.Locale

class PaymentPromptView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleRes) {

  private val upGlyph: View by lazy {
    Views.findById(this, R.id.buyer_up_button)
  }
  private val buyerLanguageButton: Button by lazy {
    Views.findById(this, R.id.buyer_language_button)
  }
  private val transactionTotal: TextView by lazy {
    Views.findById(this, R.id.transaction_total)
  }
  private val transactionType: TextView by lazy {
    Views.findById(this, R.id.transaction_type_text)
  }
  private val card: View by lazy {
    Views.findById(this, R.id.card)
  }
  private val cardSlot: View by lazy {
    Views.findById(this, R.id.card_slot)
  }
  private val paymentTypeIcon: ImageView by lazy {
    Views.findById(this, R.id.payment_type_icon)
  }
  private val paymentTypeText: TextView by lazy {
    Views.findById(this, R.id.payment_type_text)
  }
  /**
   * Inflated once, so startAnimation and stopAnimation always act on the same Animator instance.
   */
  private val cardAnimation: Animator by lazy {
    AnimatorInflater.loadAnimator(context, R.animator.payment_prompt_card)
  }

  val isBuyerLanguageVisible: Boolean
    get() {
      return buyerLanguageButton.visibility == View.VISIBLE
    }
  val buyerLanguageText: CharSequence?
    get() {
      // These getters pass the text through Strings.nullIfBlank rather than returning the view
      // text directly.
      return Strings.nullIfBlank(buyerLanguageButton.text)
    }
  val paymentEntryType: CharSequence?
    get() = Strings.nullIfBlank(paymentTypeText.text)
  val transactionTotalText: CharSequence?
    get() = Strings.nullIfBlank(transactionTotal.text)
  val transactionTypeText: CharSequence?
    get() = Strings.nullIfBlank(transactionType.text)
  val isCardVisible: Boolean
    get() {
      return card.visibility == View.VISIBLE
    }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Adds the children to this view, which is what the lazy lookups above search.
    View.inflate(context, R.layout.payment_prompt_view_contents, this)
    setBackgroundResource(R.color.payment_prompt_blue)
    // Touching cardAnimation here inflates it, and the target is set only this once.
    cardAnimation.setTarget(card)
  }

  fun onBackClicked(listener: (() -> Unit)?) {
    // Each call replaces the up button's previous click listener, and a null listener leaves
    // clicks doing nothing.
    upGlyph.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) {
        listener?.invoke()
      }
    })
  }

  fun showBuyerLanguageSelection(locale: Locale, listener: () -> Unit) {
    Views.setVisible(buyerLanguageButton)
    // The label comes from the given locale, passed through LocaleFormatter.
    buyerLanguageButton.text = LocaleFormatter(locale).displayLanguage()
    buyerLanguageButton.setOnClickListener(object : DebouncedOnClickListener() {
      override fun doClick(view: View) = listener()
    })
  }

  fun hideBuyerLanguageSelection() {
    Views.setGone(buyerLanguageButton)
  }

  fun showPaymentEntryType(
    @DrawableRes iconResId: Int,
    text: TextModel<out CharSequence>
  ) {
    Views.setVisible(paymentTypeIcon)
    Views.setVisible(paymentTypeText)
    paymentTypeIcon.setImageResource(iconResId)
    paymentTypeText.text = text.evaluate(context)
  }

  fun setTransactionTotal(text: TextModel<out CharSequence>?) {
    // Text and visibility are updated together from the evaluated model, and a null model passes
    // null.
    Views.setTextAndVisibility(transactionTotal, text?.evaluate(context))
  }

  fun setTransactionType(text: TextModel<out CharSequence>?) {
    Views.setTextAndVisibility(transactionType, text?.evaluate(context))
  }

  fun setCardVisibility(isVisible: Boolean) {
    // The card and its slot are always shown or hidden as a pair.
    Views.setVisibleOrGone(card, isVisible)
    Views.setVisibleOrGone(cardSlot, isVisible)
  }

  /**
   * Starts the card animation and restarts it each time it ends, so it loops until
   * [stopAnimation] is called.
   */
  fun startAnimation() {
    // Returns without animating when Views reports that instrumentation has animations turned off.
    if (Views.noAnimationsForInstrumentation()) {
      return
    }
    val animator = cardAnimation
    // Cancelling first means start below begins the animation from its beginning.
    animator.cancel()
    // Restarting on every end is what makes the animation loop.
    animator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) = animator.start()
    })
    animator.start()
  }

  fun stopAnimation() {
    // Listeners go first because cancel calls onAnimationEnd, and that callback would otherwise
    // restart the loop.
    cardAnimation.removeAllListeners()
    cardAnimation.cancel()
  }
}
