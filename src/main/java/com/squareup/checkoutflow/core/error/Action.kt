/*
 * Describes either no action or a titled action with a callback to run.
 */
package com.squareup.checkoutflow.core.error

import com.squareup.ui.resources.TextModel

sealed class Action {
    object NoAction : Action()
    data class HasAction(val title: TextModel<String>, val action: () -> Unit) : Action()
}
