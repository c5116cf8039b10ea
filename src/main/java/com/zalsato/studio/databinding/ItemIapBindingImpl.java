/*
 * Carries an in-app purchase item's model and its checked state into a material card, two text
 * views and an extra plain view. The setters record bit 0x1 (model) or 0x2 (checked) and request a
 * rebind. executeBindings clears the bits under lock and reads the model's price and display name
 * only when the model bit or the full-refresh bit 0x4 is set. From the checked state it derives
 * two opposite booleans, one for the card's stroke adapter and one for the extra view's
 * visibility. The constructor ends with invalidateAll so the first pass applies everything.
 */
package com.zalsato.studio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIapBindingImpl extends ItemIapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public ItemIapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: 0 is the card root, 1 and 2 are the text views handed to the base
        // class, and 3 is the extra view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // super has already assigned these base-class fields, so their tags can be cleared here.
        this.tvNameIap.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used in executeBindings, 0x5 and 0x6, so this single bit
                // refreshes all four views.
                mDirtyFlags = 0x4L;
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
        if (com.zalsato.studio.BR.iapInfo == variableId) {
            setIapInfo((com.zalsato.studio.model.SubIapInfoModel) variable);
        }
        else if (com.zalsato.studio.BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIapInfo(@Nullable com.zalsato.studio.model.SubIapInfoModel IapInfo) {
        this.mIapInfo = IapInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.iapInfo);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.isChecked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsato.studio.model.SubIapInfoModel iapInfo = mIapInfo;
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.String iapInfoPrice = null;
        java.lang.String iapInfoName = null;
        boolean isCheckedBoolean = false;
        boolean isCheckedBooleanTrue = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves both strings null, so the two text views are set to null
                // rather than skipped.
                if (iapInfo != null) {
                    // read iapInfo.price
                    iapInfoPrice = iapInfo.getPrice();
                    // read iapInfo.displayName
                    iapInfoName = iapInfo.getDisplayName();
                }
        }
        // safeUnbox turns a null Boolean into false. Example: a null isChecked gives
        // isCheckedBoolean false and isCheckedBooleanTrue true, so the stroke adapter receives
        // false and the visible adapter receives true. A true isChecked gives the opposite pair.
        if ((dirtyFlags & 0x6L) != 0) {
                    // read isChecked
                    isCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);

                    // read !isChecked
                    isCheckedBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isChecked));
        }
        // Within this block the two adapters receive opposite values, since the second is the
        // negation of the first.
        if ((dirtyFlags & 0x6L) != 0) {
            com.zalsato.studio.utils.DataBindingAdapterKt.setStrokeCardViewIAP(this.mboundView0, isCheckedBoolean);
            com.zalsato.studio.utils.DataBindingAdapterKt.visible(this.mboundView3, isCheckedBooleanTrue);
        }
        // Example: after only setIsChecked, dirtyFlags is 0x2, and 0x2 & 0x5 is zero, so both text
        // views keep their current text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameIap, iapInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, iapInfoPrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iapInfo
        flag 1 (0x2L): isChecked
        flag 2 (0x4L): null
    flag mapping end*/
}
