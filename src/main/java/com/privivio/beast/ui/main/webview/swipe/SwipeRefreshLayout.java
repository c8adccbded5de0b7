/*
 * Pull-to-refresh container that stops intercepting touches while the page reports its header
 * panel as shown. The flag is set from page JavaScript through setHeaderPanelShown.
 */
package com.privivio.beast.ui.main.webview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;

public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    private boolean headerPanelShown = false;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the panel is shown this returns false without asking the parent, so a pull gesture
        // cannot start a refresh.
        return !headerPanelShown && super.onInterceptTouchEvent(ev);
    }

    @JavascriptInterface
    public void setHeaderPanelShown(boolean shown) {
        headerPanelShown = shown;
    }
}
