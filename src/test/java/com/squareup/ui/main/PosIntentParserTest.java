/*
 * Stores a deferred deep link in a preference backed by real shared preferences. It then hands the
 * parser a plain ACTION_MAIN intent and checks that the stored link is still there afterwards.
 */
package com.squareup.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A deferred deep link stays stored until an intent without an action opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PosIntentParserTest {

  @Test public void intentWithActionLeavesTheDeferredDeepLinkStored() {
    // A private preferences file named test, holding a string preference with an empty default.
    Preference<String> deferredDeepLink = RxSharedPreferences.create(
        RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE))
        .getString("deferredDeepLink_appsFlyer", "");
    deferredDeepLink.set("square-register://checkout");
    // All other collaborators are null apart from a transaction factory parser and an empty-list
    // supplier, so any call on a null one during this parse would fail the test.
    PosIntentParser parser = new PosIntentParser(null, null, null,
        new ApiTransactionFactory.Parser(null, null), null, Collections::emptyList,
        deferredDeepLink);

    parser.parseIntent(new Intent(Intent.ACTION_MAIN));

    // The link is left as it was because the intent carries an action.
    assertEquals("square-register://checkout", deferredDeepLink.get());
  }
}
