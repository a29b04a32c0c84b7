/*
 * Defines how an Intent is turned into an installed HelpshiftService, and how any caller reaches
 * that helper through Dagger components. The app component supplies the logged-in Mortar context,
 * and the logged-in component is asked for the helper only when a logged-in scope exists.
 */
package com.squareup.helpshift

import android.content.Intent
import com.squareup.dagger.AppScope
import com.squareup.dagger.Components
import com.squareup.dagger.LoggedInScope
import shadow.com.squareup.anvil.annotations.ContributesTo
import com.squareup.mortar.AppContextWrapper
import shadow.com.squareup.mortar.LoggedInMortarContext

interface HelpshiftHelper {
  /** Installs and returns the [HelpshiftService] described by [intent].  */
  fun install(intent: Intent): HelpshiftService

  @ContributesTo(AppScope::class)
  interface AppComponent {
    fun loggedInMortarContext(): LoggedInMortarContext
  }

  @ContributesTo(LoggedInScope::class)
  interface LoggedInComponent {
    val helpshiftHelper: HelpshiftHelper
  }

  companion object {
    /** Returns the [HelpshiftHelper] of the logged-in scope, or null when not logged in.  */
    fun get(): HelpshiftHelper? {
      val appContext = AppContextWrapper.appContext()
      // A missing logged-in scope and a missing logged-in component both produce null here, so
      // callers cannot tell the two cases apart.
      return Components.component(appContext, AppComponent::class.java)
          .loggedInMortarContext()
          .loggedInMortarScopeOrNull
          ?.let {
            Components.component(it, LoggedInComponent::class.java)?.helpshiftHelper
          }
    }
  }
}
