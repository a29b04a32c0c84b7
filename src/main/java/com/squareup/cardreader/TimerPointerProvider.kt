/*
 * Exposes the native timer API pointer to its callers.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.SWIGTYPE_p_crs_timer_api_t

interface TimerPointerProvider {
    fun timerPointer(): SWIGTYPE_p_crs_timer_api_t
}
