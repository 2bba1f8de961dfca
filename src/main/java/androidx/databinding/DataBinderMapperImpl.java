package androidx.databinding;

/**
 * The application-level mapper DataBindingUtil looks up; it merges the app mapper, which adds the framework and library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talrivel.yan.DataBinderMapperImpl());
  }
}
