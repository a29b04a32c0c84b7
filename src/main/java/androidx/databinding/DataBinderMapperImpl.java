package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name: it merges the app module's mapper, which
 * in turn collects the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dortalin.boxoffice.DataBinderMapperImpl());
  }
}
