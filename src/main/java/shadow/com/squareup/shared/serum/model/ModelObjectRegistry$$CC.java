/*
 * Builds a ModelObjectKey for a raw type number and id through the registry's typeFromRaw.
 */
package shadow.com.squareup.shared.serum.model;

public abstract class ModelObjectRegistry$$CC {
    public static ModelObjectKey keyFromRaw$$dflt$$(ModelObjectRegistry _this, long type, String id) {
        return ModelObjectKey.create(_this.typeFromRaw(type), id);
    }
}
