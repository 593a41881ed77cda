package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil looks up by this name: it hands every layout on to the
 * module's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new top.lanreno.zymk.DataBinderMapperImpl());
    }
}
