package com.privivio.beast.ui;

import android.content.Intent;

import com.privivio.beast.ui.components.AppSettingsListener;

/**
 * This interface defines the implementation contract expected from the presenter of the view.
 *
 * */
public interface BaseActivityContract$Presenter extends AppSettingsListener {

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
