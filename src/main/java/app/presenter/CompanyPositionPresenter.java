/*
 * Lists the open positions of one company in pages. The constructor fixes the company id, name and
 * image and registers the presenter on the PositionListFragment. showFilteredPositions must then
 * supply the PagedListController before showEmptyFilter runs, because that method reads the
 * controller's loading flag and page fields and reports every result or error back to it. Each
 * returned position is tagged with this company before the list is handed over.
 */
package app.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.PositionFilterPresenter;
import app.ui.contract.PositionFilterView;
import app.ui.fragment.PositionListFragment;
import app.util2.PagedListController;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.Company;
import vip.zhikujiaoyu.edu.entity.PositionListPojo;
import vip.zhikujiaoyu.edu.entity.PositionPojo;

/**
 * 公司详情
 */
public final class CompanyPositionPresenter implements PositionFilterView {
    public final String companyId;
    public final String companyName;
    public final String companyImage;
    public final PositionFilterPresenter view;
    /**
     * This field is null until showFilteredPositions sets it.
     */
    public PagedListController<PositionPojo>  moreHelper;


    public CompanyPositionPresenter(PositionFilterPresenter mView, String companyId, String companyName, String companyImage) {
        this.view = mView;
        this.companyId = companyId;
        this.companyName = companyName;
        this.companyImage = companyImage;
        ((PositionListFragment) view).setPresenter(this);
    }

    @Override
    public void showFilteredPositions( PagedListController<PositionPojo> helper) {
        moreHelper = helper;
    }

    @Override
    public void showEmptyFilter() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user_id", App.getInstance().getUserId());
        params.put("token", App.getInstance().getToken());
        params.put("company_id", companyId);
        // The flag is read once and captured by the callback, so data and errors go to the mode
        // that was requested.
        boolean loadMore = moreHelper.loading;
        if (loadMore) {
            // In load-more mode this asks for the page after the current one: page 4 sends "5".
            // Otherwise the controller's first page reloads the list from the start.
            params.put("pagenum", String.valueOf(moreHelper.page + 1));
        } else {
            params.put("pagenum",String.valueOf(moreHelper.firstPage));
        }
        params.put("pagesize", String.valueOf(moreHelper.pageSize));
        ApiClient.getService(this)
                .getCompanyPositions(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PositionListPojo>(this.view.getLoadingView(), false, true) {
                    @Override
                    public void onResult(boolean ok, PositionListPojo data) {
                        if (ok && data != null) {
                            List<PositionPojo> dataList = data.getList();
                            if (dataList != null) {
                                for ( PositionPojo item : dataList) {

                                    // Each item gets a new Company, so no two items share a
                                    // mutable object. Only the image and name are set, from the
                                    // constructor values; the company id is not copied onto it.
                                    Company company = new Company();
                                    company.setImage(companyImage);
                                    company.setName(companyName);
                                    item.setCompany(company);

                                }

                                // Gets the list after the company was set on each item. A null
                                // list is reported through onError.
                                moreHelper.onData(loadMore, dataList);
                            } else {
                                moreHelper.onError(loadMore);
                            }
                        } else {
                            // A failure or a null body ends the load as an error in the same mode.
                            moreHelper.onError(loadMore);
                        }

                    }
                });

    }

}
