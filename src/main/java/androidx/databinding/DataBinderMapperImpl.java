/*
 * The constructor registers one mapper with MergedDataBinderMapper, so every layout lookup passes
 * through the mapper added here.
 */
package androidx.databinding;

/**
 * The entry the data-binding runtime looks up (DataBindingUtil): it hands on to the app's mapper,
 * which collects the driver, library and adapter mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telrilor.synergy.DataBinderMapperImpl());
    }
}
