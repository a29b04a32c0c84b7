/*
 * Exposes isLoggedIn, which is true only for LoggedIn, to Java under the class name
 * RootAuthenticatorKt.
 */
@file:JvmName("RootAuthenticatorKt")

package com.squareup.rootauthenticator

public val LoginStatus.isLoggedIn: Boolean
  get() = this is LoginStatus.LoggedIn
