package com.privivio.beast.modules.user;

import android.util.Log;

import com.privivio.beast.domain.system.tools.Section;
import com.privivio.beast.domain.system.tools.Tool;
import com.privivio.beast.modules.api.ApiService;
import com.privivio.eagleboys.R;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains methods to assist with users tools.
 *
 */
public class ToolsService {
    private ApiService api;

    public ToolsService(ApiService api) {
        this.api = api;
    }

    /**
     * Returns the toolbox sections available to the authenticated user.
     *
     * @return List of sections.
     */
    public Observable<List<Section>> getToolbox() {
        // Sections whose context is not marked as toolbox are dropped before subscribers see the
        // list.
        return api.fetchData(api.getEndpoints().getUserTools()).map((sections) -> filterToolbox(sections));
    }

    /**
     * Returns a name associated to a particular tool ID.
     *
     * @param toolId numerical identification of the tool.
     * @param tools a list of tools.
     * @return name of the tool.
     */
    public static String findToolName(Long toolId, List<Section> tools) {
        // Returns the first match in section order. Returns null when no tool has the id,
        // including when toolId is null.
        for (Section section : tools) {
            for (Tool tool : section.getTools()) {
                if (tool.getId().equals(toolId)) {
                    return tool.getName();
                }
            }
        }

        return null;
    }

    /**
     * Returns a list of tools for use with a UI that contains a Toolbox.
     *
     * @param tools a collection of tools.
     * @return a list of tools for a Toolbox.
     */
    static List<Section> filterToolbox(List<Section> tools) {
        List<Section> toolbox = new ArrayList<>();

        // A null list from the API gives an empty list rather than null, so subscribers can
        // iterate without a check.
        if (tools != null) {
            for (Section section : tools) {
                // Kept sections stay in the order the API returned them.
                if (section.getContext().isToolbox()) {
                    toolbox.add(section);
                }
            }
        }

        return toolbox;
    }

    /**
     * Maps a tool identifier to an Android drawable resource.
     *
     * @param toolId id of the tool.
     * @return Android drawable resource.
     */
    public Integer mapToolIdToIcon(Long toolId) {
        Integer icon;

        // A null toolId throws here. Only the low 32 bits of the id are compared against the
        // cases.
        switch (toolId.intValue()) {
            case 1:
                icon = R.drawable.training;
                break;
            case 2:
                icon = R.drawable.signoffs;
                break;
            case 4:
                icon = R.drawable.writtentests;
                break;
            case 5:
                icon = R.drawable.appraisals;
                break;
            case 6:
                icon = R.drawable.internalsurveys;
                break;
            case 12:
                icon = R.drawable.stats;
                break;
            case 16:
                icon = R.drawable.finance;
                break;
            // Ids 24 and 50 to 55 all share the same icon.
            case 24:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
                icon = R.drawable.t2;
                break;
            case 25:
                icon = R.drawable.notices;
                break;
            case 26:
                icon = R.drawable.forum;
                break;
            case 27:
                icon = R.drawable.gallery;
                break;
            case 28:
                icon = R.drawable.links;
                break;
            case 30:
                icon = R.drawable.contact;
                break;
            case 31:
                icon = R.drawable.externalsurveys;
                break;
            case 32:
                icon = R.drawable.events;
                break;
            case 33:
                icon = R.drawable.recruitment;
                break;
            case 34:
                icon = R.drawable.locationreviews;
                break;
            case 36:
                icon = R.drawable.incidents;
                break;
            case 40:
                icon = R.drawable.calendar;
                break;
            case 42:
                icon = R.drawable.helpdesk;
                break;
            case 47:
                icon = R.drawable.goals;
                break;
            // Unknown ids log an error and return null, so callers must handle a missing icon.
            default:
                icon = null;
                Log.e("ToolsService", "Unable to map tool with ID: " + toolId + " to an icon.");
        }

        return icon;
    }
}
