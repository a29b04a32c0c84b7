/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.squareup.analytics.event;

public class ViewEvent_$$ExternalSynthetic0 {
}
