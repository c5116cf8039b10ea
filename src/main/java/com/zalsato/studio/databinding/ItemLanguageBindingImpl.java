/*
 * Renders one language row: the flag image, the language name, a check icon chosen from the
 * checked state, a second text view shown or hidden from the default state, and a click listener
 * on the row's root. Each of the five setters sets its own bit (0x1 to 0x10) in mDirtyFlags and
 * requests a rebind, and invalidateAll sets the full-refresh bit 0x20. executeBindings takes and
 * clears the bits under lock, derives the unboxed booleans and the check drawable only for the
 * bits that are set, and then writes to each view whose mask matches.
 */
package com.zalsato.studio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsato.studio.R;

public class ItemLanguageBindingImpl extends ItemLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: 0 is the root layout, 1 the flag image, 2 the language label, 3
        // the check image, and 4 the text view whose visibility follows isDefault.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imvCheck.setTag(null);
        this.imvFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x21, 0x22, 0x24, 0x28 and 0x30),
                // so this one assignment refreshes the whole row.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Each BR id must equal the one its setter passes to notifyPropertyChanged.
        // An unknown id returns false.
        if (com.zalsato.studio.BR.lang == variableId) {
            setLang((java.lang.String) variable);
        }
        else if (com.zalsato.studio.BR.flagRes == variableId) {
            setFlagRes((java.lang.Integer) variable);
        }
        else if (com.zalsato.studio.BR.isDefault == variableId) {
            setIsDefault((java.lang.Boolean) variable);
        }
        else if (com.zalsato.studio.BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (com.zalsato.studio.BR.onCheckPress == variableId) {
            setOnCheckPress((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLang(@Nullable java.lang.String Lang) {
        this.mLang = Lang;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.lang);
        super.requestRebind();
    }
    @Override
    public void setFlagRes(@Nullable java.lang.Integer FlagRes) {
        this.mFlagRes = FlagRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.flagRes);
        super.requestRebind();
    }
    @Override
    public void setIsDefault(@Nullable java.lang.Boolean IsDefault) {
        this.mIsDefault = IsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.isDefault);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        // Bit 0x8 reaches the check icon through mask 0x28, both when the drawable is chosen and
        // when it is applied.
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.isChecked);
        super.requestRebind();
    }
    @Override
    public void setOnCheckPress(@Nullable android.view.View.OnClickListener OnCheckPress) {
        this.mOnCheckPress = OnCheckPress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.onCheckPress);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lang = mLang;
        java.lang.Integer flagRes = mFlagRes;
        java.lang.Boolean isDefault = mIsDefault;
        java.lang.Boolean isChecked = mIsChecked;
        android.view.View.OnClickListener onCheckPress = mOnCheckPress;
        // Holds the check icon drawable. It stays null unless the checked bit or the full-refresh
        // bit is set, and the same mask then decides whether it is passed on below.
        android.graphics.drawable.Drawable drawableImvCheckAndroidViewViewGroupImvCheckGetContextAndroidDrawableIcSelectedDrawableImvCheckAndroidViewViewGroupImvCheckGetContextAndroidDrawableIcUnselected = null;
        boolean diffForIsChecked = false;
        boolean isDefaultSafeUnbox = false;

        // Example: with isDefault null and bit 0x4 set, safeUnbox yields false, and that value
        // later goes to the visible adapter for the fourth view.
        if ((dirtyFlags & 0x24L) != 0) {
            // read isDefault
            isDefaultSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isDefault);
        }
        // safeUnbox maps a null isChecked to false, so an unset state shows ic_unselected. Both
        // drawables are loaded with the check image's own context through AppCompatResources,
        // which also resolves vector drawables on older platforms.
        if ((dirtyFlags & 0x28L) != 0) {
            // read isChecked
            diffForIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);

            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= diffForIsChecked ? 0x80L : 0x40L;
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(isChecked) ? @drawable/ic_selected : @drawable/ic_unselected
            drawableImvCheckAndroidViewViewGroupImvCheckGetContextAndroidDrawableIcSelectedDrawableImvCheckAndroidViewViewGroupImvCheckGetContextAndroidDrawableIcUnselected = diffForIsChecked ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imvCheck.getContext(), R.drawable.ic_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imvCheck.getContext(), R.drawable.ic_unselected));
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // Only the drawable argument is filled in; every other loadImage argument is null.
            com.zalsato.studio.utils.DataBindingAdapterKt.loadImage(this.imvCheck, null, null, null, null, drawableImvCheckAndroidViewViewGroupImvCheckGetContextAndroidDrawableIcSelectedDrawableImvCheckAndroidViewViewGroupImvCheckGetContextAndroidDrawableIcUnselected, null, null, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // flagRes is passed unchanged as the resource-id argument, even when it is null.
            com.zalsato.studio.utils.DataBindingAdapterKt.loadImage(this.imvFlag, null, null, null, flagRes, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The listener goes on the root layout rather than on the check image, and a null
            // listener removes any earlier one.
            this.mboundView0.setOnClickListener(onCheckPress);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.zalsato.studio.utils.DataBindingAdapterKt.visible(this.mboundView4, isDefaultSafeUnbox);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Example: after only setLang, dirtyFlags is 0x1. Of the masks 0x28, 0x22, 0x30, 0x24
            // and 0x21 only the last matches, so just the label is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, lang);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lang
        flag 1 (0x2L): flagRes
        flag 2 (0x4L): isDefault
        flag 3 (0x8L): isChecked
        flag 4 (0x10L): onCheckPress
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isChecked) ? @drawable/ic_selected : @drawable/ic_unselected
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isChecked) ? @drawable/ic_selected : @drawable/ic_unselected
    flag mapping end*/
}
