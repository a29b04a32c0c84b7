package com.squareup.cdphelper

/**
 * Holds EntityType values as constants so callers share one spelling.
 */
public object CdpEntities {
  /**
   * [EntityType] for analytics logs around merchants within a web or mobile
   * point of sale application. This is the customer or seller entity managed
   * by the application and operated upon by the merchant user.
   *
   * Other types of merchants, such as sellers or integrators would not use this
   * entity type.
   */
  public const val MERCHANT: EntityType = "merchant"
}
