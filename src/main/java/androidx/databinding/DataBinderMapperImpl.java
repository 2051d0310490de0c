package androidx.databinding;

/**
 * What the data-binding compiler generates for an app: the mapper DataBindingUtil loads, made of
 * the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding, such as DataBindingUtil, can create
     * it.
     */
    DataBinderMapperImpl() {
        addMapper(new org.welrero.DataBinderMapperImpl());
    }
}
