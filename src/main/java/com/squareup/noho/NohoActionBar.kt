package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.resources.TextModel
import com.squareup.util.Views

/**
 * Noho's top bar: an optional up button (see [UpIcon]), a title and an optional action button,
 * all described by an immutable [Config]. Screens build a config with [Config.Builder] (or
 * [Config.buildUpon] of the current one) and hand it to [setConfig].
 */
class NohoActionBar(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs) {

  private val upButton = ImageView(context)
  private val titleView = TextView(context)
  private val actionButton = NohoButton(context, null)

  /** The config the bar shows; setting it redraws the up button, title and action button. */
  @set:JvmName("applyConfig")
  var config: Config = Config()
    set(value) {
      field = value
      bind(value)
    }

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    minimumHeight = resources.getDimensionPixelSize(R.dimen.noho_topbar_height)
    val padding = resources.getDimensionPixelSize(R.dimen.noho_topbar_padding)
    setPaddingRelative(padding, 0, padding, 0)

    upButton.setPaddingRelative(0, 0, padding, 0)
    upButton.setOnClickListener { config.upButtonClicked?.invoke() }
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    titleView.maxLines = 1
    actionButton.setOnClickListener { config.actionButtonClicked?.invoke() }

    addView(upButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    addView(actionButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    bind(config)
  }

  fun setConfig(config: Config) {
    this.config = config
  }

  private fun bind(config: Config) {
    val upIcon = config.upIcon
    if (upIcon == null) {
      upButton.visibility = View.GONE
    } else {
      upButton.setImageResource(upIcon.iconRes)
      upButton.contentDescription = resources.getString(upIcon.tooltipRes)
      upButton.visibility = View.VISIBLE
    }

    titleView.text = config.title?.evaluate(context)

    val actionStyle = config.actionButtonStyle
    val actionText = config.actionButtonText
    if (actionStyle == null || actionText == null) {
      actionButton.visibility = View.GONE
    } else {
      actionStyle.applyTo(actionButton)
      actionButton.text = actionText.evaluate(context)
      actionButton.isEnabled = config.actionButtonEnabled
      actionButton.visibility = View.VISIBLE
    }
  }

  /** What the bar shows; the click handlers run when their button is tapped. */
  data class Config(
    val title: TextModel<CharSequence>? = null,
    val upIcon: UpIcon? = null,
    val upButtonClicked: (() -> Unit)? = null,
    val actionButtonStyle: NohoActionButtonStyle? = null,
    val actionButtonText: TextModel<CharSequence>? = null,
    val actionButtonEnabled: Boolean = true,
    val actionButtonClicked: (() -> Unit)? = null
  ) {
    /** A builder holding this config's values, to change some of them. */
    fun buildUpon(): Builder = Builder(this)

    class Builder internal constructor(private var config: Config) {
      constructor() : this(Config())

      fun setTitle(title: TextModel<CharSequence>): Builder = apply {
        config = config.copy(title = title)
      }

      fun setUpButton(
        icon: UpIcon,
        onClicked: () -> Unit
      ): Builder = apply {
        config = config.copy(upIcon = icon, upButtonClicked = onClicked)
      }

      fun setActionButton(
        style: NohoActionButtonStyle,
        text: TextModel<CharSequence>,
        enabled: Boolean = true,
        onClicked: () -> Unit
      ): Builder = apply {
        config = config.copy(
            actionButtonStyle = style,
            actionButtonText = text,
            actionButtonEnabled = enabled,
            actionButtonClicked = onClicked
        )
      }

      fun build(): Config = config
    }
  }

  companion object {
    /** The action bar of a screen: the view with id `stable_action_bar` under [view]. */
    @JvmStatic fun findIn(view: View): NohoActionBar = Views.findById(view, R.id.stable_action_bar)
  }
}
