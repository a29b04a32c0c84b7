/*
 * Holds every toast field as a var, so the block passed to show can fill them in. The deprecated
 * actionLabel and action properties read and rewrite only the first entry of actions.
 */
package com.squareup.ui.market.core.components.toasts

import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.model.resources.TextModel

public data class MutableToast internal constructor(
    override var toastId: Any,
    override var colorModeChoice: ColorModeChoice = ColorModeChoice.FallbackToSystem,
    override var type: ToastType = ToastType.INFO,
    override var message: TextModel<String> = TextModel.empty,
    override var progress: Toast.Progress? = null,
    override var actions: List<Toast.Action> = emptyList(),
    override var showDismissButton: Boolean = true,
    override var onDismiss: (Toast.DismissType) -> Unit = {}
) : Toast {
    @Deprecated("Use actions instead.")
    public var actionLabel: TextModel<String>?
        get() = actions.firstOrNull()?.text
        set(value) {
            // The current handler is kept, or an empty lambda is used if there is none. Setting
            // null clears every action, including any beyond the first.
            actions = value?.let { listOf(Toast.Action(value, action ?: {})) } ?: emptyList()
        }

    @Deprecated("Use actions instead.")
    public var action: (() -> Unit)?
        get() = actions.firstOrNull()?.handler
        set(value) {
            // Setting null here also empties actions, so the label is dropped as well.
            actions = value?.let { listOf(Toast.Action(actionLabel ?: TextModel.empty, value)) }
                ?: emptyList()
        }

    @Deprecated("Use actions instead.")
    public fun action(label: TextModel<String>, action: () -> Unit) {
        // The label is set first and paired with a placeholder handler. Setting action then reads
        // that label back, so both end up in one single Action.
        this.actionLabel = label
        this.action = action
    }
}
