/*
 * Binds notifications to list rows and sends row actions to the presenter. getView fills each row
 * with the title, content, relative creation time, a black-tinted tool icon and an unread dot. It
 * also wires two taps: one opens the item's permalink, marks it read and navigates back, and a
 * delete button removes it. areAllItemsRead and setAllRead scan the adapter's current data, and
 * setAllRead sets every read flag locally before sending all ids to the presenter in one call.
 * filterDeletedItemBy builds a new list and does not change the adapter's data.
 */
package com.privivio.beast.ui.notification.list;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.privivio.beast.domain.notifications.Notification;
import com.privivio.beast.modules.user.ToolsService;
import com.privivio.beast.ui.components.BaseListAdapter;
import com.privivio.eagleboys.R;

import java.util.ArrayList;
import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public class ListAdapter extends BaseListAdapter<Notification> {
    private Activity view;
    private ActivityPresenter presenter;
    private ToolsService toolsService;
    private PrettyTime prettyTime = new PrettyTime();

    public ListAdapter(Activity view, ActivityPresenter presenter, ToolsService toolsService) {
        super();
        this.view = view;
        this.presenter = presenter;
        this.toolsService = toolsService;
    }

    /**
     * Stops at the first unread item; an empty data list skips the loop and returns true.
     */
    public Boolean areAllItemsRead() {
        for (Notification notification : data) {
            if (!notification.isRead()) {
                return false;
            }
        }

        return true;
    }

    public List<Notification> filterDeletedItemBy(Long id) {
        // new list of the current data without the item having the given id
        Predicate<Notification> notificationMatchesId = n -> !n.getId().equals(id);
        // Iterables.filter is a lazy view over data, so Lists.newArrayList copies it into a
        // separate list. For ids 1, 2, 3 and id 2 the result is [1, 3], and every item carrying
        // the id is dropped, not just the first.
        Iterable<Notification> filteredNotifications = Iterables.filter(data, notificationMatchesId);

        return Lists.newArrayList(filteredNotifications);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are notification ids, so an id stays with its item rather than with its
        // position.
        return getItem(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is; a new one is inflated without attaching, because the
        // list adds it to the parent itself.
        if (view == null) {
            view = this.view.getLayoutInflater().inflate(R.layout.list_notification_item, viewGroup, false);
        }

        final Notification item = getItem(i);

        TextView itemTitle = (TextView) view.findViewById(R.id.itemTitle);
        itemTitle.setText(item.getTitle());

        // Listeners are set again on every bind so a recycled row never keeps the item captured
        // for an earlier position. The link is loaded and marked read before the screen goes back.
        view.findViewById(R.id.itemListing).setOnClickListener((View clickedView) -> {
            presenter.loadUrl(item.getPermalink().toString());
            presenter.setNotificationRead(item.getId());
            this.view.goBack();
        });

        view.findViewById(R.id.deleteNotification).setOnClickListener((View clickedView) -> {
            presenter.deleteNotification(item.getId());
        });

        TextView itemDescription = (TextView) view.findViewById(R.id.itemContent);
        itemDescription.setText(item.getContent());

        TextView itemCreatedAt = (TextView) view.findViewById(R.id.itemCreatedAt);
        itemCreatedAt.setText(prettyTime.format(item.getCreatedAt()));

        // show proper icon per tool
        Integer toolIcon = toolsService.mapToolIdToIcon(item.getToolId());
        // The tool id picks the drawable resource, so each tool gets its own icon.
        Drawable toolIconImage = this.view.getResources().getDrawable(toolIcon);
        // tint it black
        toolIconImage.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        ((ImageView) view.findViewById(R.id.itemIcon)).setImageDrawable(toolIconImage);

        View iconItemUnreadDot = view.findViewById(R.id.itemUnreadDot);
        if (item.isRead()) {
            // hide unread dot icon if needed
            iconItemUnreadDot.setVisibility(View.INVISIBLE);
        } else {
            // recycled views may still have it hidden
            iconItemUnreadDot.setVisibility(View.VISIBLE);
        }

        return view;
    }

    public void setAllRead() {
        // The capacity is presized to the data size since one id is collected per item.
        ArrayList<Long> setIds = new ArrayList<>(data.size());

        // mark all read locally
        for (Notification n : data) {
            setIds.add(n.getId());
            // Flags are set locally first, so areAllItemsRead returns true straight away whatever
            // the presenter later does.
            n.setRead(true);
        }

        // then through the presenter
        presenter.setNotificationsRead(setIds);
    }
}
