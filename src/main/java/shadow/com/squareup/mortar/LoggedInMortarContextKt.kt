@file:JvmName("LoggedInMortarContextKt")

package shadow.com.squareup.mortar

import com.squareup.dagger.Components

/**
 * @param T component interface.
 * @return the requested component.
 * @throws NotLoggedInException when the user is not logged in.
 */
inline fun <reified T : Any> LoggedInMortarContext.getLoggedInComponent(): T =
  Components.component(loggedInMortarScope, T::class.java)
