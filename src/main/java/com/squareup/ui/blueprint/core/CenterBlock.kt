/*
 * Centers one child block along one or both axes using ConstraintSet packed chains. The child is
 * stored through add, so the DSL lambda must add a block before any layout call, or element's !!
 * throws. A later add replaces an earlier one. When a parent chains this block, it contributes a
 * helper view stretched by MATCH_CONSTRAINT, and the child is centered inside that view by
 * reconnecting it with CENTER alignment. Axes not selected by type pass straight through to the
 * child.
 */
package com.squareup.ui.blueprint.core

import android.view.View.NO_ID
import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.ui.blueprint.core.mosaic.MosaicUpdateContext

/**
 * A block that will horizontally and/or vertically center its content.
 */
internal data class CenterBlock<P : Any>(
    override val params: P,
    val type: Type,
    private var initialElement: Block<Unit>? = null
) : Block<P>(), BlueprintContext<Unit> {
    private val element get() = initialElement!!

    override val dependableHorizontally: Boolean get() = false
    override val dependableVertically: Boolean get() = false

    override fun createBlockParams() = Unit

    /**
     * The cast cannot fail because super.isSameLayoutAs already required equal classes, and &&
     * stops before the cast otherwise.
     */
    override fun isSameLayoutAs(block: Block<*>): Boolean =
        super.isSameLayoutAs(block) &&
            element.isSameLayoutAs((block as CenterBlock<*>).element)

    override fun add(element: Block<Unit>) {
        this.initialElement = element
    }

    override fun buildViews(
        updateContext: MosaicUpdateContext,
        width: Int,
        height: Int
    ) {
        // A centered axis builds the child at WRAP_CONTENT so it can sit in the middle, while an
        // uncentered axis keeps the given size. For example, HORIZONTALLY with 300 by 200 builds
        // the child at WRAP_CONTENT by 200.
        element.buildViews(
            updateContext,
            if (type.horizontally) ConstraintSet.WRAP_CONTENT else width,
            if (type.vertically) ConstraintSet.WRAP_CONTENT else height
        )
    }

    override fun connectHorizontally(
        context: UpdateContext,
        previousIds: IdsAndMargins,
        align: HorizontalAlign
    ): IdsAndMargins {
        if (!type.horizontally) {
            return element.connectHorizontally(context, previousIds, align)
        }
        return when (align) {
            // START and END alignments need no centering, so the child connects as usual.
            HorizontalAlign.START, HorizontalAlign.END -> element.connectHorizontally(context, previousIds, align)
            HorizontalAlign.CENTER -> {
                // Collects the ids the child places in the chain, while previousIds is reduced to
                // one id and margin that anchor the chain's head.
                val chainInfo = ChainInfo()
                val thisIds = previousIds.asIdAndMargin(context)
                val margin = element.chainHorizontally(context, chainInfo, thisIds.margin)
                // With two or more members, a packed chain runs from the anchor's side to the
                // parent's END (id 0), and each member gets its recorded START margin. With a
                // single member, that member is simply connected to the anchor.
                if (chainInfo.size > 1) {
                    context.constraintSet.createHorizontalChainRtl(
                        thisIds.id, previousIds.side,
                        0, ConstraintSet.END,
                        chainInfo.ids(), null,
                        ConstraintSet.CHAIN_PACKED
                    )
                    for (id in 0 until chainInfo.size) {
                        context.constraintSet.setMargin(
                            chainInfo.idAt(id), ConstraintSet.START, chainInfo.marginAt(id)
                        )
                    }
                } else {
                    context.constraintSet.connect(
                        chainInfo.firstId(), ConstraintSet.START,
                        thisIds.id, previousIds.side,
                        chainInfo.marginAt(0)
                    )
                }
                // Exposes the chain's last id on its END side, with the margin the child reported,
                // so the next sibling can attach to it.
                IdAndMarginCollection(ConstraintSet.END, chainInfo.lastId(), margin)
            }
        }
    }

    override fun connectVertically(
        context: UpdateContext,
        previousIds: IdsAndMargins,
        align: VerticalAlign
    ): IdsAndMargins {
        if (!type.vertically) {
            return element.connectVertically(context, previousIds, align)
        }
        return when (align) {
            VerticalAlign.TOP, VerticalAlign.BOTTOM -> element.connectVertically(context, previousIds, align)
            // Mirrors the horizontal case on TOP and BOTTOM, using createVerticalChain since
            // vertical chains have no RTL variant.
            VerticalAlign.CENTER -> {
                val chainInfo = ChainInfo()
                val thisIds = previousIds.asIdAndMargin(context)
                val margin = element.chainVertically(context, chainInfo, thisIds.margin)
                if (chainInfo.size > 1) {
                    context.constraintSet.createVerticalChain(
                        thisIds.id, previousIds.side,
                        0, ConstraintSet.BOTTOM,
                        chainInfo.ids(), null,
                        ConstraintSet.CHAIN_PACKED
                    )
                    for (id in 0 until chainInfo.size) {
                        context.constraintSet.setMargin(
                            chainInfo.idAt(id), ConstraintSet.TOP, chainInfo.marginAt(id)
                        )
                    }
                } else {
                    context.constraintSet.connect(
                        chainInfo.firstId(), ConstraintSet.TOP,
                        thisIds.id, previousIds.side,
                        chainInfo.marginAt(0)
                    )
                }
                IdAndMarginCollection(ConstraintSet.BOTTOM, chainInfo.lastId(), margin)
            }
        }
    }

    override fun topIds(context: UpdateContext): IdsAndMargins =
        element.topIds(context)

    override fun startIds(context: UpdateContext): IdsAndMargins =
        element.startIds(context)

    /**
     * Created lazily and then reused, so chaining along both axes shares a single helper view.
     */
    private var helperViewId = NO_ID

    private fun createHelperViewIfNeeded(context: UpdateContext) {
        // NO_ID marks that no helper view exists yet.
        if (helperViewId == NO_ID) {
            helperViewId = context.generateViewId()
            context.createView(helperViewId)
            // Start the helper view at 1x1 until a chain stretches it.
            context.constraintSet.constrainWidth(helperViewId, 1)
            context.constraintSet.constrainHeight(helperViewId, 1)
        }
    }

    override fun chainHorizontally(
        context: UpdateContext,
        chainInfo: ChainInfo,
        previousMargin: Int
    ): Int {
        if (!type.horizontally) {
            return element.chainHorizontally(context, chainInfo, previousMargin)
        }
        createHelperViewIfNeeded(context)
        // Stretching the helper along this axis lets the outer chain decide its size, and the
        // child is centered inside it.
        context.constraintSet.constrainWidth(helperViewId, ConstraintSet.MATCH_CONSTRAINT)

        // Anchors the child's START to the helper's START with zero margin; the child's trailing
        // ids are then tied to the helper's END.
        val thisIds = IdAndMargin(helperViewId, ConstraintSet.START, 0)
        val idCol = element.connectHorizontally(context, thisIds, HorizontalAlign.CENTER)
        idCol.connectTo(
            helperViewId,
            ConstraintSet.END,
            0,
            context
        )
        // Only the helper joins the caller's chain, carrying the margin that precedes it, and
        // returning 0 means no trailing margin follows.
        chainInfo.add(helperViewId, previousMargin)
        return 0
    }

    override fun chainVertically(
        context: UpdateContext,
        chainInfo: ChainInfo,
        previousMargin: Int
    ): Int {
        if (!type.vertically) {
            return element.chainVertically(context, chainInfo, previousMargin)
        }
        createHelperViewIfNeeded(context)
        // Same as the horizontal case, but the helper stretches in height and the child is
        // centered between its TOP and BOTTOM.
        context.constraintSet.constrainHeight(helperViewId, ConstraintSet.MATCH_CONSTRAINT)

        val thisIds = IdAndMargin(helperViewId, ConstraintSet.TOP, 0)
        val idCol = element.connectVertically(context, thisIds, VerticalAlign.CENTER)
        idCol.connectTo(
            helperViewId,
            ConstraintSet.BOTTOM,
            0,
            context
        )
        chainInfo.add(helperViewId, previousMargin)
        return 0
    }

    /**
     * Selects which axes are centered; every other axis delegates directly to the child.
     */
    internal enum class Type(val horizontally: Boolean, val vertically: Boolean) {
        HORIZONTALLY(true, false),
        VERTICALLY(false, true),
        BOTH(true, true);
    }
}
