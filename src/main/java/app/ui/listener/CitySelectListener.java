/*
 * Spinner selection handler that fills the county spinner from the chosen city's county list. It
 * disables that spinner when the city has no counties.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.City;
import vip.zhikujiaoyu.edu.ui.activity.Filter4Activity;

public final class CitySelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * The same list the city spinner's adapter was built from, so a spinner position indexes
     * straight into it.
     */
    public final ArrayList<City> cityList;
    public final Filter4Activity activity;

    public CitySelectListener(ArrayList<City> arrayList, Filter4Activity filter4Activity) {
        this.cityList = arrayList;
        this.activity = filter4Activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ArrayList countyList = this.cityList.get(position).getCountyList();
        // For a null or empty county list only the enabled flag changes, and the county spinner
        // keeps whatever adapter it had before.
        if (countyList == null || countyList.size() == 0) {
            this.activity.spinnerCounty.setEnabled(false);
            return;
        }
        this.activity.spinnerCounty.setEnabled(true);
        // A new adapter is built on every selection, and the stock ArrayAdapter shows each county
        // through its toString.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this.activity, R.layout.spinner_item, countyList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        this.activity.spinnerCounty.setAdapter(arrayAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
