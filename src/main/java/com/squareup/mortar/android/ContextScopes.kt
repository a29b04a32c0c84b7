@file:JvmName("ContextScopes")

package com.squareup.mortar.android

import android.content.Context
import mortar.MortarScope

/** This context's mortar scope, in the Kotlin form of [MortarScopeExt.getScope]. */
fun Context.getScope(): MortarScope? = MortarScopeExt.getScope(this)

/** This context's mortar scope; it must have one. */
val Context.scope: MortarScope
  @JvmName("requireScope") get() = checkNotNull(MortarScopeExt.getScope(this)) { "No mortar scope in $this" }
