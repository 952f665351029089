/*
 * Drives the city and county spinners on the address form from the province spinner. Choosing a
 * province loads its cities into a new city adapter, attaches a CitySelectedListener bound to that
 * same list and applies a pending city index once; the county spinner is then filled through that
 * listener. A province with no cities disables both lower spinners.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.entity.Province;
import vip.zhikujiaoyu.edu.ui.activity.AddressModifyActivity;

public final class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AddressModifyActivity activity;

    public ProvinceSelectedListener(AddressModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
        // provinceList must be assigned and must match the province spinner's items, because
        // position indexes into it.
        List<Province> provinceList = this.activity.provinceList;
        if (provinceList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("provinceList");
            throw null;
        }
        // Throws IndexOutOfBoundsException if position is past the end of provinceList.
        ArrayList cityList = provinceList.get(position).getCityList();
        if (cityList != null && cityList.size() != 0) {
            Spinner spinnerCity = this.activity.spinnerCity;
            if (spinnerCity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerCity");
                throw null;
            }
            spinnerCity.setEnabled(true);
            Spinner spinnerCounty = this.activity.spinnerCounty;
            if (spinnerCounty == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerCounty");
                throw null;
            }
            // County is enabled here too; CitySelectedListener disables it again if the chosen
            // city has no counties.
            spinnerCounty.setEnabled(true);
            ArrayAdapter adapter = new ArrayAdapter(this.activity, 2131427527, cityList);
            adapter.setDropDownViewResource(2131427525);
            spinnerCity = this.activity.spinnerCity;
            if (spinnerCity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerCity");
                throw null;
            }
            // Replacing the adapter drops the cities of the previously chosen province.
            spinnerCity.setAdapter(adapter);
            spinnerCity = this.activity.spinnerCity;
            if (spinnerCity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerCity");
                throw null;
            }
            // A new listener is made for each province so its cityList matches this adapter's
            // positions; it is attached before the pending selection so that selection passes
            // through it.
            spinnerCity.setOnItemSelectedListener(new CitySelectedListener(cityList, this.activity));
            // restore a previously chosen city once, then clear the pending index
            int selectedCityIndex = this.activity.selectedCityIndex;
            // Example: selectedCityIndex 1 with three cities selects entry 1 and resets to -1; an
            // index of 3 or more is skipped and stays pending.
            if (selectedCityIndex != -1 && selectedCityIndex < cityList.size()) {
                spinnerCity = this.activity.spinnerCity;
                if (spinnerCity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerCity");
                    throw null;
                }
                spinnerCity.setSelection(this.activity.selectedCityIndex);
                this.activity.selectedCityIndex = -1;
            }
        } else {
            Spinner spinnerCity = this.activity.spinnerCity;
            if (spinnerCity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerCity");
                throw null;
            }
            // The old city adapter stays attached but the spinner is disabled.
            spinnerCity.setEnabled(false);
            Spinner spinnerCounty = this.activity.spinnerCounty;
            if (spinnerCounty == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerCounty");
                throw null;
            }
            spinnerCounty.setEnabled(false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
