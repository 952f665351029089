/*
 * Form for adding or editing a shipping address, with province, city and county spinners filled
 * from the app-level cache. An "id" extra that is non-null and not blank turns on edit mode. Edit
 * mode pre-fills the text fields and reads three region codes, then searches the cached province
 * tree to turn those codes into list indices. The province spinner then gets an adapter, a
 * ProvinceSelectedListener, and the saved index as its selection. Saving is handled by
 * AddressSaveClickListener. The presenter reports success through submitOrder, which shows a toast
 * and closes the screen.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import java.util.Collections;
import java.util.List;

import app.presenter.AddressModifyPresenter;
import app.ui.listener.AddressModifyBackClickListener;
import app.ui.listener.AddressSaveClickListener;
import app.ui.listener.ProvinceSelectedListener;
import app.ui.contract.OrderFormPresenter;
import app.ui.contract.OrderFormView;
import app.base.LoadingView;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.City;
import vip.zhikujiaoyu.edu.entity.County;
import vip.zhikujiaoyu.edu.entity.Province;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class AddressModifyActivity extends BaseActivity implements OrderFormPresenter {
    public static final AddressModifyActivity NO_ACTIVITY = null;

    public OrderFormView mPresenter;

    public String addressId;   // 地址id
    public boolean isEdit;     // 修改收货地址标志
    public String consignee;   //  收货人姓名
    public String phone;       //  收货人电话
    public String address;     //  收货人地址

    // 收货地址编号
    public int provinceCode;
    public int cityCode;
    public int countyCode;
    // 已选中数据的索引
    public int selectedProvinceIndex;
    public int selectedCityIndex;
    public int selectedCountyIndex;

    // 省市县数据，由App管理
    public List<Province> provinceList;

    public TextView tvConsignee;   // 收货人姓名
    public TextView tvPhone;       // 收货人手机
    public TextView tvAddress;     // 联系地址(不包含省市县)
    public Spinner spinnerProvince;    // 省份下拉组件
    public Spinner spinnerCity;        // 城市下拉组件
    public Spinner spinnerCounty;      // 县区下拉组件
    public TextView tvComplete;        // 完成按钮

    @Override
    public void setPresenter(OrderFormView presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_modify);
        initToolbar(R.layout.toolbar);
        new AddressModifyPresenter(this);

        // 通过id判断是否为修改
        Intent intent = getIntent();
        addressId = intent.getStringExtra("id");
        // Edit mode requires a non-null id for which StringsKt.isBlank returns false. With no id extra, the
        // activity adds a new address.
        isEdit = !(addressId == null || StringsKt.isBlank(addressId));
        // 如果是修改收货信息
        if (isEdit) {
            consignee = intent.getStringExtra("consignee");
            phone = intent.getStringExtra("phone");
            address = intent.getStringExtra("address");
            // 收货地址编号
            provinceCode = intent.getIntExtra("provinceCode", 0);
            cityCode = intent.getIntExtra("cityCode", 0);
            countyCode = intent.getIntExtra("countyCode", 0);
        }

        // 返回组件
        ImageView backView = findViewById(R.id.iv_toolbar_back);
        backView.setOnClickListener(new AddressModifyBackClickListener(this));
        // 标题栏组件
        TextView titleView = findViewById(R.id.tv_toolbar_title);
        titleView.setText(getString(R.string.address));

        tvComplete = findViewById(R.id.tv_toolbar_text);
        tvComplete.setText(getResources().getString(R.string.complete));
        tvComplete.setTextColor(ContextCompat.getColor(this, R.color.app_main));

        tvConsignee = findViewById(R.id.tv_consignee);
        tvPhone = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);

        spinnerProvince = findViewById(R.id.spinner_province);
        spinnerCity = findViewById(R.id.spinner_city);
        spinnerCounty = findViewById(R.id.spinner_county);

        // 省市县数据存储在应用级缓存里
        provinceList = App.getInstance().getCache().getProvinceList();
        // A missing cache falls back to an empty list, so the search loop and the adapter below
        // see zero provinces instead of null.
        if (null == provinceList) {
            provinceList = Collections.emptyList();
        }

        // 如果是编辑地址
        if (isEdit) {
            // 根据intent传来的数据，填充收货人信息
            tvConsignee.setText(consignee);
            tvPhone.setText(phone);
            tvAddress.setText(address);
        }

        // 填充省市区收货地址信息
        for (int i = 0; i < provinceList.size(); i++) {
            Province province = provinceList.get(i);
            // 在省级条目中找到正在编辑的地址
            if (province.getId() == provinceCode) {
                selectedProvinceIndex = i;
                List<City> cityList = province.getCityList();
                // City and county lists may be null, so each is replaced with an empty list before
                // it is searched.
                if (null == cityList) {
                    cityList = Collections.emptyList();
                }
                // 在城市级条目中找到正在编辑的地址
                for (int j = 0; j < cityList.size(); j++) {
                    City city = cityList.get(j);
                    if (city.getId() == cityCode) {
                        selectedCityIndex = j;
                        List<County> countyList = city.getCountyList();
                        if (null == countyList) {
                            countyList = Collections.emptyList();
                        }
                        // 在县区中找到正在编辑的地址
                        for (int k = 0; k < countyList.size(); k++) {
                            County county = countyList.get(k);
                            if (county.getId() == countyCode) {
                                selectedCountyIndex = k;
                            }
                        }
                    }
                }
            }
        }

        // 将省市县数据转换为适配器
        ArrayAdapter<Province> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, provinceList);
        adapter.setDropDownViewResource(R.layout.spinner_item_drop_down);
        spinnerProvince.setAdapter(adapter);

        // 省份组件选中事件
        spinnerProvince.setOnItemSelectedListener(new ProvinceSelectedListener(this));

        // 说明是外部传来的select，而不是用户选择
        if (selectedProvinceIndex != -1 && selectedProvinceIndex < provinceList.size()) {
            spinnerProvince.setSelection(selectedProvinceIndex);
            selectedProvinceIndex = -1;
        }

        // 保存收货信息
        tvComplete.setOnClickListener(new AddressSaveClickListener(this));
    }

    @Override
    public void submitOrder() {
        // Called back by the presenter after a save succeeds; finish returns to the previous
        // screen.
        ToastHelper.INSTANCE.show(R.string.save_success);
        finish();
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
