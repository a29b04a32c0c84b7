/*
 * Holds the login screens as an immutable stack whose top is the list's last element. Both plus
 * and pop build and return a new stack.
 */
package com.squareup.ui.login

data class AuthenticatorStack(
  val screens: List<AuthenticatorScreen>
) : Collection<AuthenticatorScreen> by screens {

  val top: AuthenticatorScreen? get() = screens.lastOrNull()

  operator fun plus(screen: AuthenticatorScreen): AuthenticatorStack {
    return (screens + screen).let(::AuthenticatorStack)
  }

  fun pop(): AuthenticatorStack {
    // On an empty stack, dropLast yields an empty list, so pop returns an empty stack instead of
    // throwing.
    return screens.dropLast(1).let(::AuthenticatorStack)
  }

  override fun toString(): String {
    return "AuthenticatorStack(size=$size, top=$top)"
  }

  companion object {
    @JvmField
    val EMPTY = emptyList<AuthenticatorScreen>()
        .let(::AuthenticatorStack)
  }
}
