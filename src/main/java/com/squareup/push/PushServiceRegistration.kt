package com.squareup.push

/**
 * Result of a PushService registration (a call to [PushService.enable]).
 */
sealed class PushServiceRegistration {
  /**
   * Registration failures arrive as an emitted value rather than an observable error.
   */
  data class Success(val token: String) : PushServiceRegistration()
  data class Error(val throwable: Throwable) : PushServiceRegistration()
}
