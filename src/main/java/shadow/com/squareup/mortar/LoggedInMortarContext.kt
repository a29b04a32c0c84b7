package shadow.com.squareup.mortar

import com.squareup.dagger.Components
import shadow.mortar.MortarScope

/**
 * Implementations expose the logged-in scope; the non-null accessors derive from the nullable one
 * and throw when it is null.
 */
interface LoggedInMortarContext {
  /** @return [MortarScope] responsible for all logged-in components or `null`. */
  val loggedInMortarScopeOrNull: MortarScope?

  /**
   * @return [MortarScope] responsible for all logged-in components.
   * @throws NotLoggedInException when the user is not logged in.
   */
  val loggedInMortarScope: MortarScope
    get() = loggedInMortarScopeOrNull ?: throw NotLoggedInException()

  /**
   * @param clazz component interface.
   * @param <T> component interface.
   * @return the requested component.
   * @throws NotLoggedInException when the user is not logged in.
   */
  fun <T : Any> getLoggedInComponent(clazz: Class<T>): T = Components.component(loggedInMortarScope, clazz)

  /**
   * An IllegalStateException, so callers catching that type also catch this.
   */
  class NotLoggedInException : IllegalStateException()
}
