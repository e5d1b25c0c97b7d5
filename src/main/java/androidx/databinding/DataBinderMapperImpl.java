package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; it hands on to the app's mapper, which brings in
 * the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solnelor.aldania.DataBinderMapperImpl());
  }
}
