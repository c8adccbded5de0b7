/*
 * Activity base for list screens; subclasses render the items passed to updateList.
 */
package com.privivio.beast.ui;

import java.util.List;

public abstract class BaseListActivity<T extends BaseListActivityPresenter> extends BaseActivity<T> {
    public abstract void updateList(List items);
}
