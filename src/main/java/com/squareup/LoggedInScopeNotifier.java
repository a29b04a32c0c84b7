/*
 * Stream of Unit signals that LoggedInScopeRunner emits on entering the logged-in scope.
 */
package com.squareup;

import io.reactivex.Observable;

import kotlin.Unit;

public interface LoggedInScopeNotifier {
  Observable<Unit> onLoggedIn();
}
