/*
 * Chapter click handler that stores the tapped chapter's url on the course activity. It then asks
 * the activity's permission helper for storage read access, passing the localized rationale text
 * for that permission.
 */
package app.ui.listener;

import java.util.HashMap;

import app.ui.list.ChapterItemHolder;
import app.util2.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;
import vip.zhikujiaoyu.edu.R;

/**
 * Chapter click listener; stores the chosen url and requests the storage read permission.
 */
public final class CoursePermissionListener2 implements ChapterItemHolder.ChapterClickListener {
    public final CourseActivity activity;

    public CoursePermissionListener2(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChapterClick(String url) {
        CourseActivity mine = activity;
        // The url is stored even if the request below then throws because the helper is unset.
        mine.playUrl = url;
        HashMap<String, String> map = new HashMap<>();
        // permission_read_external_storage
        String string = mine.getString(R.string.permission_read_external_storage);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.permi…on_read_external_storage)");
        map.put("android.permission.READ_EXTERNAL_STORAGE", string);
        PermissionHelper permissionRequester = mine.permissionCheck;
        if (permissionRequester != null) {
            // requestCode is a static field on PermissionHelper, so setting 11 here affects every
            // helper instance, not only this one.
            PermissionHelper.requestCode = 11;
            permissionRequester.requestPermissions(map);
        } else {
            // An unset permissionCheck throws UninitializedPropertyAccessException; the throw null
            // line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("permissionCheck");
            throw null;
        }
    }
}
