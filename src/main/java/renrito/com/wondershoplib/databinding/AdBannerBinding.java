/*
 * Binds an advert banner row's views to three variables: a view model of observable visibility,
 * index, mute and playing fields, an item holding the cover and left/right banner image URLs, and
 * a controller that receives clicks. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and call requestRebind. executeBindings later takes a snapshot of those bits and
 * touches only the views whose inputs changed. Click listeners are created once in the constructor
 * and attached on the full-invalidate pass. Each click is routed back through
 * _internalCallbackOnClick to whatever controller is set at that moment.
 */
package renrito.com.wondershoplib.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imageadapter.ImageBindingAdapters;
import renrito.com.videoplayer.data.AdBannerItem;
import renrito.com.videoplayer.data.AdBannerVM;
import renrito.com.videoplayer.widget.AdBannerExoPlayerView;
import renrito.com.videoplayer.widget.AdBannerVH;
import renrito.com.videoplayer.widget.ConverImageView;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.DrawableIds;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Acts as its own click callback, so the four ViewClickListener instances it creates report back
 * here with a numeric source id rather than holding separate handlers.
 */
public class AdBannerBinding extends VhAdbannerTimelineBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        // Maps the two view ids to fixed slots 10 and 11 of the bindings array that mapBindings
        // fills; those slots become the player view and the play-state text passed to the
        // superclass.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.videoPlayer, 10);
        sViewIds.put(ViewIds.playStateTv, 11);
    }

    @NonNull
    private final RelativeLayout mRootLayout;

    /**
     * Bit set of pending work, read and written only inside synchronized(this). Bits 0-10 are the
     * eleven observable view-model fields, 11 is ctrl, 12 is vm, 13 is dto and 14 is "invalidate
     * all". The starting -1 is replaced by 0x4000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * The four click listeners are final and built once; executeBindings attaches them only when
     * bit 0x4000 is set, since they never need rebuilding.
     */
    @Nullable
    private final View.OnClickListener mReplayCallback;

    @Nullable
    private final View.OnClickListener mPlayCallback;

    @Nullable
    private final View.OnClickListener mVolumeCallback;

    @Nullable
    private final View.OnClickListener mRootCallback;

    /**
     * mapBindings fills a 12-slot array: slot 0 is the root RelativeLayout, 1-9 are the views
     * handed to the superclass, and 10-11 come from sViewIds.
     */
    public AdBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private AdBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 11 is the count of observable fields this binding can listen to, matching
        // localFieldId 0 to 10 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
                , (TextView) bindings[5]
                , (ConverImageView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (ImageView) bindings[9]
                , (AdBannerExoPlayerView) bindings[10]
                , (ImageView) bindings[7]
        );
        // Each captured view's tag is cleared once the view is held in a field, so the tags play
        // no further part after construction.
        this.advertTv.setTag(null);
        this.converIv.setTag(null);
        this.indexTv.setTag(null);
        this.leftBannerIv.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.playIv.setTag(null);
        this.playTimeTv.setTag(null);
        this.replayTv.setTag(null);
        this.rightBannerIv.setTag(null);
        this.volumeIv.setTag(null);
        // Records this binding on the root view, so the binding can be found again from the
        // inflated layout.
        setRootTag(root);
        // listeners
        mReplayCallback = new ViewClickListener(this, 3);
        mPlayCallback = new ViewClickListener(this, 2);
        mVolumeCallback = new ViewClickListener(this, 4);
        mRootCallback = new ViewClickListener(this, 1);
        // Runs last, after every view field and listener exists, so the first executeBindings pass
        // can bind all views and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id to the typed setters and returns false for ids this layout does not
        // declare. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.ctrl == variableId) {
            setCtrl((AdBannerVH) variable);
        }
        else if (BR.vm == variableId) {
            setVm((AdBannerVM) variable);
        }
        else if (BR.dto == variableId) {
            setDto((AdBannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtrl(@Nullable AdBannerVH Ctrl) {
        this.ctrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.ctrl);
        super.requestRebind();
    }
    @Override
    public void setDto(@Nullable AdBannerItem Dto) {
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable AdBannerVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCoverIvVisibility((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeVmPlayTimeTvVisiblity((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeVmIndexOnList((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeVmMute((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPlaying((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmPlayIvVisiblity((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeVmLeftBannerIvVisibility((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeVmVolumeIvVisiblity((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeVmRightBannerIvVisibility((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeVmReplayTvVisiblity((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeVmAdvertTvVisiblity((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is what ObservableField sends on set(), marks bit 0x1.
     * Returning true tells the base class a rebind is needed; any other fieldId is ignored. The
     * helpers below follow the same pattern, one bit each.
     */
    private boolean onChangeVmCoverIvVisibility(ObservableField<Integer> VmCoverIvVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayTimeTvVisiblity(ObservableField<Integer> VmPlayTimeTvVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndexOnList(ObservableField<Integer> VmIndexOnList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which later selects the volume icon drawable rather than a visibility.
     */
    private boolean onChangeVmMute(ObservableField<Boolean> VmMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which later selects the play or pause icon drawable.
     */
    private boolean onChangeVmPlaying(ObservableField<Boolean> VmPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayIvVisiblity(ObservableField<Integer> VmPlayIvVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftBannerIvVisibility(ObservableField<Integer> VmLeftBannerIvVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVolumeIvVisiblity(ObservableField<Integer> VmVolumeIvVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightBannerIvVisibility(ObservableField<Integer> VmRightBannerIvVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReplayTvVisiblity(ObservableField<Integer> VmReplayTvVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdvertTvVisiblity(ObservableField<Integer> VmAdvertTvVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes the field in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> vmCoverIvVisibility = null;
        java.lang.Integer vmCoverIvVisibilityGet = null;
        java.lang.String dtoMLeftBannerEventUrl = null;
        ObservableField<Boolean> vmMute = null;
        java.lang.Boolean vmMuteGet = null;
        ObservableField<Integer> vmPlayTimeTvVisiblity = null;
        java.lang.Integer vmPlayTimeTvVisiblityGet = null;
        java.lang.String dtoMRightBannerEventUrlJavaLangStringEMPTY = null;
        java.lang.String dtoMLeftBannerEventUrlJavaLangStringEMPTY = null;
        boolean dtoMRightBannerEventUrlJavaLangObjectNull = false;
        boolean dtoMLeftBannerEventUrlJavaLangObjectNull = false;
        Drawable vmMuteGetVideoVolOffVideoVolOn = null;
        ObservableField<Integer> vmLeftBannerIvVisibility = null;
        java.lang.Integer vmLeftBannerIvVisibilityGet = null;
        int safeUnboxVmLeftBannerIvVisibilityGet = 0;
        Drawable vmPlayingGetVideoPauseVideoPlay = null;
        ObservableField<Integer> vmAdvertTvVisiblity = null;
        java.lang.Integer vmAdvertTvVisiblityGet = null;
        int safeUnboxVmAdvertTvVisiblityGet = 0;
        AdBannerItem dto = this.dto;
        ObservableField<Integer> vmVolumeIvVisiblity = null;
        java.lang.Integer vmVolumeIvVisiblityGet = null;
        ObservableField<Integer> vmRightBannerIvVisibility = null;
        java.lang.Integer vmRightBannerIvVisibilityGet = null;
        java.lang.String dtoMRightBannerEventUrl = null;
        ObservableField<Boolean> vmPlaying = null;
        java.lang.Boolean vmPlayingGet = null;
        int safeUnboxVmReplayTvVisiblityGet = 0;
        int safeUnboxVmRightBannerIvVisibilityGet = 0;
        ObservableField<Integer> vmIndexOnList = null;
        java.lang.Integer vmIndexOnListGet = null;
        AdBannerVM vm = this.vm;
        java.lang.String vmIndexOnListGetJavaLangStringValueOf = null;
        ObservableField<Integer> vmPlayIvVisiblity = null;
        java.lang.Integer vmPlayIvVisiblityGet = null;
        int safeUnboxVmVolumeIvVisiblityGet = 0;
        ObservableField<Integer> vmReplayTvVisiblity = null;
        java.lang.Integer vmReplayTvVisiblityGet = null;
        int vmCoverIvVisibilityGetSafeUnbox = 0;
        int vmPlayTimeTvVisiblityGetSafeUnbox = 0;
        int vmPlayIvVisiblityGetSafeUnbox = 0;
        AdBannerItem.BannerEvent dtoMRightBannerEvent = null;
        AdBannerItem.BannerEvent dtoMLeftBannerEvent = null;
        java.lang.String dtoCoverImageUrl = null;

        // 0x57ff covers bits 0-10, vm (0x1000) and invalidate-all (0x4000), so this whole read
        // phase is skipped when only dto or ctrl changed.
        if ((dirtyFlags & 0x57ffL) != 0) {


            // Each block follows the same order: read the field from vm, or leave it null when vm
            // is null; re-register slot 0 to that field; then unbox its value. With no vm, the
            // value is null and safeUnbox yields 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (vm != null) {
                        // read vm.coverIvVisibility
                        vmCoverIvVisibility = vm.getCoverIvVisibility();
                    }
                    // Registering null drops the listener on any previous field in slot 0, so an
                    // old view model's changes stop reaching this binding.
                    updateRegistration(0, vmCoverIvVisibility);


                if (vmCoverIvVisibility != null) {
                    // read vm.coverIvVisibility.get()
                    vmCoverIvVisibilityGet = vmCoverIvVisibility.get();
                }
                // read safeUnbox(vm.coverIvVisibility.get())
                vmCoverIvVisibilityGetSafeUnbox = safeUnbox(vmCoverIvVisibilityGet);
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    if (vm != null) {
                        // read vm.playTimeTvVisiblity
                        vmPlayTimeTvVisiblity = vm.getPlayTimeTvVisiblity();
                    }
                    updateRegistration(1, vmPlayTimeTvVisiblity);


                if (vmPlayTimeTvVisiblity != null) {
                    // read vm.playTimeTvVisiblity.get()
                    vmPlayTimeTvVisiblityGet = vmPlayTimeTvVisiblity.get();
                }
                // read safeUnbox(vm.playTimeTvVisiblity.get())
                vmPlayTimeTvVisiblityGetSafeUnbox = safeUnbox(vmPlayTimeTvVisiblityGet);
            }
            // The index is shown as text, so null or a missing vm renders as "0" through safeUnbox
            // followed by String.valueOf.
            if ((dirtyFlags & 0x5004L) != 0) {

                    if (vm != null) {
                        // read vm.indexOnList
                        vmIndexOnList = vm.getIndexOnList();
                    }
                    updateRegistration(2, vmIndexOnList);


                if (vmIndexOnList != null) {
                    // read vm.indexOnList.get()
                    vmIndexOnListGet = vmIndexOnList.get();
                }
                // read String.valueOf(safeUnbox(vm.indexOnList.get()))
                vmIndexOnListGetJavaLangStringValueOf = String.valueOf(safeUnbox(vmIndexOnListGet));
            }
            // A null mute value unboxes to false, so the volume icon falls back to video_vol_on.
            if ((dirtyFlags & 0x5008L) != 0) {

                    if (vm != null) {
                        // read vm.mute
                        vmMute = vm.getMute();
                    }
                    updateRegistration(3, vmMute);


                if (vmMute != null) {
                    // read vm.mute.get()
                    vmMuteGet = vmMute.get();
                }
                // read safeUnbox(vm.mute.get())
                boolean vmMuteGetSafeUnbox = safeUnbox(vmMuteGet);
            // These branch bits go only into the local copy of dirtyFlags and do not change
            // mDirtyFlags.
            if((dirtyFlags & 0x5008L) != 0) {
                if(vmMuteGetSafeUnbox) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read safeUnbox(vm.mute.get()) ? @drawable/video_vol_off : @drawable/video_vol_on
                vmMuteGetVideoVolOffVideoVolOn = AppCompatResources.getDrawable(this.volumeIv.getContext(), (vmMuteGetSafeUnbox) ? (DrawableIds.video_vol_off) : (DrawableIds.video_vol_on));
            }
            // A null playing value unboxes to false and selects video_play; true selects
            // video_pause.
            if ((dirtyFlags & 0x5010L) != 0) {

                    if (vm != null) {
                        // read vm.playing
                        vmPlaying = vm.getPlaying();
                    }
                    updateRegistration(4, vmPlaying);


                if (vmPlaying != null) {
                    // read vm.playing.get()
                    vmPlayingGet = vmPlaying.get();
                }
                // read safeUnbox(vm.playing.get())
                boolean vmPlayingGetSafeUnbox = safeUnbox(vmPlayingGet);
            if((dirtyFlags & 0x5010L) != 0) {
                if(vmPlayingGetSafeUnbox) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read safeUnbox(vm.playing.get()) ? @drawable/video_pause : @drawable/video_play
                vmPlayingGetVideoPauseVideoPlay = AppCompatResources.getDrawable(this.playIv.getContext(), (vmPlayingGetSafeUnbox) ? (DrawableIds.video_pause) : (DrawableIds.video_play));
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                    if (vm != null) {
                        // read vm.playIvVisiblity
                        vmPlayIvVisiblity = vm.getPlayIvVisiblity();
                    }
                    updateRegistration(5, vmPlayIvVisiblity);


                if (vmPlayIvVisiblity != null) {
                    // read vm.playIvVisiblity.get()
                    vmPlayIvVisiblityGet = vmPlayIvVisiblity.get();
                }
                // read safeUnbox(vm.playIvVisiblity.get())
                vmPlayIvVisiblityGetSafeUnbox = safeUnbox(vmPlayIvVisiblityGet);
            }
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (vm != null) {
                        // read vm.leftBannerIvVisibility
                        vmLeftBannerIvVisibility = vm.getLeftBannerIvVisibility();
                    }
                    updateRegistration(6, vmLeftBannerIvVisibility);


                if (vmLeftBannerIvVisibility != null) {
                    // read vm.leftBannerIvVisibility.get()
                    vmLeftBannerIvVisibilityGet = vmLeftBannerIvVisibility.get();
                }
                // read safeUnbox(vm.leftBannerIvVisibility.get())
                safeUnboxVmLeftBannerIvVisibilityGet = safeUnbox(vmLeftBannerIvVisibilityGet);
            }
            if ((dirtyFlags & 0x5080L) != 0) {

                    if (vm != null) {
                        // read vm.volumeIvVisiblity
                        vmVolumeIvVisiblity = vm.getVolumeIvVisiblity();
                    }
                    updateRegistration(7, vmVolumeIvVisiblity);


                if (vmVolumeIvVisiblity != null) {
                    // read vm.volumeIvVisiblity.get()
                    vmVolumeIvVisiblityGet = vmVolumeIvVisiblity.get();
                }
                // read safeUnbox(vm.volumeIvVisiblity.get())
                safeUnboxVmVolumeIvVisiblityGet = safeUnbox(vmVolumeIvVisiblityGet);
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    if (vm != null) {
                        // read vm.rightBannerIvVisibility
                        vmRightBannerIvVisibility = vm.getRightBannerIvVisibility();
                    }
                    updateRegistration(8, vmRightBannerIvVisibility);


                if (vmRightBannerIvVisibility != null) {
                    // read vm.rightBannerIvVisibility.get()
                    vmRightBannerIvVisibilityGet = vmRightBannerIvVisibility.get();
                }
                // read safeUnbox(vm.rightBannerIvVisibility.get())
                safeUnboxVmRightBannerIvVisibilityGet = safeUnbox(vmRightBannerIvVisibilityGet);
            }
            if ((dirtyFlags & 0x5200L) != 0) {

                    if (vm != null) {
                        // read vm.replayTvVisiblity
                        vmReplayTvVisiblity = vm.getReplayTvVisiblity();
                    }
                    updateRegistration(9, vmReplayTvVisiblity);


                if (vmReplayTvVisiblity != null) {
                    // read vm.replayTvVisiblity.get()
                    vmReplayTvVisiblityGet = vmReplayTvVisiblity.get();
                }
                // read safeUnbox(vm.replayTvVisiblity.get())
                safeUnboxVmReplayTvVisiblityGet = safeUnbox(vmReplayTvVisiblityGet);
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (vm != null) {
                        // read vm.advertTvVisiblity
                        vmAdvertTvVisiblity = vm.getAdvertTvVisiblity();
                    }
                    updateRegistration(10, vmAdvertTvVisiblity);


                if (vmAdvertTvVisiblity != null) {
                    // read vm.advertTvVisiblity.get()
                    vmAdvertTvVisiblityGet = vmAdvertTvVisiblity.get();
                }
                // read safeUnbox(vm.advertTvVisiblity.get())
                safeUnboxVmAdvertTvVisiblityGet = safeUnbox(vmAdvertTvVisiblityGet);
            }
        }
        // Runs for a new dto or a full invalidate. With a null dto, the cover URL and both banner
        // events stay null, so both banner URLs end up null here.
        if ((dirtyFlags & 0x6000L) != 0) {

                if (dto != null) {
                    // read dto.coverImageUrl
                    dtoCoverImageUrl = dto.getCoverImageUrl();
                    // read dto.mRightBannerEvent
                    dtoMRightBannerEvent = dto.mRightBannerEvent;
                    // read dto.mLeftBannerEvent
                    dtoMLeftBannerEvent = dto.mLeftBannerEvent;
                }


                // Each banner event may be absent independently, so each url is read only when its
                // event object exists.
                if (dtoMRightBannerEvent != null) {
                    // read dto.mRightBannerEvent.url
                    dtoMRightBannerEventUrl = dtoMRightBannerEvent.url;
                }
                if (dtoMLeftBannerEvent != null) {
                    // read dto.mLeftBannerEvent.url
                    dtoMLeftBannerEventUrl = dtoMLeftBannerEvent.url;
                }


                // read dto.mRightBannerEvent.url == null
                dtoMRightBannerEventUrlJavaLangObjectNull = ((dtoMRightBannerEventUrl) == (null));
                // read dto.mLeftBannerEvent.url == null
                dtoMLeftBannerEventUrlJavaLangObjectNull = ((dtoMLeftBannerEventUrl) == (null));
            if((dirtyFlags & 0x6000L) != 0) {
                if(dtoMRightBannerEventUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6000L) != 0) {
                if(dtoMLeftBannerEventUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // A null banner url becomes "" before it reaches loadImage, while the cover URL is passed
        // through unchanged even when null.
        if ((dirtyFlags & 0x6000L) != 0) {

                // read dto.mRightBannerEvent.url == null ? "" : dto.mRightBannerEvent.url
                dtoMRightBannerEventUrlJavaLangStringEMPTY = ((dtoMRightBannerEventUrlJavaLangObjectNull) ? ("") : (dtoMRightBannerEventUrl));
                // read dto.mLeftBannerEvent.url == null ? "" : dto.mLeftBannerEvent.url
                dtoMLeftBannerEventUrlJavaLangStringEMPTY = ((dtoMLeftBannerEventUrlJavaLangObjectNull) ? ("") : (dtoMLeftBannerEventUrl));
        }

        // From here, views are written only when their bit or a vm/invalidate bit was set. This is
        // why the read blocks above use the same masks, so every value written here was computed
        // in this pass.
        if ((dirtyFlags & 0x5400L) != 0) {

            this.advertTv.setVisibility(safeUnboxVmAdvertTvVisiblityGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // All three images reload together whenever dto changes, even when only one URL
            // differs.
            ImageBindingAdapters.loadImage(this.converIv, dtoCoverImageUrl);
            ImageBindingAdapters.loadImage(this.leftBannerIv, dtoMLeftBannerEventUrlJavaLangStringEMPTY);
            ImageBindingAdapters.loadImage(this.rightBannerIv, dtoMRightBannerEventUrlJavaLangStringEMPTY);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // The unboxed integer is passed straight to setVisibility, so the view model must hold
            // View constants such as 0 for VISIBLE or 8 for GONE.
            this.converIv.setVisibility(vmCoverIvVisibilityGetSafeUnbox);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            // Receives the string form of the index built above, for example "3" for an index of
            // 3.
            TextViewBindingAdapter.setText(this.indexTv, vmIndexOnListGetJavaLangStringValueOf);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            this.leftBannerIv.setVisibility(safeUnboxVmLeftBannerIvVisibilityGet);
        }
        // Only the invalidate-all bit attaches the listeners. This happens after the constructor
        // and after any later invalidateAll call, never on a plain variable or field change.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.mRootLayout, this.mRootCallback);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.playIv, this.mPlayCallback);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.replayTv, this.mReplayCallback);
            com.renrito.utils.image.ViewUtils.setGlobalSingleClickListener(this.volumeIv, this.mVolumeCallback);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            this.playIv.setVisibility(vmPlayIvVisiblityGetSafeUnbox);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            // Applied only under mask 0x5010, in the same pass that picked the drawable from
            // vm.playing.
            ImageViewBindingAdapter.setImageDrawable(this.playIv, vmPlayingGetVideoPauseVideoPlay);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            this.playTimeTv.setVisibility(vmPlayTimeTvVisiblityGetSafeUnbox);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            this.replayTv.setVisibility(safeUnboxVmReplayTvVisiblityGet);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            this.rightBannerIv.setVisibility(safeUnboxVmRightBannerIvVisibilityGet);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            this.volumeIv.setVisibility(safeUnboxVmVolumeIvVisiblityGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            // Swaps the volume icon between video_vol_off when muted and video_vol_on otherwise.
            ImageViewBindingAdapter.setImageDrawable(this.volumeIv, vmMuteGetVideoVolOffVideoVolOn);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        renrito.com.videoplayer.widget.AdBannerVH ctrl = this.ctrl;
        renrito.com.videoplayer.data.AdBannerItem dto = this.dto;
        boolean ctrlNull = false;

        switch(sourceId) {
            // Source id 1 comes from the root layout listener and reports a tap on the whole row.
            case 1: {
                // ctrl != null
                ctrlNull = (ctrl) != (null);
                if (ctrlNull) {
                    ctrl.onClickRootView(dto);
                }
                break;
            }
            // Source id 2 comes from the play icon.
            case 2: {
                // ctrl != null
                ctrlNull = (ctrl) != (null);
                if (ctrlNull) {
                    ctrl.onClickPlay(dto);
                }
                break;
            }
            // Source id 3 comes from the replay text.
            case 3: {
                // ctrl != null
                ctrlNull = (ctrl) != (null);
                if (ctrlNull) {
                    ctrl.onClickReplay(dto);
                }
                break;
            }
            // Source id 4 comes from the volume icon. An unknown source id matches no case and
            // does nothing.
            case 4: {
                // ctrl != null
                ctrlNull = (ctrl) != (null);
                if (ctrlNull) {
                    ctrl.onClickVolume(dto);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.coverIvVisibility
        flag 1 (0x2L): vm.playTimeTvVisiblity
        flag 2 (0x4L): vm.indexOnList
        flag 3 (0x8L): vm.mute
        flag 4 (0x10L): vm.playing
        flag 5 (0x20L): vm.playIvVisiblity
        flag 6 (0x40L): vm.leftBannerIvVisibility
        flag 7 (0x80L): vm.volumeIvVisiblity
        flag 8 (0x100L): vm.rightBannerIvVisibility
        flag 9 (0x200L): vm.replayTvVisiblity
        flag 10 (0x400L): vm.advertTvVisiblity
        flag 11 (0x800L): ctrl
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): dto
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): vm.mute.get() is false
        flag 16 (0x10000L): vm.mute.get() is true
        flag 17 (0x20000L): dto.mRightBannerEvent.url != null
        flag 18 (0x40000L): dto.mRightBannerEvent.url == null
        flag 19 (0x80000L): vm.playing.get() is false
        flag 20 (0x100000L): vm.playing.get() is true
        flag 21 (0x200000L): dto.mLeftBannerEvent.url != null
        flag 22 (0x400000L): dto.mLeftBannerEvent.url == null
    flag mapping end*/
}
