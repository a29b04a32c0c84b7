package com.squareup.mosaic.components

import android.content.Context
import android.widget.HorizontalScrollView
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import kotlin.Unit

/**
 * A model representing a horizontal scrolling container. This is typically a [HorizontalScrollView],
 * but may be different based on the value of [supportNestedScrolling].
 *
 * @param P dynamic inputs provided to the model when being composed or updated.
 */
data class HorizontalScrollUiModel<P : Any>(
  override val params: P,
  val supportNestedScrolling: Boolean,
  var style: HorizontalScrollStyle = HorizontalScrollStyle(),
  /** Optional [UiModel] that displays within this horizontal scrolling container. */
  internal var subModel: UiModel<Unit>? = null
) : StandardUiModel<HorizontalScrollView, P>(),
  UiModelContext<Unit>,
  LateLocals {

  /**
   * Set by the framework after construction; reading it earlier throws.
   */
  override lateinit var locals: Locals

  override fun createViewRef(context: Context): ViewRef<*, *> {
    return HorizontalScrollViewRef(context)
  }

  /**
   * Only one child is kept: each add replaces the previous subModel.
   */
  override fun add(model: UiModel<Unit>) {
    subModel = model
  }

  /**
   * Children of this container take no params, so Unit is their only value.
   */
  override fun createParams(): Unit = Unit
}
