/*
 * On every touch of the WebView, runs a script that passes Swipe.setHeaderPanelShown whether the
 * page body currently has the header-panel-shown class.
 */
package com.privivio.beast.ui.main.webview.swipe;

import android.view.MotionEvent;
import android.view.View;

import com.privivio.beast.ui.main.webview.WebViewContract;

public class SwipeEnabledTouchListener implements View.OnTouchListener {

    private static final String UPDATE_SWIPE_JS = "Swipe.setHeaderPanelShown(document.body.classList.contains(\"header-panel-shown\"))";

    private WebViewContract.View view;

    public SwipeEnabledTouchListener(WebViewContract.View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(android.view.View v, MotionEvent event) {
        view.execJS(UPDATE_SWIPE_JS);
        // Returning false leaves the touch unconsumed, so the WebView still scrolls and handles
        // taps normally.
        return false;
    }
}
