package vip.zhikujiaoyu.edu.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import d.m.a.c0;
import d.m.a.m;

import f.c.a.g_2;

import h.m.e_2;
import h.q.c.j_2;

import java.util.ArrayList;

import app.ui.fragment.CompanyInfoFragment;
import app.ui.fragment.PositionListFragment;
import app.ui.listener.CompanyInfoFinishListener;
import app.ui.listener.HomePagerAdapter;
import app.util2.RoundedCornersTransform;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * Company page with a header (name, address, logo) and two tabs, details and positions, each
 * backed by a fragment.
 */
public final class CompanyInfoActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public String address;
    public String id;
    public String image;
    public String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_info);
        initToolbar(R.layout.layout_change_toolbar);
        // Each extra falls back to "", so all four fields are non-null after this block. The null
        // checks further down never fire in this method.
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
        // 4 is View.INVISIBLE, so the subtitle is hidden but still takes its layout space.
        findViewById(R.id.tv_subtitle).setVisibility(4);
        TextView textView = (TextView) findViewById(R.id.tv_name);
        String str = this.name;
        if (str == null) {
            j_2.m("name");
            throw null;
        }
        textView.setText(str);
        TextView textView2 = (TextView) findViewById(R.id.tv_address);
        String str2 = this.address;
        if (str2 == null) {
            j_2.m("address");
            throw null;
        }
        textView2.setText(str2);
        String str3 = this.image;
        if (str3 == null) {
            j_2.m("image");
            throw null;
        }
        ImageView logoView = (ImageView) findViewById(R.id.iv_logo);
        j_2.e(logoView, "iv_logo");
        j_2.f(this, "context");
        j_2.f(logoView, "image");
        // Load the logo with rounded corners and a placeholder, 30 s timeout
        ((g_2) ((g_2) ((g_2) f.c.a.b.d(this).l(str3).f(2131165330)).p(new RoundedCornersTransform(this, (int) 6.0F), true)).o(30000)).v(logoView);
        // There are two titles for two fragments. The tab loop below indexes this array by tab
        // position, so both must keep the same length and order.
        String[] titles = new String[2];
        String string2 = getString(R.string.company_info_i);
        titles[0] = string2;
        String string3 = getString(R.string.company_info_position);
        titles[1] = string3;
        m[] fragments = new m[2];
        String str4 = this.id;
        if (str4 != null) {
            CompanyInfoFragment companyInfoFragment = new CompanyInfoFragment();
            j_2.f(str4, "id");
            // The id travels in a Bundle under the key "id". The positions fragment also gets name
            // and image under their own keys.
            Bundle bundle = new Bundle();
            bundle.putString("id", str4);
            companyInfoFragment.K1(bundle);
            fragments[0] = companyInfoFragment;
            String str5 = this.id;
            if (str5 != null) {
                String str6 = this.name;
                if (str6 != null) {
                    String str7 = this.image;
                    if (str7 != null) {
                        PositionListFragment positionListFragment = new PositionListFragment();
                        j_2.f(str5, "id");
                        j_2.f(str6, "name");
                        j_2.f(str7, "image");
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("id", str5);
                        bundle2.putString("name", str6);
                        bundle2.putString("image", str7);
                        positionListFragment.K1(bundle2);
                        fragments[1] = positionListFragment;
                        ArrayList fragmentList = e_2.b(fragments);
                        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_content);
                        c0 fragmentManager = I0();
                        // The list is in tab order: details first, positions second.
                        viewPager.setAdapter(new HomePagerAdapter(fragmentList, fragmentManager));
                        ((ViewPager) findViewById(R.id.vp_content)).setOffscreenPageLimit(1);
                        ((TabLayout) findViewById(R.id.tl_content)).setupWithViewPager((ViewPager) findViewById(R.id.vp_content));
                        int tabCount = ((TabLayout) findViewById(R.id.tl_content)).getTabCount();
                        // With no tabs there is nothing to decorate.
                        if (tabCount <= 0) {
                            return;
                        }
                        int index = 0;
                        while (true) {
                            int next = index + 1;
                            // A missing tab ends the loop early, and tabs after it keep their
                            // default look.
                            TabLayout.g_2 tab = ((TabLayout) findViewById(R.id.tl_content)).i(index);
                            if (tab == null) {
                                return;
                            }
                            tab.b(titles[index]);
                            // Each tab gets its own view from layout_tab with the same title. It
                            // also copies the TabLayout's text color list, so selected and
                            // unselected tabs still differ.
                            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_tab, null);
                            TextView textView3 = (TextView) inflate.findViewById(2131231544);
                            textView3.setText(titles[index]);
                            textView3.setTextColor(((TabLayout) findViewById(R.id.tl_content)).getTabTextColors());
                            tab.e = inflate;
                            tab.c();
                            if (next < tabCount) {
                                index = next;
                            } else {
                                return;
                            }
                        }
                    } else {
                        j_2.m("image");
                        throw null;
                    }
                } else {
                    j_2.m("name");
                    throw null;
                }
            } else {
                j_2.m("id");
                throw null;
            }
        } else {
            j_2.m("id");
            throw null;
        }
    }
}
