package com.squareup.cdp

/**
 * Entity names shared across clients; changing a value changes what the backend receives.
 */
object CdpEntities {
  /** The [entity name][CdpEntity.name] for a person. */
  const val PERSON = "person"
  /** The [entity name][CdpEntity.name] for an anonymous visitor. */
  const val ANONYMOUS_VISITOR = "anonymous_visitor"
  /** The [entity name][CdpEntity.name] for a merchant. */
  const val MERCHANT = "merchant"
  /** The [entity name][CdpEntity.name] for an installation. */
  const val INSTALLATION = "installation"
}
