// Stand-in for the app-level mapper that the data-binding compiler generates: DataBindingUtil
// instantiates this class and it hands every layout on to the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selderio.DataBinderMapperImpl());
    }
}
