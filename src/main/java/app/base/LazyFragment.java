package app.base;

import androidx.fragment.app.Fragment;

/**
 *  懒加载：恢复时若未加载且未隐藏，则加载一次数据
 * */
public class LazyFragment extends Fragment {
    public boolean isDataLoaded;

    @Override public void onResume() {
        super.onResume();
        // loadData runs at most once per instance, and only while isHidden() is false.
        if (!isDataLoaded && !isHidden()) {
            loadData();
            isDataLoaded = true;
        }
    }

    public void loadData(){

    }
}
