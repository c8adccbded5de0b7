/*
 * Lists notification settings as rows, each with a name and a switch. Flipping a switch updates
 * that setting in memory and sends it to the presenter, while setAllItemsEnabled changes every
 * setting and sends one map of id to state. Null states count as off, both in the switches and in
 * areAllItemsEnabled.
 */
package com.privivio.beast.ui.notification.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.privivio.beast.domain.notifications.NotificationsSetting;
import com.privivio.beast.modules.user.ToolsService;
import com.privivio.beast.ui.components.BaseListAdapter;
import com.privivio.eagleboys.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class ListAdapter extends BaseListAdapter<NotificationsSetting> {
    /**
     * The settings screen, used here for its layout inflater.
     */
    private Activity view;
    private ActivityPresenter presenter;
    private ToolsService toolsService;

    public ListAdapter(Activity view, ActivityPresenter presenter, ToolsService toolsService) {
        super();
        this.view = view;
        this.presenter = presenter;
        this.toolsService = toolsService;
    }

    /**
     * @return whether every setting is switched on
     */
    @Override
    public boolean areAllItemsEnabled() {
        // An empty list gives true, and so does a list where every state is TRUE; a single false
        // or null gives false.
        for (NotificationsSetting setting : data) {
            if (!Boolean.TRUE.equals(setting.isEnabled())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public long getItemId(int i) {
        // The id is unboxed, so a setting with a null id would throw here.
        return getItem(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated only when no recycled view is passed in; otherwise the passed row
        // is refilled.
        if (view == null) {
            view = this.view.getLayoutInflater().inflate(R.layout.list_switch_item, viewGroup, false);
        }

        final NotificationsSetting item = getItem(i);

        ((TextView) view.findViewById(R.id.itemName)).setText(item.getName());

        CompoundButton itemEnabled = (CompoundButton) view.findViewById(R.id.itemEnabled);
        // recycled views still listen for their former item
        itemEnabled.setOnCheckedChangeListener(null);
        // The switch is set while no listener is attached, so filling the row does not send an
        // update; the new listener is attached afterwards.
        itemEnabled.setChecked(Boolean.TRUE.equals(item.isEnabled()));
        itemEnabled.setOnCheckedChangeListener((CompoundButton button, boolean isChecked) -> {
            // The item is changed before the presenter call, so the presenter receives the new
            // state.
            item.setEnabled(isChecked);
            presenter.updateNotificationSetting(item);
        });

        return view;
    }

    /**
     * Sets every setting, and sends them all in one call.
     */
    public void setAllItemsEnabled(Boolean isEnabled) {
        // LinkedHashMap keeps the list order, and any duplicate ids collapse into a single entry.
        Map<Long, Boolean> settings = new LinkedHashMap<>();

        for (NotificationsSetting setting : data) {
            setting.setEnabled(isEnabled);
            settings.put(setting.getId(), isEnabled);
        }

        // The map is sent even when the list is empty, in which case it is an empty map.
        presenter.updateNotificationSettings(settings);
    }
}
