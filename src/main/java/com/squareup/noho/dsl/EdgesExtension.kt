/*
 * Connects a recycler to NohoEdgeDecoration. attach reads edge width, colour and default padding
 * from styled attributes, then installs a decoration whose Provider answers per-position queries
 * by mapping a position to the extra item or a data row and asking that row's
 * EdgesExtensionRowSpec, falling back to extension-wide defaults.
 */
package com.squareup.noho.dsl

import android.graphics.Rect
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.noho.NohoEdgeDecoration
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.cycler.Extension
import shadow.com.squareup.cycler.Recycler
import shadow.com.squareup.cycler.RecyclerData

internal class EdgesExtension<I : Any>(private val spec: EdgesExtensionSpec<I>) : Extension<I> {
  /**
   * Must be assigned before the decoration queries Provider; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var data: RecyclerData<I>

  override fun attach(recycler: Recycler<I>) {
    val a = recycler.view.context.obtainStyledAttributes(
        null,
        R.styleable.NohoRecyclerEdges,
        spec.defStyleAttr,
        spec.defStyleRes
    )
    val decoration = try {
      val defaultPadding = Rect(
          a.getDimensionPixelSize(R.styleable.NohoRecyclerEdges_android_paddingLeft, 0),
          a.getDimensionPixelSize(R.styleable.NohoRecyclerEdges_android_paddingTop, 0),
          a.getDimensionPixelSize(R.styleable.NohoRecyclerEdges_android_paddingRight, 0),
          a.getDimensionPixelSize(R.styleable.NohoRecyclerEdges_android_paddingBottom, 0)
      )
      val defaultEdgeColor = ContextCompat.getColor(
          /* context = */ recycler.view.context,
          /* id = */ R.color.noho_divider_hairline
      )
      // Missing attributes fall back to a 1 px edge and the hairline colour; padding sides default
      // to 0.
      NohoEdgeDecoration(
          /* dividerWeightPx = */ a.getDimensionPixelSize(
          R.styleable.NohoRecyclerEdges_sqEdgeWidth, 1
      ),
          /* dividerColor = */ a.getColor(R.styleable.NohoRecyclerEdges_sqEdgeColor, defaultEdgeColor),
          /* edgeProvider = */ Provider(spec.default, defaultPadding)
      )
    } finally {
      a.recycle()
    }
    recycler.view.addItemDecoration(decoration)
  }

  inner class Provider(
    private val defaultEdges: Int,
    private val defaultPadding: Rect
  ) : NohoEdgeDecoration.EdgeProvider {
    /**
     * Only position is used, never vh, so this also answers for neighbours whose holder is null
     * because they are off screen, as NohoEdgeDecoration passes when checking overlaps.
     */
    override fun edges(
      vh: RecyclerView.ViewHolder?,
      position: Int
    ): Int {
      // The extra item's index wins only when hasExtraItem is true; a null lookup gives
      // defaultEdges, and first throws NoSuchElementException if no spec matches the item.
      val rowSpec = when (position) {
        data.extraItemIndex -> data.hasExtraItem.ifTrue {
          val extraItem = data.extraItem!!
          val extraItemSpec = data.config.extraItemSpecs.first { spec -> spec.matches(extraItem) }
          extraItemSpec.extensions[EdgesExtensionRowSpec::class.java] as EdgesExtensionRowSpec<*>?
        }
        else -> (position in data.data.indices).ifTrue {
          val rowSpec = data.config.rowSpecs.first { spec -> spec.matches(data.data[position]) }
          rowSpec.extensions[EdgesExtensionRowSpec::class.java] as EdgesExtensionRowSpec<*>?
        }
      } ?: return defaultEdges

      // The item is resolved again so edgesFor receives the same item its spec matched; 0 means no
      // edges.
      return when (position) {
        data.extraItemIndex -> data.hasExtraItem.ifTrue { rowSpec.edgesFor(position, data.extraItem!!) }
        else -> (position in data.data.indices).ifTrue { rowSpec.edgesFor(position, data.data[position]) }
      } ?: 0
    }

    override fun dividerPadding(
      vh: RecyclerView.ViewHolder,
      padding: Rect
    ) {
      val rowSpec = when (vh.adapterPosition) {
        data.extraItemIndex -> data.hasExtraItem.ifTrue {
          val extraItem = data.extraItem!!
          val extraItemSpec = data.config.extraItemSpecs.first { spec -> spec.matches(extraItem) }
          extraItemSpec.extensions[EdgesExtensionRowSpec::class.java] as EdgesExtensionRowSpec<*>?
        }
        else -> (vh.adapterPosition in data.data.indices).ifTrue {
          val rowSpec = data.config.rowSpecs.first { spec -> spec.matches(data.data[vh.adapterPosition]) }
          rowSpec.extensions[EdgesExtensionRowSpec::class.java] as EdgesExtensionRowSpec<*>?
        }
      }

      // set copies the values, so the decoration's Rect does not alias defaultPadding or the row
      // spec's cached Rect.
      padding.set(
        rowSpec?.padding(vh.itemView.context, defaultPadding) ?: defaultPadding
      )
    }
  }
}
