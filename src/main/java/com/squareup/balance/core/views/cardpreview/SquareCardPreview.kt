package com.squareup.balance.core.views.cardpreview

import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.squareup.balance.core.views.cardpreview.SquareCardPreview.CardOrientation.BACK
import com.squareup.balance.core.views.cardpreview.SquareCardPreview.CardOrientation.FRONT
import com.squareup.balance.core.views.cardpreview.SquareCardPreview.PanText.Last4
import com.squareup.phrase.Phrase
import com.squareup.sdk.reader.api.R
import com.squareup.util.VectorFriendly
import com.squareup.util.findById
import com.squareup.util.getEnum
import com.squareup.util.getHorizontalMargins
import com.squareup.util.getVerticalMargins
import com.squareup.util.noAnimationsForInstrumentation
import com.squareup.util.setGone
import com.squareup.util.setVisible
import com.squareup.util.setVisibleOrGone
import kotlin.math.roundToInt

// The pan block character is a bullet (U+2022)
private const val OBFUSCATION_CHAR = '\u2022'

/**
 * Four bullets stand in for one group of card digits.
 */
private val OBFUSCATED_PAN_BLOCK = OBFUSCATION_CHAR.toString().repeat(4)

/**
 * Three masked groups, each followed by a space.
 */
private val PAN_PREFIX = "$OBFUSCATED_PAN_BLOCK ".repeat(3)

private const val NO_MAX_WIDTH = -1

private const val PAN_SPLIT_BY = 4

/**
 * Preview of a Square card that wires the card's data to its views and handles the
 * transitions between its states.
 *
 * Please see each individual public function in order to understand what operations you
 * can set onto the card. The size of the card is limited by the sqMaxCardWidth XML
 * attribute. Most of the layout is done by the [R.layout.square_card_preview_view]
 */
class SquareCardPreview @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(VectorFriendly.ensureContext(context), attrs, defStyleAttr) {

  enum class CardOrientation {
    FRONT, BACK
  }

  private enum class CardCornerRadius {
    SMALL, LARGE
  }

  /**
   * Indicates the type of PAN to display in the card preview.
  */
  sealed class PanText {
    /**
     * A full pan containing the entire account number sliced up into four character pieces.
     */
    data class Full(val fullPan: String) : PanText()

    /**
     * A masked PAN that contains only the last four numbers of the card, if defined.
     * <br><br>
     * The obfuscated block will show otherwise.
     */
    data class Last4(val last4Pan: String?) : PanText()

    internal fun evaluatePan(): String {
      return when (this) {
        is Last4 -> {
          val last4 = if (last4Pan.isNullOrBlank()) OBFUSCATED_PAN_BLOCK else last4Pan
          "$PAN_PREFIX$last4"
        }
        is Full -> {
          // add a space after every four character chunk except the last chunk
          var spacedPan = ""
          // Integer division drops any tail shorter than four characters, which the check after
          // the loop appends. For "1234567890" the loop yields "1234 5678" and the tail adds "
          // 90".
          for (i in 0 until fullPan.length / 4) {
            // Only the last full chunk goes without a trailing space, so the result never ends in
            // a space when the length is a multiple of four.
            val addSpace = i < ((fullPan.length / 4) - 1)
            val nextChunk = "${fullPan.substring(i * 4, (i + 1) * 4)} "
            spacedPan += if (addSpace) {
              nextChunk
            } else {
              nextChunk.trim()
            }
          }
          // check in case we've truncated the remainder of the PAN
          if ((fullPan.length / 4) * 4 < fullPan.length) {
            spacedPan += " ${fullPan.substring((fullPan.length / 4) * 4)}"
          }
          spacedPan
        }
      }
    }
  }

  private lateinit var cardCornerRadius: CardCornerRadius
  private lateinit var cardOrientation: CardOrientation
  private lateinit var cardPreviewMagstripe: SquareCardMagStripe
  private lateinit var nameOnCard: TextView
  private lateinit var panOnCard: TextView
  private lateinit var expirationAndCvc: TextView
  private lateinit var constraintContainer: ConstraintLayout
  private lateinit var cardDetailsContainer: ConstraintLayout
  private lateinit var masterCardTypeLogo: SquareMasterCardLogo
  private lateinit var signatureOnCard: ImageView
  private lateinit var frontNameOnCard: TextView
  private lateinit var squareLogo: ImageView
  private lateinit var chip: ImageView
  private var maxWidthInPixels: Int = -1

  private val defaultElevation = resources.getDimension(R.dimen.square_card_preview_elevation)
  private val defaultElevationDisabled =
      resources.getDimension(R.dimen.square_card_preview_elevation_disabled)
  private val textScaleMin = resources.getInteger(R.integer.square_card_preview_min_text_size)
  private val textScaleMax = resources.getInteger(R.integer.square_card_preview_max_text_size)
  private val textScaleIncrement =
      resources.getInteger(R.integer.square_card_preview_scale_increment)

  private var enabledStateForAnimation = false

  private val animationRunnable: Runnable = createAnimationRunnable()
  private val animationHandler: Handler by lazy { Handler() }

  /**
   * The order matters: views are bound before attributes are read, and orientation and corner
   * radius need both the views and the attributes.
   */
  init {
    RelativeLayout.inflate(context, R.layout.square_card_preview_view, this)
    bindViews()
    readAttributes(attrs)
    configureNameAndPanViews()
    setupOrientation()
    setupCornerRadius()
  }

  /**
   * Sets the orientation to either back or front.
   */
  public fun setOrientation(orientation: CardOrientation) {
    cardOrientation = orientation
    setupOrientation()
    invalidate()
  }

  /**
   * Sets the name of the card.
   */
  public fun setName(name: String?) {
    nameOnCard.text = name ?: ""
    frontNameOnCard.text = name ?: ""
    invalidate()
  }

  /**
   * Sets the signature, a bitmap, on the card.
   */
  public fun setSignature(signature: Bitmap) {
    // The signature view is shown only on the front, so setting it in any other orientation fails
    // fast.
    if (cardOrientation != FRONT) {
      throw IllegalStateException("Signature can only be set for the 'front' of the card")
    }

    signatureOnCard.setImageBitmap(signature)
    invalidate()
  }

  /**
   * Sets the signature on the card from a drawable resource.
   */
  public fun setSignature(@DrawableRes signature: Int) {
    if (cardOrientation != FRONT) {
      throw IllegalStateException("Signature can only be set for the 'front' of the card")
    }

    signatureOnCard.setImageResource(signature)
    invalidate()
  }

  /**
   * Put a callback on the card that is invoked on a long click on the card.
   */
  public fun setOnLongTap(onTap: (() -> Unit)?) {
    if (onTap == null) {
      setOnLongClickListener(null)
      setOnTouchListener(null)
    } else {
      setOnLongClickListener {
        onTap()
        // Accept the event
        true
      }
      // The touch listener only scales the card and returns false, so the long-click listener
      // still gets the events. Passing null removes this listener and the long-click
      // listener set earlier.
      setOnTouchListener(object : OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(
          view: View,
          event: MotionEvent
        ): Boolean {
          when (event.action) {
            MotionEvent.ACTION_DOWN -> {
              // setScale accepts values from 0.8 to 1 only.
              setScale(0.95f)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
              setScale(1f)
            }
          }
          // We only care about the scale, the event is left for the long click listener
          return false
        }
      })
    }
  }

  /**
   * Sets the pan (the primary account number of the payment card) on the card.
   */
  @Deprecated(
      "use `setPan(Last4(pan))` instead",
      ReplaceWith(
          "setPan(Last4(pan))",
          "com.squareup.balance.core.views.cardpreview.SquareCardPreview.PanText.Last4"
      )
  )
  public fun setPanLast4(pan: String?): Unit = setPan(Last4(pan))

  /**
   * Sets the pan (the primary account number of the payment card) on the card.
   */
  public fun setPan(pan: PanText) {
    // The PAN view is gone on the front, so a PAN may only be set while the back is shown.
    if (cardOrientation != BACK) {
      throw IllegalStateException("Pan can only be set for 'back' of the card")
    }

    val panToSet = pan.evaluatePan()

    when {
      // A fade-in runs only when the text actually changes and no view animation is running on the
      // PAN view. An equal text with no animation running just restores full alpha, which undoes a
      // fade that was cut short.
      panToSet != panOnCard.text -> {
        // If the pan is different that what is currently there, and we are also not animating,
        // fade it in.
        if (!panOnCard.isAnimating()) {
          panOnCard.alpha = 0.0f
          ViewCompat.animate(panOnCard)
              .alpha(1f)
              .start()
        }
      }
      !panOnCard.isAnimating() -> panOnCard.alpha = 1f
    }

    // The text is assigned only when it differs, so repeating a call with the same PAN neither
    // resets the view nor starts another fade.
    if (panToSet != panOnCard.text) {
      panOnCard.text = panToSet
    }
  }

  /**
   * Set the year, month and cvc for the card.
   */
  public fun setExpirationAndCvc(
    expMonth: String,
    expYear: String,
    cvcNumber: String
  ) {
    if (cardOrientation != BACK) {
      throw IllegalStateException("Pan can only be set for 'back' of the card")
    }

    // Month and year must be exactly two characters each before they go into the phrase; the CVC
    // has no length check.
    if (expMonth.length != 2) {
      throw IllegalStateException("Month has to have 2 characters")
    }

    if (expYear.length != 2) {
      throw IllegalStateException("Year has to have 2 characters")
    }

    val expirationTextToSet = Phrase.from(context, R.string.square_card_expiration_and_cvc_phrase)
        .put("exp_month", expMonth)
        .put("exp_year", expYear)
        .put("cvc_number", cvcNumber)
        .format()

    if (expirationTextToSet != expirationAndCvc.text) {
      expirationAndCvc.text = expirationTextToSet
    }
    // The details container is anchored to a different guide depending on whether the expiration
    // line is shown, and hideExpirationAndCvc reverses this.
    adjustConstraintSet(R.id.top_text_guide)
    expirationAndCvc.setVisible()
  }

  /**
   * Hides the expiration and cvc.
   */
  public fun hideExpirationAndCvc() {
    adjustConstraintSet(R.id.top_text_guide_smaller)
    expirationAndCvc.setGone()
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    var desiredHeight: Int
    var desiredWidth: Int

    desiredHeight = MeasureSpec.getSize(heightMeasureSpec)
    desiredWidth = MeasureSpec.getSize(widthMeasureSpec)

    // -1 means the sqMaxCardWidth attribute was not set, so the width is left unclamped.
    if (maxWidthInPixels != -1) {
      if (desiredWidth > maxWidthInPixels) {
        desiredWidth = maxWidthInPixels
      }
    }

    // without a height, derive it from the width
    if (desiredHeight <= 0) {
      desiredHeight = adjustHeight(desiredWidth)
    }

    // We now have to check the size of the margins, and then check if we hit the
    // max height.
    desiredWidth -= constraintContainer.getHorizontalMargins()
    desiredHeight -= constraintContainer.getVerticalMargins()
    // Fit the card inside both bounds: if the width-derived height exceeds the available height,
    // the height wins and the width is derived from it; otherwise the height follows the width.
    // For a 500 px width the ratio gives a height of about 310 px, so with only 280 px available
    // the width shrinks to about 451 px.
    if (desiredHeight < adjustHeight(desiredWidth)) {
      desiredWidth = adjustWidth(desiredHeight)
    } else {
      desiredHeight = adjustHeight(desiredWidth)
    }

    // The container's layout params are sized before super.onMeasure so that the measure pass
    // already uses the new size.
    constraintContainer.layoutParams.width = desiredWidth
    constraintContainer.layoutParams.height = desiredHeight

    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  public override fun setEnabled(enabled: Boolean) {
    setEnabled(enabled, false)
  }

  /**
   * Sets whether or not the card is enabled, optionally animating it into its new state.
   */
  public fun setEnabled(
    enabled: Boolean,
    animate: Boolean
  ) {
    // Only a real change in the enabled state stops the looping animation, so that loop is not
    // left fighting the new state.
    if (enabled != isEnabled) {
      stopAnimating()
    }
    updateViewState(enabled, animate)
    super.setEnabled(enabled)
  }

  /**
   * Removing the posted runnable here keeps the handler from holding and updating a view that is
   * no longer attached.
   */
  override fun onDetachedFromWindow() {
    stopAnimating()
    super.onDetachedFromWindow()
  }

  /**
   * Starts the card animating intermittently.
   */
  public fun startAnimatingIndefinitely() {
    if (noAnimationsForInstrumentation()) return

    // The first run flips to the opposite of the current enabled state, so the loop begins with a
    // visible change.
    enabledStateForAnimation = !isEnabled
    animationRunnable.run()
  }

  /**
   * Stops any currently running animation on this card.
   */
  public fun stopAnimating() {
    animationHandler.removeCallbacks(animationRunnable)
  }

  private fun setScale(scale: Float) {
    require(scale <= 1f)
    require(scale >= 0.8f)
    @Suppress("MagicNumber")
    ViewCompat.animate(this)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .scaleX(scale)
        .scaleY(scale)
        .start()
  }

  private fun createAnimationRunnable(): Runnable {
    return object : Runnable {
      /**
       * Each run applies one state, flips the flag and reposts itself, so the card toggles between
       * enabled and disabled looks every animation duration until stopAnimating removes the
       * callback.
       */
      override fun run() {
        updateViewState(enabledStateForAnimation, true)
        enabledStateForAnimation = !enabledStateForAnimation
        animationHandler.postDelayed(this, getCardPreviewAnimDuration(context))
      }
    }
  }

  private fun configureNameAndPanViews() {
    // configure autosizing text
    nameOnCard.autoSize()
    panOnCard.autoSize()
    frontNameOnCard.autoSize()
    expirationAndCvc.autoSize()
  }

  /**
   * The typed array is recycled in finally so it is released even if reading an attribute throws.
   */
  private fun readAttributes(attrs: AttributeSet?) {
    val styledAttributes: TypedArray =
        context.obtainStyledAttributes(attrs, R.styleable.SquareCardPreview, 0, 0)
    try {
      // The getEnum default is not null, so the assertion holds when the attribute is absent. The
      // orientation falls back to BACK and the corner radius to LARGE.
      cardOrientation =
          styledAttributes.getEnum(R.styleable.SquareCardPreview_sqCardOrientation, enumValues(), BACK)!!
      cardCornerRadius =
          styledAttributes.getEnum(
              R.styleable.SquareCardPreview_sqCardCornerRadius,
              enumValues(),
              CardCornerRadius.LARGE
          )!!
      maxWidthInPixels = styledAttributes.getDimensionPixelSize(R.styleable.SquareCardPreview_sqMaxCardWidth, -1)
    } finally {
      styledAttributes.recycle()
    }
  }

  private fun setupCornerRadius() {
    // LARGE keeps the container background from the layout, so only SMALL needs a change.
    if (cardCornerRadius == CardCornerRadius.SMALL) {
      constraintContainer.setBackgroundResource(R.drawable.white_square_card_preview_base_small_radius)
    }
  }

  private fun setupOrientation() {
    val isFront = cardOrientation == FRONT
    nameOnCard.setVisibleOrGone(!isFront)
    cardPreviewMagstripe.setVisibleOrGone(!isFront)
    panOnCard.setVisibleOrGone(!isFront)
    masterCardTypeLogo.setVisibleOrGone(!isFront)
    // layout transitions are only used on the back of the card
    if (isFront) {
      // A LayoutTransition is set only for the back, so changes to the details such as showing or
      // hiding the expiration line animate there but not on the front.
      cardDetailsContainer.layoutTransition = null
    } else {
      cardDetailsContainer.layoutTransition = LayoutTransition()
    }
    signatureOnCard.setVisibleOrGone(isFront)
    squareLogo.setVisibleOrGone(isFront)
    chip.setVisibleOrGone(isFront)
    frontNameOnCard.setVisibleOrGone(isFront)
  }

  private fun updateViewState(
    enabled: Boolean,
    animate: Boolean = false
  ) {
    masterCardTypeLogo.setEnabled(enabled, animate)
    cardPreviewMagstripe.setEnabled(enabled, animate)
    // Disabled content is drawn at 40% opacity.
    val alpha = if (enabled) 1f else 0.4f
    val elevation = if (enabled) defaultElevation else defaultElevationDisabled
    nameOnCard.fadeCardPreview(alpha, animate)
    frontNameOnCard.fadeCardPreview(alpha, animate)
    panOnCard.fadeCardPreview(alpha, animate)
    expirationAndCvc.fadeCardPreview(alpha, animate)
    chip.fadeCardPreview(alpha, animate)
    squareLogo.fadeCardPreview(alpha, animate)
    // Animate the elevation towards its new value
    ValueAnimator.ofFloat(constraintContainer.elevation, elevation).apply {
      addUpdateListener { valueAnimator -> constraintContainer.elevation = valueAnimator.animatedValue as Float }
      duration = if (animate) getCardPreviewAnimDuration(context) else 0L
      start()
    }
  }

  private fun adjustHeight(width: Int): Int {
    return (width * WIDTH_HEIGHT_RATIO).roundToInt()
  }

  private fun adjustWidth(height: Int): Int {
    return (height / WIDTH_HEIGHT_RATIO).roundToInt()
  }

  private fun TextView.autoSize() {
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
        this,
        textScaleMin,
        textScaleMax,
        textScaleIncrement,
        TypedValue.COMPLEX_UNIT_DIP
    )
  }

  private fun adjustConstraintSet(@IdRes topGuide: Int) {
    val cs = ConstraintSet().apply {
      clone(constraintContainer)
      connect(R.id.card_details_container, TOP, topGuide, BOTTOM)
    }
    cs.applyTo(constraintContainer)
  }

  private fun bindViews() {
    cardPreviewMagstripe = findById(R.id.card_preview_magstripe)
    nameOnCard = findById(R.id.name_on_card)
    expirationAndCvc = findById(R.id.expiration_and_cvc)
    panOnCard = findById(R.id.pan)
    constraintContainer = findById(R.id.card_preview_constraint_container)
    masterCardTypeLogo = findById(R.id.card_preview_logo)
    cardDetailsContainer = findById(R.id.card_details_container)
    signatureOnCard = findById(R.id.signature_on_card)
    squareLogo = findById(R.id.card_preview_square_logo)
    chip = findById(R.id.card_preview_chip)
    frontNameOnCard = findById(R.id.front_business_name)
  }

  private fun View.isAnimating(): Boolean {
    return this.animation != null && !this.animation.hasEnded()
  }

  @Suppress("MagicNumber")
  private companion object {
    /**
     * Height of the card as a fraction of its width.
     */
    public const val WIDTH_HEIGHT_RATIO = 0.6208955f
  }
}
