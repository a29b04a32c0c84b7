/*
 * Calls RealAddressWorkflow.onPropsChanged directly with old props, new props and a state in which
 * the user is choosing between two looked-up locations. A postal code change must clear the
 * locations, the selection and the dialog and allow a new fetch. Any other change copies the new
 * field in and keeps the picker, and equal props return the state object itself. The address
 * service is a proxy that fails on any call, so none of this may reach a lookup.
 */
package com.squareup.address.workflow

import com.squareup.CountryCode.US
import com.squareup.address.workflow.AddressState.ViewState.ChoosingState
import com.squareup.address.workflow.AddressState.ViewState.ShowingAddress
import com.squareup.server.address.AddressService
import com.squareup.server.address.PostalLocation
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** New props from the parent reset the ZIP lookup only when the postal code changed. */
class RealAddressWorkflowPropsTest {
  /**
   * Any method called on this service throws, failing the test if onPropsChanged tries a lookup.
   */
  private val workflow = RealAddressWorkflow(
    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AddressService::class.java)) { _, _, _ ->
      error("onPropsChanged must not look anything up")
    } as AddressService
  )

  private val props = AddressProps("1 Main St", "", "", "", "94103", US)

  /**
   * The second location is selected and the choosing dialog is open, so a reset shows up in all
   * three fields.
   */
  private val picking = AddressState(props).copy(
    locations = listOf(PostalLocation("San Francisco", "CA", true), PostalLocation("Daly City", "CA", false)),
    selectedLocation = 1,
    viewState = ChoosingState
  )

  @Test fun changedPostalCodeDropsStaleLocationsAndDialog() {
    val next = workflow.onPropsChanged(props, props.copy(postalCode = "10001"), picking)

    assertEquals("10001", next.postalCode)
    assertTrue(next.locations.isEmpty())
    assertEquals(0, next.selectedLocation)
    assertEquals(ShowingAddress, next.viewState)
    assertTrue(next.allowToFetchLocations)
  }

  @Test fun samePostalCodeKeepsPickerAndEqualPropsKeepState() {
    // Only the street differs from the old props.
    val next = workflow.onPropsChanged(props, props.copy(street = "2 Main St"), picking)
    assertEquals("2 Main St", next.street)
    assertEquals(picking.locations, next.locations)
    assertEquals(1, next.selectedLocation)
    assertEquals(ChoosingState, next.viewState)

    // props.copy() is equal to props but a new object; getting the same state back means equal
    // props cause no change.
    assertSame(picking, workflow.onPropsChanged(props, props.copy(), picking))
  }
}
