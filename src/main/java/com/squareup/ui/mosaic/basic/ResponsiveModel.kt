package com.squareup.ui.mosaic.basic

import android.content.Context
import android.widget.FrameLayout
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/**
 * @param measuredModelsProviders Content registered through [measure]. It is measured at its
 * unconstrained size before [contentProvider] runs.
 * @param contentProvider Function called each time the container's [ResponsiveState] changes, it
 * is passed a context to add the content to and that state.
 */
public data class ResponsiveModel<P : Any>(
    override val params: P,
    @PublishedApi internal val measuredModelsProviders: MutableList<Measured> = mutableListOf(),
    @PublishedApi internal var contentProvider: ((UiModelContext<Unit>, ResponsiveState) -> Unit)? = null
) : StandardUiModel<FrameLayout, P>(), LateLocals {

    /**
     * Assigned after construction through LateLocals; reading it before then throws.
     */
    override lateinit var locals: Locals

    override fun createViewRef(context: Context): ViewRef<*, *> = ResponsiveViewRef(context)

    public class Measured(
        @PublishedApi
        internal val block: (model: UiModelContext<*>) -> Unit
    ) {
        // Set before the content generator runs; reading it before the first layout throws.
        public lateinit var state: ResponsiveState
            internal set
    }

    /**
     * Assigns the content generator function.
     */
    public fun content(
        block: (UiModelContext<Unit>, ResponsiveState) -> Unit
    ) {
        // Only the last assigned generator is kept; the view ref fails if none was set.
        contentProvider = block
    }

    /**
     * Registers content to be measured and returns a `Measured` object for it. `Measured` objects
     * carry the latest result of the measurements via a `state` property that's populated before
     * the content generator function runs.
     */
    public fun measure(
        block: (UiModelContext<*>) -> Unit
    ): Measured = Measured(block)
        .also(measuredModelsProviders::add)
}
