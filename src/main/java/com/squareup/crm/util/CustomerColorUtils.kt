package com.squareup.crm.util

import com.squareup.protos.client.rolodex.Contact
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import com.squareup.util.Strings

fun getCircleColor(contact: Contact, res: Res): Int {
  // A missing token is hashed as an empty string, so every contact without one gets the same
  // color.
  return getCircleColor(contact.contact_token ?: "", res)
}

/**
 * The same token always maps to the same color, so a contact keeps its color across screens and
 * sessions.
 */
fun getCircleColor(
  contactToken: String,
  res: Res
): Int {
  val colors = circleColors(res)
  val md5 = Strings.createMD5Hash(contactToken)
  // Get the first two digits of the string and parse it as a hex string
  val intRepresentationOfColor = Integer.parseInt(md5.substring(0, 2), 16)
  // Modulo by the size of colors.  This will keep the result within bounds of the list.
  return colors[intRepresentationOfColor % colors.size]
}

private fun circleColors(res: Res) =
  intArrayOf(
    res.getColor(R.color.crm_initial_circle_blue),
    res.getColor(R.color.crm_initial_circle_azure),
    res.getColor(R.color.crm_initial_circle_purple),
    res.getColor(R.color.crm_initial_circle_registerblue),
    res.getColor(R.color.crm_initial_circle_registerbluepressed)
  )
