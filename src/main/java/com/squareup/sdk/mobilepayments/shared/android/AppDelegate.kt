package com.squareup.sdk.mobilepayments.shared.android

import com.squareup.mortar.AppContextWrapper
import mortar.MortarScope

/**
 * Application-level services for the esdk.  The reference
 * to this object is how we make our way into the Dagger graph.
 */
interface AppDelegate {
  val appScope: MortarScope
  val loggedInScope: MortarScope

  /** Get the object that holds the [AppDelegate] reference. */
  interface AppDelegateLocator {
    val appDelegate: AppDelegate
  }

  object Locator : AppDelegateLocator {
    /**
     * Found by the class name used as a system service key on the app context; a missing or
     * mistyped service makes the cast throw.
     */
    override val appDelegate: AppDelegate
      get() = AppContextWrapper.appContext().getSystemService(AppDelegate::class.java.name) as AppDelegate

    /**
     * Lets a getSystemService override recognize this key.
     */
    fun isAppDelegateService(name: String) = AppDelegate::class.java.name == name
  }
}
