/*
 * Reformats the edited text as an amount after each change and passes the parsed Long to the
 * optional callback.
 */
package com.example.dortalin_organization.payment

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats amount in text field as a currency.
 */
class AmountFormatter(private val onNewAmount: ((Long) -> Unit)? = null) : TextWatcher {
    private var programmaticChange = false
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (programmaticChange) {
            return
        }

        // Set before replace because replace fires afterTextChanged again, and the guard makes
        // that nested call return at once.
        programmaticChange = true
        try {
            val amount = parseAmount(s?.toString())
            s?.replace(0, s.length, formatAmount(amount))
            onNewAmount?.invoke(amount)
        } finally {
            programmaticChange = false
        }
    }
}
