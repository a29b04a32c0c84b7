package com.squareup.checkoutflow.core.error

import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Represents a screen with a big error glyph centered below the buyer action bar,
 * with a title and a message describing the error.
 *
 * When [action] is [Action.HasAction], a button with the provided title is shown
 * which invokes the action when clicked; with [Action.NoAction] the button is hidden.
 */
data class OrderErrorScreenWorkflowScreen(
    val buyerActionBarTitle: TextModel<CharSequence>,
    val buyerActionSubtitle: TextModel<CharSequence>?,
    val glyphTitle: TextModel<String>,
    val glyphMessage: TextModel<String>,
    val action: Action,
    val onBackPressed: () -> Unit
) : V2Screen
