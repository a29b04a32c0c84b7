/*
 * Shows a modal dialog for adding or editing a hyperlink in rich text. The state-based overload
 * turns a MarketRichTextState's current-link, save and delete methods into callbacks and hands
 * them to the callback-based overload. That overload opens a Market dialog and reads the link
 * model once when the dialog content first composes. HyperlinkDialogContent keeps the typed URL
 * and the new-tab flag as local state. On save it sends the original element and a copy rebuilt by
 * buildUpdatedLink, then dismisses.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketDisclaimer
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketTextField
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.rememberMarketDialog
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketRichTextLinkPopoverStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.copy
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.richtext.MarketRichTextState
import com.squareup.ui.market.text.richtext.RichText
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap

@Composable
internal fun MarketRichTextLinkEditorDialog(
  state: MarketRichTextState,
  show: Boolean,
  onDismiss: () -> Unit,
  style: MarketRichTextLinkPopoverStyle,
) {
  // Remembering the method references keyed on state keeps the same function objects across
  // recompositions, so the button group's remember keys stay equal and its lambda is not rebuilt
  // unless state changes.
  val setLink = remember(state) { state::saveLinkChanges }
  val deleteLink = remember(state) { state::deleteLink }

  MarketRichTextLinkEditorDialog(
    modelProvider = state::getCurrentLink,
    show = show,
    onSaveLinkChanges = setLink,
    onDeleteLink = deleteLink,
    onDismiss = onDismiss,
    style = style,
  )
}

/**
 * Dialog for adding or editing a hyperlink.
 *
 * @param modelProvider provider of [MarketRichTextLinkModel] that describes the hyperlink to edit.
 * @param onSaveLinkChanges is invoked when a link's updates are saved.
 * @param onDeleteLink is invoked when a hyperlink is deleted.
 * @param onDismiss is invoked when the dialog is dismissed.
 * @param show the presented or not state of the Hyperlink dialog.
 * @param style controls how the link editor dialog looks.
 */
@Composable
internal fun MarketRichTextLinkEditorDialog(
  modelProvider: () -> MarketRichTextLinkModel,
  show: Boolean,
  onSaveLinkChanges: (RichText.ElementRange.Link, RichText.ElementRange.Link) -> Unit,
  onDeleteLink: (RichText.ElementRange.Link) -> Unit,
  onDismiss: () -> Unit,
  style: MarketRichTextLinkPopoverStyle
) {
  // The unkeyed remember reads modelProvider only on the first composition of the dialog content
  // and reuses that model afterwards, so later changes in the provider do not replace the link
  // being edited while the dialog is open.
  rememberMarketDialog(visible = show, dismissHandler = onDismiss) { paddingValues ->
    with(remember { modelProvider() }) {
      HyperlinkDialogContent(
        linkElement = element,
        linkText = linkText,
        onSaveLinkChanges = onSaveLinkChanges,
        onDeleteLink = onDeleteLink,
        onDismiss = onDismiss,
        editing = editing,
        paddingValues = paddingValues,
        style = style
      )
    }
  }
}

@Composable
internal fun HyperlinkDialogContent(
  linkElement: RichText.ElementRange.Link,
  linkText: String,
  onSaveLinkChanges: (RichText.ElementRange.Link, RichText.ElementRange.Link) -> Unit,
  onDeleteLink: (RichText.ElementRange.Link) -> Unit,
  onDismiss: () -> Unit,
  editing: Boolean,
  paddingValues: PaddingValues,
  style: MarketRichTextLinkPopoverStyle,
) {
  // The caller's padding is kept on the sides and bottom, but the top inset is set to zero.
  Column(
    modifier = Modifier.padding(
      paddingValues = paddingValues.copy(top = 0.dp)
    ),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
  ) {
    // Keyed on the link string, so a different link resets the field; a null link starts the field
    // as empty text.
    val hyperlink = remember(linkElement.link) {
      mutableStateOf(TextFieldValue(linkElement.link.orEmpty()))
    }
    // The checkbox starts checked only when the "target" attribute is exactly "_blank"; a missing
    // key or any other value starts it unchecked.
    val openInNewTab = remember(linkElement.attributes) {
      mutableStateOf(
        linkElement.attributes.getOrDefault("target", "") == "_blank"
      )
    }
    val destructiveButtonStyle = MarketContext.marketStylesheet().buttonStyle(
      variant = Button.Variant.DESTRUCTIVE
    )
    MarketHeader(
      title = if (editing) {
        stringResource(R.string.market_rich_text_edit_link)
      } else {
        stringResource(R.string.market_rich_text_add_link)
      },
      variant = Header.Variant.MODAL,
      onNavigationClick = onDismiss,
      trailingAccessory = MarketHeader.TrailingAccessory.ButtonGroup(
        buttonGroup = remember(
          linkElement,
          onSaveLinkChanges,
          hyperlink,
          openInNewTab,
          onDismiss,
          editing,
          onDeleteLink,
          destructiveButtonStyle
        ) {
          {
            // Save passes both the unchanged original element and the rebuilt copy to
            // onSaveLinkChanges, then closes the dialog.
            button(
              text = com.squareup.ui.market.text.TextValue(R.string.market_rich_text_save_link),
              onClick = {
                onSaveLinkChanges(
                  linkElement,
                  buildUpdatedLink(
                    linkElement = linkElement,
                    hyperlink = hyperlink.value,
                    openInNewTab = openInNewTab.value
                  )
                )
                onDismiss()
              },
              variant = MarketButtonGroup.ButtonVariant.Primary
            )
            // Delete is offered only in edit mode; when adding a link, Save is the only button.
            if (editing) {
              button(
                text = com.squareup.ui.market.text.TextValue(R.string.market_rich_text_delete_link),
                onClick = {
                  onDeleteLink(linkElement)
                  onDismiss()
                },
                variant = MarketButtonGroup.ButtonVariant.Custom(destructiveButtonStyle)
              )
            }
          }
        }
      ),
    )

    // Shows the linked text read-only: the field is disabled and its change handler drops every
    // edit.
    MarketTextField(
      label = stringResource(R.string.market_rich_text_text_label),
      textFieldValue = TextFieldValue(linkText),
      onValueChange = { /* The link text isn't editable here. */ },
      enabled = false,
    )

    // Each edit stores the whole TextFieldValue, so cursor and selection survive recomposition;
    // only its text is used on save.
    MarketTextField(
      label = stringResource(R.string.market_rich_text_link_label),
      textFieldValue = hyperlink.value,
      onValueChange = {
        hyperlink.value = it
      },
    )

    // Tapping only flips the local flag; the link's attributes change only when Save runs
    // buildUpdatedLink.
    MarketDisclaimer(
      label = com.squareup.ui.market.text.TextValue(
        R.string.market_rich_text_open_link_in_new_tab_label
      ),
      onClick = {
        openInNewTab.value = !openInNewTab.value
      },
      checked = openInNewTab.value
    )
  }
}

/**
 * Updates the [linkElement] with the new [hyperlink] and [openInNewTab] values provided by the user.
 */
private fun buildUpdatedLink(
  linkElement: RichText.ElementRange.Link,
  hyperlink: TextFieldValue,
  openInNewTab: Boolean
): RichText.ElementRange.Link {
  // Other attributes are kept and the persistent map returns new maps, leaving
  // linkElement.attributes as it was. For example, {class=x, target=_blank, rel=noopener
  // noreferrer} with openInNewTab false becomes {class=x}. Empty attributes with openInNewTab true
  // become {target=_blank, rel=noopener noreferrer}.
  return linkElement.copy(
    link = hyperlink.text,
    attributes = if (openInNewTab) {
      linkElement.attributes.toPersistentMap()
        .put("target", "_blank")
        .put("rel", "noopener noreferrer")
    } else {
      linkElement.attributes.toPersistentMap()
        .remove("target")
        .remove("rel")
    }
  )
}

/**
 * Preview in add mode with empty attributes, so only Save shows and the checkbox starts unchecked;
 * the read-only field shows the linkText argument, not the element's own linkText.
 */
@Preview
@Composable
internal fun HyperlinkDialogContentPreview() {
  MarketPreviewWrapper(decorators = arrayOf(previewMarketThemes())) {
    HyperlinkDialogContent(
      linkElement = RichText.ElementRange.Link(
        linkText = "Hello",
        link = "shop.example",
        attributes = persistentMapOf()
      ),
      linkText = "Mr. Button Person",
      onSaveLinkChanges = { _, _ -> },
      onDeleteLink = {},
      onDismiss = {},
      editing = false,
      paddingValues = PaddingValues(16.dp),
      style = MarketRichTextLinkPopoverStyle(
        verticalSpacing = 16.mdp
      )
    )
  }
}
