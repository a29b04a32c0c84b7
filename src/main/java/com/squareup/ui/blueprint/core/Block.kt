package com.squareup.ui.blueprint.core

import android.content.Context
import com.squareup.ui.blueprint.core.mosaic.MosaicUpdateContext
import com.squareup.ui.mosaic.core.Debuggable
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.resources.DimenModel
import com.squareup.ui.resources.ResourceDimen

abstract class Block<P> : Debuggable, LateLocals {
    /** Set by the DSL helpers right after construction; children copy it. */
    override lateinit var locals: Locals

    abstract val params: P
    abstract val dependableHorizontally: Boolean
    abstract val dependableVertically: Boolean

    /**
     * Two blocks match only when their runtime classes and params are equal; subclasses with
     * children also compare those children.
     */
    open fun isSameLayoutAs(block: Block<*>): Boolean =
        block.javaClass == javaClass &&
            block.params == params

    override fun debugString(context: Context): String {
        return javaClass.simpleName
    }

    override fun check(): String? = null

    /**
     * Returns the child [Block]s that affect this block's siblings, parents, and other
     * non-descendants. Generally this will be all direct children, however for certain operations
     * like [CenterBlock], not all children would be returned here.
     */
    open fun children(): Sequence<Block<*>> = emptySequence()

    /**
     * Debug traversal uses children(), so it only reaches the children that affect layout outside
     * this block.
     */
    override fun forDebuggableChildren(block: (Debuggable) -> Unit) {
        children().forEach(block)
    }

    /**
     * Returns the ids and margins that the next sibling should attach to on this axis.
     */
    abstract fun connectHorizontally(
        context: UpdateContext,
        previousIds: IdsAndMargins,
        align: HorizontalAlign
    ): IdsAndMargins

    abstract fun connectVertically(
        context: UpdateContext,
        previousIds: IdsAndMargins,
        align: VerticalAlign
    ): IdsAndMargins

    abstract fun buildViews(
        updateContext: MosaicUpdateContext,
        width: Int,
        height: Int
    )

    /**
     * Appends this block's views to chainInfo and returns the margin left for the next member.
     */
    abstract fun chainVertically(
        context: UpdateContext,
        chainInfo: ChainInfo,
        previousMargin: Int
    ): Int

    abstract fun chainHorizontally(
        context: UpdateContext,
        chainInfo: ChainInfo,
        previousMargin: Int
    ): Int

    abstract fun topIds(context: UpdateContext): IdsAndMargins
    abstract fun startIds(context: UpdateContext): IdsAndMargins
}

/**
 * Wraps a dimension resource id, to be resolved later against resources.
 */
internal fun Block<*>.dimen(id: Int): DimenModel = ResourceDimen(id)
