/*
 * Builds a MarinAddressLayout inside a Mortar scope and feeds it a US address and then a Canadian
 * one through setAddress. The assertion reads the postal field after the second call. Formatting
 * left over from the US address must not strip the letters or the space from K1A 0A2.
 */
package com.squareup.address;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.squareup.CountryCode;
import com.squareup.dagger.Components;
import com.squareup.mortar.android.MortarScopeExt;

import mortar.MortarScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Filling the address form in code: each postal code is kept in its own country's form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressLayoutTest {

  @Test public void canadianAddressAfterAUsOneKeepsTheLettersOfItsPostalCode() {
    // The component registered in the root scope is a lambda that does nothing with the view, so
    // the layout can be built without its real dependencies.
    MortarScope scope = Components.addAsScopeService(MortarScope.buildRootScope(),
        (AddressLayout.Component) view -> { }).build("address");
    // The context carries the scope, so the layout can find the component there.
    Context context = MortarScopeExt.createContext(scope,
        RuntimeEnvironment.getApplication());
    AddressLayout layout = new MarinAddressLayout(context, null);

    layout.setAddress(
        new Address("1 Main St", "", "San Francisco", "CA", "94103", CountryCode.US));
    layout.setAddress(
        new Address("80 Wellington St", "", "Ottawa", "ON", "K1A 0A2", CountryCode.CA));

    assertEquals("K1A 0A2", layout.getPostal().getText().toString());
  }
}
