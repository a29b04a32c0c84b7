/*
 * Holds one person's contact fields; the sample table shows only name, company and phoneNumber.
 */
package com.squareup.ui.market.components

data class Person(
  val name: String,
  val company: String,
  val email: String,
  val phoneNumber: String,
  val streetName: String,
  val state: String,
)
