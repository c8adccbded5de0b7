/*
 * Copies the toolbar and notification list views from the source into the activity's bound fields,
 * and throws when either id is missing. unbind nulls both fields so the target no longer holds the
 * views.
 */
package com.privivio.beast.ui.notification.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.privivio.eagleboys.R;

public class Activity$$ViewBinder<T extends Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notificationToolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.notificationToolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.notificationList, "field 'listView'");
    target.listView = finder.castView(view, R.id.notificationList, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.listView = null;
  }
}
