/*
 * Configures a HARDWARE_LIST component, reading and writing its title, subtitle, product keys,
 * names, image URLs, disclaimers, prices and default product key through delegated string and
 * string-list property entries.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType

class HardwareList : ComponentBuilder(ComponentType.HARDWARE_LIST) {
  var title: String? by stringPropertyEntry()
  var subtitle: String? by stringPropertyEntry()
  var productKeys: List<String>? by stringListPropertyEntry("product_keys")
  var productNames: List<String>? by stringListPropertyEntry("names")
  var productImages: List<String>? by stringListPropertyEntry("image_urls")
  var disclaimers: List<String>? by stringListPropertyEntry()
  var prices: List<String>? by stringListPropertyEntry()
  var defaultProductKey: String? by stringPropertyEntry("default_product_key")
}
