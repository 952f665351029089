/*
 * Fragment that shows an HTML string in a WebView for an id passed in its arguments. onCreate
 * reads the id and creates a CompanyInfoPresenter for this fragment, but the presenter field is
 * filled only by setPresenter. loadData passes the id to that presenter's showToast, and
 * onToastShown renders a given HTML string into the WebView set up in onCreateView.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.base.LoadingFragment;
import app.base.LoadingView;
import app.presenter.CompanyInfoPresenter;
import app.ui.contract.ToastPresenter;
import app.ui.contract.ToastView;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.R;

public final class CompanyInfoFragment extends LoadingFragment implements ToastPresenter {
    public ToastView presenter;
    
    public WebView webView;
    
    public String targetId;

    @Override
    public void loadData() {
        // Throws if setPresenter has not run yet; the id check below does the same if onCreate has
        // not run.
        ToastView currentPresenter = this.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }

        String currentId = this.targetId;
        if (currentId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
            throw null;
        }
        
        currentPresenter.showToast(currentId);
    }

    @Override
    public void onCreate(Bundle savedViewState) {
        super.onCreate(savedViewState);
        new CompanyInfoPresenter((ToastPresenter)this);
        // Falls back to an empty id when there are no arguments or no "id" string, so once
        // onCreate has run, loadData never sees a null id.
        String id = "";
        Bundle args = getArguments();
        if (args != null) {
            String value = args.getString("id");
            if (value != null)
                id = value;
        }
        
        this.targetId = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedViewState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout must contain a wv_company view; the checked lookup fails at once if it is
        // missing.
        View view = inflater.inflate(R.layout.fragment_text_sub, parent, false);
        View found = view.findViewById(R.id.wv_company);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.wv_company)");
        this.webView = (WebView) found;
        
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        
        // UTF-8 becomes the default encoding for any loaded content that declares none.
        settings.setDefaultTextEncodingName("utf-8");
        return view;
    }

    @Override
    public void setPresenter(ToastView presenter) {
        ToastView toastPresenter = (ToastView) presenter;
        Intrinsics.checkNotNullParameter(toastPresenter, "presenter");
        this.presenter = toastPresenter;
    }

    @Override
    public void onToastShown(boolean success, String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        WebView view = this.webView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        
        // Renders the string as UTF-8 HTML with a fixed base URL, so relative links and resources
        // in it resolve against that host; this throws if onCreateView has not built the WebView
        // yet.
        view.loadDataWithBaseURL("http://mobile.host.example/", data, "text/html", "utf-8", null);
        
    }

    @Override
    public LoadingView getLoadingView() {
        // The fragment serves as its own loading view.
        return this;
    }

    @Override
    public Context getContext() {
        // Context requests are answered with getAppContext() rather than the default fragment
        // context.
        return getAppContext();
    }
}
