package com.squareup.mortar

import com.squareup.dagger.Components
import mortar.MortarScope

/**
 * Use this to gain access to a capability that requires a user to be logged in.
 *
 * @property loggedInMortarScopeOrNull null when not logged in.
 */
@Suppress("UNCHECKED_CAST")
interface LoggedInMortarContext {
  /**
   * Use this when your requirement is that a user is logged in to access a capability. E.g. if
   * there is no authenticated user an exception will be thrown.
   */
  val loggedInMortarScope: MortarScope
    get() = loggedInMortarScopeOrNull ?: throw NotLoggedInException()

  /**
   * Obtain this when the presence of an authenticated identity is optional to use a capability. If
   * the authentication is unresolved, this will be `null`, otherwise it will be non-null.
   */
  val loggedInMortarScopeOrNull: MortarScope?

  fun <T : Any> getLoggedInComponent(clazz: Class<T>): T =
    Components.component(loggedInMortarScope, clazz)

  /**
   * Thrown by loggedInMortarScope, and so by getLoggedInComponent, when loggedInMortarScopeOrNull
   * is null.
   */
  class NotLoggedInException : IllegalStateException()
}

/**
 * Same as the Class-taking overload, with the class inferred from the reified type argument.
 */
inline fun <reified T : Any> LoggedInMortarContext.getLoggedInComponent(): T =
  Components.component(loggedInMortarScope, T::class.java)
