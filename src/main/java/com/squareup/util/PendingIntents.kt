package com.squareup.util

import android.app.PendingIntent
import android.os.Build

object PendingIntents {
    /**
     * If targeting Android 12 (API level 31) or higher, [PendingIntent.FLAG_IMMUTABLE] or
     * [PendingIntent.FLAG_MUTABLE] is required.
     * If targeting older than Android 12, they are not needed.
     *
     * See [What's new in Android 12](https://developer.android.com/about/versions/12/behavior-changes-all#pending-intent-mutability)
     *
     * */
    @JvmField
    val FLAG_MUTABLE_SUPPORT: Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and above, mutable PendingIntents must wrap explicit intents.
            PendingIntent.FLAG_MUTABLE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            // Below API 31 no mutability flag exists, so ORing in zero leaves other flags
            // unchanged.
            0
        }
}
