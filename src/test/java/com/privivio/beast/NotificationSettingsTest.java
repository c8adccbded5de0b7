/*
 * Drives the notification settings screen and checks its list rows and toolbar items against the
 * notificationSettings entries in the platform's data. The screen is opened from the main
 * activity's menu after login. open() must run first in each test, since it sets screen and list,
 * which row, state and item all read. After a click or menu pick, the tests wait on the stored
 * state rather than the screen. Some tests change the data or make the endpoint fail to cover
 * unset states, errors and recycled rows.
 */
package com.privivio.beast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.privivio.beast.ui.notification.settings.Activity;
import com.privivio.eagleboys.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NotificationSettingsTest extends AppTest {
    /**
     * Set by open() from the intent the main activity recorded, so it is null until open() runs.
     */
    private Activity screen;
    private ListView list;

    private void open() {
        launch();
        logIn();
        activity.onOptionsItemSelected(menu().findItem(R.id.menuNotificationSettings));
        // Robolectric only records the intent to start the settings Activity, so this builds that
        // Activity from the recorded intent and runs it through setup().
        screen = Robolectric.buildActivity(Activity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        list = (ListView) screen.findViewById(R.id.notificationList);
        // row() and the count read the adapter and would fail while it is null, so this waits
        // until the screen has set it.
        await(() -> list.getAdapter() != null);
    }

    private View row(int i) {
        // A null convertView makes the adapter inflate a new row for position i, independent of
        // any row already shown.
        return list.getAdapter().getView(i, null, list);
    }

    private static CompoundButton enabled(View row) {
        return (CompoundButton) row.findViewById(R.id.itemEnabled);
    }

    private JsonNode state(int i) {
        // Reads the i-th setting's state straight from the platform's data, which is what the
        // screen's calls change.
        return platform.data().get("notificationSettings").get(i).get("state");
    }

    private MenuItem item(int id) {
        // These items are on the screen's own toolbar menu, not the activity's options menu.
        return ((Toolbar) screen.findViewById(R.id.notificationToolbar)).getMenu().findItem(id);
    }

    @Test
    public void listsEachSettingWithItsPhraseNameAndState() {
        open();

        // Three settings: row 0 starts on and row 1 off, which the later tests rely on when they
        // switch row 1 or check that row 0 stays on.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Written Tests", ((TextView) row(1).findViewById(R.id.itemName)).getText().toString());
        assertTrue(enabled(row(0)).isChecked());
        assertFalse(enabled(row(1)).isChecked());
    }

    @Test
    public void switchingOneChangesItOnThePlatform() {
        open();

        enabled(row(1)).performClick();

        // The wait covers both the stored state and the menu swap; row 0 is then checked, so
        // switching row 1 leaves row 0 on.
        await(() -> state(1).asBoolean() && item(R.id.menuDisableAll).isVisible());
        assertTrue(state(0).asBoolean());
    }

    @Test
    public void enableAllAndDisableAllChangeThemAllAndSwapTheMenuItem() {
        open();
        // Row 1 is off at the start, so Enable all shows and Disable all is hidden.
        assertTrue(item(R.id.menuEnableAll).isVisible());
        assertFalse(item(R.id.menuDisableAll).isVisible());

        screen.onOptionsItemSelected(item(R.id.menuEnableAll));
        // Row 1 was the one that was off, so once it is on the other two are checked at once.
        await(() -> state(1).asBoolean());
        assertTrue(state(0).asBoolean() && state(2).asBoolean());
        assertFalse(item(R.id.menuEnableAll).isVisible());
        assertTrue(item(R.id.menuDisableAll).isVisible());

        screen.onOptionsItemSelected(item(R.id.menuDisableAll));
        // All three must turn off; row 2's switch is then read from a freshly made row, so it
        // reflects the adapter's data.
        await(() -> !state(0).asBoolean() && !state(1).asBoolean() && !state(2).asBoolean());
        assertTrue(item(R.id.menuEnableAll).isVisible());
        assertFalse(enabled(row(2)).isChecked());
    }

    @Test
    public void withSystemNotificationsOffTheScreenSaysSo() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow manager reports system notifications as disabled before the screen opens, so
        // the screen shows a dialog about it.
        shadowOf(manager).setNotificationsEnabled(false);

        open();

        assertEquals("Notifications are off", dialogTitle());
    }

    @Test
    public void aFailingPlatformCallLogsOutAndClosesTheScreen() {
        open();
        // Set after open() so the first load succeeds; from then on any call to that path gets an
        // error answer.
        platform.fail("api/notifications/settings");

        enabled(row(0)).performClick();

        assertLoggedOutAndClosed(screen);
    }

    /** A recycled row's switch, set for its new setting, does not change its former one. */
    @Test
    public void recycledRowsDoNotChangeTheirFormerSetting() {
        open();

        // Passes the row made for position 0 as the convertView of position 1, whose setting is
        // off, so binding unchecks that row's switch.
        list.getAdapter().getView(1, row(0), list);

        settle();
        // Had a listener from setting 0 reacted to that unchecking, setting 0 would now be stored
        // as off.
        assertTrue(state(0).asBoolean());
    }

    /** A setting the user never set shows off and counts as not enabled. */
    @Test
    public void anUnsetSettingShowsOffAndOffersEnableAll() {
        ((ObjectNode) platform.data().get("notificationSettings").get(1)).putNull("state");

        // The null state is written before open() so the screen's first load already sees it.
        open();

        assertFalse(enabled(row(1)).isChecked());
        assertTrue(item(R.id.menuEnableAll).isVisible());
    }
}
