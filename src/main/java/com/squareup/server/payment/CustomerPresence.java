package com.squareup.server.payment;

/**
 * Whether the buyer was present for a captured payment, as a capture request reports it. Its values
 * come with the callers that name them.
 */
public enum CustomerPresence {
}
