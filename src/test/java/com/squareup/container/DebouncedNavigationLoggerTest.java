/*
 * Passes one plain Home rendering to DebouncedNavigationLogger and checks that exactly one
 * NavigationLog reaches its callback.
 */
package com.squareup.container;

import static org.junit.Assert.assertEquals;

import com.squareup.navigation.log.NavigationLog;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Which of a runner's renderings reach the navigation log. */
public class DebouncedNavigationLoggerTest {
  static class Home {}

  @Test
  public void theFirstScreenIsLogged() {
    List<NavigationLog> logged = new ArrayList<>();
    new DebouncedNavigationLogger(logged::add).onNavigate(new Home());
    assertEquals(1, logged.size());
  }
}
