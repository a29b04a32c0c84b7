/*
 * Either no error action, or one carrying a text model.
 */
package com.squareup.checkoutflow.core.error

import com.squareup.ui.resources.TextModel

sealed class ErrorAction {
 object NoAction : ErrorAction()
 data class HasErrorAction(val text: TextModel<String>) : ErrorAction()
}
