package com.privivio.beast.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.privivio.beast.domain.common.RequestCode;
import com.privivio.eagleboys.R;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * This class abstracts reusable methods and concerns for a typical composed-view in this application.
 *
 */
public abstract class BaseActivity<T extends BaseActivityContract.Presenter> extends AppCompatActivity implements BaseActivityContract.View {
    /**
     * Uses the runtime subclass name, so log lines identify the concrete activity.
     */
    protected final String TAG = this.getClass().getName();
    protected T presenter;

    /**
     * Retry callbacks collected while a connection-error modal is open. The queue is emptied only
     * when that modal's retry button runs them.
     */
    private LinkedBlockingQueue<Runnable> connectionErrorCallbacks = new LinkedBlockingQueue<>();

    /**
     * Builds an alert for the modal dialog
     *
     * @param title the title of the alert dialog.
     * @param message the message of the alert dialog.
     * @param positiveBtnText the label of the positive button.
     * @param positiveBtnCallback the callback of the positive button.
     * @param negativeBtnText the label of the negative button.
     * @param negativeBtnCallback the callback of the negative button.
     */
    private AlertDialog buildDialog(String title, String message, String positiveBtnText, Runnable positiveBtnCallback,
                                    String negativeBtnText, Runnable negativeBtnCallback) {
        // An exception thrown by a button callback is logged at debug level and not rethrown; the
        // dialog is dismissed afterwards.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveBtnText, (dialog, id) -> {
                try {
                    positiveBtnCallback.run();
                } catch (Exception e) {
                    Log.d(TAG + "#Ok", e.getMessage());
                }

                dialog.dismiss();
            });

        // No negative button is added when its callback is null, even if a label is given.
        if (negativeBtnCallback != null) {
            builder.setNegativeButton(negativeBtnText, (dialog, id) -> {
                try {
                    negativeBtnCallback.run();
                } catch (Exception e) {
                    Log.d(TAG + "#Cancel", e.getMessage());
                }

                dialog.dismiss();
            });
        }

        return builder.create();
    }

    @Override
    public void completeActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls the framework handler directly, skipping the override below that forwards to the
        // presenter. This lets a presenter finish a result without being called back into itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void goBack() {
        // Goes straight to the framework back behaviour.
        super.onBackPressed();
    }

    /**
     * Notifies the presenter that a prior activity has completed, executing its callback.
     *
     * @param requestCode the integer request code originally supplied to startActivityForResult().
     * @param resultCode the integer result code returned by the child activity through its setResult().
     * @param data an Intent that can return result data to the caller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the presenter, so presenter must be set before any child activity
        // returns.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Notifies the presenter that the view is ready to be rendered.
     */
    @Override
    public void onResume() {
        // The presenter is notified before the framework's own resume handling runs.
        presenter.onResume();
        super.onResume();
    }

    /**
     * Requests on the ability to write to the file system of the phone.
     */
    @Override
    public void requestWritePermissions() {
        ActivityCompat.requestPermissions(this,
            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
            RequestCode.WRITE_STORAGE.getValue()
        );
    }

    /**
     * Enables or disables full screen mode.
     *
     * @param enabled boolean to enable or disable full screen mode.
     */
    @Override
    public void setFullScreenMode(Boolean enabled) {
        setStatusBarVisibility(enabled);
    }

    /**
     * Locks the screen to landscape (following the sensor when auto-rotate is on), or releases the lock.
     *
     * @param enabled boolean to lock or release the orientation.
     */
    @Override
    @SuppressWarnings("ResourceType")
    public void setOrientation(boolean enabled) {
        if (enabled) {
            // Reads the system auto-rotate setting, defaulting to 0 when it is absent. Only a
            // value of 1 lets the sensor choose between both landscape directions.
            int autoRotate = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
            setRequestedOrientation( autoRotate == 1 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // Releases the lock so the system chooses the orientation again.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * Sets the visibility of the android phones status bar.
     *
     * @param show hides or shows the android status bar from view.
     */
    @Override
    public void setStatusBarVisibility(Boolean show) {
        // Replaces the whole set of system UI flags rather than adding to the current ones.
        getWindow().getDecorView().setSystemUiVisibility(
            show ? View.SYSTEM_UI_FLAG_VISIBLE : View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }

    /**
     * Displays an alert that lets a user know that the application has been disabled.
     */
    @Override
    public void showModalAppDisabled() {
        Resources res = getResources();
        showModalRetry(
            res.getString(R.string.appDisabledTitle),
            res.getString(R.string.appDisabledMessage),
            res.getString(R.string.navigation_tryAgain),
            () -> {
                // The retry button asks the presenter to update the app settings again, passing
                // null.
                presenter.updateAppSettings(null);
            }
        );
    }

    /**
     * Displays an alert that lets a user know that a new update is available for download.
     *
     * @param updateUrl the URL to resolve which will prompt the user to update to a new version of the app.
     */
    @Override
    public void showModalAppUpdate(String updateUrl) {
        Resources res = getResources();
        showModalRetry(
            res.getString(R.string.updateTitle),
            res.getString(R.string.updateMessage),
            res.getString(R.string.updateNow),
            () -> {
                // The modal cannot be dismissed, so the only way out is opening the update URL.
                // The result comes back under the APP_UPDATE request code.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(updateUrl));
                this.startActivity(intent, RequestCode.APP_UPDATE.getValue());
            }
        );
    }

    /**
     * Displays an alert that lets a user know that there was an issue reaching the API.
     *
     * @param retry the callback to invoke on the first requested retry action.
     */
    @Override
    public void showModalConnectionError(Runnable retry) {
        // Every retry is queued, even when a modal is already showing.
        connectionErrorCallbacks.add(retry);

        // Block multiple modals from flooding the screen.
        if (connectionErrorCallbacks.size() <= 1) {
            Resources res = getResources();
            showModalRetry(
                res.getString(R.string.reconnectTitle),
                res.getString(R.string.reconnectMessage),
                res.getString(R.string.navigation_tryAgain),
                () -> {
                    // One press runs every queued retry in arrival order, so each caller retries
                    // once.
                    while (!connectionErrorCallbacks.isEmpty()) {
                        connectionErrorCallbacks.remove().run();
                    }
                }
            );
        }
    }

    /**
     * Opens up a modal that informs and displays an OK button.
     *
     * @param title text to use as the title.
     * @param message text to use as the body of the message.
     * @param btnOkText text to display for the OK button.
     * @param btnOkCallback the callback associated to the OK button.
     */
    protected void showModalOk(String title, String message, String btnOkText, Runnable btnOkCallback) {
        AlertDialog dialog = buildDialog(title, message, btnOkText, btnOkCallback, null, null);
        // Touches outside do not close this dialog, but the back button still can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Opens up a modal that requires the user to make a selection.
     *
     * @param title text to use as the title.
     * @param message text to use as the body of the message.
     * @param btnOkText text to display for the OK button.
     * @param btnOkCallback the callback associated to the OK button.
     * @param btnCancelText text to display for the Cancel button.
     * @param btnCancelCallback the callback associated to the Cancel button.
     */
    protected void showModalOkCancel(String title, String message,
                                     String btnOkText, Runnable btnOkCallback,
                                     String btnCancelText, Runnable btnCancelCallback) {
        AlertDialog dialog = buildDialog(
            title, message, btnOkText, btnOkCallback, btnCancelText, btnCancelCallback);

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Opens up a modal that informs and displays a retry button.
     *
     * @param title text to use as the title.
     * @param message text to use as the body of the message.
     * @param btnRetryText text to display for the retry button.
     * @param btnRetryCallback the callback associated to the retry button.
     */
    protected void showModalRetry(String title, String message, String btnRetryText, Runnable btnRetryCallback) {
        AlertDialog dialog = buildDialog(title, message, btnRetryText, btnRetryCallback, null, null);
        // Blocks both the back button and outside touches, so the retry button is the only way to
        // close the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shows a long toast notification to the user.
     */
    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Called when a next chained activity is needed to continue the interaction.
     *
     * @param intent the action to perform with the requested context.
     * @param requestCode Request code for the action to complete
     */
    @Override
    public void startActivity(Intent intent, int requestCode) {
        // Always starts for a result, so the child's result reaches the presenter through
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }
}
