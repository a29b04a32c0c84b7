@file:JvmName("ProtoPreferenceConverterKt")

package com.squareup.settings

/**
 * A shortcut for [ProtoPreferenceConverter] that allows you to
 * call `protoPreferenceAdapter<MyProtoType>()` or even just `protoPreferenceAdapter()`
 * and let the types be inferred to simplify adapter creation.
 */
inline fun <reified M : Any> protoPreferenceAdapter() =
  ProtoPreferenceConverter(M::class.java)

/**
 * A shortcut for [ProtoListPreferenceConverter].
 */
inline fun <reified M> protoListPreferenceAdapter() =
  ProtoListPreferenceConverter(M::class.java)
