/*
 * Shows one company. The id, name, address and image strings from the launching Intent fill a
 * header with the name, the address and a rounded logo, and feed two tabbed pages. The first
 * page's fragment gets the id, and the second gets the id, name and image, each through an
 * argument Bundle. Both fragments go into a HomePagerAdapter on the ViewPager, the TabLayout is
 * linked to that pager, and each tab then gets its title from the titles array and a custom view
 * inflated from layout_tab. Missing extras become empty strings, so the nested null checks further
 * down find all four fields set.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.fragment.CompanyInfoFragment;
import app.ui.fragment.PositionListFragment;
import app.ui.listener.CompanyInfoFinishListener;
import app.ui.listener.HomePagerAdapter;
import app.util2.RoundedCornersTransform;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class CompanyInfoActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * All four strings are copied from Intent extras in onCreate. Each is an empty string when its
     * extra is absent.
     */
    public String address;
    public String id;
    public String image;
    public String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_info);
        initToolbar(R.layout.layout_change_toolbar);
        // Each absent extra falls back to "", so the labels and fragment Bundles never receive
        // null. For example, a launch without "address" shows an empty address line instead of
        // throwing.
        String stringExtra = getIntent().getStringExtra("id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.id = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("name");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.name = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("address");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.address = stringExtra3;
        String stringExtra4 = getIntent().getStringExtra("image");
        if (stringExtra4 == null) {
            stringExtra4 = "";
        }
        this.image = stringExtra4;
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new CompanyInfoFinishListener(this));
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.company_info_title));
        // INVISIBLE, so the subtitle is hidden but still takes its layout space.
        findViewById(R.id.tv_subtitle).setVisibility(View.INVISIBLE);
        TextView textView = findViewById(R.id.tv_name);
        String str = this.name;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
        textView.setText(str);
        TextView textView2 = findViewById(R.id.tv_address);
        String str2 = this.address;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("address");
            throw null;
        }
        textView2.setText(str2);
        String str3 = this.image;
        if (str3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        ImageView logoView = findViewById(R.id.iv_logo);
        // Fails early if the layout lacks iv_logo, before Glide is asked to load into it.
        Intrinsics.checkNotNullExpressionValue(logoView, "iv_logo");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(logoView, "image");
        // Load the logo with rounded corners and a placeholder, 30 s timeout
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(str3).placeholder(2131165330)).transform(new RoundedCornersTransform(this, (int) 6.0F))).timeout(30000)).into(logoView);
        // Titles are indexed by tab position: 0 is the company page and 1 is the positions page.
        String[] titles = new String[2];
        String string2 = getString(R.string.company_info_i);
        titles[0] = string2;
        String string3 = getString(R.string.company_info_position);
        titles[1] = string3;
        // The fragments array follows the same order as titles, so tab i shows titles[i] over
        // fragments[i].
        Fragment[] fragments = new Fragment[2];
        String str4 = this.id;
        if (str4 != null) {
            CompanyInfoFragment companyInfoFragment = new CompanyInfoFragment();
            Intrinsics.checkNotNullParameter(str4, "id");
            Bundle bundle = new Bundle();
            bundle.putString("id", str4);
            companyInfoFragment.setArguments(bundle);
            fragments[0] = companyInfoFragment;
            String str5 = this.id;
            if (str5 != null) {
                String str6 = this.name;
                if (str6 != null) {
                    String str7 = this.image;
                    if (str7 != null) {
                        PositionListFragment positionListFragment = new PositionListFragment();
                        Intrinsics.checkNotNullParameter(str5, "id");
                        Intrinsics.checkNotNullParameter(str6, "name");
                        Intrinsics.checkNotNullParameter(str7, "image");
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("id", str5);
                        bundle2.putString("name", str6);
                        bundle2.putString("image", str7);
                        positionListFragment.setArguments(bundle2);
                        fragments[1] = positionListFragment;
                        // arrayListOf turns the two-element array into the list that
                        // HomePagerAdapter takes.
                        ArrayList fragmentList = CollectionsKt.arrayListOf(fragments);
                        ViewPager viewPager = findViewById(R.id.vp_content);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        viewPager.setAdapter(new HomePagerAdapter(fragmentList, fragmentManager));
                        ((ViewPager) findViewById(R.id.vp_content)).setOffscreenPageLimit(1);
                        ((TabLayout) findViewById(R.id.tl_content)).setupWithViewPager((ViewPager) findViewById(R.id.vp_content));
                        // The tab count is read after setupWithViewPager has run. When it is zero,
                        // the method returns without touching any tab.
                        int tabCount = ((TabLayout) findViewById(R.id.tl_content)).getTabCount();
                        if (tabCount <= 0) {
                            return;
                        }
                        // Walks the tabs from 0 to tabCount - 1. With two tabs, index takes the
                        // values 0 and 1, and the method returns once next reaches 2. The loop
                        // relies on tabCount not exceeding the two entries in titles.
                        int index = 0;
                        while (true) {
                            int next = index + 1;
                            TabLayout.Tab tab = ((TabLayout) findViewById(R.id.tl_content)).getTabAt(index);
                            // A missing tab ends the whole method rather than skipping that
                            // position, so later tabs are left untouched.
                            if (tab == null) {
                                return;
                            }
                            tab.setText(titles[index]);
                            // layout_tab is inflated with no parent. The text view inside, found
                            // by raw id, gets the same title and the tab layout's text colours.
                            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_tab, null);
                            TextView textView3 = inflate.findViewById(2131231544);
                            textView3.setText(titles[index]);
                            textView3.setTextColor(((TabLayout) findViewById(R.id.tl_content)).getTabTextColors());
                            // The custom view replaces the tab's default label, so the title shown
                            // is the one written into textView3.
                            tab.setCustomView(inflate);
                            if (next < tabCount) {
                                index = next;
                            } else {
                                return;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("image");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("name");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("id");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            throw null;
        }
    }
}
