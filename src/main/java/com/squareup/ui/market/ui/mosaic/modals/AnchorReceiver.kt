package com.squareup.ui.market.ui.mosaic.modals

import android.view.View

/**
 * Allows us to pass a View reference from one part of the UI tree to another.
 *
 * There are times when we need to pass a View reference from one part of the UI to somewhere else
 * in the UI tree - eg. when creating an Android Dialog that is anchored to a particular View.
 *
 * This class is populated and used with [anchor].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public class AnchorReceiver {
    public var view: View? = null
        /**
         * Only set can write the view, and it takes a non-null View, so once set the view never
         * returns to null.
         */
        private set

    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    public fun set(value: View) {
        view = value
    }
}
