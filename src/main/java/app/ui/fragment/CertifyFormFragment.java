/*
 * Shows certification details as a vertical list of label/value rows. onCreate reads the
 * Parcelable info from the arguments. onCreateView inflates the layout, creates the adapter and
 * calls populateForm, which turns each field of info into a FormItemPojo and replaces the
 * adapter's rows. populateForm therefore needs itemAdapter set first, and it does nothing when no
 * info was passed.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.base.LoadingFragment;
import app.ui.adapter.FormAdapter;
import vip.zhikujiaoyu.edu.entity.CertifyInfoPojo;
import vip.zhikujiaoyu.edu.entity.FormItemPojo;
import vip.zhikujiaoyu.edu.R;

public final class CertifyFormFragment extends LoadingFragment {
   /**
    * Set from the arguments in onCreate and read by populateForm; it stays null when no info was
    * passed.
    */
   public CertifyInfoPojo.Info info;
   /**
    * Created in onCreateView; populateForm replaces the contents of its itemList.
    */
   public FormAdapter itemAdapter;

   /**
    * Resolves a string resource through the app context; the null check throws if getString
    * returns null, so callers always get a non-null label.
    */
   public final String getStringRes(int res) {
      String stringValue;
      stringValue = this.getAppContext().getString(res);
      String stringValue3;
      stringValue3 = stringValue;
      Intrinsics.checkNotNullExpressionValue(stringValue3, "mContext.getString(resId)");
      return stringValue3;
   }

   /**
    * Builds the rows in a fixed order, each with a label from resources, a value mostly taken from
    * info, and a third int passed to FormItemPojo: 1 for most rows, 2 and 3 for two rows.
    */
   public final void populateForm() {
      String str2;
      String str3;
      String str4;
      String str5;
      String str6;
      String str7;
      String str8;
      String str9;
      String str10;
      String str11;
      ArrayList<CertifyInfoPojo.Info.School> school;
      // Without info there is nothing to show, and the adapter keeps its current rows.
      if (this.info == null) {
         return;
      }
      String str12 = "";
      ArrayList arrayList = new ArrayList();
      int v1 = 1;
      // The first rows are name, gender, phone and ethnicity, each of kind 1 and with a null value
      // if a getter returns null.
      String str20 = this.getStringRes(0x7F0F006B);
      CertifyInfoPojo.Info info = this.info;
      if(info == null) {
         str2 = null;
      }
      else {
         str2 = info.getName();
      }
      arrayList.add(new FormItemPojo(str20, str2, v1));
      String str21 = this.getStringRes(0x7F0F0068);
      info = this.info;
      if(info == null) {
         str3 = null;
      }
      else {
         str3 = info.getGender();
      }
      arrayList.add(new FormItemPojo(str21, str3, v1));
      arrayList.add(new FormItemPojo(this.getStringRes(0x7F0F006E), this.info == null ? null : info.getPhone(), v1));
      arrayList.add(new FormItemPojo(this.getStringRes(0x7F0F0066), this.info == null ? null : info.getEthnicity(), v1));
      // These two rows take a fixed resource string as their value instead of a field of info, and
      // use kinds 2 and 3.
      arrayList.add(new FormItemPojo(this.getStringRes(0x7F0F007B), this.getStringRes(0x7F0F005D), 2));
      String str2_2 = this.getStringRes(0x7F0F0073);
      String str3_2 = this.getStringRes(0x7F0F005D);
      arrayList.add(new FormItemPojo(str2_2, str3_2, 3));
      str2_2 = this.getStringRes(0x7F0F0069);
      info = this.info;
      if(info == null) {
         str4 = null;
      }
      else {
         str4 = info.getIdCardNumber();
      }
      arrayList.add(new FormItemPojo(str2_2, str4, 1));
      String str2_3 = this.getStringRes(0x7F0F0060);
      info = this.info;
      if(info == null) {
         str5 = null;
      }
      else {
         str5 = info.getBankCardNumber();
      }
      arrayList.add(new FormItemPojo(str2_3, str5, v1));
      String str2_4 = this.getStringRes(0x7F0F0064);
      info = this.info;
      if(info == null) {
         str6 = null;
      }
      else {
         str6 = info.getEducation();
      }
      arrayList.add(new FormItemPojo(str2_4, str6, v1));
      String str2_5 = this.getStringRes(0x7F0F005F);
      CertifyInfoPojo.Info info2 = this.info;
      if(info2 == null) {
         str7 = null;
      }
      else {
         str7 = info2.getAddress();
      }
      arrayList.add(new FormItemPojo(str2_5, str7, v1));
      info2 = this.info;
      if(info2 == null) {
         school = null;
      }
      else {
         school = info2.getSchools();
      }
      // Each school becomes its own row. For example, two schools give one labelled row and one
      // with an empty label. With null or empty schools, a single labelled row with an empty value
      // is added so the row is still present.
      if(school != null && school.size() > 0) {
         int size = school.size();
         if(0 < size) {
            int index = 0;
            do {
               // Only the first school row carries the label
               if(index == 0) {
                  arrayList.add(new FormItemPojo(this.getStringRes(0x7F0F0072), school.get(index).getName(), v1));
               }
               else {
                  arrayList.add(new FormItemPojo("", school.get(index).getName(), 1));
               }
               index++;
            } while(index < size);
         }
      }
      else {
         arrayList.add(new FormItemPojo(this.getStringRes(0x7F0F0072), str12, v1));
      }

      String str = this.getStringRes(0x7F0F0077);
      info = this.info;
      if(info == null) {
         str8 = null;
      }
      else {
         str8 = info.getSubject();
      }

      arrayList.add(new FormItemPojo(str, str8, v1));
      str10 = this.getStringRes(0x7F0F006A);
      info = this.info;
      if(info == null) {
         str8 = null;
      }
      else {
         str8 = info.getMajor();
      }

      arrayList.add(new FormItemPojo(str10, str8, v1));
      str10 = this.getStringRes(0x7F0F0074);
      info = this.info;
      // A signing status of 1 picks one resource string; any other value, or missing info, picks
      // the other.
      str9 = this.getStringRes(info != null && info.getSigningStatus() == v1 ? 0x7F0F0075 : 0x7F0F006D);

      arrayList.add(new FormItemPojo(str10, str9, 1));
      str10 = this.getStringRes(0x7F0F0062);
      info = this.info;
      if(info == null) {
         str8 = null;
      }
      else {
         str8 = info.getContractDate();
      }

      arrayList.add(new FormItemPojo(str10, str8, 1));
      str10 = this.getStringRes(0x7F0F0076);
      info = this.info;
      if(info == null) {
         str8 = null;
      }
      else {
         str8 = info.getSigningDate();
      }

      arrayList.add(new FormItemPojo(str10, str8, v1));
      arrayList.add(new FormItemPojo(this.getStringRes(0x7F0F0065), this.info == null ? null : info.getEntryDate(), v1));
      arrayList.add(new FormItemPojo(this.getStringRes(0x7F0F0063), this.info == null ? null : info.getDepartureDate(), 1));
      str10 = this.getStringRes(0x7F0F0070);
      info = this.info;
      // Same choice for practice status: 1 selects one string, anything else or missing info
      // selects the other.
      str11 = this.getStringRes(info != null && info.getPracticeStatus() == 1 ? 0x7F0F0071 : 0x7F0F006F);

      arrayList.add(new FormItemPojo(str10, str11, 1));
      // itemAdapter is only set in onCreateView, so calling this method earlier throws.
      FormAdapter itemAdapter = this.itemAdapter;
      if(itemAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("itemAdapter");
         return;
      }

      Intrinsics.checkNotNullParameter(arrayList, "itemList");
      // Clearing before adding makes this a replacement rather than an append, so repeated calls
      // don't duplicate rows; notifyDataSetChanged then redraws the whole list.
      itemAdapter.itemList.clear();
      itemAdapter.itemList.addAll(arrayList);
      itemAdapter.notifyDataSetChanged();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle args = this.getArguments();
      // info stays null when there are no arguments or no "info" entry, which makes populateForm a
      // no-op.
      this.info = args == null ? null : (CertifyInfoPojo.Info) args.getParcelable("info");
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without attaching to parent; the fragment framework adds the returned view
      // itself.
      View layoutInflater = inflater.inflate(0x7F0B0076, parent, false);
      Intrinsics.checkNotNullExpressionValue(layoutInflater, "view");
      View viewById = layoutInflater.findViewById(R.id.rv_form);
      Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.rv_form)");
      RecyclerView recyclerView = (RecyclerView) viewById;
      // Orientation 1 is vertical, and the list is not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getAppContext(), 1, false));
      FormAdapter singletonFormAdapter = new FormAdapter();
      // A new adapter is made on each view creation and stored before populateForm runs, because
      // populateForm reads it.
      this.itemAdapter = singletonFormAdapter;
      recyclerView.setAdapter(singletonFormAdapter);
      this.populateForm();
      return layoutInflater;
   }
}
