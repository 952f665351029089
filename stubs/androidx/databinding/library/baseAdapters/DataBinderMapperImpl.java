/*
 * Stand-in for the data binding library's base-adapters mapper (AndroidX data binding, not
 * served here): it maps no layouts.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
