/*
 * Declares an empty interface; implementing it requires no members.
 */
package com.squareup.http

public interface ConnectionFlagObserver
