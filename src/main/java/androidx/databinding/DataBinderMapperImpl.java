package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name; the data binding compiler writes it per app.
 * It hands every layout lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.dorrolio.idcard.DataBinderMapperImpl());
  }
}
