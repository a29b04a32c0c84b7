/*
 * Defines the base for plugins drawn beside a TextField's text. A plugin reports its side, width
 * and margin through measure. It is then given drawingInfo rectangles before drawing. It counts as
 * clickable only when it supplies an Interaction.
 */
package com.squareup.ui.market.ui.views.textfield

import android.graphics.Rect
import android.view.Gravity

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
abstract class SidePlugin : BasePlugin() {

    /**
     * Set internally to this [SidePlugin].
     */
    lateinit var drawingInfo: DrawingInfo
        /**
         * Only module code assigns it; reading it earlier throws, since it is lateinit.
         */
        internal set

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    abstract fun measure(): PluginSize

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    open val interaction: Interaction? = null // not clickable by default

    val isClickable: Boolean get() = interaction != null

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    interface Interaction {
        @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
        fun onClick(): Boolean

        @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
        fun description(textfieldDescription: String): String
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    enum class Side(val associatedGravity: Int) {
        START(Gravity.START),
        END(Gravity.END)
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    class PluginSize(val side: Side, val width: Int, val marginOnSide: Int)

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    class DrawingInfo(
        val totalRect: Rect,
        val pluginRect: Rect,
        val textRect: Rect
    )
}
