/*
 * Stand-in for androidx.databinding.DataBinderMapper (AndroidX data binding runtime, not served
 * here). Only what the app's DataBinderMapperImpl uses: the list of mappers it delegates to.
 */
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
