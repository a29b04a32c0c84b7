package com.squareup.payment.ledger;

/**
 * The ledger manager of the UI scopes: logged in it is the user's {@link
 * LoggedInTransactionLedgerManager}, which records every call; logged out it is a {@link
 * NullTransactionLedgerManager}, which records nothing. Either one takes the screen changes.
 */
public interface MaybeTransactionLedgerManager extends TransactionLedgerManager {
}
