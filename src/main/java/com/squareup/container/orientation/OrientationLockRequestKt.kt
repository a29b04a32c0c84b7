@file:JvmName("OrientationLockRequestKt")

package com.squareup.container.orientation

import android.os.Handler
import android.os.Looper

/**
 * Handler on the main thread's looper.
 */
internal val handler = Handler(Looper.getMainLooper())
