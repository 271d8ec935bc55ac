/*
 * Registers the app's generated mapper with the merged databinding mapper, so binding lookups also
 * reach the app's bindings.
 */
package androidx.databinding;

/** What the databinding compiler generates: the runtime's mapper, handing on to the app's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solsanor.primegox.DataBinderMapperImpl());
    }
}
