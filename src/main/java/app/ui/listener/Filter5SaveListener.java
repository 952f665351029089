/*
 * Persists a filter selection from the Filter5 screen and then submits it to the activity's
 * presenter. Six code and display-value pairs (type, grade, subject, county, city, province) are
 * captured at construction in final fields, so a listener never reflects later changes and a new
 * one is needed for a new selection. On click the pairs are written under fixed keys to the
 * private "sbinfo" preferences, and then the same values plus the app token go to saveFilter.
 */
package app.ui.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.ui.activity.Filter5Activity;

public final class Filter5SaveListener implements View.OnClickListener {

  public final Filter5Activity activity;
  public final String type;
  public final String typeValue;
  public final String grade;
  public final String gradeValue;
  public final String subject;
  public final String subjectValue;
  public final String county;
  public final String countyValue;
  public final String city;
  public final String cityValue;
  public final String province;
  public final String provinceValue;

  public Filter5SaveListener(Filter5Activity activity, String type, String typeValue, String grade,
      String gradeValue, String subject, String subjectValue, String county, String countyValue,
      String city, String cityValue, String province, String provinceValue) {
    this.activity = activity;
    this.type = type;
    this.typeValue = typeValue;
    this.grade = grade;
    this.gradeValue = gradeValue;
    this.subject = subject;
    this.subjectValue = subjectValue;
    this.county = county;
    this.countyValue = countyValue;
    this.city = city;
    this.cityValue = cityValue;
    this.province = province;
    this.provinceValue = provinceValue;
  }

  @Override
  public final void onClick(View view) {
    // Stores the selection locally, then submits it.
    SharedPreferences sharedPreferences =
        activity.getSharedPreferences("sbinfo", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString("kaoshiCode", type);
    editor.putString("kaoshiName", typeValue);
    editor.putString("xueduanCode", grade);
    editor.putString("xueduanName", gradeValue);
    editor.putString("xuekeCode", subject);
    editor.putString("xuekeName", subjectValue);
    editor.putString("countyCode", county);
    editor.putString("countyName", countyValue);
    editor.putString("cityCode", city);
    editor.putString("cityName", cityValue);
    editor.putString("provinceCode", province);
    editor.putString("provinceName", provinceValue);
    // apply() commits to disk asynchronously, so saveFilter below runs without waiting for the
    // write, while reads of these preferences in the same process already see the new values.
    editor.apply();
    String token = App.getInstance().getToken();
    // The arguments go in province, city, county order, unlike the county, city, province order of
    // the keys above, so keep them matched to saveFilter's parameter list.
    activity.presenter.saveFilter(token, type, typeValue, grade, gradeValue, subject,
        subjectValue, province, provinceValue, city, cityValue, county, countyValue);
  }
}
