/*
 * Builds a text entry panel with a send button and a character count shown against a maximum,
 * which the constructor sets to 200. onCreateView shows 0 as the count and writes maxLength into
 * the max label. It then attaches a MaxLengthWatcher and a ChatSendListener, each given this
 * fragment, and keeps the count label, input and button in public fields.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.base.LoadingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SendTextFragment extends LoadingFragment {
    public EditText contentInput;
    public Button sendButton;
    public TextView textNumView;
    public int maxLength;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedViewState) {
        super.onCreate(savedViewState);
        Bundle args = getArguments();
        if (args != null) {
            args.getString("live_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedViewState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(vip.zhikujiaoyu.edu.R.layout.fragment_send_text, parent, false);
        {
            // The count label must exist in the layout; the checked lookup fails at once if it
            // does not.
            View textNum = view.findViewById(vip.zhikujiaoyu.edu.R.id.tv_text_num);
            Intrinsics.checkNotNullExpressionValue(textNum, "view.findViewById(R.id.tv_text_num)");
            this.textNumView = (TextView) textNum;
            TextView textMax = view.findViewById(vip.zhikujiaoyu.edu.R.id.tv_text_max);
            TextView numView = this.textNumView;
            if (numView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTextNum");
                throw null;
            }

            // The count starts at "0" because the input is empty when the view is first built.
            numView.setText("0");
            // maxLength is read only here, so with the default 200 the label shows "200", and a
            // later change to the field does not update it.
            String maxText = String.valueOf(this.maxLength);
            textMax.setText((CharSequence)maxText);
            View textInput = view.findViewById(vip.zhikujiaoyu.edu.R.id.et_text);
            Intrinsics.checkNotNullExpressionValue(textInput, "view.findViewById(R.id.et_text)");
            this.contentInput = (EditText) textInput;
            // The watcher gets this fragment and so can reach textNumView and maxLength, which are
            // already set by this point.
            this.contentInput.addTextChangedListener(new MaxLengthWatcher(this));
            View send = view.findViewById(vip.zhikujiaoyu.edu.R.id.bt_send);
            Intrinsics.checkNotNullExpressionValue(send, "view.findViewById(R.id.bt_send)");
            this.sendButton = (Button) send;
            // The send listener also gets this fragment, which holds contentInput as a public
            // field.
            this.sendButton.setOnClickListener(new ChatSendListener(this));
        }

        return view;
    }

    public SendTextFragment() {
        // Set in the constructor so the value is in place before onCreateView reads it into the
        // max label.
        this.maxLength = 200;
    }
}
