/*
 * Sets up a filter screen that opens and closes with window content transitions. It shows three
 * labels and tags taken from the launching intent, and fills a province spinner from the app's
 * SQLite helper. Clicks, province selection and the first pre-draw are handed to listener objects
 * that receive this activity. The activity's public fields (the spinners, the county layout, the
 * province list and isJump) are the state those listeners can reach. A finish receiver is
 * registered in onCreate and unregistered in onDestroy through the same field.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import app.ui.listener.Filter4ClickListener;
import app.ui.listener.Filter4FinishListener;
import app.ui.listener.Filter4PreDrawListener;
import app.ui.listener.ProvinceSelectListener;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.Province;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class Filter4Activity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public TextView tvType1;
    public TextView tvType2;
    public TextView tvType3;
    public Spinner spinnerProvince;
    public Spinner spinnerCity;
    public Spinner spinnerCounty;
    public List<Province> provinceList;
    public boolean isJump;
    public BroadcastReceiver broadcastReceiver;
    public RelativeLayout layoutCounty;

    @Override
    public void onBackPressed() {
        // Calls finishAfterTransition instead of super, so the return transition set in onCreate
        // plays on the way out.
        BackPressHelper.onBackPressed();
        finishAfterTransition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this comes
        // first.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        // Without overlap, the incoming transition waits for the outgoing one to end instead of
        // running at the same time.
        getWindow().setAllowEnterTransitionOverlap(false);
        getWindow().setAllowReturnTransitionOverlap(false);
        Transition enterTransition = TransitionInflater.from(this)
                .inflateTransition(R.transition.filter4_enter_transition);
        Transition returnTransition = TransitionInflater.from(this)
                .inflateTransition(R.transition.filter4_return_transition);
        getWindow().setEnterTransition(enterTransition);
        // The enter transition is reused for re-entering, and the return transition is reused for
        // exiting to another activity.
        getWindow().setReenterTransition(enterTransition);
        getWindow().setReturnTransition(returnTransition);
        getWindow().setExitTransition(returnTransition);
        setContentView(R.layout.activity_filter);
        // Holds the enter transition back once the layout is set; the pre-draw listener added next
        // is given the decor view and this activity.
        postponeEnterTransition();
        View view = getWindow().getDecorView();
        view.getViewTreeObserver().addOnPreDrawListener(new Filter4PreDrawListener(view, this));
        initToolbar(R.layout.layout_toolbar_min);
        ImageView imageView = findViewById(R.id.iv_back);
        TextView title = findViewById(R.id.tv_title_min);
        TextView relai = findViewById(R.id.tv_right_min);
        // INVISIBLE hides the right-hand toolbar text but keeps its space in the toolbar layout.
        relai.setVisibility(View.INVISIBLE);
        imageView.setOnClickListener(new Filter4FinishListener(this));
        title.setText(getString(R.string.vip_title));
        // Kept in a field so onDestroy unregisters the same receiver instance.
        broadcastReceiver = registerBroadcast();
        tvType1 = findViewById(R.id.tv_type1);
        tvType2 = findViewById(R.id.tv_type2);
        tvType3 = findViewById(R.id.tv_type3);
        // Defaults to false when the extra is absent; only a true value turns the third type label
        // blue.
        isJump = getIntent().getBooleanExtra("isJump", false);
        if (isJump){
            tvType3.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_main_blue));
        }
        // A missing extra gives null, which TextView.setText shows as empty text; the tags stay
        // null.
        String value1 = getIntent().getStringExtra("value1");
        String value2 = getIntent().getStringExtra("value2");
        String value3 = getIntent().getStringExtra("value3");
        String tag1 = getIntent().getStringExtra("tag1");
        String tag2 = getIntent().getStringExtra("tag2");
        String tag3 = getIntent().getStringExtra("tag3");
        tvType1.setText(value1);
        tvType2.setText(value2);
        tvType3.setText(value3);
        tvType1.setTag(tag1);
        tvType2.setTag(tag2);
        tvType3.setTag(tag3);
        // If the helper returns null, an empty list is used instead, so the adapter always gets a
        // non-null list.
        provinceList = Optional
                .ofNullable(App.get().getSqLiteHelper().getProvinceList())
                .orElse(Collections.emptyList());
        RelativeLayout layoutProvince = findViewById(R.id.rl_province);
        RelativeLayout layoutCity = findViewById(R.id.rl_city);
        layoutCounty = findViewById(R.id.rl_county);
        spinnerProvince = findViewById(R.id.spinner_province);
        spinnerCity = findViewById(R.id.spinner_city);
        spinnerCounty = findViewById(R.id.spinner_county);
        // ArrayAdapter shows each Province by its toString().
        ArrayAdapter<Province> provinceAdapter = new ArrayAdapter<>(this, R.layout.spinner_item,
                provinceList);
        provinceAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerProvince.setAdapter(provinceAdapter);
        // Selecting a province is handled by ProvinceSelectListener, which gets this activity and
        // so the city and county spinners.
        spinnerProvince.setOnItemSelectedListener(new ProvinceSelectListener(this));
        Button btnOK = findViewById(R.id.btn_OK);
        btnOK.setOnClickListener(new Filter4ClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.unregisterReceiver(this, broadcastReceiver);
    }

    /**
     * Creates the receiver bound to this activity and registers it through AppUtils; the caller
     * must store the result for unregistering.
     */
    private BroadcastReceiver registerBroadcast() {
        BroadcastReceiver receiver = new Filter4BroadcastReceiver(this);
        AppUtils.registerFinishReceiver(this, receiver);
        return receiver;
    }
}
