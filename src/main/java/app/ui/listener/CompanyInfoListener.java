/*
 * Opens the company details screen from a recruitment detail page, copying the company's id, name,
 * address and image from the held pojo into Intent extras. The receiving screen has to read the
 * same four keys to get them.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.entity.Company;
import vip.zhikujiaoyu.edu.entity.RecruitmentDetailPojo;
import vip.zhikujiaoyu.edu.ui.activity.CompanyInfoActivity;
import vip.zhikujiaoyu.edu.ui.activity.RecruitmentDetailActivity;

public final class CompanyInfoListener implements View.OnClickListener {
    public final RecruitmentDetailActivity activity;
    public final RecruitmentDetailPojo pojo;

    @Override
    public final void onClick(View v) {
        Company company = this.pojo.getCompany();
        String id;
        // Falls back to an empty id when there is no company or its id is null, so the id extra is
        // never null.
        if (company == null || (id = company.getId()) == null) {
            id = "";
        }
        Company nameCompany = this.pojo.getCompany();
        // Name, address and image are passed as null when the company is missing; getCompany is
        // called separately for each field.
        String name = nameCompany == null ? null : nameCompany.getName();
        Company addressCompany = this.pojo.getCompany();
        String address = addressCompany == null ? null : addressCompany.getAddress();
        Company imageCompany = this.pojo.getCompany();
        String image = imageCompany != null ? imageCompany.getImage() : null;
        Intent intent = new Intent(this.activity, CompanyInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("address", address);
        intent.putExtra("image", image);
        this.activity.startActivity(intent);
    }

    public CompanyInfoListener(RecruitmentDetailActivity activity, RecruitmentDetailPojo pojo) {
        this.activity = activity;
        this.pojo = pojo;
    }
}
