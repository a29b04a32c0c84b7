/*
 * Checks that RealFeesEditor empties its tax rules and publishes an empty update when a later read
 * finds conditional taxes off. The catalog and Cogs are dynamic proxies, and the editor's
 * published events are collected so the last one can be inspected.
 */
package com.squareup.settings.server;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.squareup.cogs.Cogs;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.CatalogCallback;
import com.squareup.shared.catalog.CatalogTask;
import com.squareup.shared.catalog.models.CatalogTaxRule;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Reads run against a fake catalog at once, on the main thread, as the real catalog's callbacks do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealFeesEditorTest {
  private final List<CatalogTaxRule> catalogTaxRules = new ArrayList<>();
  private final List<FeesUpdate> updates = new ArrayList<>();
  private boolean conditionalTaxes = true;

  private RealFeesEditor editor() {
    // Only readAllTaxRules returns anything, as a fresh copy of the test's list; every other
    // catalog read gives an empty list.
    Catalog.Local local = (Catalog.Local) Proxy.newProxyInstance(
        Catalog.Local.class.getClassLoader(), new Class<?>[] {Catalog.Local.class},
        (proxy, method, args) -> method.getName().equals("readAllTaxRules")
            ? new ArrayList<>(catalogTaxRules) : Collections.emptyList());
    Cogs cogs = (Cogs) Proxy.newProxyInstance(Cogs.class.getClassLoader(),
        new Class<?>[] {Cogs.class}, (proxy, method, args) -> {
          // Every Cogs call is treated as taking a task first and a callback second. The
          // callback's supplier hands back the task's output.
          CatalogTask<?> task = (CatalogTask<?>) args[0];
          Object fees = task.perform(local);
          ((CatalogCallback<Object>) args[1]).call(() -> fees);
          return null;
        });
    // All constructor arguments are null. Only shouldUseConditionalTaxes is overridden, and it
    // reads the mutable field so the test can flip it between reads.
    AccountStatusSettings settings = new AccountStatusSettings(null, null, null, null, null, null) {
      @Override public boolean shouldUseConditionalTaxes() {
        return conditionalTaxes;
      }
    };
    return new RealFeesEditor(() -> cogs, event -> updates.add((FeesUpdate) event), settings);
  }

  @Test public void readAfterRulesAreGoneDropsTheCachedRules() {
    catalogTaxRules.add(CatalogTaxRule.createForTest("rule-1", "Dine in", Collections.emptyList(),
        true, Collections.emptyList(), true, Collections.emptyList(), true));
    RealFeesEditor editor = editor();
    editor.read(null);
    assertEquals(1, editor.getTaxRules().size());

    // The rule stays in the catalog, so turning the setting off is the only cause of the emptied
    // rules.
    conditionalTaxes = false;
    editor.read(null);

    assertEquals(0, editor.getTaxRules().size());
    assertEquals(0, updates.get(updates.size() - 1).taxRules.size());
  }
}
