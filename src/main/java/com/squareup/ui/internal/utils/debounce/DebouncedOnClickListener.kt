package com.squareup.ui.internal.utils.debounce

import android.view.View

/**
 * Avoids click event overload. Only passes a click on while
 * [Debouncers] accepts clicks.
 */
class DebouncedOnClickListener<T : View>(val block: (T) -> Unit) : View.OnClickListener {
    /**
     * The cast to T assumes this listener is only set on views of type T, as onClickDebounced
     * does.
     */
    override fun onClick(view: View) {
        if (Debouncers.attemptPerform(view)) {
            block(view as T)
        }
    }
}

/**
 * Replaces any existing click listener on this view.
 */
fun <T : View> T.onClickDebounced(listener: (T) -> Unit) {
    setOnClickListener(DebouncedOnClickListener(listener))
}
