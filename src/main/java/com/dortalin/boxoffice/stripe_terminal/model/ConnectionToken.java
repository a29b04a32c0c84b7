/*
 * Holds the secret string read from a connection token response, fixed at construction.
 */
package com.dortalin.boxoffice.stripe_terminal.model;

public class ConnectionToken {
    private final String secret;

    public ConnectionToken(String secret) {
        this.secret = secret;
    }

    public String getSecret() {
        return secret;
    }
}
