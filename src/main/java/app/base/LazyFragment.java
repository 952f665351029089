package app.base;

import d.m.a.m;

/**
 *  懒加载：恢复时若未加载且未隐藏，则加载一次数据
 * */
public class LazyFragment extends m {
    public boolean isDataLoaded;

    @Override public void t1() {
        super.t1();
        // loadData runs at most once per instance, and only while z is false.
        if (!isDataLoaded && !z) {
            loadData();
            isDataLoaded = true;
        }
    }

    public void loadData(){

    }
}
