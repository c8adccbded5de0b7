package com.privivio.beast.ui;

import android.content.Intent;

import com.privivio.beast.ui.components.AppSettingsListener;

/**
 * Pairs each view with its presenter. BaseActivity implements View and forwards lifecycle events
 * to Presenter: every activity result goes to Presenter.onActivityResult instead of the framework.
 * A presenter that still wants the default handling calls View.completeActivityResult.
 * Presenter.onResume runs before the framework's own resume. Presenter also receives app-settings
 * updates, which the app-disabled modal triggers again on retry. showModalConnectionError may be
 * called many times while one modal is open; each retryCallback is queued and runs once when the
 * user presses retry. startActivity with a request code always expects a result back.
 */
public interface BaseActivityContract {

    /**
     * This interface defines the implementation contract expected from the presenter of the view.
     *
     * */
    interface Presenter extends AppSettingsListener {

        /**
         * Allows the Presenter to execute logic following a prior activity result.
         *
         * @param requestCode the integer request code supplied originally to startActivityForResult().
         * @param resultCode the integer result code returned by the child activity through its setResult().
         * @param data an Intent that can return result data to the caller.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * Called when the view is created.
         */
        void onCreate();

        /**
         * Refreshes the data shown by the view.
         */
        void onRefresh();

        /**
         * Notifies the presenter that the UI became visible to the user.
         */
        void onResume();
    }

    /**
     * This interface defines the implementation contract expected from views that extend a <code>BaseActivity</code>.
     *
     */
    interface View {

        /**
         * Completes an activity result back to the calling activity.
         *
         * @param requestCode the integer request code supplied originally to startActivityForResult().
         * @param resultCode the integer result code returned by the child activity through its setResult().
         * @param data an Intent that can return result data to the caller.
         */
        void completeActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * Go back to previous activity with the back button.
         */
        void goBack();

        /**
         * Requests for permission to write to the file system of the user.
         */
        void requestWritePermissions();

        /**
         * Puts the application in full-screen mode.
         *
         * @param enabled allows the UI to go into full-screen mode.
         */
        void setFullScreenMode(Boolean enabled);

        /**
         * Locks the screen to landscape or releases the lock.
         *
         * @param enabled locks the orientation when true.
         */
        void setOrientation(boolean enabled);

        /**
         * Proxy-method to allow application to determine the view of the status bar.
         *
         * @param visible allows the status bar to render on screen.
         */
        void setStatusBarVisibility(Boolean visible);

        /**
         * Displays a warning to the user that the application was disabled.
         */
        void showModalAppDisabled();

        /**
         * Presents the user the option to decide whether to update the application.
         *
         * @param updateUrl the URL to open for the update.
         */
        void showModalAppUpdate(String updateUrl);

        /**
         * Attempts to reconnect to the API following a connection issue.
         *
         * @param retryCallback a retry handler invoked when the user chooses to retry.
         */
        void showModalConnectionError(Runnable retryCallback);

        /**
         * Shows a toast notification.
         *
         * @param message text to display on the toast.
         */
        void showToast(String message);

        /**
         * Starts a chained activity.
         *
         * @param intent an Intent description regarding work to be performed.
         * @param requestCode used to get a result back from the started activity.
         */
        void startActivity(Intent intent, int requestCode);
    }
}
