/*
 * Province spinner handler that loads the chosen province's cities into the city spinner. It then
 * installs a CitySelectListener that drives the county spinner, so the three spinners cascade from
 * province to city to county.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.City;
import vip.zhikujiaoyu.edu.ui.activity.Filter4Activity;

public final class ProvinceSelectListener implements AdapterView.OnItemSelectedListener {
    public final Filter4Activity activity;

    public ProvinceSelectListener(Filter4Activity filter4Activity) {
        this.activity = filter4Activity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the activity's province list, so that list must be in the same
        // order as the province spinner's adapter.
        ArrayList<City> cityList = activity.provinceList.get(position).getCityList();
        // With no cities, both lower spinners are disabled and keep their previous adapters.
        if (cityList == null || cityList.size() == 0) {
            activity.spinnerCity.setEnabled(false);
            activity.spinnerCounty.setEnabled(false);
            return;
        }
        activity.spinnerCity.setEnabled(true);
        activity.spinnerCounty.setEnabled(true);
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item, cityList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item_dropdown);
        activity.spinnerCity.setAdapter(arrayAdapter);
        Spinner spinner = activity.spinnerCity;
        // A fresh city listener is installed for each province choice, so it captures this
        // province's city list rather than an earlier one.
        spinner.setOnItemSelectedListener(new CitySelectListener(cityList, this.activity));
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
