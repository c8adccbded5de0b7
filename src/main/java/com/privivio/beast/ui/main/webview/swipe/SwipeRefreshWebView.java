/*
 * WebView that can report the most recent real page in its history, passing over blank error
 * pages.
 */
package com.privivio.beast.ui.main.webview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import com.privivio.beast.modules.common.UriService;

public class SwipeRefreshWebView extends WebView {
    public SwipeRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Walks back from the current entry to the oldest and returns the first URL that is not the
     * blank page. With history [a, blank, blank] at index 2 it returns a. If every entry is blank
     * it returns the blank URL, and with empty history (index -1) it returns null.
     */
    public String getLastValidUrl() {
        WebBackForwardList history = this.copyBackForwardList();
        int currentIndex = history.getCurrentIndex();
        String lastUrl = null;
        for (int i = 0; i <= currentIndex; i++) {
            lastUrl = history.getItemAtIndex(currentIndex - i).getUrl();
            if (!UriService.BLANK_PAGE_URI.equals(lastUrl)) {
                break;
            }
        }
        return lastUrl;
    }
}
