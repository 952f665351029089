/*
 * Three-step certification flow shown in a ViewPager, with the pages holding a privilege list,
 * registration, and a certify form, plus a numbered step indicator. onCreate only sets up the
 * views; the pages are built when the presenter calls onCertifySuccess. That method picks the
 * starting step from the certify id and the is_form_step extra, and gives arguments only to that
 * step's fragment. It then installs the adapter and jumps to that page. The adapter records the
 * form fragment in infoFragment when it instantiates page 2. onCertifyInfo needs that fragment to
 * fill the form and move to the last step.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.base.LoadingFragment;
import app.base.LoadingView;
import app.ui.contract.BindPresenter;
import app.ui.contract.BindView;
import app.ui.fragment.CertifyFormFragment;
import app.ui.fragment.PrivilegeFragment;
import app.ui.fragment.RegisterFragment;
import app.presenter.CertificationPresenter;
import app.ui.listener.CertificationBackListener;
import app.ui.listener.CertificationContactClickListener;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.CertifyInfoPojo;
import vip.zhikujiaoyu.edu.entity.CertifyPrivilegePojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class CertificationActivity extends BaseActivity implements BindPresenter {
    public static final CertificationActivity NO_ACTIVITY = null;
    public static final String TAG = CertificationActivity.class.getSimpleName();

    /**
     * Read from the "is_form_step" extra, false by default. When true, onCertifySuccess always
     * starts at page 1.
     */
    public boolean isFormStep;         // 跳过 Privilege 页面

    public ViewPager vpCertify;
    public TextView tvStep1;
    public TextView tvStep2;
    public TextView tvStep3;
    public TextView tvNum1;
    public TextView tvNum2;
    public TextView tvNum3;

    /**
     * List position equals page position: 0 privilege, 1 register, 2 certify form.
     */
    public List<LoadingFragment> fragments = new ArrayList<>();

    public String userId;
    public String username;

    public CertifyFormFragment infoFragment;
    /**
     * Set through setPresenter. onCreate calls hideLoading on it right after creating
     * CertificationPresenter, so it must be set by then.
     */
    public BindView mPresenter;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(BindView presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        initToolbar(R.layout.toolbar_help);
        // 跳过权限页面
        Intent intent = getIntent();
        isFormStep = intent.getBooleanExtra("is_form_step", false);
        new CertificationPresenter(this);

        ImageView backView = findViewById(R.id.iv_toolbar_back);
        TextView titleView = findViewById(R.id.tv_toolbar_title);
        ImageView helpView = findViewById(R.id.iv_toolbar_help);

        titleView.setText(R.string.business_certity);
        backView.setOnClickListener(new CertificationBackListener(this));
        helpView.setOnClickListener(new CertificationContactClickListener(this));

        tvNum1 = findViewById(R.id.tv_num1);
        tvStep1 = findViewById(R.id.tv_step1);
        tvNum2 = findViewById(R.id.tv_num2);
        tvStep2 = findViewById(R.id.tv_step2);
        tvNum3 = findViewById(R.id.tv_num3);
        tvStep3 = findViewById(R.id.tv_step3);
        vpCertify = findViewById(R.id.vp_certify);
        // With only one neighbour kept alive, page 2 is not created while page 0 is current, so
        // infoFragment can still be null.
        vpCertify.setOffscreenPageLimit(1);

        mPresenter.hideLoading();
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public void onBindError(int userId, String username) {
        // The numeric id is kept as a String.
        this.userId = String.valueOf(userId);
        this.username = username;
    }

    @Override
    public void onCertifyInfo(CertifyInfoPojo infoPojo) {
        ToastHelper.INSTANCE.show(R.string.msg_get_certify_info);
        // 填充表单
        if (null != infoFragment) {
            infoFragment.info = infoPojo.getInfo();
            infoFragment.populateForm();
            // 进入查看结果步骤
            showStep(2);
        }
    }

    /**
     * Takes a zero-based page index and lights the one-based indicator. Any value outside 0–2
     * falls back to page 0 and indicator 1.
     */
    public final void showStep(int step) {
        switch (step) {
            case 0: {
                vpCertify.setCurrentItem(0, false);
                // 显示第一步
                updateStepIndicator(1);
                break;
            }
            case 1: {
                vpCertify.setCurrentItem(1, false);
                // 显示第二步
                updateStepIndicator(2);
                break;
            }
            case 2: {
                vpCertify.setCurrentItem(2, false);
                // 显示第三步
                updateStepIndicator(3);
                break;
            }
            default: {
                // 显示第一步
                vpCertify.setCurrentItem(0, false);
                updateStepIndicator(1);
            }
        }
    }

    /**
     * All six views are disabled first, then the fall-through switch enables the given step and
     * every step before it. For example, step 2 enables steps 2 and 1 and leaves 3 disabled. A
     * value outside 1–3 leaves everything disabled.
     */
    public final void updateStepIndicator(int step) {
        tvNum1.setEnabled(false);
        tvNum2.setEnabled(false);
        tvNum3.setEnabled(false);
        tvStep1.setEnabled(false);
        tvStep2.setEnabled(false);
        tvStep3.setEnabled(false);

        // 当前步骤及之前的步骤都高亮
        switch (step) {
            case 3: {
                tvNum3.setEnabled(true);
                tvStep3.setEnabled(true);
            }
            case 2: {
                tvNum2.setEnabled(true);
                tvStep2.setEnabled(true);
            }
            case 1: {
                tvNum1.setEnabled(true);
                tvStep1.setEnabled(true);
            }
        }
    }

    @Override
    public void onCertifySuccess(CertifyInfoPojo infoPojo) {
        // 得到报名编号
        int certifyId = infoPojo.getCertifyId();
        // 返回应该显示的结果页面
        int step = 0;
        // A positive certify id starts at the form page. For example, certifyId 7 gives step 2,
        // and 0 or below gives step 0. isFormStep then overrides either result with step 1.
        if (certifyId > 0) {
            step = 2;
        }
        // 只显示认证表单
        if (isFormStep) {
            step = 1;
        }
        // 权益列表
        ArrayList<CertifyPrivilegePojo.Info.Privilege> privileges = infoPojo.getPrivilege();
        // A null privilege list becomes an empty one, so step 0's bundle always carries the
        // "privileges" key.
        if (null == privileges) {
            privileges = new ArrayList<>();
        }
        // 版块信息
        CertifyInfoPojo.Info formInfo = infoPojo.getInfo();
        // 初始化表单步骤
        Fragment privilegeFragment = new PrivilegeFragment();
        Fragment registerFragment = new RegisterFragment();
        Fragment certificationFormFragment = new CertifyFormFragment();

        // 页面直接跳转到指定编号
        switch (step) {
            // Only the fragment for the starting step gets arguments. Step 1 gets an empty Bundle,
            // and the other two fragments get none.
            case 1: {
                registerFragment.setArguments(new Bundle());
                break;
            }
            case 2: {
                // 填充交费认证信息
                Bundle args = new Bundle();
                args.putParcelable("info", formInfo);
                certificationFormFragment.setArguments(args);
                break;
            }
            case 0:
            default: {
                Bundle args = new Bundle();
                args.putParcelableArrayList("privileges", privileges);
                privilegeFragment.setArguments(args);
            }
        }

        ((List) fragments).add(privilegeFragment);
        ((List) fragments).add(registerFragment);
        ((List) fragments).add(certificationFormFragment);

        // The adapter is set after the list is filled, so getCount sees all three pages.
        vpCertify.setAdapter(new CertificationStepAdapter(getSupportFragmentManager()));
        // 页面直接跳转到指定编号
        showStep(step);
    }

    public final class CertificationStepAdapter extends FragmentPagerAdapter {

        /**
         * Pages other than the current one are held at STARTED.
         */
        public CertificationStepAdapter(FragmentManager fm) {
            // 1: 只有当前页面进入 RESUMED 状态
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment yet
            // for that position.
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // 下面方法返回创建的对象
            final Fragment fragment = (Fragment) super.instantiateItem(container, position);

            // Only page 2 records anything. Pages 0 and 1 are just cast to their expected types.
            switch (position) {
                case 0: {
                    PrivilegeFragment privilegeFragment = (PrivilegeFragment) fragment;
                    break;
                }
                case 1: {
                    RegisterFragment registerFragment = (RegisterFragment) fragment;
                    break;
                }
                case 2: {
                    infoFragment = (CertifyFormFragment) fragment;
                    break;
                }
            }

            return fragment;
        }
    }
}
