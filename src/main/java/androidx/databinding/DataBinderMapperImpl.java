package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by this name: the app's mapper, which brings in the
 * library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new tv.melnolia.android.DataBinderMapperImpl());
    }
}
