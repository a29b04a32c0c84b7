/*
 * Builds onboarding Panel protos through a receiver-lambda DSL and supplies the property delegates
 * and Validator factories that component builders use. Each delegate factory wraps a
 * PropertyEntryDelegate with a getter and setter over one typed value slot; string, list and enum
 * entries all share string_value and differ only in how they encode it.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.Panel
import com.squareup.protos.client.onboard.Validator
import java.util.Locale

public fun panelWithName(
  name: String,
  configure: PanelBuilder.() -> Unit
): Panel {
  // Name and an unconfigured navigation are set before the caller's block runs, so the block can
  // overwrite either and the panel still carries navigation if the block never sets it.
  val builder = PanelBuilder().apply {
    this.builder.navigation = NavigationBuilder().builder.build()
    this.builder.name = name
  }
  builder.configure()
  // Built only after configure returns, so every change the block made is included.
  return builder.builder.build()
}

// List values are stored as a single tab-separated string.
public fun stringListPropertyEntry(
  key: String? = null
): PropertyEntryDelegate<List<String>?> = PropertyEntryDelegate(
    key = key,
    getter = { string_value?.split("\t") ?: listOf() },
    setter = { l -> string_value = l?.joinToString("\t") })

public fun stringPropertyEntry(key: String? = null): PropertyEntryDelegate<String?> =
    PropertyEntryDelegate(key = key,
    getter = { string_value },
    setter = { s -> string_value = s })

public fun intPropertyEntry(key: String? = null): PropertyEntryDelegate<Int?> =
    PropertyEntryDelegate(key = key,
    getter = { integer_value },
    setter = { i -> integer_value = i })

public fun booleanPropertyEntry(key: String? = null): PropertyEntryDelegate<Boolean?> =
    PropertyEntryDelegate(key = key,
    getter = { boolean_value },
    setter = { b -> boolean_value = b })

// Enum values are stored lower-cased in the string value and read back upper-cased.
public inline fun <reified T : Enum<T>> enumPropertyEntry(
  key: String? = null
): PropertyEntryDelegate<T?> =
    PropertyEntryDelegate(key = key,
    getter = {
      string_value?.toUpperCase(Locale.US)?.let { enumValueOf<T>(it) }
    },
    setter = { i -> string_value = i?.name?.toLowerCase(Locale.US) })

/**
 * The factories below differ only in the name they pass; regex alone fills value, with the
 * pattern.
 */
public fun validator(name: String, value: String? = null, message: String): Validator =
    Validator.Builder()
    .name(name)
    .value(value)
    .message(message)
    .build()

public fun valid(message: String): Validator =
    validator(name = "valid", message = message)

public fun present(message: String): Validator =
    validator(name = "present", message = message)

public fun regex(pattern: String, message: String): Validator =
    validator(name = "regex", value = pattern, message = message)
