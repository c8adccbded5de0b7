/*
 * Holds the current Header and a toolbox-open flag for the header UI, and reads its link and
 * script strings from resources on each call. UriService uses getDashboardUri as the fallback
 * target for reload links.
 */
package com.privivio.beast.modules.common;

import android.content.Context;

import com.privivio.beast.domain.user.settings.Header;
import com.privivio.eagleboys.R;

public class HeaderModel {

    /**
     * Null until setHeader is called.
     */
    private Header header;
    private Context context;
    /**
     * Starts false until setToolboxActive changes it.
     */
    private Boolean toolboxActive = false;

    public HeaderModel(Context context) {
        this.context = context;
    }

    /**
     * Looked up through the stored Context each time, so the value follows the current resources.
     */
    public String getDashboardUri() {
        return context.getString(R.string.header_dashboard_uri);
    }

    public Header getHeader() {
        return header;
    }

    public String getKnowledgeBaseUri() {
        return context.getString(R.string.header_knowledgeBase_uri);
    }

    public String getLogoutUri() {
        return context.getString(R.string.header_logout_uri);
    }

    public String getProfilePanelJS() {
        return context.getString(R.string.header_profile_js);
    }

    public String getSearchPanelJS() {
        return context.getString(R.string.header_search_js);
    }

    public String getToolboxPanelJS() {
        return context.getString(R.string.header_toolbox_js);
    }

    public Boolean isToolboxActive() {
        return toolboxActive;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setToolboxActive(Boolean isToolboxActive) {
        this.toolboxActive = isToolboxActive;
    }
}
