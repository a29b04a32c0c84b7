package com.squareup.anvil

/**
 * Marks a class (i.e. a Dagger module) as incompatible with Anvil.
 *
 * [reason] must be supplied in order to give future developers context as to why the
 * class was marked as incompatible.
 */
@Target(AnnotationTarget.CLASS)
annotation class IncompatibleWithAnvil(val reason: Reason) {
  /**
   * A simple enum representing the reason the annotated type is incompatible with Anvil.
   */
  enum class Reason {
    /**
     * This module binds an implementation that is in the "legacy" component.
     */
    BINDS_LEGACY_MODULE_IMPLEMENTATION,

    /**
     * This module is used in legacy components.
     */
    USED_IN_LEGACY_COMPONENTS
  }
}
