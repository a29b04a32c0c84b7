/*
 * Reports animations as off only when the transition, window and animator duration scales all read
 * zero.
 */
package com.squareup.ui.internal.utils.animations

import android.content.Context
import android.provider.Settings

internal fun Context.isAnimationOff(): Boolean = try {
    // A scale missing from settings falls back to 0f here and so counts as off.
    Settings.Global.getFloat(this.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 0f) == 0f &&
            Settings.Global.getFloat(this.contentResolver, Settings.Global.WINDOW_ANIMATION_SCALE, 0f) == 0f &&
            Settings.Global.getFloat(this.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f) == 0f
} catch (e: Settings.SettingNotFoundException) {
    false
}
