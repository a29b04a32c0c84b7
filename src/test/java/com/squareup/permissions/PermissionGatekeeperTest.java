package com.squareup.permissions;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;

public class PermissionGatekeeperTest {
  private final Map<String, Object> answers = new TreeMap<>();
  private final List<String> calls = new ArrayList<>();

  @SuppressWarnings("unchecked")
  private <T> T fake(Class<T> type) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> {
          if (method.getName().equals("hasPermission") || method.getName().equals("hasAnyPermission")) {
            Set<?> granted = (Set<?>) answers.get("granted");
            return args[0] instanceof Set ? granted.containsAll((Set<?>) args[0]) : granted.contains(args[0]);
          }
          Object answer = answers.get(method.getName());
          return answer != null ? answer : method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
  }

  private PermissionGatekeeper gatekeeper() {
    return new PermissionGatekeeper(null, fake(EmployeeManagement.class),
        fake(PasscodeEmployeeManagement.class), null, fake(EmployeeManagementModeDecider.class), null,
        fake(PasscodesSettings.class));
  }

  private PermissionGatekeeper.When when(String name) {
    return new PermissionGatekeeper.When() {
      @Override public void success() {
        calls.add(name + " success " + getAuthorizedEmployeeToken());
      }

      @Override public void failure() {
        calls.add(name + " failure");
      }
    };
  }

  @Test public void heldPermissionRunsAtOnceElseTheRequestWaitsAndANewOneRefusesIt() {
    answers.put("granted", Set.of(Permission.CARD_ON_FILE));
    answers.put("getCurrentEmployeeToken", "emp-1");
    PermissionGatekeeper gatekeeper = gatekeeper();
    List<Boolean> screen = new ArrayList<>();
    gatekeeper.shouldBeShowingPermissionDeniedScreen().subscribe(screen::add);

    gatekeeper.runWhenAccessGranted(Permission.CARD_ON_FILE, when("a"));
    gatekeeper.runWhenAccessGranted(Permission.CANCEL_BUYER_FLOW, when("b"));
    gatekeeper.runWhenAccessGranted(Permission.CANCEL_BUYER_FLOW, when("c"));
    gatekeeper.dismissPermissionDeniedScreen();

    assertEquals(List.of("a success emp-1", "b failure", "c failure"), calls);
    assertEquals(List.of(false, true, false), screen);
  }

  @Test public void explicitAccessAsksTheTeamPasscodeGuestEvenWhenTheTeamHoldsThePermission() {
    answers.put("granted", Set.of(Permission.CARD_ON_FILE));
    answers.put("getCurrentEmployeeToken", "guest");
    answers.put("getMode", EmployeeManagementModeDecider.Mode.PASSCODE_EMPLOYEE_MANAGEMENT);
    answers.put("isCurrentEmployeeAGuest", true);
    PermissionGatekeeper gatekeeper = gatekeeper();

    gatekeeper.runWhenAccessExplicitlyGranted(Permission.CARD_ON_FILE, when("guest"));
    gatekeeper.dismiss(true);
    answers.put("isCurrentEmployeeAGuest", false);
    gatekeeper.runWhenAccessExplicitlyGranted(Permission.CARD_ON_FILE, when("named"));

    // dismiss(true) without a granting passcode refuses; a named employee runs at once.
    assertEquals(List.of("guest failure", "named success guest"), calls);
  }
}
