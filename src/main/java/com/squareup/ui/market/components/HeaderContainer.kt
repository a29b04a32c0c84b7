/*
 * Models the settings of a MarketHeader as a sealed HeaderData hierarchy with five
 * variant-specific subclasses, plus a sealed Accessory type whose Top and Bottom subclasses wrap
 * composable content. Each HeaderData subclass fixes its own Header.Variant and forwards its
 * arguments to the base constructor. Each also has a secondary constructor that wraps raw Strings
 * in TextValue and leaves a null eyebrow or paragraph as null. HeaderData then derives from the
 * variant the title layout mode and whether a bottom title applies. When leadingAccessory is
 * called during composition, it also builds the navigation button for that variant, and it throws
 * if a non-PARENT header has no navigation callback.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue

/**
 * Configuration wrapper for [MarketHeader] functionality.
 *
 * @property leadingAccessory - [MarketHeader.LeadingAccessory.IconButton] button displayed on the leading edge of a [MarketHeader].
 * The [MarketHeader.LeadingAccessory.IconButton] uses an icon to indicate functionality such as "close modal" or "go back".
 * @property trailingAccessory - [MarketHeader.TrailingAccessory] content displayed on the trailing edge of a [MarketHeader].
 * @property eyebrow - [TextValue] optional label positioned above the main header title within the body area of a [MarketHeader].
 * @property title - [TextValue] primary label stated at the top of the [MarketHeader].
 * @property longTitle - [TextValue] alternate title that can be provided for MODAL and MULTI_STEP headers.
 * @property paragraph - [TextValue] optional description positioned below the header title within the body area of a [MarketHeader].
 * @property variant - [Header.Variant] of header behavior and configuration. Identifying the current level of hierarchy.
 * @property maxLines - The max number of lines a header should display.
 * @property overflow - How visual overflow should be handled.
 * @property alignToContent - Configuration which determines how [MarketHeader] lays out its title.
 */
object HeaderContainer {
/**
 * Sealed base for every header configuration; all fields are internal, so code outside the module
 * builds headers only through the five subclasses. longTitle defaults to title, and Parent,
 * ModalCompact and Child always pass title for it, so only Modal and MultiStep can carry a
 * distinct longTitle. onNavClick is nullable here, but of the subclasses only Parent passes null;
 * the other four require a non-null callback from their callers.
 */
sealed class HeaderData(
    // Header Variant.
    internal val variant: Header.Variant,
    // Title.
    internal val title: TextValue,
    internal val longTitle: TextValue = title,
    // Title Accessory.
    internal val titleAccessory: MarketHeader.TitleAccessory?,
    /**
     * Click handler for the navigation button ('back', 'close').
     */
    internal val onNavClick: (() -> Unit)? = null,
    // enabled state.
    internal val navButtonEnabled: Boolean = true,
    // Eyebrow.
    internal val eyebrow: TextValue?,
    // Eyebrow Accessory.
    internal val eyebrowAccessory: MarketHeader.TitleAccessory?,
    // Paragraph.
    internal val paragraph: TextValue?,
    // Text Layout Config.
    internal val maxLines: Int,
    internal val overflow: TextOverflow,
    /**
     * Optional view displayed on the trailing edge of a [MarketHeader].
     *
     * If null, no accessory is rendered.
     */
    internal val trailingAccessory: MarketHeader.TrailingAccessory?,
    /**
     * Determines how the header aligns its title relative to its content.
     */
    internal val alignToContent: Boolean = false,
) {

    /**
     * Computed once, when the object is built, from the variant alone. The when has no else
     * branch, so it must cover every Header.Variant constant; a new constant stops this from
     * compiling until it is placed in a group.
     */
    internal val titleLayoutMode: Header.TitleLayoutMode =
        when (this.variant) {
            // The three variants that may show a full-size title, e.g. Modal("Pay", onCloseClick =
            // {}) gets LARGE.
            Header.Variant.PARENT, Header.Variant.MODAL, Header.Variant.MULTI_STEP -> {
                Header.TitleLayoutMode.LARGE
            }

            // The two reduced variants, e.g. Child("Details", onBackClick = {}) gets COMPACT.
            Header.Variant.MODAL_COMPACT, Header.Variant.CHILD -> {
                Header.TitleLayoutMode.COMPACT
            }
        }

    /**
     * True only for MODAL and MULTI_STEP, the same two variants whose constructors accept a
     * separate longTitle. For example, Modal("Pay", onCloseClick = {}) gives true, while
     * ModalCompact with the same arguments gives false.
     */
    internal val hasBottomTitle = setOf(Header.Variant.MODAL, Header.Variant.MULTI_STEP).contains(variant)

    @Composable
    internal fun leadingAccessory(): MarketHeader.LeadingAccessory.IconButton? =
        when (this.variant) {
            // Parent always passes onNavClick = null, so a PARENT header never shows a leading
            // navigation button.
            Header.Variant.PARENT -> null
            // Both modal variants share the close button; only titleLayoutMode and hasBottomTitle
            // tell them apart.
            Header.Variant.MODAL, Header.Variant.MODAL_COMPACT -> {
                // Throws IllegalArgumentException with a message naming the variant if onNavClick
                // is null. Modal and ModalCompact take a non-null onCloseClick, so a header built
                // through them passes this check. After the check, onNavClick is known to be
                // non-null.
                require(value = this.onNavClick != null) { "onNavigationClick required for ${this.variant.name} Variant." }
                // Close button with an "x" icon and the close content description. It uses the
                // same NavigationButtonId as the back button, so lookups by id find the navigation
                // button whatever the variant.
                MarketHeader.LeadingAccessory.IconButton(
                    icon = MarketIcons.x.painter(),
                    onClick = onNavClick,
                    contentDescription = stringResource(id = R.string.market_header_navigation_close_content_description),
                    enabled = navButtonEnabled,
                    modifier = Modifier.marketId(id = MarketHeaderId.NavigationButtonId),
                )
            }
            // Both back-navigating variants share the arrow button; MultiStep differs from Child
            // only in layout mode and bottom title.
            Header.Variant.MULTI_STEP, Header.Variant.CHILD -> {
                // Same precondition as for the modal variants. MultiStep and Child take a non-null
                // onBackClick, so headers built through them satisfy it.
                require(value = this.onNavClick != null) { "onNavigationClick required for ${this.variant.name} Variant." }
                // Back button with a left-arrow icon and the back content description, tagged with
                // the same NavigationButtonId as the close button.
                MarketHeader.LeadingAccessory.IconButton(
                    icon = MarketIcons.arrowLeft.painter(),
                    onClick = onNavClick,
                    contentDescription = stringResource(id = R.string.market_header_navigation_back_content_description),
                    enabled = navButtonEnabled,
                    modifier = Modifier.marketId(id = MarketHeaderId.NavigationButtonId),
                )
            }
        }

    /**
     * Top-level header with no navigation callback, so leadingAccessory returns null.
     * navButtonEnabled is fixed to true but has no effect, since no button is built. When maxLines
     * is omitted it is read from HeaderDefaults for PARENT each time an instance is built.
     * Example: Parent("Settings") gives a LARGE layout, hasBottomTitle false and no leading
     * button.
     */
    class Parent(
        title: TextValue,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: TextValue? = null,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: TextValue? = null,
        maxLines: Int = HeaderDefaults.get(variant = Header.Variant.PARENT).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        alignToContent: Boolean = false,
    ) : HeaderData(
        variant = Header.Variant.PARENT,
        title = title,
        longTitle = title,
        titleAccessory = titleAccessory,
        onNavClick = null,
        eyebrow = eyebrow,
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        navButtonEnabled = true,
        alignToContent = alignToContent,
    ) {
        // Secondary Constructor for providing functionality using raw String values.
        constructor(
            title: String,
            titleAccessory: MarketHeader.TitleAccessory? = null,
            eyebrow: String? = null,
            eyebrowAccessory: MarketHeader.TitleAccessory? = null,
            paragraph: String? = null,
            maxLines: Int = HeaderDefaults.get(variant = Header.Variant.PARENT).maxLines,
            overflow: TextOverflow = TextOverflow.Ellipsis,
            trailingAccessory: MarketHeader.TrailingAccessory? = null,
            alignToContent: Boolean = false,
        ) : this(
            title = TextValue(title),
            titleAccessory = titleAccessory,
            eyebrow = eyebrow?.let { TextValue(it) },
            eyebrowAccessory = eyebrowAccessory,
            paragraph = paragraph?.let { TextValue(it) },
            maxLines = maxLines,
            overflow = overflow,
            trailingAccessory = trailingAccessory,
            alignToContent = alignToContent,
        )
    }

    /**
     * Modal header: onCloseClick becomes onNavClick and closeButtonEnabled becomes
     * navButtonEnabled, driving the close button from leadingAccessory. In the String constructor,
     * longTitle defaults to the raw title string before wrapping, so both end up as separate
     * TextValues built from the same text. The result has a LARGE layout with hasBottomTitle true.
     */
    class Modal(
        title: TextValue,
        longTitle: TextValue = title,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: TextValue? = null,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: TextValue? = null,
        maxLines: Int = HeaderDefaults.get(variant = Header.Variant.MODAL).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onCloseClick: () -> Unit,
        closeButtonEnabled: Boolean = true,
        alignToContent: Boolean = false,
    ) : HeaderData(
        variant = Header.Variant.MODAL,
        title = title,
        longTitle = longTitle,
        titleAccessory = titleAccessory,
        onNavClick = onCloseClick,
        eyebrow = eyebrow,
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        navButtonEnabled = closeButtonEnabled,
        alignToContent = alignToContent,
    ) {
        // Secondary Constructor for providing functionality using raw String values.
        constructor(
            title: String,
            longTitle: String = title,
            titleAccessory: MarketHeader.TitleAccessory? = null,
            eyebrow: String? = null,
            eyebrowAccessory: MarketHeader.TitleAccessory? = null,
            paragraph: String? = null,
            maxLines: Int = HeaderDefaults.get(variant = Header.Variant.MODAL).maxLines,
            overflow: TextOverflow = TextOverflow.Ellipsis,
            trailingAccessory: MarketHeader.TrailingAccessory? = null,
            onCloseClick: () -> Unit,
            closeButtonEnabled: Boolean = true,
            alignToContent: Boolean = false,
        ) : this(
            title = TextValue(title),
            longTitle = TextValue(longTitle),
            titleAccessory = titleAccessory,
            eyebrow = eyebrow?.let { TextValue(it) },
            eyebrowAccessory = eyebrowAccessory,
            paragraph = paragraph?.let { TextValue(it) },
            maxLines = maxLines,
            overflow = overflow,
            trailingAccessory = trailingAccessory,
            onCloseClick = onCloseClick,
            closeButtonEnabled = closeButtonEnabled,
            alignToContent = alignToContent,
        )
    }

    /**
     * Compact modal header: it offers no longTitle, so longTitle always equals title. It gets a
     * COMPACT layout with hasBottomTitle false, and the same close button and callback mapping as
     * Modal.
     */
    class ModalCompact(
        title: TextValue,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: TextValue? = null,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: TextValue? = null,
        maxLines: Int = HeaderDefaults.get(variant = Header.Variant.MODAL_COMPACT).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onCloseClick: () -> Unit,
        closeButtonEnabled: Boolean = true,
        alignToContent: Boolean = false,
    ) : HeaderData(
        variant = Header.Variant.MODAL_COMPACT,
        title = title,
        longTitle = title,
        titleAccessory = titleAccessory,
        onNavClick = onCloseClick,
        eyebrow = eyebrow,
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        navButtonEnabled = closeButtonEnabled,
        alignToContent = alignToContent,
    ) {
        // Secondary Constructor for providing functionality using raw String values.
        constructor(
            title: String,
            titleAccessory: MarketHeader.TitleAccessory? = null,
            eyebrow: String? = null,
            eyebrowAccessory: MarketHeader.TitleAccessory? = null,
            paragraph: String? = null,
            maxLines: Int = HeaderDefaults.get(variant = Header.Variant.MODAL_COMPACT).maxLines,
            overflow: TextOverflow = TextOverflow.Ellipsis,
            trailingAccessory: MarketHeader.TrailingAccessory? = null,
            onCloseClick: () -> Unit,
            closeButtonEnabled: Boolean = true,
            alignToContent: Boolean = false,
        ) : this(
            title = TextValue(title),
            titleAccessory = titleAccessory,
            eyebrow = eyebrow?.let { TextValue(it) },
            eyebrowAccessory = eyebrowAccessory,
            paragraph = paragraph?.let { TextValue(it) },
            maxLines = maxLines,
            overflow = overflow,
            trailingAccessory = trailingAccessory,
            onCloseClick = onCloseClick,
            closeButtonEnabled = closeButtonEnabled,
            alignToContent = alignToContent,
        )
    }

    /**
     * Multi-step header: mirrors Modal, including a separate longTitle, a LARGE layout and
     * hasBottomTitle true. The difference is that onBackClick and backButtonEnabled feed a
     * back-arrow button instead of a close button.
     */
    class MultiStep(
        title: TextValue,
        longTitle: TextValue = title,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: TextValue? = null,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: TextValue? = null,
        maxLines: Int = HeaderDefaults.get(variant = Header.Variant.MULTI_STEP).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onBackClick: () -> Unit,
        backButtonEnabled: Boolean = true,
        alignToContent: Boolean = false,
    ) : HeaderData(
        variant = Header.Variant.MULTI_STEP,
        title = title,
        longTitle = longTitle,
        titleAccessory = titleAccessory,
        onNavClick = onBackClick,
        eyebrow = eyebrow,
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        navButtonEnabled = backButtonEnabled,
        alignToContent = alignToContent,
    ) {
        // Secondary Constructor for providing functionality using raw String values.
        constructor(
            title: String,
            longTitle: String = title,
            titleAccessory: MarketHeader.TitleAccessory? = null,
            eyebrow: String? = null,
            eyebrowAccessory: MarketHeader.TitleAccessory? = null,
            paragraph: String? = null,
            maxLines: Int = HeaderDefaults.get(variant = Header.Variant.MULTI_STEP).maxLines,
            overflow: TextOverflow = TextOverflow.Ellipsis,
            trailingAccessory: MarketHeader.TrailingAccessory? = null,
            onBackClick: () -> Unit,
            backButtonEnabled: Boolean = true,
            alignToContent: Boolean = false,
        ) : this(
            title = TextValue(title),
            longTitle = TextValue(longTitle),
            titleAccessory = titleAccessory,
            eyebrow = eyebrow?.let { TextValue(it) },
            eyebrowAccessory = eyebrowAccessory,
            paragraph = paragraph?.let { TextValue(it) },
            maxLines = maxLines,
            overflow = overflow,
            trailingAccessory = trailingAccessory,
            onBackClick = onBackClick,
            backButtonEnabled = backButtonEnabled,
            alignToContent = alignToContent,
        )
    }

    /**
     * Child header: no longTitle, a COMPACT layout and hasBottomTitle false. onBackClick and
     * backButtonEnabled feed the back-arrow button. maxLines defaults come from HeaderDefaults for
     * CHILD.
     */
    class Child(
        title: TextValue,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: TextValue? = null,
        eyebrowAccessory: MarketHeader.TitleAccessory? = null,
        paragraph: TextValue? = null,
        maxLines: Int = HeaderDefaults.get(variant = Header.Variant.CHILD).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onBackClick: () -> Unit,
        backButtonEnabled: Boolean = true,
        alignToContent: Boolean = false,
    ) : HeaderData(
        variant = Header.Variant.CHILD,
        title = title,
        longTitle = title,
        titleAccessory = titleAccessory,
        onNavClick = onBackClick,
        eyebrow = eyebrow,
        eyebrowAccessory = eyebrowAccessory,
        paragraph = paragraph,
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        navButtonEnabled = backButtonEnabled,
        alignToContent = alignToContent,
    ) {
        // Secondary Constructor for providing functionality using raw String values.
        constructor(
            title: String,
            titleAccessory: MarketHeader.TitleAccessory? = null,
            eyebrow: String? = null,
            eyebrowAccessory: MarketHeader.TitleAccessory? = null,
            paragraph: String? = null,
            maxLines: Int = HeaderDefaults.get(variant = Header.Variant.CHILD).maxLines,
            overflow: TextOverflow = TextOverflow.Ellipsis,
            trailingAccessory: MarketHeader.TrailingAccessory? = null,
            onBackClick: () -> Unit,
            backButtonEnabled: Boolean = true,
            alignToContent: Boolean = false,
        ) : this(
            title = TextValue(title),
            titleAccessory = titleAccessory,
            eyebrow = eyebrow?.let { TextValue(it) },
            eyebrowAccessory = eyebrowAccessory,
            paragraph = paragraph?.let { TextValue(it) },
            maxLines = maxLines,
            overflow = overflow,
            trailingAccessory = trailingAccessory,
            onBackClick = onBackClick,
            backButtonEnabled = backButtonEnabled,
            alignToContent = alignToContent,
        )
    }
}

/**
 * Holds a composable lambda without calling it; the content runs only when a caller invokes
 * content inside composition. Being sealed, its only subclasses are Top and Bottom, so a when over
 * an Accessory needs just those two branches.
 */
sealed class Accessory(
    internal val content: @Composable () -> Unit,
)

/**
 * Adds no state of its own; only its type marks the content as the top accessory.
 */
class Top(
    content: @Composable () -> Unit,
) : Accessory(content = content)

/**
 * Adds no state of its own; only its type marks the content as the bottom accessory.
 */
class Bottom(
    content: @Composable () -> Unit,
) : Accessory(content = content)
}
