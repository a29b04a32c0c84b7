/*
 * Marks the panel builders as one DSL scope, so nested blocks need explicit receivers.
 */
package com.squareup.server.onboard

@DslMarker
@Retention(AnnotationRetention.RUNTIME) annotation class PanelDsl
