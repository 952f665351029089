/*
 * Opens the school search screen from the contract form for a result under request code 11, which
 * the form's result handling must match to pick up the answer.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import vip.zhikujiaoyu.edu.ui.activity.SearchSchoolActivity;

/**
 * 打开搜索学校页面
 */
public final class SearchSchoolClickListener implements View.OnClickListener {
    public final ContractFormFragment fragment;

    public SearchSchoolClickListener(ContractFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        final int DEFAULT_SELECTION = ContractFormFragment.DEFAULT_SELECTION;
        Intent intent = new Intent(fragment.getContext(), SearchSchoolActivity.class);
        // Calling startActivityForResult on the fragment sends the result to the fragment's
        // onActivityResult, not only to the host activity's.
        fragment.startActivityForResult(intent, 11);
    }
}
