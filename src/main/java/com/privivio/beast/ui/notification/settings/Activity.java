/*
 * Hosts the notification settings screen. onCreate inflates the layout, binds views, has the
 * application component inject dependencies, and attaches itself to the presenter before building
 * the toolbar and adapter. The presenter then drives the screen back through updateList,
 * updateLayout, resetMenu and showModalNotificationsDisabled. The menu's enable-all and
 * disable-all actions go to the presenter, which also decides which of the two is visible.
 */
package com.privivio.beast.ui.notification.settings;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.ListViewCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.privivio.beast.Application;
import com.privivio.beast.domain.branding.SkinColors;
import com.privivio.beast.modules.user.ToolsService;
import com.privivio.beast.ui.BaseListActivity;
import com.privivio.beast.ui.notification.LayoutProcessor;
import com.privivio.eagleboys.R;

import java.util.List;

public class Activity extends BaseListActivity<ActivityPresenter> {
    protected ToolsService toolsService;

    @Bind(R.id.notificationList)
    protected ListViewCompat listView;

    @Bind(R.id.notificationToolbar)
    protected Toolbar toolbar;

    protected ListAdapter listAdapter;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notification_settings, menu);

        // Inflating the menu also reapplies skin colours; prepareOptionsMenu in the presenter can
        // call back into this method when menu items are missing.
        presenter.updateLayout();

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_list);
        // Binding must come before the toolbar is used as the action bar below.
        ButterKnife.bind(this);

        // Injection precedes the presenter calls that follow, which need the injected presenter.
        Application.getApplicationComponent().inject(this);

        presenter.setView(this);
        presenter.onCreate();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listAdapter = new ListAdapter(this, presenter, toolsService);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.menuEnableAll:
                presenter.setAllEnabled(true);
                break;
            case R.id.menuDisableAll:
                presenter.setAllEnabled(false);
                break;
            default:
                // Ids other than the two bulk actions are logged and passed to the superclass,
                // whose result becomes the return value.
                Log.d("NotificationSettings", "Undefined action for: " + item.getTitle());
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        presenter.prepareOptionsMenu(menu);

        return true;
    }

    public void resetMenu() {
        // Uses the toolbar's own menu, so toggle visibility can be refreshed outside the system's
        // prepare callback, such as after a list update or a saved setting.
        presenter.prepareOptionsMenu(toolbar.getMenu());
    }

    @SuppressWarnings("unchecked")
    public void showModalNotificationsDisabled() {
        Resources resources = this.getResources();
        // The empty callback means pressing OK only closes the dialog.
        showModalOk(
            resources.getString(R.string.notifications_enabled_review_title),
            resources.getString(R.string.notifications_enabled_review_message),
            resources.getString(R.string.notifications_enabled_review_ok),
            () -> {}
        );
    }

    public void updateLayout(SkinColors skinColors) {
        new LayoutProcessor(this, toolbar, skinColors).process();
    }

    @Override
    public void updateList(List list) {
        listAdapter.setData(list);
        // The adapter is set again on every update so the list redraws from the new data, and the
        // menu is reset afterwards to follow it.
        listView.setAdapter(listAdapter);

        resetMenu();
    }
}
