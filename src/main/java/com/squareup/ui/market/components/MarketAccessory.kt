/*
 * Draws a small accessory (initials, an image, or an icon) in one of four ways, picked by the
 * `when` over the accessory's kind. Initials, Image and IconBox go inside a shared container. The
 * container is a centered box sized by the style, with an interaction-aware background, and its
 * content is clipped to the background's shape. IconOnly skips the container and draws a bare icon
 * sized to the style's icon size. Every branch applies the same accessibility semantics. The style
 * is looked up in the stylesheet by size, and the previews draw each kind once per size.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketAccessoryId
import com.squareup.ui.market.core.components.defaults.AccessoryDefaults
import com.squareup.ui.market.core.components.properties.Accessory.Size
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModes
import com.squareup.ui.market.theme.marketStylesheet

/**
 * An accessory is a small visual element to enhance the readability of text labels, e.g
 * an icon or initials.
 */
@Composable fun MarketAccessory(
  accessory: Accessory,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  interactionSource: InteractionSource = remember { MutableInteractionSource() },
  style: MarketAccessoryStyle = MarketContext.marketStylesheet().accessoryStyle()
) {
  // Only the first three branches get the container's size, background and clip. IconOnly gets
  // just the icon size, so it has no box behind it.
  when (accessory) {
    is Accessory.Initials -> MarketAccessoryContainer(
      contentDescription = contentDescription,
      interactionSource = interactionSource,
      style = style,
      modifier = modifier,
    ) {
      // The initials text always uses the normal-state initials color from initialsLabelStyle,
      // whatever the interaction state.
      MarketLabel(
        text = accessory.text,
        modifier = Modifier.marketId(MarketAccessoryId.MarketInitialsAccessoryId),
        style = style.initialsLabelStyle()
      )
    }

    is Accessory.Image -> MarketAccessoryContainer(
      contentDescription = contentDescription,
      interactionSource = interactionSource,
      style = style,
      modifier = modifier,
      propagateMinConstraints = true,
    ) {
      // The image has no description of its own. The container's merged semantics carry the
      // description, so a second one here would repeat it.
      Image(
        painter = accessory.painter(),
        contentDescription = null,
        modifier = Modifier.marketId(MarketAccessoryId.MarketImageAccessoryId)
      )
    }

    is Accessory.IconBox -> MarketAccessoryContainer(
      contentDescription = contentDescription,
      interactionSource = interactionSource,
      style = style,
      modifier = modifier,
    ) {
      // The inner icon has no description for the same reason: the container announces the
      // accessory.
      MarketIcon(
        contentDescription = null,
        modifier = Modifier
          .marketId(MarketAccessoryId.MarketIconAccessoryId)
          .size(
            width = style.iconSize.width.toComposeDp(),
            height = style.iconSize.height.toComposeDp()
          ),
        iconTints = if (accessory.isMultiColor) null else MarketStateColors {
          normal(style.iconColor)
        },
        painter = { accessory.painter() }
      )
    }

    is Accessory.IconOnly -> MarketIcon(
      contentDescription = contentDescription,
      modifier = modifier
        .accessorySemantics(contentDescription)
        .marketId(MarketAccessoryId.MarketIconAccessoryId)
        .size(
          width = style.iconSize.width.toComposeDp(),
          height = style.iconSize.height.toComposeDp()
        ),
      iconTints = if (accessory.isMultiColor) null else MarketStateColors {
        normal(style.iconColor)
      },
      painter = { accessory.painter() }
    )
  }
}

/**
 * Descendants are merged whether or not a description is given. Role and description are set only
 * when contentDescription is non-null. With null, the node is still merged but has no role.
 */
private fun Modifier.accessorySemantics(
  contentDescription: String?
): Modifier {
  return semantics(mergeDescendants = true) {
    if (contentDescription != null) {
      role = Role.Image
      this.contentDescription = contentDescription
    }
  }
}

/**
 * The box is fixed to style.size. With propagateMinConstraints true, min and max constraints are
 * equal, so the child is forced to fill the whole box.
 */
@Composable
private fun MarketAccessoryContainer(
  contentDescription: String?,
  interactionSource: InteractionSource,
  style: MarketAccessoryStyle,
  modifier: Modifier = Modifier,
  propagateMinConstraints: Boolean = false,
  content: @Composable () -> Unit
) {
  // This state follows interactions on interactionSource, so the background can change as the user
  // interacts.
  val state = rememberVisualIndicationState(interactionSource)

  // The background is drawn before the clip, so the clip only bounds the children drawn after it.
  Box(
    contentAlignment = Alignment.Center,
    propagateMinConstraints = propagateMinConstraints,
    modifier = modifier
      .marketId(MarketAccessoryId.MarketAccessoryContainerId)
      .accessorySemantics(contentDescription)
      .size(
        width = style.size.width.toComposeDp(),
        height = style.size.height.toComposeDp()
      )
      .background(style.background, state)
      // Clip so that content such as images stays within the accessory's shape.
      .clip(style.background.shape.toComposeShape())
  ) {
    content()
  }
}

/**
 * This method reflects resolving the style for an accessory without a reference
 * to an AccessoryStyleProvider or ComponentState.Enabled.
 */
fun MarketStylesheet.accessoryStyle(
  size: Size = AccessoryDefaults.size
): MarketAccessoryStyle = this.accessoryStyle[size]

/** Captures appearance of [MarketAccessory]'s [Accessory.Initials]. */
private fun MarketAccessoryStyle.initialsLabelStyle(): MarketLabelStyle {
  // Only the normal state gets a color, so the initials color does not change when the state
  // changes.
  return MarketLabelStyle(
    textStyle = initialsStyle,
    textColor = MarketStateColors {
      normal(
        this@initialsLabelStyle.initialsColor
      )
    }
  )
}

/**
 * Each preview below passes one accessory kind to AccessoryPreview, which draws it at every size.
 */
@Composable fun InitialsPreview() {
  AccessoryPreview(accessory = Accessory.Initials("Aa"))
}

@Composable fun ImagePreview() {
  AccessoryPreview(
    accessory = Accessory.Image {
      painterResource(R.drawable.market_custom_icon)
    }
  )
}

@Composable fun IconPreview() {
  AccessoryPreview(
    accessory = Accessory.IconBox(MarketIcons.customIcon)
  )
}

@Composable fun IconOnlyPreview() {
  AccessoryPreview(
    accessory = Accessory.IconOnly(MarketIcons.customIcon)
  )
}

/**
 * The multicolor previews take the branch where tints are null.
 */
@Composable fun IconMultiColorPreview() {
  AccessoryPreview(
    accessory = Accessory.IconBox(MarketIcons.americanExpressMulticolor)
  )
}

@Composable fun IconOnlyMultiColorPreview() {
  AccessoryPreview(
    accessory = Accessory.IconOnly(MarketIcons.americanExpressMulticolor)
  )
}

/**
 * Preview helper
 */

@Composable private fun AccessoryPreview(accessory: Accessory) {
  // The wrapper repeats the row for each mode in previewColorModes.
  MarketPreviewWrapper(previewColorModes) {
    Row(modifier = Modifier.padding(20.dp), horizontalArrangement = Arrangement.Absolute.spacedBy(40.dp), verticalAlignment = Alignment.CenterVertically) {
      // One accessory is drawn for each Size entry, placed 40dp apart, each using the style looked
      // up for that size.
      Size.entries
        .forEach { size ->
          MarketAccessory(accessory, "", style = MarketContext.marketStylesheet().accessoryStyle(size))
        }
    }
  }
}
