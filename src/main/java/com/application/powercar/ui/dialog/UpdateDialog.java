/*
 * Texts and flags are set before the dialog is shown; mForceUpdate and mDownloadUrl are read only
 * when a button is tapped. The close view just dismisses. The update view opens mDownloadUrl
 * through an ACTION_VIEW intent, dismissing first unless the update is forced.
 */
package com.application.powercar.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.application.powercar.R;
import com.hjq.base.BaseDialog;

/**
 * 升级对话框: shows the new version and what changed; the update button opens the download
 * address. A forced update has no close button and cannot be cancelled, so it stays until the
 * user updates.
 */
public final class UpdateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView mNameView;
        private final TextView mContentView;
        private final TextView mUpdateView;
        private final TextView mCloseView;

        private String mDownloadUrl;
        private boolean mForceUpdate;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_update);
            setAnimStyle(BaseDialog.AnimStyle.IOS);

            mNameView = findViewById(R.id.tv_update_name);
            mContentView = findViewById(R.id.tv_update_content);
            mUpdateView = findViewById(R.id.tv_update_update);
            mCloseView = findViewById(R.id.tv_update_close);

            mUpdateView.setOnClickListener(this);
            mCloseView.setOnClickListener(this);
        }

        public Builder setVersionName(CharSequence name) {
            mNameView.setText(name);
            return this;
        }

        public Builder setUpdateLog(CharSequence text) {
            mContentView.setText(text);
            // A null log hides the content view instead of leaving an empty space.
            mContentView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setForceUpdate(boolean force) {
            mForceUpdate = force;
            // setForceUpdate(false) undoes both steps, showing the close view and allowing
            // cancelling again.
            mCloseView.setVisibility(force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            return this;
        }

        public Builder setDownloadUrl(String url) {
            mDownloadUrl = url;
            return this;
        }

        @Override
        public void onClick(View v) {
            if (v == mCloseView) {
                dismiss();
            } else if (v == mUpdateView) {
                // A forced dialog stays shown behind the opened page, so the user comes back to
                // it.
                if (!mForceUpdate) {
                    dismiss();
                }
                // ACTION_VIEW with the parsed address lets the system pick an app that handles it,
                // such as a browser for an http address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl));
                // NEW_TASK lets startActivity work when getContext() is not an Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        }
    }
}
