/*
 * Passes WebView chrome events on to the main screen. Fullscreen show and hide requests go to the
 * main view, and page load progress goes to the presenter. File chooser requests start the intent
 * built by FileChooserService under RequestCode.FILE_CHOOSER. As a MediaPlayer completion and
 * error listener, it also closes the fullscreen view when playback ends or fails.
 */
package com.privivio.beast.ui.main.webview;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.privivio.beast.domain.common.RequestCode;
import com.privivio.beast.modules.file.FileChooserService;
import com.privivio.beast.ui.main.MainActivityContract;
import com.privivio.beast.ui.main.MainActivityPresenter;

public class WebChromeClient extends android.webkit.WebChromeClient implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private FileChooserService fileChooserService;
    private MainActivityPresenter mainActivityPresenter;
    private MainActivityContract.View mainView;

    public WebChromeClient(FileChooserService fileChooserService, MainActivityContract.View mainView, MainActivityPresenter mainActivityPresenter) {
        this.fileChooserService = fileChooserService;
        this.mainView = mainView;
        this.mainActivityPresenter = mainActivityPresenter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player is stopped before the fullscreen view is closed.
        mp.stop();
        onHideCustomView();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        onHideCustomView();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion as well.
        return true;
    }

    @Override
    public void onHideCustomView() {
        mainView.hideFullscreenView();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        mainView.showFullscreenView(view, callback);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        mainActivityPresenter.setWebViewProgress(newProgress);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Write permission is requested before the chooser intent starts. Returning true tells
        // WebView that filePathCallback will be answered later, once the activity result arrives.
        mainView.requestWritePermissions();
        mainView.startActivity(fileChooserService.getImageCaptureAndFileChooserIntent(filePathCallback), RequestCode.FILE_CHOOSER.getValue());
        return true;
    }

    // Single-file chooser callback, forwarded to onShowFileChooser
    public void openFileChooser(ValueCallback<Uri> filePathCallback, String fileType, String capture) {
        // WebView and chooser params are passed as null because onShowFileChooser reads only the
        // callback.
        onShowFileChooser(null, new UriValueCallback(filePathCallback), null);
    }

    /**
     * Adapts a single-Uri callback to the Uri[] form. A null array is passed on as one null, and
     * each Uri is delivered in its own call, so two chosen files mean two calls. A null wrapped
     * callback makes this do nothing.
     */
    class UriValueCallback implements ValueCallback<Uri[]> {
        private final ValueCallback<Uri> callback;

        UriValueCallback(ValueCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceiveValue(Uri[] uriArray) {
            if (callback != null) {
                if(uriArray == null){
                    callback.onReceiveValue(null);
                }
                else{
                    for(Uri uri :  uriArray) {
                        callback.onReceiveValue(uri);
                    }
                }
            }
        }
    }
}
