/*
 * Lists sign records with a footer row. A record with contract status 1 gets a button with its own
 * text, a drawable background and a click listener carrying the record; any other status gets a
 * different text, no listener and the button's layout background restored. That restore relies on
 * statusBackground, which onCreateViewHolder captures from the first row holder whose button has a
 * background, before any bind has changed it.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.ContractViewHolder;
import app.ui.list.LoadMoreHolder;
import app.ui.list.SignRecordClickListener;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.MySignRecordPojo;

public final class SignRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int footerState;
    public List<MySignRecordPojo.MySignRecord> signRecords = new ArrayList();
    /**
     * Shared state of the layout's default button background; each restore builds a new drawable
     * from it with newDrawable.
     */
    private Drawable.ConstantState statusBackground;

    @Override
    public int getItemCount() {
        // Records plus one footer row, so an empty list still shows the footer.
        return this.signRecords.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // The last position is the footer, type 2; all others are records, type 1.
        return i + 1 == getItemCount() ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof ContractViewHolder) {
            ContractViewHolder contractViewHolder = (ContractViewHolder) viewHolder;
            MySignRecordPojo.MySignRecord mySignRecord = this.signRecords.get(i);
            Intrinsics.checkNotNullParameter(mySignRecord, "signRecord");
            // Each line joins a fixed label with its field; stringPlus appends a null field as the
            // text "null".
            contractViewHolder.titleView.setText(Intrinsics.stringPlus("签约单位：", mySignRecord.getSchoolName()));
            contractViewHolder.periodStartView.setText(Intrinsics.stringPlus("签约时间：", mySignRecord.getContractPeriodStart()));
            contractViewHolder.hireDateView.setText(Intrinsics.stringPlus("入职时间：", mySignRecord.getTeacherHireDate()));
            Integer contractStatus = mySignRecord.getContractStatus();
            // Null or any status other than 1 falls through to the incomplete branch below.
            if (contractStatus != null && contractStatus.intValue() == 1) {
                contractViewHolder.statusButton.setText("查看合同");
                Button button = contractViewHolder.statusButton;
                Context context = contractViewHolder.itemView.getContext();
                button.setBackground(context.getDrawable(2131165495));
                contractViewHolder.statusButton.setOnClickListener(new SignRecordClickListener(contractViewHolder, mySignRecord));
                // Returning here skips the reset below.
                return;
            }
            contractViewHolder.statusButton.setText("签约未完成");
            // Clearing the listener and restoring the background undo a status-1 bind when a
            // holder is recycled for an incomplete record.
            contractViewHolder.statusButton.setOnClickListener(null);
            // If no default background was captured, the button ends up with no background.
            contractViewHolder.statusButton.setBackground(statusBackground != null ? statusBackground.newDrawable() : null);
        } else if (viewHolder instanceof LoadMoreHolder) {
            ((LoadMoreHolder) viewHolder).showState(this.footerState);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = AppUtils.getLayoutInflater(viewGroup, "parent");
        if (i == 1) {
            View view = layoutInflater.inflate(R.layout.item_my_sign_record, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "viewItem");
            ContractViewHolder holder = new ContractViewHolder(view);
            // Captured once and at creation time, so it holds the layout's untouched background
            // rather than the drawable a status-1 bind swaps in.
            if (statusBackground == null && holder.statusButton.getBackground() != null) {
                statusBackground = holder.statusButton.getBackground().getConstantState();
            }
            return holder;
        } else if (i == 2) {
            View view = layoutInflater.inflate(R.layout.item_list_footer, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "viewItem");
            return new LoadMoreHolder(view);
        } else {
            throw new RuntimeException(Intrinsics.stringPlus("no match type: ", Integer.valueOf(i)));
        }
    }
}
