package com.squareup.ui.market.core.components.toasts

import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.theme.environment.ColorModeChoice
import com.squareup.ui.model.resources.TextModel

/**
 * Contains variables associated with a single toast instance.
 */
public interface Toast {

    /**
     * An object that identifies this Toast. This Toast uniqueness is determined by equals
     * evaluation of toastId.
     */
    public val toastId: Any

    /**
     * Defines the theme color mode.
     */
    public val colorModeChoice: ColorModeChoice

    /**
     * The type of Toast.
     */
    public val type: ToastType

    /**
     * Provides the toast message.
     */
    public val message: TextModel<String>

    /**
     * Provides an indicator of this Toast's progress.
     */
    public val progress: Progress?

    /**
     * Contains the actions associated with this Toast.
     */
    public val actions: List<Action>

    /**
     * If true, there is a Dismiss button.
     */
    public val showDismissButton: Boolean

    /**
     * Provides a callback for this Toast's dismissal.
     */
    public val onDismiss: (DismissType) -> Unit

    /**
     * An individual progress state of a Toast, defined in percentage terms.
     */
    public sealed class Progress {
        /**An indicator when progress is finite. Draws from zero to the completed percentage.*/
        public data class Determinate(public val fraction: UnitFraction) : Progress()

        /**An indicator when progress is in question. Doesn't have a defined fraction.*/
        public data object Indeterminate : Progress()
    }

    /**
     * Provides a constant tag to the action of the Toast and leaves room for a specified lambda.
     * @param text Text component of TextModel that provides the action label.
     * @param handler Describes the functionality of the action.
     */
    public data class Action(
        public val text: TextModel<String>,
        public val handler: () -> Unit
    )

    /**
     * Contains four types [User: user initiated dismissal, Timeout: automatic dismissal,
     * Programmatically: system initiated dismissal, and System: by system consumer].
     */
    public enum class DismissType {
        /**
         * The service uses Timeout when the time to live runs out, Programmatically for a
         * dismiss(toastId) call and System for tearDown. User is never set by the base service.
         */
        User,
        Timeout,
        Programmatically,
        System,
    }
}
