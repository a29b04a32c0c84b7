/*
 * Reads a typed Parcelable from a Bundle: API 33 and up use the class-checked getter, older
 * versions an unchecked cast.
 */
package com.squareup.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle.getParcelableSafely(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key) as T?
    }
}
