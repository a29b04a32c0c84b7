/*
 * javax.inject qualifier with no members, used to tell bindings apart.
 */
package com.squareup.queue;

import javax.inject.Qualifier;

@Qualifier
public @interface LoggedOut {
}
