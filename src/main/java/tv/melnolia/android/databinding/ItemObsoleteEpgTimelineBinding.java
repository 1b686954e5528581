/*
 * Holds the bindable state of one item_obsolete_epg_timeline cell: a String item and a Boolean
 * isHalfHour, the container, divider and hour views, and static factories that inflate or bind
 * that layout. The setters are abstract and left to a subclass, while the getters return the last
 * values set, which are null before any set. Every factory overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemObsoleteEpgTimelineBinding extends ViewDataBinding {
    @Bindable
    protected String mItem;
    /**
     * A boxed Boolean, so unset (null) is different from false, and code that unboxes it must
     * allow for null.
     */
    @Bindable
    protected Boolean mIsHalfHour;

    /**
     * These view references are fixed at construction from the mapped layout and never reassigned.
     */
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView hour;

    /**
     * _localFieldCount is how many observables the subclass may register. The three views are
     * passed in by the subclass from the mapped layout.
     */
    protected ItemObsoleteEpgTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container, View divider, android.widget.TextView hour) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.container = container;
        this.divider = divider;
        this.hour = hour;
    }
    public abstract void setItem(@Nullable String Item);
    @Nullable
    public String getItem() {
        return mItem;
    }

    public abstract void setIsHalfHour(@Nullable Boolean IsHalfHour);
    @Nullable
    public Boolean getIsHalfHour() {
        return mIsHalfHour;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static ItemObsoleteEpgTimelineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemObsoleteEpgTimelineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemObsoleteEpgTimelineBinding)androidx.databinding.ViewDataBinding.<ItemObsoleteEpgTimelineBinding>inflateInternal(inflater, tv.melnolia.android.R.layout.item_obsolete_epg_timeline, root, attachToRoot, component);
    }
    /**
     * With no parent, the inflated root is detached and layout attributes that need a parent are
     * not applied.
     */
    @NonNull
    public static ItemObsoleteEpgTimelineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemObsoleteEpgTimelineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemObsoleteEpgTimelineBinding)androidx.databinding.ViewDataBinding.<ItemObsoleteEpgTimelineBinding>inflateInternal(inflater, tv.melnolia.android.R.layout.item_obsolete_epg_timeline, null, false, component);
    }
    /**
     * The result is cast to this type, so the view should be the root of an
     * item_obsolete_epg_timeline layout.
     */
    public static ItemObsoleteEpgTimelineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemObsoleteEpgTimelineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemObsoleteEpgTimelineBinding)bind(component, view, tv.melnolia.android.R.layout.item_obsolete_epg_timeline);
    }
}
