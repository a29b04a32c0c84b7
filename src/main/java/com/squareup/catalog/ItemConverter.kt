package com.squareup.catalog

import com.squareup.api.items.Item
import squareup.items.merchant.CatalogObject
import squareup.items.merchant.CatalogObjectType

/**
 * Converts [Item] into [CatalogObject]s.
 *
 * Up to 6 item options of an [Item] are stored,
 * in the [CatalogAttributeDefinition]s ITEM_OPTION_[0-5].
 */
class ItemConverter private constructor(
  private val config: ItemConverterConfig
) : CatalogObjectConverter<Item> {

  /**
   * Controls whether the converter can apply certain
   * attribute values onto a [CatalogObjectBuilder].
   */
  interface ItemConverterConfig {
    fun canApplyItemOptions(): Boolean
  }

  override fun createCatalogObject(
    item: Item,
    temporaryToken: String,
    enabledUnitTokens: List<String>,
    parentId: String?
  ): CatalogObject {
    // Temporary tokens must start with '#'; any other token fails here with
    // IllegalArgumentException.
    require(temporaryToken.startsWith("#")) { "The temporaryToken has to start with '#'." }
    CatalogObjectBuilder(
        CatalogObject.Builder().type(CatalogObjectType.ITEM).token(temporaryToken).build()
    ).apply {
      // COGS is off globally and switched on only for each listed unit; an empty list leaves it
      // off everywhere.
      setGlobalValue(CatalogAttributeDefinition.COGS_ENABLED, false)
      enabledUnitTokens.forEach { unitToken ->
        setUnitOverride(CatalogAttributeDefinition.COGS_ENABLED, unitToken, true)
      }
      setGlobalValue(CatalogAttributeDefinition.ITEM_TYPE, item.type)
      // Fails with NullPointerException when the item has no name.
      setGlobalValue(CatalogAttributeDefinition.NAME, item.name!!)
      // A config that returns false leaves all six option attributes unset.
      if (config.canApplyItemOptions()) {
        setItemOptions(item)
      }
      return build()
    }
  }

  override fun updateCatalogObject(
    item: Item,
    builder: CatalogObjectBuilder,
    unitToken: String?
  ): CatalogObject {
    return builder.apply {
      // Only the option attributes change on update; unitToken is not used.
      if (config.canApplyItemOptions()) {
        setItemOptions(item)
      }
    }.build()
  }

  /**
   * Sets ITEM_OPTION_[0-5] to the given [Item]'s item options, or
   * to null if the [Item] has no options.
   */
  private fun CatalogObjectBuilder.setItemOptions(item: Item): CatalogObjectBuilder {
    // Clear previous values.
    getOptionAttributeDefs().forEach { definition ->
      setGlobalValue(definition, null)
    }
    // Populate with new values.
    item.item_options?.let { options ->
      val optionAttributeDefIterator = getOptionAttributeDefs().iterator()
      // Options fill slots 0 to 5 in list order; a seventh option fails the require after six have
      // been written.
      options.forEach { itemOption ->
        require(optionAttributeDefIterator.hasNext()) {
          "The item has more item options than it should be allowed to have."
        }
        // Stores only the option id, not the option itself.
        setGlobalValue(optionAttributeDefIterator.next(), itemOption.item_option_id)
      }
    }
    return this
  }

  /**
   * Order matters: the first option goes to ITEM_OPTION_0, the second to ITEM_OPTION_1, and so on.
   */
  private fun getOptionAttributeDefs(): List<CatalogAttributeDefinition<String>> {
    return listOf(
        CatalogAttributeDefinition.ITEM_OPTION_0,
        CatalogAttributeDefinition.ITEM_OPTION_1,
        CatalogAttributeDefinition.ITEM_OPTION_2,
        CatalogAttributeDefinition.ITEM_OPTION_3,
        CatalogAttributeDefinition.ITEM_OPTION_4,
        CatalogAttributeDefinition.ITEM_OPTION_5
    )
  }

  companion object {
    /**
     * Creates an [ItemConverter] with default configuration;
     * that is, a configuration where the converter
     * "is allowed"/"can apply" everything.
     */
    @JvmStatic
    fun get(): ItemConverter {
      // The default config allows item options.
      return get(object : ItemConverterConfig {
        override fun canApplyItemOptions() = true
      })
    }

    /**
     * Creates an [ItemConverter] with the given [ItemConverterConfig].
     */
    @JvmStatic
    fun get(config: ItemConverterConfig): ItemConverter {
      return ItemConverter(config)
    }
  }
}
