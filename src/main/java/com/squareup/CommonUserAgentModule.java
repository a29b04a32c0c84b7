/*
 * Dagger module with no bindings of its own; it pulls in UserAgentModule's bindings.
 */
package com.squareup;

import com.squareup.http.useragent.UserAgentModule;

@dagger.Module(includes = UserAgentModule.class)
public abstract class CommonUserAgentModule {}
