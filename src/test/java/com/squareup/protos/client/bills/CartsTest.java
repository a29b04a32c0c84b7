package com.squareup.protos.client.bills;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.api.items.ItemVariation;
import com.squareup.protos.client.bills.Itemization.FeatureDetails.AppointmentsServiceDetails;
import java.util.Collections;
import org.junit.Test;
import shadow.okio.ByteString;

/**
 * Checkout of appointment services: a service whose variation needs a resource and that has none
 * assigned is flagged, and assigning one clears the flag for that line only.
 */
public class CartsTest {
  private static Itemization service(boolean needsResource, boolean hasResource) {
    ItemVariation variation = new ItemVariation.Builder()
        .resource_tokens(needsResource ? singletonList("room") : Collections.<String>emptyList())
        .build();
    AppointmentsServiceDetails details = new AppointmentsServiceDetails.Builder()
        .resources(hasResource
            ? singletonList(new AppointmentsServiceDetails.ResourceDetails("Room 1", "room-1"))
            : Collections.<AppointmentsServiceDetails.ResourceDetails>emptyList())
        .build();
    return new Itemization.Builder()
        .configuration(new Itemization.Configuration.Builder()
            .selected_options(new Itemization.Configuration.SelectedOptions.Builder()
                .item_variation_details(
                    new Itemization.Configuration.SelectedOptions.ItemVariationDetails.Builder()
                        .write_only_backing_details(
                            new Itemization.Configuration.SelectedOptions.ItemVariationDetails
                                .BackingDetails.Builder().item_variation(variation).build())
                        .build())
                .build())
            .build())
        .feature_details(new Itemization.FeatureDetails.Builder()
            .appointments_service_details(details)
            .build())
        .build();
  }

  private static Cart cart(Itemization... itemizations) {
    return new Cart.Builder()
        .line_items(new Cart.LineItems.Builder().itemization(asList(itemizations)).build())
        .build();
  }

  @Test
  public void onlyServicesNeedingAnUnassignedResourceAreFlagged() {
    Cart cart = cart(service(true, true), service(false, false), service(true, false));

    assertEquals(false, Carts.checkForMissingResources(cart).get(0));
    assertEquals(false, Carts.checkForMissingResources(cart).get(1));
    assertEquals(true, Carts.checkForMissingResources(cart).get(2));
    assertTrue(Carts.containsItemizationRequiringResources(cart));
    assertEquals(new ItemizationResourceMissingResult(2, true),
        Carts.lastItemizationIsMissingAResource(cart));
  }

  @Test
  public void assigningAResourceClearsTheFlagAndSurvivesTheWire() throws Exception {
    Cart cart = cart(service(true, false), service(true, false));

    Cart assigned = Carts.replaceItemizationResource(cart, 1, "Room 2", "room-2");

    assertEquals(new ItemizationResourceMissingResult(1, false),
        Carts.lastItemizationIsMissingAResource(assigned));
    assertEquals(true, Carts.checkForMissingResources(assigned).get(0));
    Cart decoded = Cart.ADAPTER.decode(ByteString.of(Cart.ADAPTER.encode(assigned)));
    assertEquals(assigned, decoded);
    assertEquals("room-2", decoded.line_items.itemization.get(1).feature_details
        .appointments_service_details.resources.get(0).resource_token);
  }

  @Test
  public void anEmptyCartHasNoMissingResource() {
    Cart cart = cart();

    assertFalse(Carts.containsItemizationRequiringResources(cart));
    assertEquals(new ItemizationResourceMissingResult(-1, false),
        Carts.lastItemizationIsMissingAResource(cart));
  }
}
