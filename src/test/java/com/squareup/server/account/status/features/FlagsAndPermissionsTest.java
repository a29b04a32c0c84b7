package com.squareup.server.account.status.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The account's feature flags decide how the reader and checkout behave (auto capture, EMV and
 * contactless preferences, swipe for chip cards). Flags that the server leaves unset take their
 * defaults, and a local overlay replaces only the flags it sets.
 */
public class FlagsAndPermissionsTest {

  @Test
  public void everyDeclaredDefaultHoldsAValue() throws Exception {
    // The defaults read each other in a chain; one read before it is set would be null.
    List<Class<?>> classes = new ArrayList<>();
    classes.add(FlagsAndPermissions.class);
    for (Class<?> nested : FlagsAndPermissions.class.getDeclaredClasses()) classes.add(nested);
    int checked = 0;
    for (Class<?> type : classes) {
      for (Field field : type.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers()) && field.getName().startsWith("DEFAULT_")) {
          assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(null));
          checked++;
        }
      }
    }
    assertEquals(Boolean.TRUE, FlagsAndPermissions.DEFAULT_AUTO_CAPTURE_PAYMENTS);
    assertEquals(Boolean.TRUE, FlagsAndPermissions.DEFAULT_SHOW_FEATURE_TOUR);
    assertEquals(Boolean.FALSE, FlagsAndPermissions.DEFAULT_SHOW_INCLUSIVE_TAXES_IN_CART);
    assertEquals(Long.valueOf(0L), FlagsAndPermissions.DEFAULT_ORDER_HUB_SYNC_PERIOD_WITHOUT_NOTIFICATIONS);
    assertEquals(true, checked > 100);
  }

  @Test
  public void populateDefaultsFillsOnlyUnsetFlags() {
    FlagsAndPermissions sent = new FlagsAndPermissions.Builder()
        .country_prefers_emv(true)
        .auto_capture_payments(false)
        .build();

    FlagsAndPermissions full = sent.populateDefaults();

    assertEquals(Boolean.TRUE, full.country_prefers_emv);
    assertEquals(Boolean.FALSE, full.auto_capture_payments);
    assertEquals(Boolean.FALSE, full.can_allow_swipe_for_chip_cards_android);
    assertEquals(Boolean.FALSE, full.country_prefers_contactless_cards);
    assertEquals(FlagsAndPermissions.RoundingType.BANKERS, full.rounding_type);
    assertSame(full, full.populateDefaults());
  }

  @Test
  public void overlayReplacesOnlyTheFlagsItSets() {
    FlagsAndPermissions server = new FlagsAndPermissions.Builder()
        .auto_capture_payments(true)
        .can_allow_swipe_for_chip_cards_android(true)
        .build();

    FlagsAndPermissions local = server.overlay(
        new FlagsAndPermissions.Builder().can_allow_swipe_for_chip_cards_android(false).build());

    assertEquals(Boolean.TRUE, local.auto_capture_payments);
    assertEquals(Boolean.FALSE, local.can_allow_swipe_for_chip_cards_android);
    assertSame(server, server.overlay(new FlagsAndPermissions.Builder().build()));
  }
}
