/*
 * Holds the bindable state of the item_obsolete_epg_calendar_today layout: a BaseCalendarRVItem, a
 * DateEPG inner and the presenter, along with static factories that inflate or bind that layout.
 * The setters are abstract, so a subclass stores each value in its protected field and schedules
 * the rebind. The getters here just return the last value set, which is null before any set. Every
 * factory overload ends in ViewDataBinding's inflateInternal or bind with this layout id.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemObsoleteEpgCalendarTodayBinding extends ViewDataBinding {
    /**
     * These fields are written by the subclass setters and read back unchanged by the getters.
     */
    @Bindable
    protected tv.melnolia.android.util.BaseCalendarRVItem mItem;
    @Bindable
    protected tv.melnolia.common.model.entity.DateEPG mInner;
    @Bindable
    protected tv.melnolia.android.ui.epg.ObsoleteEpgPresenter mPresenter;

    /**
     * _localFieldCount is how many observables the subclass may register.
     * ItemObsoleteEpgCalendarTodayBindingImpl passes 2.
     */
    protected ItemObsoleteEpgCalendarTodayBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setItem(@Nullable tv.melnolia.android.util.BaseCalendarRVItem Item);
    @Nullable
    public tv.melnolia.android.util.BaseCalendarRVItem getItem() {
        return mItem;
    }

    public abstract void setInner(@Nullable tv.melnolia.common.model.entity.DateEPG Inner);
    @Nullable
    public tv.melnolia.common.model.entity.DateEPG getInner() {
        return mInner;
    }

    public abstract void setPresenter(@Nullable tv.melnolia.android.ui.epg.ObsoleteEpgPresenter Presenter);
    @Nullable
    public tv.melnolia.android.ui.epg.ObsoleteEpgPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    @NonNull
    public static ItemObsoleteEpgCalendarTodayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemObsoleteEpgCalendarTodayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemObsoleteEpgCalendarTodayBinding)androidx.databinding.ViewDataBinding.<ItemObsoleteEpgCalendarTodayBinding>inflateInternal(inflater, tv.melnolia.android.R.layout.item_obsolete_epg_calendar_today, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root comes back detached and layout attributes that need a
     * parent are not applied.
     */
    @NonNull
    public static ItemObsoleteEpgCalendarTodayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemObsoleteEpgCalendarTodayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemObsoleteEpgCalendarTodayBinding)androidx.databinding.ViewDataBinding.<ItemObsoleteEpgCalendarTodayBinding>inflateInternal(inflater, tv.melnolia.android.R.layout.item_obsolete_epg_calendar_today, null, false, component);
    }
    /**
     * The result is cast to this type, so the view should be the root of an
     * item_obsolete_epg_calendar_today layout.
     */
    public static ItemObsoleteEpgCalendarTodayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemObsoleteEpgCalendarTodayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemObsoleteEpgCalendarTodayBinding)bind(component, view, tv.melnolia.android.R.layout.item_obsolete_epg_calendar_today);
    }
}
