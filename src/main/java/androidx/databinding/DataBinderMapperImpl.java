package androidx.databinding;

/**
 * The app's merged data-binding mapper, in the shape the build generates: the app module's mapper,
 * which lists the mappers of every module it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Each mapper added here is asked in turn for a layout; the first one that does not answer
    // null wins.
    addMapper(new com.tz.dln.hft.DataBinderMapperImpl());
  }
}
