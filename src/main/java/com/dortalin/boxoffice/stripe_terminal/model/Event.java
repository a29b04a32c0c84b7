/*
 * An immutable pair of a message text and a method name, both set once in the constructor without
 * null checks.
 */
package com.dortalin.boxoffice.stripe_terminal.model;

public class Event {
    private final String mMessage;
    private final String mMethod;

    public Event(
            String message,
            String method
    ) {
        this.mMessage = message;
        this.mMethod = method;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getMethod() {
        return mMethod;
    }

}
