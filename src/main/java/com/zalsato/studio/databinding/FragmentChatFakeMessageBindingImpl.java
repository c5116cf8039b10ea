/*
 * Builds the chat screen's binding from an inflated view tree: mapBindings puts each view listed
 * in sViewsWithIds into the array slot its id maps to, and the private constructor casts those
 * slots into the base class fields. The layout declares no variables or observed fields, so the
 * dirty flag only records that a pass was requested, and executeBindings writes nothing into the
 * views.
 */
package com.zalsato.studio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.R;

/**
 * Concrete binding for the chat screen. No view has a bound value; every view is located by id.
 */
public class FragmentChatFakeMessageBindingImpl extends FragmentChatFakeMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its array slot; for example R.id.epoxyChat goes to slot 8, which the
     * constructor casts to EpoxyRecyclerView and passes as the third view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, so ids take 1-10. All slots stay below the 11 passed to mapBindings.
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivImageCelebrity, 3);
        sViewsWithIds.put(R.id.tvNameCelebrity, 4);
        sViewsWithIds.put(R.id.tvInTheChat, 5);
        sViewsWithIds.put(R.id.ivCallVideo, 6);
        sViewsWithIds.put(R.id.adContainer, 7);
        sViewsWithIds.put(R.id.epoxyChat, 8);
        sViewsWithIds.put(R.id.cardViewMessagePattern, 9);
        sViewsWithIds.put(R.id.epoxyMessPattern, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentChatFakeMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root plus 10 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChatFakeMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the FragmentChatFakeMessageBinding constructor, whose views are in
        // alphabetical order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[8]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root, which has no entry in the id map.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable has its own flag; this replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
