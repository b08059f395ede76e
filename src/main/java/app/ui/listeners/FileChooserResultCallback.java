/*
 * Passes the result of the activity's file picker to the web page's pending file request.
 * NoTouchChromeClient stores that request in filePathCallback before it starts the picker. Here
 * the picked Uri is wrapped in a one-element array and handed over. If no callback is stored, the
 * method throws instead.
 */
package app.ui.listeners;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.telritia.divine.ui.NoTouchActivity;

import androidx.activity.result.ActivityResultCallback;
import runtime.ValidationKt;
import util.AppUtils;

public final class FileChooserResultCallback implements ActivityResultCallback {
    public final NoTouchActivity activity;

    public FileChooserResultCallback(NoTouchActivity noTouchActivity) {
        this.activity = noTouchActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        NoTouchActivity noTouchActivity = this.activity;
        Uri uri = (Uri) obj;
        ValidationKt.checkNotNullParameter(noTouchActivity, AppUtils.decode(-9124017322199945122L));
        ValueCallback<Uri[]> valueCallback = noTouchActivity.filePathCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(new Uri[]{uri});
        } else {
            ValidationKt.throwUninitializedPropertyAccessException(AppUtils.decode(-9124017352264716194L));
            throw null;
        }
    }
}
