/*
 * Holds the bindable Channel item for the item_obsolete_epg_channel layout and the channelLogo
 * ImageView, along with static factories that inflate or bind that layout. setItem is abstract, so
 * the subclass observes the channel and loads its logo. getItem returns the last channel set, or
 * null before any set. Every factory overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout id.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemObsoleteEpgChannelBinding extends ViewDataBinding {
    @Bindable
    protected tv.melnolia.common.model.entity.Channel mItem;

    /**
     * Fixed at construction. ItemObsoleteEpgChannelBindingImpl passes the layout's root view here.
     */
    @NonNull
    public final android.widget.ImageView channelLogo;

    /**
     * _localFieldCount is how many observables the subclass may register. The implementation
     * passes 1, for the channel itself.
     */
    protected ItemObsoleteEpgChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView channelLogo) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.channelLogo = channelLogo;
    }
    public abstract void setItem(@Nullable tv.melnolia.common.model.entity.Channel Item);
    @Nullable
    public tv.melnolia.common.model.entity.Channel getItem() {
        return mItem;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static ItemObsoleteEpgChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemObsoleteEpgChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemObsoleteEpgChannelBinding)androidx.databinding.ViewDataBinding.<ItemObsoleteEpgChannelBinding>inflateInternal(inflater, tv.melnolia.android.R.layout.item_obsolete_epg_channel, root, attachToRoot, component);
    }
    /**
     * With no parent, the root comes back detached and layout attributes that need a parent are
     * not applied.
     */
    @NonNull
    public static ItemObsoleteEpgChannelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemObsoleteEpgChannelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemObsoleteEpgChannelBinding)androidx.databinding.ViewDataBinding.<ItemObsoleteEpgChannelBinding>inflateInternal(inflater, tv.melnolia.android.R.layout.item_obsolete_epg_channel, null, false, component);
    }
    /**
     * The result is cast to this type, so the view should be the root of an
     * item_obsolete_epg_channel layout.
     */
    public static ItemObsoleteEpgChannelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemObsoleteEpgChannelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemObsoleteEpgChannelBinding)bind(component, view, tv.melnolia.android.R.layout.item_obsolete_epg_channel);
    }
}
