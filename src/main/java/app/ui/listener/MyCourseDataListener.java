package app.ui.listener;

import java.util.List;
import java.util.Objects;

import app.ui.adapter.CourseAdapter3;
import app.util2.PageCallback;
import vip.zhikujiaoyu.edu.ui.activity.MyCourseActivity;

public final class MyCourseDataListener implements PageCallback {
    public final MyCourseActivity activity;

    public MyCourseDataListener(MyCourseActivity activity) {
        this.activity = activity;
    }

    /**
     * Adds to the existing courses without clearing, so repeated calls keep accumulating.
     */
    @Override
    public void onLoaded(List dataList) {
        h.q.c.j_2.f(dataList, "dataList");
        CourseAdapter3 courseAdapter = activity.adapter;
        if (courseAdapter != null) {
            h.q.c.j_2.f(dataList, "newList");
            courseAdapter.courses.addAll(dataList);
            courseAdapter.a_3.b();
        } else {
            h.q.c.j_2.m("courseAdapter");
            throw null;
        }
    }

    @Override
    public void onAppended(List dataList) {
        h.q.c.j_2.f(dataList, "dataList");
        CourseAdapter3 courseAdapter = activity.adapter;
        if (courseAdapter != null) {
            Objects.requireNonNull(courseAdapter);
            h.q.c.j_2.f(dataList, "addData");
            // Replaces the whole list. It clears before adding, so no earlier courses survive, and
            // an empty list leaves the adapter empty.
            courseAdapter.courses.clear();
            h.q.c.j_2.f(dataList, "newList");
            courseAdapter.courses.addAll(dataList);
            courseAdapter.a_3.b();
            courseAdapter.a_3.b();
        } else {
            h.q.c.j_2.m("courseAdapter");
            throw null;
        }
    }

    @Override
    public void onStatus(int code) {
        CourseAdapter3 courseAdapter = activity.adapter;
        if (courseAdapter != null) {
            // Stores the status code for the footer, then refreshes so the new value is drawn.
            courseAdapter.footerStatus = code;
            courseAdapter.a_3.b();
        } else {
            h.q.c.j_2.m("courseAdapter");
            throw null;
        }
    }
}
