/*
 * Fixed set of object kinds that SquareOnlineCatalogInteract records in its object_category field.
 */
package com.squareup.cdp.events.global.squareonline

enum class ObjectCategory {
    LINK_BUTTON,
    SAVE_BUTTON,
    DROPDOWN_BUTTON,
    RADIO_BUTTON,
    TOGGLE_BUTTON,
    SECTION,
    MODAL,
    SEARCH_BAR,
    ALERT_MESSAGE,
    ERROR_MESSAGE,
    SITE_BRANDING,
    INTEGRATION,
}
