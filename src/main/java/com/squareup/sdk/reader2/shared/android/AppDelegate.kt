/*
 * Exposes the app-wide Mortar scope, and Locator fetches the delegate as a system service keyed by
 * this interface's class name.
 */
package com.squareup.sdk.reader2.shared.android

import shadow.com.squareup.mortar.AppContextWrapper
import shadow.mortar.MortarScope

interface AppDelegate {
    val appScope: MortarScope

    object Locator {
        @Suppress("UNCHECKED_CAST")
        fun <T : AppDelegate> getAppDelegate(): T {
            return AppContextWrapper.appContext().getSystemService(
                AppDelegate::class.java.name
            ) as T
        }

        /**
         * Matches only AppDelegate's fully qualified name, the key getAppDelegate requests.
         */
        fun isAppDelegateService(name: String): Boolean {
            return AppDelegate::class.java.name == name
        }
    }
}
