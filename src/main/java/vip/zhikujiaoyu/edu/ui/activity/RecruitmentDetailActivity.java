/*
 * Shows one job posting. onCreate reads the "info" extra, sets up the toolbar, the back handler
 * and the description WebView, then asks the presenter to load content for that extra. The
 * presenter answers through onRecruitmentDetail, which fills the title, salary, company block,
 * HTML description and two tag rows, and wires the company and apply clicks. onFavoriteChanged
 * picks the next screen from a returned code. presenter must be assigned through setPresenter
 * before the last line of onCreate, because that line dereferences it.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.base.LoadingView;
import app.ui.contract.RecruitmentDetailPresenter;
import app.ui.contract.RecruitmentDetailView;
import app.ui.listener.CompanyInfoListener;
import app.ui.listener.RecruitmentApplyListener;
import app.ui.listener.RecruitmentBackListener;
import app.ui.listener.RecruitmentWebViewClient;
import app.util2.RoundedCornersTransform;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.Company;
import vip.zhikujiaoyu.edu.entity.RecruitmentDetailPojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;
import vip.zhikujiaoyu.edu.widget.LineWrapLayout;

// 招聘详情页
public final class RecruitmentDetailActivity extends BaseActivity implements RecruitmentDetailPresenter {
    public static final int defaultCode = 0;
    /**
     * Assigned only in setPresenter and null until then.
     */
    public RecruitmentDetailView presenter;

    /**
     * Holds the "info" extra from the launching intent. It is null when the extra is missing and
     * is passed unchanged to the presenter.
     */
    public String info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427398);
        initToolbar(2131427623);
        // The instance is not stored here. The request at the end of onCreate relies on presenter
        // having been assigned by this point.
        new app.presenter.RecruitmentDetailPresenter(this);

        Intent intent = getIntent();
        info = intent.getStringExtra("info");

        ImageView backView = findViewById(R.id.iv_back);
        TextView titleView = findViewById(2131231807);
        backView.setOnClickListener(new RecruitmentBackListener(this));
        titleView.setText(getString(2131690117));

        View favoriteView = findViewById(2131231806);
        // INVISIBLE rather than GONE keeps the view's space, so the toolbar layout does not shift.
        favoriteView.setVisibility(View.INVISIBLE);

        WebView wbDescribe = findViewById(R.id.wb_describe);
        wbDescribe.setWebViewClient(new RecruitmentWebViewClient(this));
        WebSettings settings = wbDescribe.getSettings();
        // Sets the fallback encoding for pages that declare none. loadDataWithBaseURL in
        // onRecruitmentDetail also passes utf-8 explicitly.
        settings.setDefaultTextEncodingName("utf-8");

        // Issued after the WebView client and settings are in place, so any result delivered
        // afterwards finds the WebView ready.
        presenter.showRecruitmentContent(info);
    }

    @Override
    public void onRecruitmentDetail(RecruitmentDetailPojo pojo) {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(pojo.getTitle());

        TextView tvSalary = findViewById(R.id.tv_salary);
        tvSalary.setText(pojo.getSalary());

        TextView tvCompanyName = findViewById(R.id.tv_company_name);
        Company company = pojo.getCompany();
        // Every company field is read null-safely. A posting without a company leaves the name,
        // address and logo model empty instead of throwing.
        tvCompanyName.setText(company == null ? null : company.getName());

        TextView tvCompanyAddress = findViewById(R.id.tv_company_address);
        tvCompanyAddress.setText(company == null ? null : company.getAddress());

        String logoUrl = company == null ? null : company.getImage();
        // Glide shows the placeholder while loading, applies the rounded-corner transform and
        // stops waiting on the fetch after 30000 ms.
        ImageView logoView = findViewById(R.id.iv_company);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(logoUrl).placeholder(2131165330))
                .transform(new RoundedCornersTransform(this, 6))).timeout(30000)).into(logoView);

        WebView webView = findViewById(R.id.wb_describe);
        String describe = pojo.getDescribe();
        // A null description becomes an empty string, so the WebView loads a blank page. The base
        // URL gives relative links and resources inside the HTML something to resolve against.
        webView.loadDataWithBaseURL("http://mobile.example/", describe == null ? "" : describe, "text/html", "utf-8", null);

        // Collects the non-null summary fields in a fixed order: city, subject, education, type.
        // Null fields are skipped, so no empty label appears.
        List<String> list = new ArrayList<>();
        String city = pojo.getCity();
        if (city != null) {
            list.add(city);
        }
        String subject = pojo.getSubject();
        if (subject != null) {
            list.add(subject);
        }
        String education = pojo.getEducation();
        if (education != null) {
            list.add(education);
        }
        String type = pojo.getType();
        if (type != null) {
            list.add(type);
        }

        ArrayList<LineWrapLayout.Item> items = new ArrayList<>();
        LineWrapLayout.Item first = new LineWrapLayout.Item();
        // The first label stands alone with no divider before it. When the list is empty the item
        // is built but never added, so the row receives no items.
        first.text = list.isEmpty() ? null : (String) CollectionsKt.first(list);
        if (!list.isEmpty()) {
            items.add(first);
        }

        // Math.min(1, size) keeps subList valid for an empty list (0 to 0). Each later value is
        // preceded by a divider item. For example, with only city and education the row is [city,
        // |, education], and a single value yields just that value.
        for (String s : list.subList(Math.min(1, list.size()), list.size())) {
            LineWrapLayout.Item third = new LineWrapLayout.Item();
            third.divider = true;
            third.text = "|";
            items.add(third);

            LineWrapLayout.Item second = new LineWrapLayout.Item();
            second.text = s;
            items.add(second);
        }

        LineWrapLayout lw1 = findViewById(R.id.lw_tag1);
        lw1.setData(items);

        LineWrapLayout lw2 = findViewById(R.id.lw_tag2);
        List<String> tags = pojo.getTags();
        // A null tag list leaves the second row untouched. Tags are appended one by one through
        // addTag rather than set in bulk like the first row.
        if (tags != null) {
            for (String tag : tags) {
                lw2.addTag(tag);
            }
        }

        ConstraintLayout conCompany = findViewById(R.id.cl_company);
        // The company click receives this pojo, while the apply button receives only the activity.
        conCompany.setOnClickListener(new CompanyInfoListener(this, pojo));

        TextView tvSubmit = findViewById(R.id.tv_send);
        tvSubmit.setOnClickListener(new RecruitmentApplyListener(this));
    }

    @Override
    public void onFavoriteChanged(boolean isSuccess, Integer code) {
        // Only a successful call navigates. Code 23 opens the result screen with is_success true,
        // 22 opens it with false, and 21 opens ResumeActivity. A null or any other code does
        // nothing, and the is_success key matches what RecruitmentResultActivity reads.
        if (isSuccess) {
            if (code != null && code == 23) {
                startActivity(new Intent(this, RecruitmentResultActivity.class).putExtra("is_success", true));
            } else if (code != null && code == 22) {
                startActivity(new Intent(this, RecruitmentResultActivity.class).putExtra("is_success", false));
            } else if (code != null && code == 21) {
                startActivity(new Intent(this, ResumeActivity.class));
            }
        }
    }

    @Override
    public void setPresenter(RecruitmentDetailView o) {
        // The only place presenter is written.
        this.presenter = (RecruitmentDetailView) o;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public LoadingView getLoadingView() {
        // The activity itself serves as the loading view, which the LoadingView return type
        // requires this class or BaseActivity to implement.
        return this;
    }
}
