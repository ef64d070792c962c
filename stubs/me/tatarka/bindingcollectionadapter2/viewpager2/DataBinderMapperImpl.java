// Stand-in for the mapper of bindingcollectionadapter2's viewpager2 module: like the data-binding
// adapters' mapper it has no layouts and its only BR id is 0, "_all"; it builds on that mapper and
// the core module.
package me.tatarka.bindingcollectionadapter2.viewpager2;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        return result;
    }
}
