/*
 * Builds a GoBackFrom event that names the screen type through a reified generic.
 */
@file:JvmName("AuthenticatorEventKt")

package com.squareup.ui.login

inline fun <reified R : AuthenticatorScreen> GoBackFrom(): AuthenticatorEvent.GoBackFrom<R> {
  return AuthenticatorEvent.GoBackFrom(R::class.java)
}
