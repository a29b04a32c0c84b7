package com.squareup.catalog;

import com.squareup.util.Objects;
import com.squareup.util.Preconditions;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import squareup.items.merchant.Attribute;
import squareup.items.merchant.CatalogObject;

/** Mutator for a CatalogObject. */
public class CatalogObjectBuilder {
  /** Map of attributeDefinitionToken -> (unitToken -> Attribute). */
  private final Map<String, Map<String, Attribute.Builder>> attributeMap = new LinkedHashMap<>();
  /**
   * Kept only as the template for build(); its attributes are copied into attributeMap when the
   * builder is made.
   */
  private final CatalogObject catalogObject;

  public CatalogObjectBuilder(CatalogObject catalogObject) {
    this.catalogObject = catalogObject;
    buildMapFromCatalogObject(catalogObject);
  }

  /**
   * Set a unit override value, for things like price overrides and markup overrides.
   * If the value matches the global default value, the override will be removed.
   */
  public <T> CatalogObjectBuilder setUnitOverride(CatalogAttributeDefinition<T> attributeDefinition, String unitToken,
      T newValue) {
    // A null unit token would collide with the global default entry, so it is rejected.
    Preconditions.nonNull(unitToken, "unitToken");

    String attributeDefinitionToken = attributeDefinition.definitionToken;
    Map<String, Attribute.Builder> unitAttributeMap =
        ensureUnitAttributeMap(attributeDefinitionToken);

    Attribute.Builder globalAttribute = unitAttributeMap.get(CatalogUtils.GLOBAL_DEFAULT_KEY);
    // An override equal to the global value is dropped rather than stored, so build() writes no
    // redundant attribute; without a global value it is always kept.
    if (globalAttribute != null
        && Objects.equal(newValue, attributeDefinition.attributeEditor.getValue(globalAttribute))) {
      // If we have a global value and it matches newValue, then remove the override.
      unitAttributeMap.remove(unitToken);
    } else {
      Attribute.Builder attribute = unitAttributeMap.get(unitToken);
      if (attribute == null) {
        attribute = new Attribute.Builder().definition_token(attributeDefinitionToken).unit_token(unitToken);
        unitAttributeMap.put(unitToken, attribute);
      }
      attributeDefinition.attributeEditor.setValue(attribute, newValue);
    }

    return this;
  }

  /**
   * Set a global value.
   */
  public <T> CatalogObjectBuilder setGlobalValue(CatalogAttributeDefinition<T> attributeDefinition,
      T newValue) {
    // Null removes the global value and every unit override for this definition.
    if (newValue == null) {
      attributeMap.remove(attributeDefinition.definitionToken);
    } else {
      String attributeDefinitionToken = attributeDefinition.definitionToken;
      Map<String, Attribute.Builder> unitAttributeMap =
          ensureUnitAttributeMap(attributeDefinitionToken);
      // Setting a global value wipes all unit overrides, so set overrides after the global value.
      unitAttributeMap.clear(); // Remove overrides.

      // Update the global value.
      Attribute.Builder globalAttribute =
          new Attribute.Builder().definition_token(attributeDefinitionToken);
      attributeDefinition.attributeEditor.setValue(globalAttribute, newValue);
      unitAttributeMap.put(CatalogUtils.GLOBAL_DEFAULT_KEY, globalAttribute);
    }
    return this;
  }

  /**
   * Provides a more convenient API to access the values by {@link CatalogAttributeDefinition}.
   *
   * It will return a live object, which you can use to view the current unit overrides.
   */
  public <T> AttributeMap<T> getUnitValueMapForAttribute(CatalogAttributeDefinition<T> attributeDefinition) {
    Map<String, Attribute.Builder> unitMap = attributeMap.get(attributeDefinition.definitionToken);
    // unitMap is null when the definition has no attributes; AttributeMap then acts empty. The map
    // is live only if it already exists.
    return new AttributeMap<>(attributeDefinition.attributeEditor, unitMap);
  }

  public CatalogObject build() {
    // Replaces the whole attribute list, so attributes removed here are gone from the result.
    return catalogObject.newBuilder() //
        .attribute(attributesList()) //
        .build();
  }

  private void buildMapFromCatalogObject(CatalogObject catalogObject) {
    for (Attribute attribute : catalogObject.attribute) {
      // A repeated definition and unit pair keeps only the last attribute.
      ensureUnitAttributeMap(attribute.definition_token).put(attribute.unit_token, attribute.newBuilder());
    }
  }

  private Map<String, Attribute.Builder> ensureUnitAttributeMap(String definitionToken) {
    Map<String, Attribute.Builder> builder = attributeMap.get(definitionToken);
    if (builder == null) {
      builder = new LinkedHashMap<>();
      attributeMap.put(definitionToken, builder);
    }

    return builder;
  }

  private List<Attribute> attributesList() {
    List<Attribute> attributeList = new ArrayList<>();

    // Output keeps insertion order from the LinkedHashMaps: original order first, then new
    // definitions.
    for (Map<String, Attribute.Builder> unitAttributeMap : attributeMap.values()) {
      for (Attribute.Builder builder : unitAttributeMap.values()) {
        attributeList.add(builder.build());
      }
    }

    return attributeList;
  }

  /**
   * Provides a view of a unit token -> Attribute mapping.
   *
   * The Attribute will be converted into the type mapped by the given {@link AttributeEditor}.
   */
  static class AttributeMap<T> {
    private final Map<String, Attribute.Builder> attributesByUnitToken;
    private final AttributeEditor<T> attributeEditor;

    AttributeMap(AttributeEditor<T> attributeEditor,
        Map<String, Attribute.Builder> attributesByUnitToken) {
      this.attributeEditor = attributeEditor;
      this.attributesByUnitToken = attributesByUnitToken;
    }

    T get(String unitToken) {
      if (attributesByUnitToken == null) return null;

      Attribute.Builder attribute = attributesByUnitToken.get(unitToken);
      return attribute != null ? attributeEditor.getValue(attribute) : null;
    }

    /**
     * Builds a fresh snapshot of converted values; changing it does not touch the builder.
     */
    Set<Map.Entry<String, T>> entrySet() {
      if (attributesByUnitToken == null) return Collections.emptySet();

      Set<Map.Entry<String, T>> entrySet = new LinkedHashSet<>();
      for (Map.Entry<String, Attribute.Builder> entry : attributesByUnitToken.entrySet()) {
        entrySet.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(),
            attributeEditor.getValue(entry.getValue())));
      }
      return entrySet;
    }

    boolean isEmpty() {
      // A missing map and an empty one both count as empty.
      return attributesByUnitToken == null || attributesByUnitToken.isEmpty();
    }

    int size() {
      return attributesByUnitToken == null ? 0 : attributesByUnitToken.size();
    }
  }
}
