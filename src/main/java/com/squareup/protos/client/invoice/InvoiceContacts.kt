/*
 * Maps a possibly null InvoiceContact to a rolodex Contact and checks it for a buyer email.
 */
package com.squareup.protos.client.invoice

import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.client.rolodex.CustomerProfile

fun InvoiceContact?.toRolodexContact(): Contact {
    // A null receiver still builds a Contact and profile, leaving every field null.
    return Contact.Builder()
            .display_name(this?.buyer_name)
            .contact_token(this?.contact_token)
            .profile(CustomerProfile.Builder()
                    .email_address(this?.buyer_email)
                    .address(this?.buyer_billing_address)
                    .company_name(this?.buyer_company_name)
                    .phone_number(this?.buyer_phone_number)
                    .build())
            .build()
}

fun InvoiceContact?.hasEmail(): Boolean {
    // A null contact or null email counts as blank, so both return false.
    return !this?.buyer_email.isNullOrBlank()
}
