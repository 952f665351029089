/*
 * Feedback form with an optional photo. onCreate builds the presenter, an ImagePicker, the
 * permission texts and a PermissionHelper whose callback is the inner PermissionCallback. It then
 * wires the photo view to a pick listener and the toolbar subtitle to a submit listener.
 * Permission results go from onRequestPermissionsResult to the helper. On a grant, the callback
 * opens the picker for code 11 and sends for code 12; any denial sends without an image. A picked
 * image passes through onActivityResult to ImageCompressor and then ImageUploadListener, which
 * stores the compressed result in imageUrl. Sending passes imageUrl to showRegisterError when it
 * is set, and otherwise calls onRegisterResult, which reads the three text fields into
 * showRegisterForm.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.LoadingView;
import app.ui.contract.RegisterPresenter;
import app.ui.contract.RegisterView;
import app.ui.listener.FeedbackCloseListener;
import app.ui.listener.FeedbackImagePickListener;
import app.ui.listener.FeedbackSubmitListener;
import app.presenter.FeedbackPresenter;
import app.util2.ImageCompressor;
import app.util2.ImagePicker;
import app.util2.PermissionHelper;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class FeedBackActivity extends BaseActivity implements RegisterPresenter {
    public static final FeedBackActivity DEFAULT_INSTANCE = null;
    /**
     * The view fields are null until onCreate assigns them. ImageUploadListener reads ivPhoto and
     * tvTips and writes imageUrl from outside this class.
     */
    public EditText etContent;
    public EditText etPhone;
    public EditText etQq;
    public ImagePicker imagePick;
    /**
     * Null until a picked image has been compressed. A non-null value sends request 12 down the
     * showRegisterError branch.
     */
    public String imageUrl;
    public ImageView ivPhoto;
    public RegisterView presenter;
    public PermissionHelper permissionCheck;
    public TextView tvTips;
    /**
     * Keyed by platform permission name and filled in onCreate. LinkedHashMap keeps the read entry
     * ahead of the write entry.
     */
    public Map<String, String> permissionMessages = new LinkedHashMap<>();

    @Override
    public void setPresenter(RegisterView t) {
        Intrinsics.checkNotNullParameter(t, "presenter");
        this.presenter = t;
    }

    @Override
    public void onSubmitSuccess() {
        ToastHelper.INSTANCE.showResource(R.string.feedback_submit);
        finish();
    }

    @Override
    public void onRegisterResult(String url, String result) {
        // The QQ, phone and content fields are read in that order, and the first unset field
        // throws before anything reaches the presenter.
        EditText editText = this.etQq;
        if (editText != null) {
            String qq = editText.getText().toString();
            EditText editText2 = this.etPhone;
            if (editText2 != null) {
                String phone = editText2.getText().toString();
                EditText editText3 = this.etContent;
                if (editText3 != null) {
                    String content = editText3.getText().toString();
                    RegisterView registerView = this.presenter;
                    if (registerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                        throw null;
                    }
                    // A null result becomes "" so that showRegisterForm always receives four
                    // strings. Both the denial path and the no-image send pass null here.
                    if (result == null) {
                        result = "";
                    }
                    registerView.showRegisterForm(qq, phone, content, result);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etContent");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("etPhone");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("etQQ");
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImagePicker imagePicker = this.imagePick;
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data, new ImagePicker.PickResultCallback() {
                @Override
                public void onResult(Uri uri, Bitmap bitmap) {
                    // The same uri is passed to ImageUploadListener, so the photo view shows the
                    // original image while imageUrl holds the compressed result.
                    new ImageCompressor(FeedBackActivity.this, new ImageUploadListener(FeedBackActivity.this, uri)).compressImage(uri);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imagePick");
            throw null;
        }
    }

    /**
     * Carries PermissionHelper outcomes back into this activity. A single instance is created in
     * onCreate and given to the helper.
     */
    public final class PermissionCallback implements PermissionHelper.PermissionCallback {
        public PermissionCallback() {
            Intrinsics.checkNotNullParameter(FeedBackActivity.this, "this$0");
        }

        @Override
        public void onPermissionDenied(int requestCode) {
            FeedBackActivity.this.onRegisterResult(null, null);
        }

        // Request code 11 picks an image, 12 sends the form (a picked image is uploaded first)
        @Override
        public void onPermissionGranted(int requestCode) {
            if (requestCode == 11) {
                ImagePicker imagePicker = FeedBackActivity.this.imagePick;
                if (imagePicker != null) {
                    imagePicker.pickImage();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("imagePick");
                    throw null;
                }
            } else if (requestCode == 12) {
                FeedBackActivity feedBackActivity = FeedBackActivity.this;
                // With no image chosen, request 12 sends the form without one, as a refusal does.
                String str = feedBackActivity.imageUrl;
                if (str != null) {
                    RegisterView registerView = feedBackActivity.presenter;
                    if (registerView != null) {
                        // Only the stored image string is passed on in this branch. The text
                        // fields are read only by onRegisterResult.
                        registerView.showRegisterError(str);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                        throw null;
                    }
                } else {
                    feedBackActivity.onRegisterResult(null, null);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initToolbar(R.layout.layout_change_toolbar);
        new FeedbackPresenter(this);
        // onActivityResult and onRequestPermissionsResult read imagePick and permissionCheck and
        // throw if either is unset, so both are created before any view is wired.
        this.imagePick = new ImagePicker(this);
        Map<String, String> map = this.permissionMessages;
        String string2 = getString(R.string.permission_read_external_storage);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.permi\u2026on_read_external_storage)");
        map.put("android.permission.READ_EXTERNAL_STORAGE", string2);
        String string3 = getString(R.string.permission_write_external_storage);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.permi\u2026n_write_external_storage)");
        map.put("android.permission.WRITE_EXTERNAL_STORAGE", string3);
        this.permissionCheck = new PermissionHelper(this, new PermissionCallback());
        ImageView imageView = findViewById(R.id.iv_back);
        TextView textView = findViewById(R.id.tv_title);
        TextView textView2 = findViewById(R.id.tv_subtitle);
        // The toolbar subtitle is recoloured with the primary colour and given the feedback_bottom
        // text. It becomes the submit control further down.
        textView2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        textView2.setText(getString(R.string.feedback_bottom));
        textView.setText(getString(R.string.feedback_title));
        imageView.setOnClickListener(new FeedbackCloseListener(this));
        View findViewById = findViewById(R.id.et_qq);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.et_qq)");
        this.etQq = (EditText) findViewById;
        View findViewById2 = findViewById(R.id.et_phone);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.et_phone)");
        this.etPhone = (EditText) findViewById2;
        View findViewById3 = findViewById(R.id.et_content);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.et_content)");
        this.etContent = (EditText) findViewById3;
        View findViewById4 = findViewById(R.id.iv_photo);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.iv_photo)");
        this.ivPhoto = (ImageView) findViewById4;
        View findViewById5 = findViewById(R.id.tv_tips);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.tv_tips)");
        this.tvTips = (TextView) findViewById5;
        ImageView imageView2 = this.ivPhoto;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new FeedbackImagePickListener(this));
            textView2.setOnClickListener(new FeedbackSubmitListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivPhoto");
            throw null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // The results are passed unchanged to the helper after the super call. If permissionCheck
        // is unset, this throws instead.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper permissionHelper = this.permissionCheck;
        if (permissionHelper != null) {
            permissionHelper.handleActivityResult(requestCode, permissions, grantResults);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("permissionCheck");
            throw null;
        }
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
