/*
 * Fragment that shows a one-column list of certification privileges passed in through its
 * arguments, with a start button wired to CertifyTabListener. onCreate reads the list once, and
 * onCreateView copies it into a new PrivilegeAdapter. Later changes to the arguments therefore do
 * not reach the view.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.base.LoadingFragment;
import app.ui.adapter.PrivilegeAdapter;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.CertifyPrivilegePojo;

public final class PrivilegeFragment extends LoadingFragment {

    /**
     * Replaced in onCreate and not null after that, since a missing list falls back to an empty
     * one.
     */
    public ArrayList<CertifyPrivilegePojo.Info.Privilege> privileges
            = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取特权数组
        Bundle arguments = getArguments();
        // Null arguments and an absent "privileges" key both lead to an empty list, so
        // onCreateView can copy it without a check.
        privileges = arguments != null ? arguments.getParcelableArrayList("privileges") : null;
        if (privileges == null) {
            privileges = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ac_privilege_fragment, container, false);
        // 绑定控件
        RecyclerView rvPrivilege = view.findViewById(R.id.rv_privilege);
        Button btStart = view.findViewById(R.id.bt_start);

        // 按钮点击
        btStart.setOnClickListener(new CertifyTabListener(this));

        // 1列垂直
        rvPrivilege.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false));
        // A new adapter is built each time the view is created and filled from the privileges read
        // in onCreate.
        PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter(2);
        rvPrivilege.setAdapter(privilegeAdapter);
        privilegeAdapter.privileges.clear();
        privilegeAdapter.privileges.addAll(privileges);
        privilegeAdapter.notifyDataSetChanged();
        return view;
    }
}
