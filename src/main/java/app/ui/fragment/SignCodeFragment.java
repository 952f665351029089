/*
 * Inflates a sign-code entry view, keeps its EditText in a public field, and wires the close icon
 * to a SignCodeListener that gets this fragment.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import app.base.LoadingFragment;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.R;

public final class SignCodeFragment extends LoadingFragment {
    public EditText signCodeInput;
    public static final int DEFAULT_VALUE = 0;    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedViewState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_sign_code, parent, false);
        ImageView closeView = view.findViewById(R.id.iv_close);
        // The code input is checked and stored in signCodeInput, where code holding the fragment,
        // such as its listeners, can reach it.
        View codeView = view.findViewById(R.id.et_signCode);
        Intrinsics.checkNotNullExpressionValue(codeView, "view.findViewById<EditText>(R.id.et_signCode)");
        EditText codeInput = (EditText) codeView;
        
        signCodeInput = codeInput;
        // The layout must contain iv_close, since closeView is used here without a null check.
        closeView.setOnClickListener(new SignCodeListener(this));
        return view;
    }
}
