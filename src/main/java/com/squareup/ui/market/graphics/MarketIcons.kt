/*
 * Provides Compose helpers for MarketIcon. They turn an icon's resource id into a Painter, pick
 * arrow and chevron icons from the current layout direction, and offer a draw modifier that flips
 * content horizontally in RTL. The directional getters read LocalLayoutDirection, so they must be
 * called during composition, and they resolve again when the direction changes. autoMirror adds a
 * stateless node element, and every instance of it compares equal.
 */
package com.squareup.ui.market.graphics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection

import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons

/**
 * Lets callers write icon() as shorthand for icon.painter().
 */
@Composable
public operator fun MarketIcon.invoke(): Painter = painter()

@Composable
public fun MarketIcon.painter(): Painter = painterResource(resId)

/**
 * "Back" points toward the start edge, so it is arrowLeft in LTR and arrowRight in RTL.
 */
public val MarketIcons.BackArrow: MarketIcon
  @Composable
  get() = when (LocalLayoutDirection.current) {
    LayoutDirection.Ltr -> arrowLeft
    LayoutDirection.Rtl -> arrowRight
  }

public val MarketIcons.ForwardArrow: MarketIcon
  @Composable
  get() = when (LocalLayoutDirection.current) {
    LayoutDirection.Ltr -> arrowRight
    LayoutDirection.Rtl -> arrowLeft
  }

/**
 * The end edge is on the right in LTR and on the left in RTL, so the chevron follows the reading
 * direction.
 */
public val MarketIcons.ChevronEnd: MarketIcon
  @Composable
  get() = when (LocalLayoutDirection.current) {
    LayoutDirection.Ltr -> chevronRight
    LayoutDirection.Rtl -> chevronLeft
  }

public val MarketIcons.ChevronStart: MarketIcon
  @Composable
  get() = when (LocalLayoutDirection.current) {
    LayoutDirection.Ltr -> chevronLeft
    LayoutDirection.Rtl -> chevronRight
  }

/**
 * The horizontal ellipsis that opens an overflow menu, as a painter.
 */
public val MarketIcons.MenuEllipsisHorizontal: Painter
  @Composable
  get() = ellipsis.painter()

/**
 * It should only be used to mirror/reflect the layout of icons and images that explicitly appear
 * **inside** your content.
 */
public fun Modifier.autoMirror(): Modifier = this then AutoMirrorElement()

/** Draws its content mirrored left to right when the layout direction is RTL. */
private class AutoMirrorElement : ModifierNodeElement<AutoMirrorNode>() {
  override fun create(): AutoMirrorNode = AutoMirrorNode()

  override fun update(node: AutoMirrorNode) = Unit

  // All instances are equal and share a class-based hash, so on recomposition Compose keeps the
  // existing node, and update has nothing to copy.
  override fun equals(other: Any?): Boolean = other is AutoMirrorElement

  override fun hashCode(): Int = AutoMirrorElement::class.hashCode()
}

private class AutoMirrorNode : Modifier.Node(), DrawModifierNode {
  override fun ContentDrawScope.draw() {
    if (layoutDirection == LayoutDirection.Rtl) {
      // Scaling x by -1 around the scope's default centre pivot mirrors the content in place. In
      // LTR, content is drawn unchanged.
      scale(scaleX = -1f, scaleY = 1f) { this@draw.drawContent() }
    } else {
      drawContent()
    }
  }
}
