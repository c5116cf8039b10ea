/*
 * Implements the settings binding by mapping nine view ids to slots, collecting the views with
 * mapBindings and passing them to the superclass in its parameter order. A single dirty flag
 * drives the library's rebind cycle: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. With no variables or observed fields, the rebind does nothing else.
 */
package com.zalsato.studio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.R;

/**
 * Concrete binding for the settings screen. No view has a bound value; every view is located by
 * id.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * There are no included layouts, so mapBindings has no include to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 holds the root, so these ids take 1-9, each below the 10 passed to mapBindings; a
        // new view needs a new slot and a larger count.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivIap, 2);
        sViewsWithIds.put(R.id.tvSwitchSound, 3);
        sViewsWithIds.put(R.id.tvSwitchFlash, 4);
        sViewsWithIds.put(R.id.tvSwitchVibration, 5);
        sViewsWithIds.put(R.id.layoutLanguage, 6);
        sViewsWithIds.put(R.id.layoutPolicy, 7);
        sViewsWithIds.put(R.id.layoutMoreApp, 8);
        sViewsWithIds.put(R.id.layoutShare, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus 9 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * For example, tvSwitchFlash in slot 4 is passed before tvSwitchSound in slot 3; swapping them
     * would put the sound view in the flash field.
     */
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the FragmentSettingBinding constructor, whose views are in
        // alphabetical order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The cast requires the layout's root to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag comes first; setRootTag then attaches this binding to the
        // root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only flag is invalidate-all.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, after the flag is set.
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
        // No variables exist, so the value is ignored and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; with no expressions to evaluate, this resets
            // hasPendingBindings to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
