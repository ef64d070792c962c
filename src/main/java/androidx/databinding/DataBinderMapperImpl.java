package androidx.databinding;

/**
 * The app's merged mapper, created by DataBindingUtil. Adding the app's own mapper also brings in
 * the library mappers it lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galtalix.ticky.DataBinderMapperImpl());
  }
}
