package com.squareup.address.workflow

import com.squareup.address.Address
import shadow.com.squareup.workflow.Workflow

/**
 * A workflow that manages the flow for filling in an address.
 */
interface AddressWorkflow : Workflow<AddressProps, Address, AddressScreen>
