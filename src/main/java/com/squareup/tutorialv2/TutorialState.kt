package com.squareup.tutorialv2

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.squareup.sdk.reader.api.R
import com.squareup.tutorialv2.TutorialState.AnchorState.ID_ANCHOR
import com.squareup.tutorialv2.TutorialState.AnchorState.NO_ANCHOR
import com.squareup.tutorialv2.TutorialState.AnchorState.TAG_ANCHOR
import com.squareup.tutorialv2.TutorialState.TooltipAlignment.TOOLTIP_ALIGN_CENTER

data class TutorialState private constructor(
  /** Which kind of anchor, if any, the tooltip is attached to.  */
  @JvmField val anchorState: AnchorState = NO_ANCHOR,
  private val content: CharSequence? = null,
  private val contentId: Int = -1,
  /** Id of the view being anchored by the tooltip.  */
  @JvmField val idAnchor: Int = -1,
  /** Tag of the view being anchored by the tooltip.  */
  @JvmField val tagAnchor: Any? = null,
  /** Where the tooltip is placed relative to its anchor.  */
  @JvmField val tooltipPosition: TooltipPosition? = null,
  /** The current step number, used in multi step tutorials.  */
  @JvmField val step: Int = 0,
  /** The total number of steps, used in multi step tutorials.  */
  @JvmField val stepCount: Int = 0,
  /** Id of the string to use for the primary button title; default option.  */
  @JvmField val primaryButtonTextId: Int = -1,
  /** Event associated with the primary button.  */
  @JvmField val primaryButtonEvent: String? = null,
  /** Id of the string to use for the secondary button title; default option.  */
  @JvmField val secondaryButtonTextId: Int = -1,
  /** Event associated with the secondary button.  */
  @JvmField val secondaryButtonEvent: String? = null,
  @JvmField val backgroundColor: Int = R.color.tutorial_green,
  @JvmField val backgroundDrawable: Int? = null,
  @JvmField val closeButtonColor: Int = R.color.tutorial_white
) {

  init {
    // The builder's two constructors each leave one side unset, so this check can only fail if
    // both are passed to the private constructor directly.
    check(content == null || contentId == -1) { "Cannot set content and contentId" }
  }

  enum class AnchorState {
    NO_ANCHOR,
    ID_ANCHOR,
    TAG_ANCHOR
  }

  /** Gravity and alignment of the tooltip relative to its anchor.  */
  data class TooltipPosition @JvmOverloads constructor(
    var gravity: TooltipGravity,
    var alignment: TooltipAlignment = TOOLTIP_ALIGN_CENTER
  )

  /**
   * Whether the tooltip is shown below or above its anchor. Once the gravity has been set it can
   * be flipped with [opposite].
   */
  enum class TooltipGravity {
    TOOLTIP_BELOW_ANCHOR,
    TOOLTIP_ABOVE_ANCHOR;

    /**
     * Anything other than ABOVE maps to ABOVE, and applying it twice gives back the original.
     */
    fun opposite(): TooltipGravity = if (this == TOOLTIP_ABOVE_ANCHOR) {
      TOOLTIP_BELOW_ANCHOR
    } else {
      TOOLTIP_ABOVE_ANCHOR
    }
  }

  /**
   * Is the tooltip anchor left, right or center. Once the alignment has been set it can be flipped
   * for rtl with [rtl].
   */
  enum class TooltipAlignment {
    TOOLTIP_ALIGN_LEFT,
    TOOLTIP_ALIGN_RIGHT,
    TOOLTIP_ALIGN_CENTER;

    /**
     * Mirrors left and right for right-to-left layouts. Center maps to itself, so applying it
     * twice gives back the original.
     */
    fun rtl(): TooltipAlignment = when (this) {
      TOOLTIP_ALIGN_LEFT -> TOOLTIP_ALIGN_RIGHT
      TOOLTIP_ALIGN_RIGHT -> TOOLTIP_ALIGN_LEFT
      TOOLTIP_ALIGN_CENTER -> TOOLTIP_ALIGN_CENTER
    }

    /** Alignments to try in order, starting with this one.  */
    fun checkingOrder(): List<TooltipAlignment> = when (this) {
      TOOLTIP_ALIGN_LEFT -> listOf(TOOLTIP_ALIGN_LEFT, TOOLTIP_ALIGN_CENTER, TOOLTIP_ALIGN_RIGHT)
      TOOLTIP_ALIGN_RIGHT -> listOf(TOOLTIP_ALIGN_RIGHT, TOOLTIP_ALIGN_CENTER, TOOLTIP_ALIGN_LEFT)
      TOOLTIP_ALIGN_CENTER -> listOf(TOOLTIP_ALIGN_CENTER, TOOLTIP_ALIGN_LEFT, TOOLTIP_ALIGN_RIGHT)
    }
  }

  /**
   * Used only by toString, so a state built from a resource id prints the id rather than loading
   * the text.
   */
  private val contentOrContentId: CharSequence
    get() = if (content != null) {
      content
    } else {
      "contentId: $contentId"
    }

  /** @return True if there is no content set, false otherwise.
   */
  fun hasNoContent(): Boolean {
    return contentId == -1 && content == null
  }

  /** @return The content to display, loaded from [contentId] if no content text was set.
   */
  fun content(resources: Resources): CharSequence = content ?: resources.getText(contentId)

  fun hasStep(): Boolean {
    // A step is shown only when both step and stepCount are non-zero, and 0 means unset. For
    // example, step 2 with stepCount 0 counts as no step.
    return !(step == 0 || stepCount == 0)
  }

  class Builder {

    private val contentId: Int
    private val content: CharSequence?

    private var anchorState: AnchorState = NO_ANCHOR
    /**
     * The -1 and null defaults match those in TutorialState, so an unset field keeps the same
     * meaning after build.
     */
    private var idAnchor: Int = -1
    private var tagAnchor: Any? = null
    private var tooltipPosition: TooltipPosition? = null
    private var step: Int = 0
    private var stepCount: Int = 0
    private var primaryButtonTextId: Int = -1
    private var primaryButtonEvent: String? = null
    private var secondaryButtonTextId: Int = -1
    private var secondaryButtonEvent: String? = null
    private var backgroundColor = R.color.tutorial_green
    private var backgroundDrawable: Int? = null
    private var closeButtonColor = R.color.tutorial_white

    /** Display a tooltip with the given [contentId]  */
    private constructor(contentId: Int) {
      this.contentId = contentId
      this.content = null
    }

    /** Display a tooltip with the given [content]  */
    private constructor(content: CharSequence) {
      this.content = content
      this.contentId = -1
    }

    /**
     * Values are stored unchecked. hasStep treats either one being 0 as no step.
     */
    fun step(step: Int, stepCount: Int): Builder {
      this.step = step
      this.stepCount = stepCount
      return this
    }

    /** Anchor the tooltip to another view with the given [anchor], default alignment center.  */
    @JvmOverloads
    fun idAnchor(
      @IdRes anchor: Int,
      tooltipGravity: TooltipGravity,
      tooltipAlignment: TooltipAlignment = TOOLTIP_ALIGN_CENTER
    ): Builder {
      // Only one anchor may be set per builder. A second idAnchor or tagAnchor call throws
      // IllegalStateException.
      check(anchorState == NO_ANCHOR) { "idAnchor or tagAnchor has already been set." }
      anchorState = ID_ANCHOR
      idAnchor = anchor
      // Replaces any position, since a position is only ever set together with an anchor.
      tooltipPosition = TooltipPosition(tooltipGravity, tooltipAlignment)
      return this
    }

    /** Anchor the tooltip to another view with the given [tagAnchor], default alignment center.  */
    @JvmOverloads
    fun tagAnchor(
      tagAnchor: Any,
      tooltipGravity: TooltipGravity,
      tooltipAlignment: TooltipAlignment = TOOLTIP_ALIGN_CENTER
    ): Builder {
      // Shares the single-anchor rule with idAnchor, so tagAnchor and idAnchor are mutually
      // exclusive.
      check(anchorState == NO_ANCHOR) { "idAnchor or tagAnchor has already been set." }
      anchorState = TAG_ANCHOR
      this.tagAnchor = tagAnchor
      tooltipPosition = TooltipPosition(tooltipGravity, tooltipAlignment)
      return this
    }

    /** Set primary button with given [primaryButtonTextId] and [primaryButtonEvent].  */
    fun primaryButton(@StringRes primaryButtonTextId: Int, primaryButtonEvent: String): Builder {
      this.primaryButtonTextId = primaryButtonTextId
      this.primaryButtonEvent = primaryButtonEvent
      return this
    }

    /** Set secondary button with given [secondaryButtonTextId] and [secondaryButtonEvent].  */
    fun secondaryButton(@StringRes secondaryButtonTextId: Int, secondaryButtonEvent: String): Builder {
      this.secondaryButtonTextId = secondaryButtonTextId
      this.secondaryButtonEvent = secondaryButtonEvent
      return this
    }

    /** Set color of the tooltip background with given theme color id [backgroundColor].  */
    fun backgroundColor(@ColorRes backgroundColor: Int): Builder {
      this.backgroundColor = backgroundColor
      return this
    }

    /** Set background drawable resource [drawable].  */
    fun backgroundDrawable(@DrawableRes drawable: Int): Builder {
      this.backgroundDrawable = drawable
      return this
    }

    /**
     * Set the color of the close button with given theme color id [closeButtonColor]. Default
     * is tutorial_white.
     */
    fun closeButtonColor(@ColorRes closeButtonColor: Int): Builder {
      this.closeButtonColor = closeButtonColor
      return this
    }

    /**
     * Every call creates a new state from the current fields, so one builder can produce several
     * states.
     */
    fun build() = TutorialState(
        anchorState,
        content,
        contentId,
        idAnchor,
        tagAnchor,
        tooltipPosition,
        step,
        stepCount,
        primaryButtonTextId,
        primaryButtonEvent,
        secondaryButtonTextId,
        secondaryButtonEvent,
        backgroundColor,
        backgroundDrawable,
        closeButtonColor
    )

    companion object {

      /** Display a tooltip with the given [content]  */
      fun display(content: CharSequence): Builder = Builder(content)

      /** Display a tooltip with the given [content]  */
      fun display(@StringRes content: Int): Builder = Builder(content)
    }
  }

  /**
   * Matched with equals, so any state other than FINISHED whose fields all hold their defaults
   * takes the first branch, since FINISHED equals only itself.
   */
  override fun toString(): String = when (this) {
    CLEAR -> "TutorialState{CLEAR}"
    FINISHED -> "TutorialState{FINISHED}"
    else -> "TutorialState{$contentOrContentId}"
  }

  /**
   * Mixes every constructor field with the 31 multiplier used by data classes. Int overflow simply
   * wraps, and null references add 0.
   */
  override fun hashCode(): Int {
    var result = anchorState.hashCode()
    result = 31 * result + (content?.hashCode() ?: 0)
    result = 31 * result + contentId
    result = 31 * result + idAnchor
    result = 31 * result + (tagAnchor?.hashCode() ?: 0)
    result = 31 * result + (tooltipPosition?.hashCode() ?: 0)
    result = 31 * result + step
    result = 31 * result + stepCount
    result = 31 * result + primaryButtonTextId
    result = 31 * result + (primaryButtonEvent?.hashCode() ?: 0)
    result = 31 * result + secondaryButtonTextId
    result = 31 * result + (secondaryButtonEvent?.hashCode() ?: 0)
    result = 31 * result + backgroundColor
    result = 31 * result + (backgroundDrawable?.hashCode() ?: 0)
    result = 31 * result + closeButtonColor
    return result
  }

  override fun equals(other: Any?): Boolean = this === other || (other is TutorialState &&
      this !== FINISHED && other !== FINISHED && fields() == other.fields())

  private fun fields(): List<Any?> = listOf(
      anchorState, content, contentId, idAnchor, tagAnchor, tooltipPosition, step, stepCount,
      primaryButtonTextId, primaryButtonEvent, secondaryButtonTextId, secondaryButtonEvent,
      backgroundColor, backgroundDrawable, closeButtonColor
  )

  /**
   * CLEAR and FINISHED are built with identical defaults, but FINISHED equals only itself, so
   * equals tells it apart from CLEAR and from any other all-default state.
   */
  companion object {

    // Constant representing an empty state.
    @JvmField
    val CLEAR = TutorialState()
    // Constant representing a completed (finished) state.
    @JvmField
    val FINISHED = TutorialState()
    /** Used in [primaryButtonTextId] or [secondaryButtonTextId] to hide the button.  */
    const val HIDE_BUTTON = -1

    /** Display a tooltip with the given [content]  */
    @JvmStatic fun display(content: CharSequence): Builder = Builder.display(content)

    /** Display a tooltip with the given [content]  */
    @JvmStatic fun display(@StringRes content: Int): Builder = Builder.display(content)
  }
}
