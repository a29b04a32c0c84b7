package com.squareup.ui.utils.xml

/**
 * One instance is reused for every attribute; its values are valid only during the visit callback.
 */
public interface AttributesVisitor {
  /** Index of the currently-visiting attribute. */
  public val index: Int

  /**
   * Resource id of the attribute name, read from attrs rather than the parser.
   */
  public val nameResource: Int

  /** Name of the currently-visiting attribute, not including its namespace. */
  public val name: String

  public val value: String
}
