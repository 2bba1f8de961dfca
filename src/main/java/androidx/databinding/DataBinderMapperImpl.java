package androidx.databinding;

/**
 * The application-level mapper DataBindingUtil looks up; it merges the modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.common.frame.DataBinderMapperImpl());
  }
}
