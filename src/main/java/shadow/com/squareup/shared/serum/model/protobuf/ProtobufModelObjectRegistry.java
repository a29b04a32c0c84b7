/*
 * Builds lookup tables from the injected set of ModelObjectTypeInfo entries and uses them to
 * convert between protobuf Sync wrappers and model objects, keys and types. The constructor fills
 * five maps in one pass, each keyed a different way on the same entry, so every other method is a
 * single map lookup. Parsing goes from bytes to an ObjectWrapper, read with the injected
 * ExtensionRegistry, and then to the factory chosen by the wrapper's ObjectType. Keys go the other
 * way through objectIdFromKey, which createTombstone reuses to build a deleted wrapper. The maps
 * are filled only in the constructor and are only read afterwards.
 */
package shadow.com.squareup.shared.serum.model.protobuf;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import shadow.com.google.protobuf.ExtensionRegistry;
import shadow.com.squareup.api.sync.Sync;
import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.model.ModelObjectFactory;
import shadow.com.squareup.shared.serum.model.ModelObjectKey;
import shadow.com.squareup.shared.serum.model.ModelObjectRegistry;
import shadow.com.squareup.shared.serum.model.ModelObjectRegistry$$CC;
import shadow.com.squareup.shared.serum.model.ModelObjectType;

/**
 * Combines all of the ModelObject type info in one place. You can take an ObjectWrapper and instantiate
 * the correct {@link ProtobufModelObject} from it, or lookup a ModelObject class and get the
 * {@link ModelObjectType}.
 */
@SuppressWarnings("WeakerAccess")
public class ProtobufModelObjectRegistry implements ModelObjectRegistry {

  /**
   * A wrapper class to hold the relationships between an {@link ProtobufModelObject} and it's type info.
   */
  public static class ModelObjectTypeInfo {
    /**
     * One registration that ties together a model class, its ModelObjectType, its Sync.ObjectType
     * and the factory that builds instances from wrappers; the registry reads these fields
     * directly.
     */
    private final Class<? extends ModelObject<?>> cls;
    private final ModelObjectType modelObjectType;
    private final Sync.ObjectType rawObjectType;
    private final ModelObjectFactory<Sync.ObjectWrapper> modelObjectFactory;

    public ModelObjectTypeInfo(
            Class<? extends ModelObject<?>> cls,
        ModelObjectType modelObjectType, Sync.ObjectType rawObjectType,
        ModelObjectFactory<Sync.ObjectWrapper> modelObjectFactory) {

      this.cls = cls;
      this.modelObjectType = modelObjectType;
      this.rawObjectType = rawObjectType;
      this.modelObjectFactory = modelObjectFactory;
    }
  }

  /**
   * Maps a wrapper's ObjectType to its factory; objectFromWrapper picks the factory from here.
   */
  private final Map<Sync.ObjectType, ModelObjectFactory<Sync.ObjectWrapper>> modelObjectFactories;
  /**
   * Inverse of modelObjectTypesByRawType, used to build ObjectIds from keys.
   */
  private final Map<ModelObjectType, Sync.ObjectType> rawObjectTypes;
  private final Map<Sync.ObjectType, ModelObjectType> modelObjectTypesByRawType;
  private final Map<Class<? extends ModelObject<?>>, ModelObjectType> modelObjectTypes;
  /**
   * Keyed by getStableIdentifier(), so typeFromRaw can resolve a numeric type id.
   */
  private final Map<Long, ModelObjectType> stableIdentifierNumberToModelObjectType;
  private final ExtensionRegistry extensionRegistry;

  @Inject public ProtobufModelObjectRegistry(Set<ModelObjectTypeInfo> modelObjectTypeInfos,
      ExtensionRegistry extensionRegistry) {
    this.extensionRegistry = extensionRegistry;
    modelObjectFactories = new LinkedHashMap<>();
    modelObjectTypes = new LinkedHashMap<>();
    stableIdentifierNumberToModelObjectType = new LinkedHashMap<>();
    rawObjectTypes = new LinkedHashMap<>();
    modelObjectTypesByRawType = new LinkedHashMap<>();
    // When two infos share a key in any map, the one iterated later replaces the earlier value; an
    // empty set leaves every lookup returning null.
    for (ModelObjectTypeInfo info : modelObjectTypeInfos) {
      modelObjectTypes.put(info.cls, info.modelObjectType);
      modelObjectFactories.put(info.rawObjectType, info.modelObjectFactory);
      stableIdentifierNumberToModelObjectType.put(info.modelObjectType.getStableIdentifier(),
          info.modelObjectType);
      rawObjectTypes.put(info.modelObjectType, info.rawObjectType);
      modelObjectTypesByRawType.put(info.rawObjectType, info.modelObjectType);
    }
  }

  /**
   * Parses the bytes as a Sync.ObjectWrapper with extensionRegistry so that extension fields are
   * read, then dispatches on the wrapper's own ObjectType; malformed bytes surface as an
   * IOException.
   */
  public ModelObject<?> parse(ModelObjectType type, byte[] rawBytes) throws IOException {
    return objectFromWrapper(Sync.ObjectWrapper.parseFrom(rawBytes, extensionRegistry));
  }

  /**
   * An ObjectType with no registered factory makes the lookup return null, so the call throws
   * NullPointerException.
   */
  public ModelObject<?> objectFromWrapper(Sync.ObjectWrapper wrapper) {
    return modelObjectFactories.get(wrapper.getObjectId().getType())
        .newObjectFromWrapper(wrapper);
  }

  /**
   * Builds only the key, without any factory; an unregistered ObjectType passes null as the type
   * to ModelObjectKey.create.
   */
  public ModelObjectKey<?> keyFromWrapper(Sync.ObjectWrapper wrapper) {
    Sync.ObjectId objectId = wrapper.getObjectId();
    return ModelObjectKey.create(modelObjectTypesByRawType.get(objectId.getType()),
        objectId.getId());
  }

  /**
   * Returns null for a class that is not in the injected set; matching uses the exact Class, not a
   * supertype.
   */
  public <T extends ModelObject<?>> ModelObjectType typeFromModelClass(Class<T> cls) {
    return modelObjectTypes.get(cls);
  }

  /**
   * Looks up by stable identifier; typeId is autoboxed to Long for the map.
   */
  public ModelObjectType typeFromRaw(long typeId) {
    return stableIdentifierNumberToModelObjectType.get(typeId);
  }

  /**
   * Maps the key's ModelObjectType back to its Sync.ObjectType and copies the id; for an
   * unregistered type the lookup yields null, and protobuf builder setters throw
   * NullPointerException on null.
   */
  public Sync.ObjectId objectIdFromKey(ModelObjectKey key) {
    return Sync.ObjectId.newBuilder()
        .setType(rawObjectTypes.get(key.getType()))
        .setId(key.getId())
        .build();
  }

  /**
   * A tombstone carries only deleted=true and the ObjectId, with no object payload, which marks
   * the key as removed.
   */
  public Sync.ObjectWrapper createTombstone(ModelObjectKey<?> key) {
    return Sync.ObjectWrapper.newBuilder()
        .setDeleted(true)
        .setObjectId(objectIdFromKey(key))
        .build();
  }

  /**
   * Delegates to the shared default implementation in ModelObjectRegistry$$CC, passing this
   * registry along with the stable type number and the id.
   */
  @Override
  public ModelObjectKey keyFromRaw(long stableTypeNumber, String id) {
    return ModelObjectRegistry$$CC.keyFromRaw$$dflt$$(this, stableTypeNumber, id);
  }

}
