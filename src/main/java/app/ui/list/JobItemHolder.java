/*
 * Fills one job row from a PositionPojo: title, salary, address, company name and logo, a type
 * badge styled by its value, and a row of tags. It then makes the whole row clickable for that
 * position. Every field is rewritten on each bind, so a recycled row keeps nothing from its
 * previous position.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import app.util2.CircleCrop;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.Company;
import vip.zhikujiaoyu.edu.entity.PositionPojo;
import vip.zhikujiaoyu.edu.widget.LineWrapLayout;

public final class JobItemHolder extends RecyclerView.ViewHolder {
    public final TextView tvTitle;
    public final TextView tvType;
    public final TextView tvSalary;
    public final TextView tvCompanyName;
    public final ImageView ivCompany;
    public final TextView tvAddress;
    public final LineWrapLayout tagLayout;

    public JobItemHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // These lookups skip the null checks that the other holders use; a layout missing one of
        // these ids leaves the field null and fails only when bind touches it.
        this.tvTitle = itemView.findViewById(R.id.tv_title);
        this.tvType = itemView.findViewById(R.id.tv_type);
        this.tvSalary = itemView.findViewById(R.id.tv_salary);
        this.tvCompanyName = itemView.findViewById(R.id.tv_name);
        this.ivCompany = itemView.findViewById(R.id.iv_company);
        this.tvAddress = itemView.findViewById(R.id.tv_address);
        this.tagLayout = itemView.findViewById(R.id.tag_layout);
    }

    public final void bind(PositionPojo positionPojo) {
        Intrinsics.checkNotNullParameter(positionPojo, "pojo");
        this.tvTitle.setText(positionPojo.getTitle());
        this.tvSalary.setText(positionPojo.getSalary());
        this.tvAddress.setText(positionPojo.getAddress());
        TextView textView = this.tvCompanyName;
        Company company = positionPojo.getCompany();
        String name;
        // A missing company or company name yields an empty string, rather than leaving the
        // previous row's name in a recycled view.
        if (company == null || (name = company.getName()) == null) {
            name = "";
        }
        textView.setText(name);
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        Company company2 = positionPojo.getCompany();
        // An empty icon string stands for no company image; the load still runs, with the
        // placeholder drawable, a circular crop and a 30000 ms timeout.
        String icon = "";
        if (company2 != null) {
            String image = company2.getImage();
            if (image != null) {
                icon = image;
            }
        }
        ImageView imageView = this.ivCompany;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivCompany");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "image");
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(icon).placeholder(R.drawable.ic_default_icon)).transform(new CircleCrop(context))).timeout(30000)).into(imageView);
        this.tvType.setText(positionPojo.getType());
        // areEqual accepts a null type. Only the exact literal 兼职 gets the filled light-blue
        // badge; every other value, null included, gets the outlined style.
        if (Intrinsics.areEqual(positionPojo.getType(), "兼职")) {
            this.tvType.setBackground(this.itemView.getContext().getDrawable(R.drawable.base_shape_round_blue_lighted));
            this.tvType.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.base_blue_del));
        } else {
            this.tvType.setBackground(this.itemView.getContext().getDrawable(R.drawable.base_shape_round_blue_stroke));
            this.tvType.setTextColor(ContextCompat.getColor(this.itemView.getContext(), R.color.base_blue));
        }
        // Old tags are removed first; without this, a recycled row would append this position's
        // tags after the previous ones.
        this.tagLayout.removeAllViews();
        List<String> tags = positionPojo.getTags();
        if (tags != null) {
            for (String str2 : tags) {
                this.tagLayout.addTag(str2);
            }
        }
        // A new listener is set on every bind, so a click always refers to the position bound
        // last.
        this.itemView.setOnClickListener(new RecruitmentClickListener2(this, positionPojo));
    }
}
