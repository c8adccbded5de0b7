/*
 * Holds at most one fullscreen view at a time. getFrameLayout wraps the view it is given in a new
 * full-size container and returns the container for the caller to display. destroyFrameLayout
 * takes the view out again and reports it hidden through the stored callback. The isFullscreen
 * flag links the two calls, so they must alternate, and a second show while one is active is
 * refused.
 */
package com.privivio.beast.ui.main.webview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.privivio.eagleboys.R;

public class FullscreenViewComponent {
    private Context context;

    private View fullscreenView;
    private WebChromeClient.CustomViewCallback fullscreenViewDismissCallback;
    private FrameLayout fullscreenViewContainer;

    private boolean isFullscreen = false;

    public FullscreenViewComponent(Context context){
        this.context = context;
    }

    /**
     * Returns true only when a fullscreen view was actually torn down, so callers can tell whether
     * there was anything to close; when nothing is shown it changes nothing and returns false.
     */
    public boolean destroyFrameLayout(){
        if(isFullscreen){
            fullscreenView.setVisibility(View.GONE);
            fullscreenViewContainer.removeView(fullscreenView);

            fullscreenViewContainer.setVisibility(View.GONE);
            fullscreenViewDismissCallback.onCustomViewHidden();

            isFullscreen = false;
            return true;
        }
        return false;
    }

    public FrameLayout getFrameLayout(View view, WebChromeClient.CustomViewCallback callback){
        // While a view is already shown, the new one is rejected by reporting it hidden at once,
        // and null is returned instead of a container.
        if(isFullscreen){
            callback.onCustomViewHidden();
            return null;
        }
        else {
            fullscreenViewContainer = new FrameLayout(context);
            fullscreenViewContainer.setBackgroundResource(R.color.skins_details_video_background_color);

            // The same match-parent params are applied to both the container and the wrapped view,
            // so the content fills the whole container.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            fullscreenViewContainer.setLayoutParams(layoutParams);
            view.setLayoutParams(layoutParams);
            fullscreenViewContainer.addView(view);
            fullscreenViewContainer.setVisibility(View.VISIBLE);
            fullscreenView = view;
            fullscreenViewDismissCallback = callback;

            isFullscreen = true;
            return fullscreenViewContainer;
        }
    }
}
