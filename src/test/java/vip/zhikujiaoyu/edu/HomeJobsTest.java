package vip.zhikujiaoyu.edu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab lists jobs; once push is confirmed it shows the recommended and the latest lists, and a pull refreshes them. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Logs in and returns the main screen once the home jobs show. */
    static Activity main() {
        return main("13800000000");
    }

    static Activity main(String phone) {
        Activity login = LoginTest.login(phone, "abc123");
        AppHarness.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = AppHarness.next(login);
        AppHarness.waitUntil(() -> AppHarness.texts(main).contains("小学语文教师"));
        return main;
    }

    /** The views under root with this id, in view order. */
    static List<View> all(View root, int id, List<View> out) {
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), id, out);
            }
        }
        return out;
    }

    /** Taps the view showing this text (or its clickable parent), once it shows, and follows what it starts. */
    static Activity open(Activity screen, String text) {
        AppHarness.waitUntil(() -> AppHarness.texts(screen).contains(text));
        View view = AppHarness.find(screen.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHarness.idle();
        return AppHarness.next(screen);
    }

    /** Taps a view by id and follows what it starts. */
    static Activity tapOpen(Activity screen, int id) {
        AppHarness.tap(screen, id);
        return AppHarness.next(screen);
    }

    /** Taps a button of the shown dialog that says this text. */
    static void tapDialog(String text, int button) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppHarness.texts(dialog.getWindow().getDecorView()).contains(text)) {
                ((AlertDialog) dialog).getButton(button).performClick();
                AppHarness.idle();
                return;
            }
        }
        throw new AssertionError("no dialog says " + text);
    }

    private static List<View> lists(Activity main) {
        List<View> lists = all(main.getWindow().getDecorView(), R.id.rv_jobs, new ArrayList<>());
        return lists;
    }

    private static List<String> titles(View list) {
        List<String> titles = new ArrayList<>(AppHarness.texts(list));
        titles.retainAll(Arrays.asList("小学语文教师", "小学数学教师", "初中英语教师"));
        return titles;
    }

    @Test
    public void recommendedAndLatestJobsAreListed() {
        Activity main = main();
        // the push question: yes; then to the messages and back
        tapDialog(App.getInstance().getString(R.string.text_loginmsg), DialogInterface.BUTTON_POSITIVE);
        tapOpen(main, R.id.ivMessage).finish();
        AppHarness.awayAndBack(main);
        AppHarness.waitUntil(() -> lists(main).size() == 2 && titles(lists(main).get(0)).size() == 3
                && titles(lists(main).get(1)).size() == 3);
        List<View> lists = lists(main);
        assertEquals(Arrays.asList("小学语文教师", "小学数学教师", "初中英语教师"), titles(lists.get(0)));
        assertEquals(Arrays.asList("初中英语教师", "小学数学教师", "小学语文教师"), titles(lists.get(1)));
        assertEquals(Arrays.asList(main.getString(R.string.jobs_recommend), main.getString(R.string.jobs_latest)),
                AppHarness.texts(main.findViewById(R.id.tab_content)));
        AppHarness.pullToRefresh((SwipeRefreshLayout) lists.get(0).getParent());
        assertEquals(Arrays.asList("小学语文教师", "小学数学教师", "初中英语教师"), titles(lists(main).get(0)));
    }
}
