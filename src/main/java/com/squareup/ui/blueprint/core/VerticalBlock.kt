/*
 * Lays out child blocks in a column on a ConstraintLayout. buildViews runs first: it records which
 * child extends and each child's spacing in pixels, then sizes every child. The connect and chain
 * methods read that stored state, so they rely on buildViews having run. spacing is lateinit, so
 * reading it earlier throws. Horizontally, dependable children set the block's edge and the other
 * children are tied to it. Vertically, each child hooks to the previous one, with its own spacing
 * added to the margin.
 */
package com.squareup.ui.blueprint.core

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.START
import com.squareup.ui.blueprint.core.mosaic.MosaicUpdateContext

/**
 * Vertical layout stacking its elements, each one separated from the previous by its own spacing.
 *
 * The first element whose params set `extend` is given the available height, all the others wrap
 * their content. Such an element is only allowed when the block is aligned to the center; the
 * elements after it are then aligned to the bottom.
 */
data class VerticalBlock<P>(
  override val params: P,
  override val elements: MutableList<Block<LinearBlock.Params>> = mutableListOf(),
  private var extendIndex: Int = -1
) : LinearBlock<P>() {
  /**
   * Holds one pixel offset per element, in element order. The vertical connect and chain methods
   * index it by element position.
   */
  private lateinit var spacing: List<Int>

  /**
   * An empty element list gives false.
   */
  override val dependableHorizontally: Boolean
    get() = elements.any { it.dependableHorizontally }

  /**
   * Not dependable once an extending child has been found, because that child takes the height
   * given by the parent.
   */
  override val dependableVertically: Boolean
    get() = extendIndex < 0

  override fun buildViews(
    updateContext: MosaicUpdateContext,
    width: Int,
    height: Int
  ) {
    // Gives -1 when no child sets extend, and only the first one counts: extend on children 1 and
    // 3 gives 1.
    extendIndex = elements.indexOfFirst { it.params.extend }
    val context = updateContext.constraintLayout.context
    spacing = elements.map { it.params.spacing.toOffset(context) }
    elements.forEachIndexed { i, element ->
      val elementWidth =
        if (element.dependableHorizontally) width else MATCH_CONSTRAINT
      val elementHeight =
        if (i == extendIndex) height else ViewGroup.LayoutParams.WRAP_CONTENT
      element.buildViews(updateContext, elementWidth, elementHeight)
    }
  }

  override fun connectHorizontally(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: HorizontalAlign
  ): IdsAndMargins {
    return when (align) {
      // Every child hooks to the same start. Dependable children are start-aligned and their
      // merged ends become the block's end. The other children are centered and then connected to
      // the end hook of the dependable ones.
      HorizontalAlign.START -> {
        val start = previousIds.asIdAndMargin(context)
        val dependables = IdAndMarginCollection(END)
        val nonDependables = IdAndMarginCollection(END)
        elements.forEach { element ->
          if (element.dependableHorizontally) {
            dependables += element.connectHorizontally(context, start, HorizontalAlign.START)
          } else {
            nonDependables += element.connectHorizontally(context, start, HorizontalAlign.CENTER)
          }
        }
        // With no dependable child there is no end for the others to attach to, so this throws
        // IllegalArgumentException.
        require(dependables.isNotEmpty()) {
          "VerticalBlock aligned LEFT need at least one dependable item."
        }
        if (nonDependables.isNotEmpty()) {
          val dependablesEnd = dependables.asIdAndMargin(context)
          nonDependables.connectTo(
              dependablesEnd.hookForTheSameSide(context, nonDependables),
              context
          )
        }

        dependables
      }
      // All children are centered from the same start, and the merged ends of all of them are
      // returned.
      HorizontalAlign.CENTER -> {
        val start = previousIds.asIdAndMargin(context)
        IdAndMarginCollection(END).apply {
          elements.forEach { element ->
            this += element.connectHorizontally(context, start, HorizontalAlign.CENTER)
          }
        }
      }
      // The previous ids connect to the merged starts of the dependable children. Non-dependable
      // children are then centered from a hook on that same side.
      HorizontalAlign.END -> {
        val dependables = IdAndMarginCollection(START)
        val nonDependables = IdAndMarginCollection(START)
        elements.forEach { element ->
          if (element.dependableHorizontally) {
            dependables += element.startIds(context)
          } else {
            nonDependables += element.startIds(context)
          }
        }
        require(dependables.isNotEmpty()) {
          "VerticalBlock aligned RIGHT need at least one dependable item."
        }
        val dependablesMargins = dependables.asIdAndMargin(context)
        previousIds.connectTo(dependablesMargins, context)
        val nonDependableStart = dependablesMargins.hookForTheSameSide(context, nonDependables)
        val nonDependableEnd = IdAndMarginCollection(previousIds.side)

        IdAndMarginCollection(END).apply {
          elements.forEach { element ->
            this += if (element.dependableHorizontally) {
              element.connectHorizontally(context, nonDependableEnd, HorizontalAlign.END)
            } else {
              element.connectHorizontally(context, nonDependableStart, HorizontalAlign.CENTER)
            }
          }
        }
      }
    }
  }

  override fun connectVertically(
    context: UpdateContext,
    previousIds: IdsAndMargins,
    align: VerticalAlign
  ): IdsAndMargins = when (align) {
    // Each child attaches to what the previous child returned, with its spacing added. The first
    // child's spacing therefore separates it from previousIds.
    VerticalAlign.TOP -> {
      require(dependableVertically) {
        "VerticalBlock aligned TOP cannot have a 'remaining' block."
      }
      var currentStart: IdsAndMargins = previousIds
      elements.forEachIndexed { i, element ->
        currentStart = element.connectVertically(
            context, currentStart.withExtraMargin(spacing[i]), VerticalAlign.TOP
        )
      }
      currentStart
    }
    // Children before the extending one are top-aligned, and those after it are bottom-aligned.
    // With extend on child 1 of 3, the aligns are TOP, CENTER, BOTTOM. With extendIndex -1, every
    // child is top-aligned.
    VerticalAlign.CENTER -> {
      var currentStart: IdsAndMargins = previousIds
      var currentAlign = VerticalAlign.TOP
      elements.forEachIndexed { i, element ->
        if (extendIndex == i) {
          currentStart = element.connectVertically(
              context, currentStart.withExtraMargin(spacing[i]), VerticalAlign.CENTER
          )

          // Elements after the extending one are aligned to the bottom.
          currentAlign = VerticalAlign.BOTTOM
        } else {
          currentStart = element.connectVertically(
              context, currentStart.withExtraMargin(spacing[i]), currentAlign
          )
        }
      }
      currentStart
    }
    // Same sequence as TOP, with each child bottom-aligned.
    VerticalAlign.BOTTOM -> {
      require(dependableVertically) {
        "VerticalBlock aligned BOTTOM cannot have a 'remaining' block."
      }
      var currentStart: IdsAndMargins = previousIds
      elements.forEachIndexed { i, element ->
        currentStart = element.connectVertically(
            context, currentStart.withExtraMargin(spacing[i]), VerticalAlign.BOTTOM
        )
      }
      currentStart
    }
  }

  /**
   * Throws NoSuchElementException when elements is empty.
   */
  override fun topIds(context: UpdateContext): IdsAndMargins = elements.first().topIds(context)

  override fun startIds(context: UpdateContext): IdAndMarginCollection {
    return IdAndMarginCollection(START).apply {
      elements.forEach { element -> this += element.startIds(context) }
    }
  }

  /**
   * Only the first child enters the chain; the remaining children are placed across the span it
   * takes.
   */
  override fun chainHorizontally(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    // Read before the first child adds its entries, so this is the index of its first entry.
    val currentIndex = chainInfo.size
    val offset = elements.first()
        .chainHorizontally(context, chainInfo, previousMargin)

    // The recorded margin minus previousMargin. A ViewBlock first child records previousMargin
    // itself, so this gives 0.
    val start = IdAndMargin(
        chainInfo.idAt(currentIndex), START, chainInfo.marginAt(currentIndex) - previousMargin
    )
    // The end of the last chain entry, using the offset returned by the first child.
    val end = IdAndMargin(chainInfo.lastId(), END, offset)

    // Only the first element takes part in the chain, the others are centered on its span.
    val startElementStarts = IdAndMarginCollection(START)
    elements.asSequence().drop(1).forEach { element ->
      startElementStarts += element.startIds(context)
    }
    // The later children's starts hook onto the start of the first chain entry.
    val startElementStartIds = start.hookForTheSameSide(context, startElementStarts)

    val nonDependableElements = IdAndMarginCollection(END)
    elements.asSequence().drop(1).forEach { element ->
      nonDependableElements += element.connectHorizontally(
          context,
          startElementStartIds,
          HorizontalAlign.CENTER
      )
    }
    // Skipped when there is only one child, since nothing else was connected.
    if (nonDependableElements.isNotEmpty()) {
      val dependablesEnd = end.hookForTheSameSide(context, nonDependableElements)
      nonDependableElements.connectTo(
          dependablesEnd,
          context
      )
    }

    return offset
  }

  override fun chainVertically(
    context: UpdateContext,
    chainInfo: ChainInfo,
    previousMargin: Int
  ): Int {
    require(dependableVertically) { "Cannot chain inside VerticalBlock if there's a 'remaining' item." }

    // This is a running margin: each child receives the carried offset plus its own spacing, and
    // the offset it returns carries on to the next. ViewBlock children return 0, so spacings 8 and
    // 4 with previousMargin 2 give margins 10 and 4.
    var offset = previousMargin
    elements.zip(spacing) { element, space ->
      offset = element.chainVertically(context, chainInfo, offset + space)
    }
    return offset
  }
}
