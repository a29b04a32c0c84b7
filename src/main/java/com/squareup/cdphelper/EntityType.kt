package com.squareup.cdphelper

/**
 * The type of a CDP entity, as sent in a message's entityType (for example [CdpEntities.MERCHANT]).
 */
typealias EntityType = String
