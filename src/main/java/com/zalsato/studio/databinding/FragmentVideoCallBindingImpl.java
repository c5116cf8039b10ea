/*
 * Concrete binding for the video-call layout. mapBindings resolves a 12-slot array. Slots 3 to 11
 * come from the id table below, and slot 0 is the root ConstraintLayout. Slots 1 and 2, the
 * revert-camera and stop-call buttons, are not in the table. The constructor casts every slot into
 * the superclass fields, clears tags, and calls invalidateAll to set bit 0x1 and schedule a
 * rebind. executeBindings then loads two fixed drawables into those buttons. There are no
 * variables, so nothing else ever sets a dirty bit.
 */
package com.zalsato.studio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsato.studio.R;

public class FragmentVideoCallBindingImpl extends FragmentVideoCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices here must agree with the casts in the private constructor. Slots 1 and 2 are
        // left out because they are filled from the layout's binding tags rather than by id.
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.tvEndCall, 4);
        sViewsWithIds.put(R.id.spinKit, 5);
        sViewsWithIds.put(R.id.cvCamera, 6);
        sViewsWithIds.put(R.id.camera, 7);
        sViewsWithIds.put(R.id.bgTool, 8);
        sViewsWithIds.put(R.id.btnFaceCamera, 9);
        sViewsWithIds.put(R.id.btnAudio, 10);
        sViewsWithIds.put(R.id.adContainer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at 0, the two tagged buttons at 1 and 2, and the nine id-mapped
        // views at 3 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.otaliastudios.cameraview.CameraView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[3]
            );
        // Only the tagged views and the root carry binding tags, so only they are cleared here.
        this.btnRevertCamera.setTag(null);
        this.btnStopCall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x1 is the only flag executeBindings tests, so this guarantees the drawables get
        // loaded on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means an invalidateAll during the pass
        // sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bit is set only by invalidateAll, so the drawables are reapplied only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                // The drawable is resolved against the button's own context, so theme attributes
                // in it use that view's theme. It is passed as the sixth argument of loadImage,
                // and every other source is null.
                com.zalsato.studio.utils.DataBindingAdapterKt.loadImage(this.btnRevertCamera, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnRevertCamera.getContext(), R.drawable.ic_revert_camera), null, null, null);
                com.zalsato.studio.utils.DataBindingAdapterKt.loadImage(this.btnStopCall, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnStopCall.getContext(), R.drawable.ic_end_call), null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
