package com.squareup.banklinking

import io.reactivex.Observable

import shadow.mortar.Scoped

interface BankLinkingStarter : Scoped {
    /** The bank linking flow variant to use. */
    fun variant(): Observable<Variant>

    /**
     * Whether a flow starts depends on the current variant; NONE starts nothing.
     */
    fun maybeStartBankLinking()

    /**
     * Determines the Bank Linking flow, if any, to start.
     */
    enum class Variant {
        /** Do not attempt to start any Bank Linking flow. */
        NONE,

        /** Start the Native Bank Linking flow. */
        NATIVE,

        /** Start the web Bank Linking flow. */
        WEB
    }
}
