/*
 * Draws loading placeholders for several kinds of UI, each built from SkeletonLoaderBox shapes
 * emitted into a MarketSkeletonLoaderScope. A caller picks a SkeletonData variant and calls its
 * Content with the scope as receiver and a MarketSkeletonLoaderStyle. Header, Row and Table turn
 * style tokens into Compose Dp sizes, and Header and Row let a per-instance style replace the
 * matching part of that style. Image and Custom hand the layout to caller-supplied modifiers or
 * content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.internal.GridScaffold
import com.squareup.ui.market.core.components.properties.Header.Variant
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.MarketSkeletonLoaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.layout.toComposePaddingValues

/**
 * Describes what type of component to show while loading.
 */
sealed class SkeletonData {

    /**
     * Runs with the loader scope as receiver, so each variant emits its boxes straight into the
     * caller's layout; Header also takes its horizontal align modifier from that receiver.
     */
    @Composable
    internal abstract fun MarketSkeletonLoaderScope.Content(style: MarketSkeletonLoaderStyle)

    /**
     * Header as appears in layouts. Defaults to showing a nav button and a title.
     */
    data class Header(
        val onNavigationClick: () -> Unit,
        val variant: Variant = Variant.CHILD,
        val linesOfText: Int = 0,
        val alignToContent: Boolean = false,
        val headerStyle: MarketHeaderStyle? = null,
    ) : SkeletonData() {
        @Composable
        override fun MarketSkeletonLoaderScope.Content(style: MarketSkeletonLoaderStyle) {
            // The instance headerStyle wins when it is non-null; otherwise the container's header
            // style is used.
            val headerTextStyle = headerStyle?.let { headerStyle } ?: style.headerContainerStyle.headerStyle
            // A null max width becomes Dp.Unspecified below, which leaves the content width
            // unbounded.
            val maxContentWidth = style.headerContainerStyle.contentStyle.maxWidth?.toComposeDp()
            val contentModifier = Modifier.sizeIn(
                maxWidth = maxContentWidth ?: Dp.Unspecified,
            )
                .align(Alignment.CenterHorizontally)
            Spacer(Modifier.height(headerTextStyle.layout.topPadding.toComposeDp()))
            // With alignToContent the nav row gets the same max width and centering as the text
            // column, so the button lines up with the text; otherwise the row spans the full
            // width.
            val startSlotModifier = if (alignToContent) contentModifier else Modifier
            // PARENT draws no navigation row at all.
            if (variant != Variant.PARENT) {
                Row(
                    startSlotModifier,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // When navButtonForVariant returns null the row stays empty; inside apply,
                    // this is the returned button, which is why the box below is called through
                    // this@Content.
                    navButtonForVariant(variant, onNavigationClick, true)?.apply {
                        Accessory()
                        Spacer(Modifier.width(headerTextStyle.layout.topTextHorizontalSpace.toComposeDp()))
                        // For variants other than MODAL_COMPACT and CHILD, a weighted spacer fills
                        // the rest of the row and keeps the button at the start; those two
                        // variants put an inline title bar there instead.
                        if (variant != Variant.MODAL_COMPACT && variant != Variant.CHILD) {
                            Spacer(Modifier.weight(1f))
                        } else {
                            Box(
                                Modifier.weight(1f),
                                contentAlignment = Alignment.Center,
                            ) {
                                // The title bar takes half of the remaining width, capped at
                                // maxSingleLineTextWidth, and is as tall as the header line
                                // height, or 48.dp when that is missing.
                                this@Content.SkeletonLoaderBox(
                                    Modifier.height(
                                        headerTextStyle.textStyle.lineHeight?.value?.toComposeDp()
                                            ?: 48.dp,
                                    )
                                        .fillMaxWidth(0.5f)
                                        .sizeIn(maxWidth = style.maxSingleLineTextWidth.toComposeDp()),
                                    style,
                                )
                            }
                        }
                    }
                }
            }
            Column(
                contentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // These variants show the title below the nav row; the gap above it is added only
                // when a nav row exists, so PARENT starts straight with the title.
                if (variant == Variant.PARENT || variant == Variant.MODAL || variant == Variant.MULTI_STEP) {
                    if (variant != Variant.PARENT) Spacer(
                        Modifier.height(
                            headerTextStyle.layout.textNavButtonVerticalSpace.toComposeDp(),
                        ),
                    )
                    this@Content.SkeletonLoaderBox(
                        Modifier
                            .height(
                                headerTextStyle.textStyle.lineHeight?.value?.toComposeDp()
                                    ?: style.defaultHeaderLineHeight.toComposeDp(),
                            )
                            .fillMaxWidth(0.5f)
                            .sizeIn(maxWidth = style.maxSingleLineTextWidth.toComposeDp()),
                        style,
                    )
                }
                // When linesOfText is zero or negative, no paragraph bars are drawn and no gap is
                // added.
                if (linesOfText > 0) {
                    Spacer(
                        Modifier.height(
                            headerTextStyle.layout.textNavButtonVerticalSpace.toComposeDp(),
                        ),
                    )
                    // Every line except the last fills the width, and the last fills 80%; for
                    // example 3 gives full, full, 0.8, and 1 gives a single 0.8 line. A sub-text
                    // gap also follows the last line.
                    repeat(linesOfText) { l ->
                        this@Content.SkeletonLoaderBox(
                            Modifier
                                .height(
                                    headerTextStyle.paragraphTextStyle.lineHeight?.value?.toComposeDp()
                                        ?: style.defaultLineHeight.toComposeDp(),
                                )
                                .then(
                                    if (l == linesOfText - 1) {
                                        Modifier.fillMaxWidth(0.8f)
                                    } else {
                                        Modifier.fillMaxWidth()
                                    },
                                ),
                            style,
                        )
                        Spacer(Modifier.height(headerTextStyle.layout.textSubTextVerticalSpace.toComposeDp()))
                    }
                }
            }
        }
    }

    /**
     * Draws a single box whose size comes entirely from the caller's sizeModifier.
     */
    data class Image(
        val sizeModifier: Modifier,
    ) : SkeletonData() {
        @Composable
        override fun MarketSkeletonLoaderScope.Content(style: MarketSkeletonLoaderStyle) {
            this@Content.SkeletonLoaderBox(sizeModifier, style)
        }
    }

    /**
     * Rows with customizable # of text lines and an optional accessory.
     */
    data class Row(
        /**
         * # of lines of text to show in the row block. If > 1, the last line is shorter than the others.
         */
        val linesOfText: Int = 1,
        /**
         * Show a leading accessory
         */
        val leadingAccessory: Boolean = false,
        val rowStyle: MarketRowStyle? = null,
    ) : SkeletonData() {
        @Composable
        override fun MarketSkeletonLoaderScope.Content(style: MarketSkeletonLoaderStyle) {
            // Same override rule as Header: a non-null rowStyle replaces the style's default row
            // tokens.
            val rowTokens = rowStyle?.let { rowStyle } ?: style.rowStyle
            Row(
                Modifier.padding(rowTokens.rowBlockStyle.padding.toComposePaddingValues()),
                horizontalArrangement = Arrangement.spacedBy(rowTokens.rowBlockStyle.horizontalSpacing.toComposeDp()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The leading accessory placeholder is sized by the row's accessory size token.
                if (leadingAccessory) this@Content.SkeletonLoaderBox(Modifier.size(rowTokens.elementsStyle.accessoryStyle.size.toDpSize()), style)
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.spacedBy(rowTokens.rowBlockStyle.verticalMiddleSpacing.toComposeDp()),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The last line is at 40% width and the others at 60%, all capped at
                    // maxSingleLineTextWidth; for example 3 lines give 0.6, 0.6, 0.4, and one line
                    // gives 0.4, so with one line the bar is shorter even though there is no
                    // longer line to compare it to.
                    repeat(linesOfText) { l ->
                        this@Content.SkeletonLoaderBox(
                            Modifier
                                .height(
                                    rowTokens.elementsStyle.titleTextStyle.lineHeight?.value?.toComposeDp()
                                    ?: style.defaultLineHeight.toComposeDp(),
                                )
                                .then(
                                    if (l == linesOfText - 1) {
                                        Modifier.fillMaxWidth(.4f)
                                    } else {
                                        Modifier.fillMaxWidth(.6f)
                                    },
                                )
                                .sizeIn(maxWidth = style.maxSingleLineTextWidth.toComposeDp()),
                            style,
                        )
                    }
                }
            }
        }
    }

    /**
     * Table skeleton data. Defaults to a 4x4 table.
     */
    data class Table(
        val rows: Int = 4,
        val columns: Int = 4,
    ) : SkeletonData() {

        /**
         * Deprecation warnings are suppressed for the grid calls in this method.
         */
        @Composable
        @Suppress("DEPRECATION")
        override fun MarketSkeletonLoaderScope.Content(style: MarketSkeletonLoaderStyle) {
            // The horizontal and vertical table spacing become the grid's divider size.
            GridScaffold(rows, columns, dividerSize = style.run {
                DpSize(tableSpacingHorizontal.toComposeDp(), tableSpacingVertical.toComposeDp())
            }) {
                // Each box is placed in its own grid cell through cell(r, c). Every box has the
                // same fixed width and height, but only row 0 gets end padding of twice the
                // horizontal spacing (for example 16.dp when that spacing is 8.dp).
                repeat(rows) { r ->
                    repeat(columns) { c ->
                        this@Content.SkeletonLoaderBox(Modifier
                            .cell(r, c)
                            .width(style.maxSingleLineTextWidth.toComposeDp())
                            .height(style.defaultLineHeight.toComposeDp())
                            .padding(end = if (r == 0) style.tableSpacingHorizontal.toComposeDp() * 2 else 0.dp))
                    }
                }
            }
        }
    }

    /**
     * Pass a custom content slot for showing a custom skeleton loading state.
     */
    data class Custom(
        val content: (@Composable MarketSkeletonLoaderScope.() -> Unit),
    ) : SkeletonData() {
        @Composable
        override fun MarketSkeletonLoaderScope.Content(style: MarketSkeletonLoaderStyle) {
            // Calls the caller's lambda with the loader scope as receiver; the style is not passed
            // on, so custom content has to size itself.
            this.content()
        }
    }
}
