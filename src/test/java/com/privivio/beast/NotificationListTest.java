/*
 * Opens the notification list screen from the main activity's menu and checks its rows, clicks and
 * toolbar against the platform's notifications data. Robolectric builds the screen from the intent
 * the menu item started, which makes the screen reachable. Rows are rendered by calling the
 * adapter's getView directly. After each action the platform's data is read back to confirm the
 * change reached it, and the main WebView's last URL shows where the screen sent the user.
 */
package com.privivio.beast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.privivio.beast.ui.notification.list.Activity;
import com.privivio.eagleboys.R;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NotificationListTest extends AppTest {
    /**
     * Set by open for each test, together with list.
     */
    private Activity screen;
    private ListView list;

    private void open() {
        launch();
        logIn();
        activity.onOptionsItemSelected(menu().findItem(R.id.menuNotificationList));
        // Robolectric does not launch started activities itself. The screen is built from the next
        // started intent, so this must run right after the menu item is selected.
        screen = Robolectric.buildActivity(Activity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        list = (ListView) screen.findViewById(R.id.notificationList);
    }

    private void openList() {
        open();
        // The adapter is only set once the notifications arrive from the platform.
        await(() -> list.getAdapter() != null);
    }

    private View row(int i) {
        // A null convertView makes a fresh row on each call.
        return list.getAdapter().getView(i, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row) {
        // The resource id the drawable was created from, compared with R.drawable values.
        return shadowOf(((ImageView) row.findViewById(R.id.itemIcon)).getDrawable()).getCreatedFromResId();
    }

    private JsonNode notification(int i) {
        return platform.data().get("notifications").get(i);
    }

    private MenuItem markAllRead() {
        return ((Toolbar) screen.findViewById(R.id.notificationToolbar)).getMenu().findItem(R.id.menuMarkAllRead);
    }

    private void assertOpenedInMainWebView(String path) {
        await(() -> lastUrl() != null && Uri.parse(lastUrl()).getPath().equals(path));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void listShowsEachNotification() {
        ((ObjectNode) notification(0)).put("createdAt", Instant.now().minus(3, ChronoUnit.HOURS).toString());

        openList();

        assertEquals(3, list.getAdapter().getCount());
        View row = row(0);
        assertEquals("New training module: Pizza Assembly", text(row, R.id.itemTitle));
        assertEquals("The Pizza Assembly module has been assigned to you. Please complete it by Friday.", text(row, R.id.itemContent));
        assertEquals("3 hours ago", text(row, R.id.itemCreatedAt));
        assertEquals(R.drawable.training, icon(row));
        assertEquals(View.VISIBLE, row.findViewById(R.id.itemUnreadDot).getVisibility());
        // The third notification is read, so its dot is invisible rather than gone.
        row = row(2);
        assertEquals(R.drawable.notices, icon(row));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.itemUnreadDot).getVisibility());
        // the toolbar has the user's skin colour
        assertEquals(0xff1b5e20, ((ColorDrawable) screen.findViewById(R.id.notificationToolbar).getBackground()).getColor());
    }

    @Test
    public void openingANotificationLoadsItMarksItReadAndGoesBack() {
        openList();

        // Only the second notification is marked read; the first stays unread.
        row(1).findViewById(R.id.itemListing).performClick();

        assertOpenedInMainWebView("/training/view.php");
        assertEquals("102", Uri.parse(lastUrl()).getQueryParameter("id"));
        await(() -> notification(1).get("read").asBoolean());
        assertFalse(notification(0).get("read").asBoolean());
    }

    @Test
    public void deletingANotificationRemovesItThereAndFromTheList() {
        openList();

        // The first row's delete leaves two notifications both on the platform and in the list.
        // The former second, id 102, now comes first.
        row(0).findViewById(R.id.deleteNotification).performClick();

        await(() -> list.getAdapter().getCount() == 2);
        assertEquals(2, platform.data().get("notifications").size());
        assertEquals(102, notification(0).get("id").asInt());
        assertEquals("Written test due: Food Safety", text(row(0), R.id.itemTitle));
    }

    @Test
    public void markAllReadMarksThemReadThereAndHidesTheMenuItem() {
        openList();
        assertTrue(markAllRead().isVisible());

        // Runs the handler directly, as the main tests do for their menu.
        screen.onOptionsItemSelected(markAllRead());

        await(() -> notification(0).get("read").asBoolean() && notification(1).get("read").asBoolean());
        assertFalse(markAllRead().isVisible());
        assertEquals(View.INVISIBLE, row(0).findViewById(R.id.itemUnreadDot).getVisibility());
    }

    @Test
    public void moreNotificationsOpensThePlatformsPageInTheMainWebView() {
        openList();

        screen.findViewById(R.id.moreNotifications).performClick();

        assertOpenedInMainWebView("/notifications.php");
    }

    @Test
    public void aFailingPlatformCallLogsOutAndClosesTheScreen() {
        // The failure is set before open, so the screen's first request already fails.
        platform.fail("api/notifications");

        open();

        assertLoggedOutAndClosed(screen);
    }

    /** A recycled row of a read notification shows the unread dot again for an unread one. */
    @Test
    public void recycledRowsShowTheirOwnUnreadState() {
        openList();

        // The third row is read with its dot invisible. Reused for the unread first notification,
        // it must turn the dot visible again.
        View recycled = list.getAdapter().getView(0, row(2), list);

        assertEquals(View.VISIBLE, recycled.findViewById(R.id.itemUnreadDot).getVisibility());
    }
}
