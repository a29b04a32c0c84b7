/*
 * Renders an invoice contact as newline-separated display text, with an optional tappable buyer
 * name. The public formatter gathers the contact's fields and the formatted billing address lines,
 * drops null or blank entries, and joins the rest with newlines. The private helpers convert the
 * proto address and wrap the name in a link span.
 */
@file:JvmName("InvoiceContactFormatter")

package com.squareup.invoices

import android.content.Context
import android.view.View
import com.squareup.address.formatForShippingDisplay
import com.squareup.crm.util.toAddress as rolodexToAddress
import com.squareup.invoices.NameClickableState.Clickable
import com.squareup.invoices.NameClickableState.Unclickable
import com.squareup.protos.client.invoice.InvoiceContact
import com.squareup.protos.common.location.GlobalAddress
import com.squareup.sdk.reader.api.R
import com.squareup.ui.LinkSpan
import com.squareup.util.filterNotNullOrBlank
import com.squareup.util.joinToCharSequence

/**
 * Turns the contact into multi-line text made of its non-blank name, company, email, phone and
 * billing address lines, with the buyer name made clickable as given by [NameClickableState].
 * A null contact gives a single line break.
 */
fun InvoiceContact?.formatForDisplay(
  context: Context? = null,
  nameClickableState: NameClickableState = Unclickable
): CharSequence {
  val contact = this

  if (contact == null) {
    return "\n"
  }

  // The address is converted once before the lines are built; a contact with no billing address
  // passes null on.
  val address = contact.buyer_billing_address?.toAddress()

  fun magic(): CharSequence {
    val applicationContext = context?.applicationContext

    // The order of adds sets the order of output lines: name, company, email, phone, then address
    // lines. Because blanks are dropped, a contact with only an email gives a single line.
    val properties = buildList<CharSequence?> {
      this.add(
        contact.buyer_name
          ?.showClickable(applicationContext, nameClickableState)
      )
      this.add(contact.buyer_company_name)
      this.add(contact.buyer_email)
      this.add(contact.buyer_phone_number)
      addAll(address.formatForShippingDisplay())
    }
    return properties.filterNotNullOrBlank()
        .joinToCharSequence("\n")
  }
  return magic()
}

private fun GlobalAddress.toAddress() = rolodexToAddress()

private fun CharSequence.showClickable(
  context: Context?,
  nameClickableState: NameClickableState
): CharSequence {
  // A link is built only when the state is Clickable and a context exists; otherwise the name
  // comes back unchanged as plain text.
  if (nameClickableState is Clickable && context != null) {
    return LinkSpan.Builder(context)
      .clickableSpan(object : LinkSpan(context.resources.getColor(R.color.marin_blue)) {
        // Tapping the name calls the onClicked callback carried by the Clickable state.
        override fun onClick(widget: View) = nameClickableState.onClicked()
      })
      .clickableText(toString())
      .asSpannable()
  } else return this
}
