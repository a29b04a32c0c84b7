/*
 * Names the link kinds; declaration order sets annotation priority in addLinks.
 */
package com.squareup.ui.market.text

enum class LinkType {
  URL,
  EMAIL,
  PHONE_NUMBER
}
