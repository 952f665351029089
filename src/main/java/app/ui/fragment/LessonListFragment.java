/*
 * Shows a vertical list of lessons passed in through the fragment arguments under the key
 * lesson_info. onCreate reads that list into lessons. onCreateView inflates the layout, wires a
 * LessonAdapter to the RecyclerView and then pushes lessons into it through setLessons.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.base.LoadingFragment;
import app.ui.adapter.LessonAdapter;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.LessonPojo;

/**
 * Desc  课程列表
 */
public final class LessonListFragment extends LoadingFragment {
    /**
     * onCreate replaces this with the argument list or with a fresh empty list, so it is not null
     * when onCreateView passes it on.
     */
    public ArrayList<LessonPojo> lessons = new ArrayList<>();
    public RelativeLayout rlEmpty;
    public LessonAdapter adapter;

    /**
     * 传入课程列表，列表不为空时刷新显示。
     */
    public final void setLessons(ArrayList<LessonPojo> lessonList) {
        // An empty list is ignored: rlEmpty keeps the visibility the layout gave it, and the
        // adapter keeps its previous items. rlEmpty and adapter must already be assigned, so this
        // can only run after onCreateView.
        if (!lessonList.isEmpty()) {
            rlEmpty.setVisibility(View.GONE);
            // The adapter's list is cleared and then refilled, so a call with 3 lessons after one
            // with 5 leaves exactly 3 rows. The lessons field itself is not updated here.
            adapter.lessons.clear();
            adapter.lessons.addAll(lessonList);
            adapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<LessonPojo> list;
        Bundle bundle;
        // A missing arguments Bundle and a missing lesson_info key both give null here.
        list = (bundle = getArguments()) == null ? null : bundle.getParcelableArrayList("lesson_info");
        lessons = list == null ? new ArrayList<>() : list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_list, container, false);
        View findViewById = view.findViewById(R.id.rl_empty);
        rlEmpty = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.rv_lesson);
        RecyclerView recycler = (RecyclerView) findViewById2;

        // Orientation 1 is RecyclerView.VERTICAL, and false means the layout is not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), 1, false);
        recycler.setLayoutManager(manager);
        adapter = new LessonAdapter();
        recycler.setAdapter(adapter);
        setLessons(lessons);
        return view;
    }
}
