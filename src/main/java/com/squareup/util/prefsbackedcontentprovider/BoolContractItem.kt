/*
 * Base class for contract items whose preference holds a Boolean, defaulting to false.
 */
package com.squareup.util.prefsbackedcontentprovider

abstract class BoolContractItem(
        override val default: Boolean = false
) : ContractItem<Boolean>
