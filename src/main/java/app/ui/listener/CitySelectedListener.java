/*
 * Keeps the county spinner in step with the city spinner on the address form. When a city is
 * chosen, its county list goes into a new adapter on the county spinner, or the spinner is
 * disabled if that city has no counties. A pending county index stored on the activity is applied
 * once, letting a saved address restore its county after the adapter is replaced.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.entity.City;
import vip.zhikujiaoyu.edu.ui.activity.AddressModifyActivity;

public final class CitySelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Must be the same list that backs the city spinner's adapter, because the selected position
     * indexes straight into it.
     */
    public final ArrayList<City> cityList;
    public final AddressModifyActivity activity;

    public CitySelectedListener(ArrayList<City> cityList, AddressModifyActivity activity) {
        this.cityList = cityList;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Throws NullPointerException when the view argument is null.
        Intrinsics.checkNotNullParameter(view, "view");
        // Throws IndexOutOfBoundsException if position falls outside cityList.
        ArrayList countyList = this.cityList.get(position).getCountyList();
        // A null or empty county list takes the else branch.
        if (countyList != null && countyList.size() != 0) {
            Spinner spinnerCounty = this.activity.spinnerCounty;
            if (spinnerCounty == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerCounty");
                throw null;
            }
            spinnerCounty.setEnabled(true);
            // A new adapter is built on every selection, replacing any counties left from the
            // previous city.
            ArrayAdapter adapter = new ArrayAdapter(this.activity, 2131427527, countyList);
            adapter.setDropDownViewResource(2131427525);
            spinnerCounty = this.activity.spinnerCounty;
            if (spinnerCounty == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerCounty");
                throw null;
            }
            spinnerCounty.setAdapter(adapter);
            // restore a previously chosen county once, then clear the pending index
            int selectedCountyIndex = this.activity.selectedCountyIndex;
            // Example: index 2 with four counties selects entry 2 and resets the index to -1 so
            // later city changes don't reapply it; an index of 6 is skipped and stays pending.
            if (selectedCountyIndex != -1 && selectedCountyIndex < countyList.size()) {
                spinnerCounty = this.activity.spinnerCounty;
                if (spinnerCounty == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerCounty");
                    throw null;
                }
                spinnerCounty.setSelection(this.activity.selectedCountyIndex);
                this.activity.selectedCountyIndex = -1;
            }
        } else {
            Spinner spinnerCounty = this.activity.spinnerCounty;
            if (spinnerCounty == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerCounty");
                throw null;
            }
            // The previous adapter stays attached; only the spinner is disabled.
            spinnerCounty.setEnabled(false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
