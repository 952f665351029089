/*
 * Runs a four-page contract-signing flow in a non-swipeable ViewPager, with a three-step indicator
 * above it. The presenter is attached in onCreate and reports back through the
 * ContractFormPresenter callbacks. onCheckResult picks the starting page and builds the pages
 * through initSteps; later callbacks switch pages with showStep or update the fragments that
 * StepPagerAdapter captures. Those fragment fields are filled only when the pager instantiates a
 * page, so each callback checks them for null first. Activity results are passed on to the
 * app-wide ActivityResultDispatcher.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.base.LoadingFragment;
import app.base.LoadingView;
import app.presenter.SignContractPresenter;
import app.ui.contract.ContractFormPresenter;
import app.ui.contract.ContractFormView;
import app.ui.fragment.ContractFormFragment;
import app.ui.fragment.OpenWebClickListener;
import app.ui.fragment.SignCodeFragment;
import app.ui.fragment.SignContractFragment;
import app.ui.fragment.WebViewFragment;
import app.ui.listener.SignContractBackListener;
import app.ui.listener.SignContractContactListener;
import app.util2.ActivityResultDispatcher;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;
import vip.zhikujiaoyu.edu.widget.NoScrollViewPager;

public final class SignContractActivity extends BaseActivity implements ContractFormPresenter {
    /**
     * Assigned only in setPresenter; onCreate calls it right after creating the presenter, so it
     * must be set by then.
     */
    public ContractFormView mPresenter;
    /**
     * Page list for StepPagerAdapter, indexed by position: 0 SignCodeFragment, 1
     * ContractFormFragment, 2 WebViewFragment, 3 SignContractFragment.
     */
    public List<LoadingFragment> fragments = new ArrayList<>();
    /**
     * These three references are set in StepPagerAdapter.instantiateItem and stay null until the
     * pager creates their page.
     */
    public ContractFormFragment entryDateFragment;
    public WebViewFragment signatureFragment;
    public SignContractFragment reviewFragment;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427410);
        initToolbar(2131427624);
        // set presenter
        new SignContractPresenter(this);
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivAction = findViewById(R.id.iv_action);
        tvTitle.setText(2131689738);
        ivBack.setOnClickListener(new SignContractBackListener(this));
        ivAction.setOnClickListener(new SignContractContactListener(this));
        ((NoScrollViewPager) findViewById(R.id.vp_certify)).setOffscreenPageLimit(2);

        mPresenter.hideLoading();
    }

    @Override public void setPresenter(ContractFormView presenter) {
        mPresenter = (ContractFormView) presenter;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the shared dispatcher after the default handling, whatever its
        // request code.
        ActivityResultDispatcher.getInstance().dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override public LoadingView getLoadingView() {
        return this;
    }

    @Override public Context getContext() {
        return this;
    }

    /**
     * Chooses the starting page. emailStatist 1 with checked 0 opens review page 3, and
     * emailStatist 1 with checked 1 starts at page 0. Otherwise a non-empty signUrl opens page 2,
     * and an empty one starts at page 0.
     */
    @Override public void onCheckResult(int emailStatist, String signUrl, int checked) {
        if (emailStatist == 1 && checked != 1) {
            initSteps(3);
        } else if (emailStatist == 1 && checked == 1) {
            initSteps(0);
        } else if (!signUrl.equals("")) {
            initSteps(2);
            // The URL is loaded here only if the pager has already created page 2 by this point.
            if (signatureFragment != null) {
                signatureFragment.loadUrl(signUrl);
            }
        } else {
            initSteps(0);
        }
    }

    /**
     * Locks the entry date only when the response has a signDate and a non-zero signSwitch. For
     * example, signSwitch 0 leaves the field editable and unchanged. A failed save does nothing
     * here.
     */
    @Override public void onContractSaved(boolean success, JsonObject jsonObject) {
        if (success) {
            String entryDate = null;
            Integer signSwitch = null;
            if (jsonObject != null && jsonObject.get("signDate") != null) {
                entryDate = jsonObject.get("signDate").getAsString();
            }
            if (jsonObject != null && jsonObject.get("signSwitch") != null) {
                signSwitch = jsonObject.get("signSwitch").getAsInt();
            }
            if (entryDate != null && signSwitch != null && signSwitch != 0) {
                if (entryDateFragment != null) {
                    entryDateFragment.tvEntryDate.setText(entryDate);
                    entryDateFragment.tvEntryDate.setEnabled(false);
                }
            }
        }
    }

    @Override public void onDraftSaved(boolean success, JsonObject jsonObject) {
        if (!success) {
            ToastHelper.INSTANCE.showMessage("请求失败");
        } else {
            if (jsonObject != null) {
                // Advancing needs is_pass present and equal to 1; a missing key or any other value
                // shows a toast and stays on the current page.
                boolean pass = jsonObject.get("is_pass") != null && jsonObject.get("is_pass").getAsInt() == 1;
                if (pass) {
                    mPresenter.showSubmitSuccess();
                    // next step
                    showStep(1);
                } else {
                    ToastHelper.INSTANCE.showMessage("验证失败");
                }
            } else {
                ToastHelper.INSTANCE.showMessage("未返回验证结果");
            }
        }
    }

    /**
     * A validated result makes the review text open urlEmail on click. A failed one clears the
     * listener, so an earlier URL can no longer be opened from it.
     */
    @Override public void onValidated(boolean validated, String urlEmail) {
        if (reviewFragment != null) {
            if (validated) {
                reviewFragment.updateStatus(true);
                reviewFragment.tvReview.setOnClickListener(
                    new OpenWebClickListener(reviewFragment, urlEmail));
            } else {
                reviewFragment.updateStatus(false);
                reviewFragment.tvReview.setOnClickListener(null);
            }
        }
    }

    /**
     * Called when the form was accepted: moves to the signature page and loads the given url there.
     */
    @Override public void onFormError(String url) {
        // Shows a fixed message, loads the URL into the signature page if it already exists, then
        // switches to page 2.
        ToastHelper.INSTANCE.showResource(2131689729);
        if (signatureFragment != null) {
            signatureFragment.loadUrl(url);
        }
        showStep(2);
    }

    /**
     * All indicators are disabled first, and the switch then falls through on purpose. Value 2 or
     * 3 enables steps 3, 2 and 1; 1 enables steps 2 and 1; 0 enables step 1 only; any other value
     * leaves all three disabled. Page 3 has no indicator of its own, so it looks the same as page
     * 2.
     */
    private void updateStepIndicator(int current) {
        findViewById(R.id.tv_num1).setEnabled(false);
        findViewById(R.id.tv_num2).setEnabled(false);
        findViewById(R.id.tv_num3).setEnabled(false);
        findViewById(R.id.tv_step1).setEnabled(false);
        findViewById(R.id.tv_step2).setEnabled(false);
        findViewById(R.id.tv_step3).setEnabled(false);
        switch (current) {
            case 3:
            case 2:
                findViewById(R.id.tv_num3).setEnabled(true);
                findViewById(R.id.tv_step3).setEnabled(true);
            case 1:
                findViewById(R.id.tv_num2).setEnabled(true);
                findViewById(R.id.tv_step2).setEnabled(true);
            case 0:
                findViewById(R.id.tv_num1).setEnabled(true);
                findViewById(R.id.tv_step1).setEnabled(true);
        }
    }

    // 显示出的步骤
    public void showStep(int step) {
        // Pages switch without animation. Any step outside 1–3 goes to page 0 with only the first
        // indicator lit.
        switch (step) {
            default:
                ((NoScrollViewPager) findViewById(R.id.vp_certify)).setCurrentItem(0, false);
                updateStepIndicator(0);
                break;
            case 1:
                ((NoScrollViewPager) findViewById(R.id.vp_certify)).setCurrentItem(1, false);
                updateStepIndicator(1);
                break;
            case 2:
                ((NoScrollViewPager) findViewById(R.id.vp_certify)).setCurrentItem(2, false);
                updateStepIndicator(2);
                break;
            case 3:
                ((NoScrollViewPager) findViewById(R.id.vp_certify)).setCurrentItem(3, false);
                updateStepIndicator(3);
                break;
        }
    }

    // 初始化预装的fragment
    private void initSteps(int step) {
        // Each call creates four fresh fragments. Only the one matching step gets an empty
        // arguments Bundle, and any step other than 1–3 marks the first.
        LoadingFragment fragment1 = new SignCodeFragment();
        LoadingFragment fragment2 = new ContractFormFragment();
        LoadingFragment fragment3 = new WebViewFragment();
        LoadingFragment fragment4 = new SignContractFragment();

        switch (step) {
            case 1:
                fragment2.setArguments(new Bundle());
                break;
            case 2:
                fragment3.setArguments(new Bundle());
                break;
            case 3:
                fragment4.setArguments(new Bundle());
                break;
            default:
                fragment1.setArguments(new Bundle());
        }
        // This order fixes the page positions that instantiateItem relies on when it casts.
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        ViewPager mViewPager = findViewById(R.id.vp_certify);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment fields are filled when the pager instantiates pages through this adapter,
        // not at this line.
        mViewPager.setAdapter(new StepPagerAdapter(fragmentManager));

        // Selecting the page after the adapter is set ensures setCurrentItem targets the new
        // pages.
        showStep(step);
    }

    public final class StepPagerAdapter extends FragmentPagerAdapter {
        public StepPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches RESUMED; the other created pages
            // stay at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override public int getCount() {
            return fragments.size();
        }

        /**
         * The superclass may return a fragment the FragmentManager already holds instead of the
         * list entry, so references are taken from its result. The casts assume the list order
         * built in initSteps.
         */
        @Override public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 3:
                    reviewFragment = (SignContractFragment) fragment;
                    break;
                case 2:
                    signatureFragment = (WebViewFragment) fragment;
                    break;
                case 1:
                    entryDateFragment = (ContractFormFragment) fragment;
                    break;
                case 0:
                    SignCodeFragment codeFragment = (SignCodeFragment) fragment;
                    break;
            }
            return fragment;
        }
    }

}
