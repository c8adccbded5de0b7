/*
 * Shows the notification list. onCreate binds the list and toolbar, injects dependencies, starts
 * the presenter, then builds the adapter and wires the more-notifications link to the presenter.
 * The presenter fills the list through updateList, which hands the data to the adapter and
 * invalidates the menu so that the mark-all-read item is hidden whenever the adapter reports that
 * all items are read.
 */
package com.privivio.beast.ui.notification.list;

import android.os.Bundle;
import android.support.v7.widget.ListViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.privivio.beast.Application;
import com.privivio.beast.domain.branding.SkinColors;
import com.privivio.beast.modules.user.ToolsService;
import com.privivio.beast.ui.BaseListActivity;
import com.privivio.beast.ui.notification.LayoutProcessor;
import com.privivio.eagleboys.R;

import java.util.List;

public class Activity extends BaseListActivity<ActivityPresenter> {
    protected ToolsService toolsService;

    protected ListViewCompat listView;

    protected Toolbar toolbar;

    protected ListAdapter listAdapter;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notification_list, menu);

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_list);
        listView = (ListViewCompat) findViewById(R.id.notificationList);
        toolbar = (Toolbar) findViewById(R.id.notificationToolbar);

        Application.getApplicationComponent().inject(this);

        presenter.setView(this);
        presenter.onCreate();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listAdapter = new ListAdapter(this, presenter, toolsService);

        View moreNotifications = findViewById(R.id.moreNotifications);
        moreNotifications.setVisibility(View.VISIBLE);
        moreNotifications.setOnClickListener(clickedView -> presenter.showMoreNotifications());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Marks the items through the adapter, then passes the adapter's own list back to
        // updateList to redraw it and recheck the menu.
        if (item.getItemId() == R.id.menuMarkAllRead) {
            listAdapter.setAllRead();
            updateList(listAdapter.getData());

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after every invalidation; listAdapter must exist by then.
        menu.findItem(R.id.menuMarkAllRead).setVisible(!listAdapter.areAllItemsRead());

        return true;
    }

    public void updateLayout(SkinColors skinColors) {
        new LayoutProcessor(this, toolbar, skinColors).process();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void updateList(List list) {
        listAdapter.setData(list);
        // The adapter is attached again on every update, not only the first time.
        listView.setAdapter(listAdapter);

        // Invalidating the menu makes onPrepareOptionsMenu recheck the mark-all-read item against
        // the new data.
        supportInvalidateOptionsMenu();
    }
}
