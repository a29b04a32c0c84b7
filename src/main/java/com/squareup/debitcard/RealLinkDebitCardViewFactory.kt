/*
 * Passes the base view factory an entry binding built from the injected factory, plus the result
 * and app-update runners.
 */
package com.squareup.debitcard

import javax.inject.Inject

internal class RealLinkDebitCardViewFactory @Inject constructor(
  linkDebitCardEntryFactory: LinkDebitCardEntryLayoutRunner.Factory
) : LinkDebitCardViewFactory(
    LinkDebitCardEntryLayoutRunner.Binding(linkDebitCardEntryFactory),
    LinkDebitCardResultLayoutRunner,
    LinkDebitCardAppUpdateDialogFactory
)
