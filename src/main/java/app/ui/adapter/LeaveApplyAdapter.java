/*
 * Adapter that lists leave applications followed by one footer row. Each application row shows the
 * teacher name, school name and leave date. Its status button takes text and background from the
 * review status and, for approved ones, from the contract status. The footer shows footerStatus.
 * Callers fill leaveApplies and set footerStatus directly, then notify the adapter.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.ApplyViewHolder;
import app.ui.list.LeaveApplyClickListener;
import app.ui.list.LoadMoreHolder;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.MyLeaveApplyPojo;

/**
 * 离职申请列表 Adapter
 */
public final class LeaveApplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and reassignable; callers mutate or replace it, then notify the adapter.
     */
    public List<MyLeaveApplyPojo.LeaveApply> leaveApplies = new ArrayList<>();

    /**
     * This is read only when the footer row is bound.
     */
    public int footerStatus;

    @Override public int getItemCount() {
        return this.leaveApplies.size() + 1;
    }

    // 1：申请条目，2：底部加载更多
    @Override public int getItemViewType(int position) {
        int type = 1;
        // The last position is the footer; an empty list yields only position 0, which is the
        // footer.
        if (position + 1 == getItemCount()) type = 2;
        return type;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ApplyViewHolder) {
            ApplyViewHolder applyHolder = (ApplyViewHolder) holder;

            MyLeaveApplyPojo.LeaveApply leaveApply = leaveApplies.get(position);
            // The teacher's name and the fixed suffix are joined with Intrinsics.stringPlus.
            applyHolder.applyTitleView.setText(Intrinsics.stringPlus(leaveApply.getTeacher()==null?null : leaveApply.getTeacher().getName(),"离职申请"));
            applyHolder.workSchoolView.setText(Intrinsics.stringPlus("工作单位：",leaveApply.getRegInfo() == null?null:leaveApply.getRegInfo().getSchoolName()));
            applyHolder.leaveTimeView.setText(Intrinsics.stringPlus("离职时间：",leaveApply.getTeacher() == null?null:leaveApply.getTeacher().getLeaveDate()));
            //合同状态：0-未签约
            //离职审核状态,0待审核,1审核通过,其他审核未通过;
            if (applyHolder.statusButton.getTag() == null) applyHolder.statusButton.setTag(applyHolder.statusButton.getBackground());
            // The first bind stores the layout's own background in the tag. Each bind restores it,
            // so a recycled button does not keep qsy_no from an earlier approved item.
            applyHolder.statusButton.setBackground((Drawable) applyHolder.statusButton.getTag());
            // Status 0 means waiting, 1 leads to the contract check, and null or any other value
            // falls to the not-passed text.
            if (leaveApply.getStatus() != null && leaveApply.getStatus() == 0) {
                applyHolder.statusButton.setText("等待审核");
            } else if (leaveApply.getStatus() != null && leaveApply.getStatus() == 1) {
                if (leaveApply.getContractStatus() != null && leaveApply.getContractStatus() == 0) {
                    applyHolder.statusButton.setText("去签约");
                }else {
                    // This branch covers an approved application whose contract status is null or
                    // not 0. The background is changed here, and the button text goes back to the
                    // layout's 查看.
                    applyHolder.statusButton.setText("查看");
                    applyHolder.statusButton.setBackground( applyHolder.itemView.getContext().getDrawable(R.mipmap.qsy_no));
                }

            } else {
                applyHolder.statusButton.setText("审核未通过");
            }
            // A fresh listener per bind ties the button to this row's holder and application.
            applyHolder.statusButton.setOnClickListener( new LeaveApplyClickListener(applyHolder,leaveApply));
        }else  if (holder instanceof LoadMoreHolder) {
            LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;
            // The footer state comes only from footerStatus.
            loadMoreHolder.showState(footerStatus);
        }

    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        LayoutInflater inflater = AppUtils.getLayoutInflater(parent, "parent");
        View viewItem;
        switch (viewType) {
            case 1:
                viewItem = inflater.inflate(R.layout.item_leave_apply, parent, false);
                return new ApplyViewHolder(viewItem);
            case 2:
                viewItem = inflater.inflate(R.layout.item_footer_view, parent, false);
                return new LoadMoreHolder(viewItem);
            default:
                // Only types 1 and 2 are produced by getItemViewType.
                throw new RuntimeException(Intrinsics.stringPlus("no match type: ", viewType));
        }
    }
}
