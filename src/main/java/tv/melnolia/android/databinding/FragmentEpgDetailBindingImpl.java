/*
 * Concrete binding for fragment_epg_detail that turns the inner Epg into text and routes root
 * clicks to the presenter. Setters record a dirty bit and request a rebind: 0x2 for inner, 0x4 for
 * presenter, and 0x8 for a full refresh. executeBindings then writes only the views whose inputs
 * changed. The name and detail text come from inner alone, while the subtitle also needs the
 * presenter's Resources. A click on the root view calls presenter.onEpgDetailClicked with whatever
 * inner holds at that moment.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;
import tv.melnolia.android.generated.callback.OnClickListener;

public class FragmentEpgDetailBindingImpl extends FragmentEpgDetailBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only epg_detail_arrow is mapped by id, to slot 4; slots 0 to 3 are the views found by tag,
    // and their tags are cleared after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.epg_detail_arrow, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback41;
  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentEpgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, indices 0 to 4, matching the indices read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentEpgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (tv.melnolia.common.view.LetterCapTextView) bindings[2]
        , (tv.melnolia.common.view.LetterCapTextView) bindings[1]
        );
    this.epgDetailContent.setTag(null);
    this.epgDetailDuration.setTag(null);
    this.epgDetailName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback41 = new OnClickListener(this, 1);
    // Sets 0x8 so the first executeBindings writes every text view and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags: 0x8 alone satisfies both the 0xe and 0xa masks as
        // well as the 0x8 check, so everything is rewritten.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare, so a caller can tell that the variable
    // was ignored.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((tv.melnolia.android.util.EpgDetailRVItem) variable);
    }
    else if (BR.inner == variableId) {
      setInner((tv.melnolia.common.model.entity.Epg) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the item without setting a dirty bit or requesting a rebind, so changing only the item
   * leaves the views as they are.
   */
  public void setItem(@Nullable tv.melnolia.android.util.EpgDetailRVItem Item) {
    this.mItem = Item;
  }
  public void setInner(@Nullable tv.melnolia.common.model.entity.Epg Inner) {
    this.mInner = Inner;
    // The flag is set under the same lock that executeBindings uses to snapshot the flags, so a
    // set made during a bind is kept for the next pass.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.inner);
    super.requestRebind();
  }
  public void setPresenter(@Nullable tv.melnolia.android.ui.epg.ObsoleteEpgPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    tv.melnolia.common.model.entity.Epg inner = mInner;
    String innerDiffGetEpgDetailSubtitleResources = null;
    android.content.res.Resources presenterResources = null;
    String innerName = null;
    tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;
    String innerEpgDetailText = null;

    // 0xe covers inner (0x2), presenter (0x4) and a full refresh (0x8), which are all the inputs
    // the subtitle depends on.
    if ((dirtyFlags & 0xeL) != 0) {
        // read inner != null
        boolean innerJavaLangObjectNull = false;
        // read inner.getName()
        String innerGetName = null;
        // read inner.getEpgDetailText()
        String innerGetEpgDetailText = null;

        innerJavaLangObjectNull = (inner) != (null);
        if (innerJavaLangObjectNull) {
            // 0xa is inner or full only, because a presenter change does not affect name or detail
            // text. If inner is null, both stay null and the views are set to null text.
            if ((dirtyFlags & 0xaL) != 0) {
                // read inner.getName()
                innerGetName = inner.getName();
                // read inner.getEpgDetailText()
                innerGetEpgDetailText = inner.getEpgDetailText();
            }
        }
        // If presenter is null, presenterResources stays null and is still passed to
        // epgDetailSubtitle below.
        if ((presenter) != (null)) {
            // read presenter.getResources()
            presenterResources = presenter.getResources();
        }
        // Example: flags 0x4 after setPresenter pass the 0xe check, so the subtitle is recomputed
        // with the new Resources, but they fail the 0xa check, so name and content are not
        // rewritten.
        if (innerJavaLangObjectNull) {
            // read inner.epgDetailSubtitle(presenter.getResources())
            innerDiffGetEpgDetailSubtitleResources = inner.epgDetailSubtitle(presenterResources);
        }
        innerName = innerGetName;
        innerEpgDetailText = innerGetEpgDetailText;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgDetailContent, innerEpgDetailText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgDetailName, innerName);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgDetailDuration, innerDiffGetEpgDetailSubtitleResources);
    }
    // The listener is attached only on a full refresh, because it never changes after
    // construction.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setOnClickListener(mCallback41);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    tv.melnolia.common.model.entity.Epg inner = mInner;
    tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;

    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
        presenter.onEpgDetailClicked(inner);
    }
  }
}
