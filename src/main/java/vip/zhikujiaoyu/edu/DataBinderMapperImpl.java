package vip.zhikujiaoyu.edu;

import android.util.SparseIntArray;

import d.k.a;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a {

    static {
        new SparseIntArray(0);
    }

    @Override
    public List<a> a() {
        // Returns exactly one delegate mapper, so the list is sized for one entry.
        ArrayList<a> result = new ArrayList<a>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
