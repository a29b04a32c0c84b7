/*
 * Describes what a session token is scoped to: a merchant with a person, a person alone, or a unit
 * within a merchant.
 */
package com.squareup.rootauthenticator

public sealed interface SessionTokenScope {
  public data class Merchant(
    val merchantToken: String,
    val personToken: String,
  ): SessionTokenScope

  public data class Person(
    val personToken: String,
  ): SessionTokenScope

  /**
   * Unit is the only scope whose person token may be null; inside this interface the name Unit
   * means this class, not Kotlin's Unit.
   */
  public data class Unit(
    val merchantToken: String,
    val unitToken: String,
    val maybePersonToken: String?,
  ): SessionTokenScope
}
