/*
 * Binds the views of a video ad banner layout to four variables: a view model (vm), an item (dto),
 * an expanded flag (isExpanded) and a controller (ctrl). It uses the Android data binding
 * dirty-flag scheme. Setters and observable-field callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the instance lock, recomputes
 * only the values whose source bits are set, and writes them to the matching views. Five clickable
 * views get listeners that carry a source id, and _internalCallbackOnClick routes each id to a
 * ctrl method along with the current dto.
 */
package renrito.com.wondershoplib.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.imageadapter.ImageBindingAdapters;
import com.renrito.utils.image.ViewUtils;
import renrito.com.videoplayer.data.AdBannerItem;
import renrito.com.videoplayer.data.TargetBrandVideoAdBannerVM;
import renrito.com.videoplayer.widget.AdBannerTargetBrandVH;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.DrawableIds;
import renrito.com.wondershoplib.ViewIds;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Extends the layout's base binding, which holds the view fields and the vm, dto, isExpanded and
 * ctrl fields read here. It implements ViewClickListener.ClickCallback so that the listeners built
 * in the constructor call back into this instance. The unchecked suppression covers the casts of
 * observed objects to ObservableField types in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class AdBannerTargetBrandVideoBinding extends AdBannerTargetBrandBinding implements ViewClickListener.ClickCallback {

    /**
     * Maps the ids of views that have an id but no binding tag to their slots in the array that
     * mapBindings fills. This puts the player view at index 18 and the play-state text at index
     * 19.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.videoPlayer, 18);
        sViewsWithIds.put(ViewIds.playStateTv, 19);
    }

    /**
     * Holds one listener per clickable view, each built once in the constructor with a fixed
     * source id. Because they are final, rebinding never replaces them.
     */
    @Nullable
    private final android.view.View.OnClickListener volumeClickListener;
    @Nullable
    private final android.view.View.OnClickListener playClickListener;
    @Nullable
    private final android.view.View.OnClickListener replayClickListener;
    @Nullable
    private final android.view.View.OnClickListener rootViewClickListener;
    @Nullable
    private final android.view.View.OnClickListener expandClickListener;

    /**
     * Holds pending-change bits that executeBindings reads and clears. Bits 0 to 23 mark vm
     * observable fields by registration slot (bit n is slot n, so 0x40000 is slot 18, mute).
     * 0x1000000 marks ctrl, 0x2000000 vm, 0x4000000 dto, 0x8000000 isExpanded and 0x10000000 a
     * full invalidation. Higher bits are set only on the local copy inside executeBindings, to
     * record which side of a condition was taken. The invalidateAll call at the end of the
     * constructor replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;


    /**
     * Collects the layout's views into an array with mapBindings and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public AdBannerTargetBrandVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has 20 slots: indexes 0 to 17 are found by layout tag, and 18 and 19 by the
        // ids in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, null, sViewsWithIds));
    }

    private AdBannerTargetBrandVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of observable slots this binding may register, 0 to 23, one per vm
        // field. Each bindings index must match the position mapBindings gave that view; a wrong
        // index throws ClassCastException here. Index 0 is the ConstraintLayout that later gets
        // the root click listener.
        super(bindingComponent, root, 24
                , (android.widget.ImageView) bindings[ 6 ]
                , (android.widget.TextView) bindings[ 11 ]
                , (android.view.View) bindings[ 16 ]
                , (android.view.View) bindings[ 2 ]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[ 0 ]
                , (renrito.com.videoplayer.widget.ConverImageView) bindings[ 3 ]
                , (android.widget.ImageButton) bindings[ 7 ]
                , (android.widget.TextView) bindings[ 4 ]
                , (android.widget.ImageView) bindings[ 14 ]
                , (android.view.View) bindings[ 17 ]
                , (android.view.View) bindings[ 1 ]
                , (android.widget.LinearLayout) bindings[ 8 ]
                , (android.widget.ImageView) bindings[ 9 ]
                , (android.widget.TextView) bindings[ 19 ]
                , (android.widget.TextView) bindings[ 12 ]
                , (android.widget.TextView) bindings[ 10 ]
                , (android.widget.ImageView) bindings[ 15 ]
                , (android.widget.ImageView) bindings[ 5 ]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[ 18 ]
                , (android.widget.ImageView) bindings[ 13 ]
        );
        // Clears the layout tags through which mapBindings found these views. The player view and
        // play-state text, found by id instead, are not in this list.
        this.admarkIv.setTag(null);
        this.advertTv.setTag(null);
        this.barBottom.setTag(null);
        this.barTop.setTag(null);
        this.constraintLayout.setTag(null);
        this.converIv.setTag(null);
        this.expandBtn.setTag(null);
        this.indexTv.setTag(null);
        this.leftBannerIv.setTag(null);
        this.lineBottom.setTag(null);
        this.lineTop.setTag(null);
        this.linearLayout.setTag(null);
        this.playIv.setTag(null);
        this.playTimeTv.setTag(null);
        this.replayTv.setTag(null);
        this.rightBannerIv.setTag(null);
        this.shortcutIv.setTag(null);
        this.volumeIv.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);

        // click listeners that forward to _internalCallbackOnClick with their source id
        volumeClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 5);
        // These source ids are the ones _internalCallbackOnClick switches on: 1 root, 2 expand, 3
        // play, 4 replay, 5 volume. Changing an id here means changing its case there.
        playClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 3);
        replayClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 4);
        rootViewClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 1);
        expandClickListener = new renrito.com.wondershoplib.view.listener.ViewClickListener(this, 2);
        // Sets only the full-invalidation bit and schedules the first pass. That pass computes
        // every value and attaches the listeners created just above, so the listeners must exist
        // before this call.
        invalidateAll();
    }

    /**
     * Applies pending changes in three stages. It first computes values for each group whose bits
     * are set, then resolves the values that depend on isExpanded, and finally calls view setters
     * guarded by the same masks, so a view is touched only when one of its inputs changed. Worked
     * case: vm.getMute().set(true) leaves only 0x40000 pending. The vm block then recomputes just
     * the volume drawable, and only volumeIv.setImageDrawable runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and resets them in one locked step. A setter or field change that
        // arrives while this pass runs sets fresh bits and is handled by the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads each variable once, so the whole pass works from one vm, dto and isExpanded even
        // if a setter replaces them meanwhile.
        TargetBrandVideoAdBannerVM vm = this.vm;
        AdBannerItem dto = this.dto;
        Boolean isExpanded = this.isExpanded;
        // These defaults are never applied to a view, because each setter below is guarded by the
        // same mask as the computation that fills its value.
        int shortcutIVVisibility = 0;
        String indexStr = null;
        int barBottomVisibility = 0;
        int topLineColorValue = 0;
        Drawable playIvDrawable = null;
        int lineTopVisibility = 0;
        int bottomBarColorValue = 0;
        int linearLayoutVisibility = 0;
        int barTopVisibility = 0;
        int volumeIvVisiblityValue = 0;
        int bottomLineColorValue = 0;
        int topBarColorValue = 0;
        int advertTvVisiblityValue = 0;
        int admarkIvVisibility = 0;
        int coverIvVisibilityValue = 0;
        int topBarHeightPxValue = 0;
        int playTimeTvVisiblityValue = 0;
        Drawable volumeIvDrawable = null;
        int playIvVisibilityValue = 0;
        int lineBottomVisibility = 0;
        int expandBtnVisibility = 0;
        int replayTvVisiblityValue = 0;
        AdBannerItem.BannerEvent dtoRightBannerEvent = null;
        AdBannerItem.BannerEvent dtoLeftBannerEvent = null;
        String dtoRightBannerEventUrl = null;
        String dtoLeftBannerEventUrl = null;
        boolean isRightBannerUrlNull = false;
        boolean isLeftBannerUrlNull = false;
        boolean isExpandedValueGet = false;
        Integer vmRightBannerIvVisibilityGet = null;
        Integer vmLeftBannerIvVisibilityGet = null;
        String rightBannerIvUrl = null;
        String leftBannerIvUrl = null;
        String converSmallImageUrl = null;
        String coverImageUrl = null;
        String converImageUrl = null;
        int rightBannerIvVisibility = 0;
        int leftBannerIvVisibility = 0;

        // Enters when vm was replaced (0x2000000), everything was invalidated (0x10000000), or any
        // vm slot other than 10 and 20 changed. Those two banner-visibility slots are handled
        // later because their effect depends on isExpanded.
        if ((dirtyFlags & 0x12effbffL) != 0)
        {

            // Each group uses the mask slot bit | vm bit | invalidate bit; for slot 0 that is 0x1
            // | 0x2000000 | 0x10000000 = 0x12000001. Replacing vm therefore refreshes every group,
            // while a single field change refreshes only its own.
            if ((dirtyFlags & 0x12000001L) != 0)
            {
                ObservableField<Boolean> vmShowShortcutIcon = null;
                // A null vm leaves the field reference null. updateRegistration then drops any
                // listener in slot 0, and the value below unboxes to false, which hides the
                // shortcut icon.
                if (vm != null)
                {
                    // read vm.showShortcutIcon
                    vmShowShortcutIcon = vm.getShowShortcutIcon();
                }
                // Registers a listener on the current field in slot 0. A later set() on that field
                // arrives at onFieldChange with localFieldId 0 and sets bit 0x1.
                updateRegistration(0, vmShowShortcutIcon);

                // read vm.showShortcutIcon.get()
                boolean vmShowShortcutIconValue = ViewDataBinding.safeUnbox(vmShowShortcutIcon != null ? vmShowShortcutIcon.get() : null);
                // Records which branch the boolean took in a high bit of the local copy only;
                // mDirtyFlags is not changed here.
                if((dirtyFlags & 0x12000001L) != 0)
                {
                    if(vmShowShortcutIconValue)
                    {
                            dirtyFlags |= 0x400000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // read vm.showShortcutIcon.get() ? View.VISIBLE : View.GONE
                shortcutIVVisibility = ((vmShowShortcutIconValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The list index is shown as text. A null vm or null field value unboxes to 0, so the
            // index view then shows 0.
            if ((dirtyFlags & 0x12000002L) != 0)
            {
                ObservableField<Integer> vmIndexOnList = null;
                if (vm != null)
                {
                    // read vm.indexOnList
                    vmIndexOnList = vm.getIndexOnList();
                }
                // Each slot number here must match both the mask bit above and the case in
                // onFieldChange, or changes to this field would refresh the wrong group.
                updateRegistration(1, vmIndexOnList);

                // read vm.indexOnList.get()
                int indexOnList = ViewDataBinding.safeUnbox(vmIndexOnList != null ? vmIndexOnList.get() : null);
                // read String.valueOf(vm.indexOnList.get())
                indexStr = java.lang.String.valueOf(indexOnList);
            }
            if ((dirtyFlags & 0x12000004L) != 0)
            {
                ObservableField<Boolean> vmShowBottomBar = null;
                if (vm != null)
                {
                    // read vm.showBottomBar
                    vmShowBottomBar = vm.getShowBottomBar();
                }
                updateRegistration(2, vmShowBottomBar);

                // read vm.showBottomBar.get()
                boolean vmShowBottomBarValue = ViewDataBinding.safeUnbox(vmShowBottomBar != null ? vmShowBottomBar.get() : null);
                if((dirtyFlags & 0x12000004L) != 0)
                {
                    if(vmShowBottomBarValue)
                    {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }

                // read vm.showBottomBar.get() ? View.VISIBLE : View.GONE
                barBottomVisibility = ((vmShowBottomBarValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Colour values are plain ints from the vm and are applied later through
            // ViewUtils.setBackColor; a null colour unboxes to 0.
            if ((dirtyFlags & 0x12000008L) != 0)
            {
                ObservableField<Integer> vmTopLineColor = null;
                if (vm != null)
                {
                    // read vm.topLineColor
                    vmTopLineColor = vm.getTopLineColor();
                }
                updateRegistration(3, vmTopLineColor);

                // read vm.topLineColor.get()
                topLineColorValue = ViewDataBinding.safeUnbox(vmTopLineColor != null ? vmTopLineColor.get() : null);
            }
            // The play button image follows playing: true selects the pause drawable, and false or
            // null selects the play drawable. Both are loaded through AppCompatResources with the
            // play view's own context.
            if ((dirtyFlags & 0x12000010L) != 0)
            {
                ObservableField<Boolean> vmPlaying = null;
                if (vm != null)
                {
                    // read vm.playing
                    vmPlaying = vm.getPlaying();
                }
                updateRegistration(4, vmPlaying);

                // read vm.playing.get()
                boolean vmPlayingValue = ViewDataBinding.safeUnbox(vmPlaying != null ? vmPlaying.get() : null);
                if((dirtyFlags & 0x12000010L) != 0)
                {
                    if(vmPlayingValue)
                    {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }

                // read playIv.getContext(), vm.playing.get() ? R.drawable.video_pause : R.drawable.video_play
                playIvDrawable = AppCompatResources.getDrawable(playIv.getContext(),
                        ((vmPlayingValue) ? (DrawableIds.video_pause) : (DrawableIds.video_play)));
            }
            if ((dirtyFlags & 0x12000020L) != 0)
            {
                ObservableField<Boolean> vmShowTopLine = null;
                if (vm != null)
                {
                    // read vm.showTopLine
                    vmShowTopLine = vm.getShowTopLine();
                }
                updateRegistration(5, vmShowTopLine);

                // read vm.showTopLine.get()
                boolean vmShowTopLineValue = ViewDataBinding.safeUnbox(vmShowTopLine != null ? vmShowTopLine.get() : null);
                if((dirtyFlags & 0x12000020L) != 0)
                {
                    if(vmShowTopLineValue)
                    {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x800000000000L;
                    }
                }

                // read vm.showTopLine.get() ? View.VISIBLE : View.GONE
                lineTopVisibility = ((vmShowTopLineValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x12000040L) != 0)
            {
                ObservableField<Integer> vmBottomBarColor = null;
                if (vm != null)
                {
                    // read vm.bottomBarColor
                    vmBottomBarColor = vm.getBottomBarColor();
                }
                updateRegistration(6, vmBottomBarColor);

                // read vm.bottomBarColor.get()
                bottomBarColorValue = ViewDataBinding.safeUnbox(vmBottomBarColor != null ? vmBottomBarColor.get() : null);
            }
            if ((dirtyFlags & 0x12000080L) != 0)
            {
                ObservableField<Boolean> vmShowButtonLayout = null;
                if (vm != null)
                {
                    // read vm.showButtonLayout
                    vmShowButtonLayout = vm.getShowButtonLayout();
                }
                updateRegistration(7, vmShowButtonLayout);

                // read vm.showButtonLayout.get()
                boolean vmShowButtonLayoutValue = ViewDataBinding.safeUnbox(vmShowButtonLayout != null ? vmShowButtonLayout.get() : null);
                if((dirtyFlags & 0x12000080L) != 0)
                {
                    if(vmShowButtonLayoutValue)
                    {
                            dirtyFlags |= 0x40000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read vm.showButtonLayout.get() ? View.VISIBLE : View.GONE
                linearLayoutVisibility = ((vmShowButtonLayoutValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x12000100L) != 0)
            {
                ObservableField<Boolean> vmShowTopBar = null;
                if (vm != null)
                {
                    // read vm.showTopBar
                    vmShowTopBar = vm.getShowTopBar();
                }
                updateRegistration(8, vmShowTopBar);

                // read vm.showTopBar.get()
                boolean vmShowTopBarValue = ViewDataBinding.safeUnbox(vmShowTopBar != null ? vmShowTopBar.get() : null);
                if((dirtyFlags & 0x12000100L) != 0)
                {
                    if(vmShowTopBarValue)
                    {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }

                // read vm.showTopBar.get() ? View.VISIBLE : View.GONE
                barTopVisibility = ((vmShowTopBarValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Unlike the boolean fields, visibility fields hold the View constant itself and are
            // passed straight to setVisibility. A null value unboxes to 0, which equals
            // View.VISIBLE.
            if ((dirtyFlags & 0x12000200L) != 0)
            {
                ObservableField<Integer> vmVolumeIvVisiblity = null;
                if (vm != null)
                {
                    // read vm.volumeIvVisiblity
                    vmVolumeIvVisiblity = vm.getVolumeIvVisiblity();
                }
                updateRegistration(9, vmVolumeIvVisiblity);

                // read vm.volumeIvVisiblity.get()
                volumeIvVisiblityValue = ViewDataBinding.safeUnbox(vmVolumeIvVisiblity != null ? vmVolumeIvVisiblity.get() : null);
            }
            // Slot 10 (0x400) is not handled in this block; the right banner visibility is read
            // further down, and only when isExpanded is true.
            if ((dirtyFlags & 0x12000800L) != 0)
            {
                ObservableField<Integer> vmBottomLineColor = null;
                if (vm != null)
                {
                    // read vm.bottomLineColor
                    vmBottomLineColor = vm.getBottomLineColor();
                }
                updateRegistration(11, vmBottomLineColor);

                // read vm.bottomLineColor.get()
                bottomLineColorValue = ViewDataBinding.safeUnbox(vmBottomLineColor != null ? vmBottomLineColor.get() : null);
            }
            if ((dirtyFlags & 0x12001000L) != 0)
            {
                ObservableField<Integer> vmTopBarColor = null;
                if (vm != null)
                {
                    // read vm.topBarColor
                    vmTopBarColor = vm.getTopBarColor();
                }
                updateRegistration(12, vmTopBarColor);

                // read vm.topBarColor.get()
                topBarColorValue = ViewDataBinding.safeUnbox(vmTopBarColor != null ? vmTopBarColor.get() : null);
            }
            if ((dirtyFlags & 0x12002000L) != 0)
            {
                ObservableField<Integer> vmAdvertTvVisiblity = null;
                if (vm != null)
                {
                    // read vm.advertTvVisiblity
                    vmAdvertTvVisiblity = vm.getAdvertTvVisiblity();
                }
                updateRegistration(13, vmAdvertTvVisiblity);

                // read vm.advertTvVisiblity.get()
                advertTvVisiblityValue = ViewDataBinding.safeUnbox(vmAdvertTvVisiblity != null ? vmAdvertTvVisiblity.get() : null);
            }
            if ((dirtyFlags & 0x12004000L) != 0)
            {
                ObservableField<Boolean> vmShowAdmarkIcon = null;
                if (vm != null)
                {
                    // read vm.showAdmarkIcon
                    vmShowAdmarkIcon = vm.getShowAdmarkIcon();
                }
                updateRegistration(14, vmShowAdmarkIcon);

                // read vm.showAdmarkIcon.get()
                boolean vmShowAdmarkIconValue = ViewDataBinding.safeUnbox(vmShowAdmarkIcon != null ? vmShowAdmarkIcon.get() : null);
                if((dirtyFlags & 0x12004000L) != 0)
                {
                    if(vmShowAdmarkIconValue)
                    {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                // read vm.showAdmarkIcon.get() ? View.VISIBLE : View.GONE
                admarkIvVisibility = ((vmShowAdmarkIconValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // converIv gets its visibility from this slot and its image from the isExpanded logic
            // below; the two are updated independently.
            if ((dirtyFlags & 0x12008000L) != 0)
            {
                ObservableField<Integer> vmCoverIvVisibility = null;
                if (vm != null)
                {
                    // read vm.coverIvVisibility
                    vmCoverIvVisibility = vm.getCoverIvVisibility();
                }
                updateRegistration(15, vmCoverIvVisibility);

                // read vm.coverIvVisibility.get()
                coverIvVisibilityValue = ViewDataBinding.safeUnbox(vmCoverIvVisibility != null ? vmCoverIvVisibility.get() : null);
            }
            // The top bar height arrives in pixels and is applied with ViewUtils.setHeightPx; a
            // null value becomes 0.
            if ((dirtyFlags & 0x12010000L) != 0)
            {
                ObservableField<Integer> vmTopBarHeightPx = null;
                if (vm != null)
                {
                    // read vm.topBarHeightPx
                    vmTopBarHeightPx = vm.getTopBarHeightPx();
                }
                updateRegistration(16, vmTopBarHeightPx);

                // read vm.topBarHeightPx.get()
                topBarHeightPxValue = ViewDataBinding.safeUnbox(vmTopBarHeightPx != null ? vmTopBarHeightPx.get() : null);
            }
            if ((dirtyFlags & 0x12020000L) != 0)
            {
                ObservableField<Integer> vmPlayTimeTvVisiblity = null;
                if (vm != null)
                {
                    // read vm.playTimeTvVisiblity
                    vmPlayTimeTvVisiblity = vm.getPlayTimeTvVisiblity();
                }
                updateRegistration(17, vmPlayTimeTvVisiblity);

                // read vm.playTimeTvVisiblity.get()
                playTimeTvVisiblityValue = ViewDataBinding.safeUnbox(vmPlayTimeTvVisiblity != null ? vmPlayTimeTvVisiblity.get() : null);
            }
            // Mute selects the volume icon: true gives the volume-off drawable, and false or null
            // the volume-on drawable.
            if ((dirtyFlags & 0x12040000L) != 0)
            {
                ObservableField<Boolean> vmMute = null;
                if (vm != null)
                {
                    // read vm.mute
                    vmMute = vm.getMute();
                }
                updateRegistration(18, vmMute);

                // read vm.mute.get()
                boolean vmMuteValue = ViewDataBinding.safeUnbox(vmMute != null ? vmMute.get() : null);
                if((dirtyFlags & 0x12040000L) != 0)
                {
                    if(vmMuteValue)
                    {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                // read volumeIv.getContext(), vm.mute.get() ? R.drawable.video_vol_off : R.drawable.video_vol_on
                volumeIvDrawable = AppCompatResources.getDrawable(volumeIv.getContext(),
                        ((vmMuteValue) ? (DrawableIds.video_vol_off) : (DrawableIds.video_vol_on)));
            }
            if ((dirtyFlags & 0x12080000L) != 0)
            {
                ObservableField<Integer> vmPlayIvVisiblity = null;
                if (vm != null)
                {
                    // read vm.playIvVisiblity
                    vmPlayIvVisiblity = vm.getPlayIvVisiblity();
                }
                updateRegistration(19, vmPlayIvVisiblity);

                // read vm.playIvVisiblity.get()
                playIvVisibilityValue = ViewDataBinding.safeUnbox(vmPlayIvVisiblity != null ? vmPlayIvVisiblity.get() : null);
            }
            // Slot 20 (0x100000) is skipped in this block for the same reason as slot 10; this
            // group is slot 21.
            if ((dirtyFlags & 0x12200000L) != 0)
            {
                ObservableField<Boolean> vmShowBottomLine = null;
                if (vm != null)
                {
                    // read vm.showBottomLine
                    vmShowBottomLine = vm.getShowBottomLine();
                }
                updateRegistration(21, vmShowBottomLine);

                // read vm.showBottomLine.get()
                boolean vmShowBottomLineValue = ViewDataBinding.safeUnbox(vmShowBottomLine != null ? vmShowBottomLine.get() : null);
                if((dirtyFlags & 0x12200000L) != 0)
                {
                    if(vmShowBottomLineValue)
                    {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                // read vm.showBottomLine.get() ? View.VISIBLE : View.GONE
                lineBottomVisibility = ((vmShowBottomLineValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The expand button is shown only when showExpandButton is true. Clicks on it go
            // through source id 2 to ctrl.onClickExpand.
            if ((dirtyFlags & 0x12400000L) != 0)
            {
                ObservableField<Boolean> vmShowExpandButton = null;
                if (vm != null)
                {
                    // read vm.showExpandButton
                    vmShowExpandButton = vm.getShowExpandButton();
                }
                updateRegistration(22, vmShowExpandButton);

                // read vm.showExpandButton.get()
                boolean vmShowExpandButtonValue = ViewDataBinding.safeUnbox(vmShowExpandButton != null ? vmShowExpandButton.get() : null);
                if((dirtyFlags & 0x12400000L) != 0)
                {
                    if(vmShowExpandButtonValue)
                    {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else
                    {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                // read vm.showExpandButton.get() ? View.VISIBLE : View.GONE
                expandBtnVisibility = ((vmShowExpandButtonValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x12800000L) != 0)
            {
                ObservableField<Integer> vmReplayTvVisiblity = null;
                if (vm != null)
                {
                    // read vm.replayTvVisiblity
                    vmReplayTvVisiblity = vm.getReplayTvVisiblity();
                }
                updateRegistration(23, vmReplayTvVisiblity);

                // read vm.replayTvVisiblity.get()
                replayTvVisiblityValue = ViewDataBinding.safeUnbox(vmReplayTvVisiblity != null ? vmReplayTvVisiblity.get() : null);
            }
        }
        // Recomputes the banner image URLs when dto was replaced (0x4000000) or on full
        // invalidation. Changes to vm or isExpanded do not reach this block.
        if ((dirtyFlags & 0x14000000L) != 0)
        {


            // With a null dto, both events stay null, so both URLs end up null and are replaced
            // further down.
            if (dto != null)
            {
                // read dto.rightBannerEvent
                dtoRightBannerEvent = dto.mRightBannerEvent;
                // read dto.leftBannerEvent
                dtoLeftBannerEvent = dto.mLeftBannerEvent;
            }


                // Each side is handled separately: a dto with only a left event still yields a
                // left URL, while the right URL stays null.
                if (dtoRightBannerEvent != null)
                {
                    // read dto.rightBannerEvent.url
                    dtoRightBannerEventUrl = dtoRightBannerEvent.url;
                }

                if (dtoLeftBannerEvent != null)
                {
                    // read dto.leftBannerEvent.url
                    dtoLeftBannerEventUrl = dtoLeftBannerEvent.url;
                }
                // read dto.rightBannerEvent.url == null
                isRightBannerUrlNull = (dtoRightBannerEventUrl) == (null);
                // read dto.leftBannerEvent.url == null
                isLeftBannerUrlNull = (dtoLeftBannerEventUrl) == (null);
            // Records the outcome of each null test in high bits of the local copy; the URL choice
            // further down reads the booleans directly.
            if((dirtyFlags & 0x14000000L) != 0)
            {
                if(isRightBannerUrlNull)
                {
                        dirtyFlags |= 0x10000000000000L;
                }
                else
                {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x14000000L) != 0)
            {
                if(isLeftBannerUrlNull)
                {
                        dirtyFlags |= 0x40000000000L;
                }
                else
                {
                        dirtyFlags |= 0x20000000000L;
                }
            }

        }
        // Enters when isExpanded, vm, dto, either banner visibility slot (0x400 or 0x100000) or
        // full invalidation is pending. A null isExpanded unboxes to false and is treated as
        // collapsed.
        if ((dirtyFlags & 0x1e100400L) != 0)
        {
            // read isExpanded
            isExpandedValueGet = ViewDataBinding.safeUnbox(isExpanded);
            // Right banner visibility depends on isExpanded, vm and slot 10 (0x1a000400). The
            // outcome is kept as 0x100000000 when expanded or 0x80000000 when collapsed, and only
            // the expanded bit leads to reading the vm field.
            if ((dirtyFlags & 0x1a000400L) != 0) {
                if (isExpandedValueGet) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // The cover image depends on isExpanded and dto (0x1c000000). Expanded sets
            // 0x1000000000 so the full cover URL is fetched; collapsed sets 0x800000000 so the
            // small one is fetched.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                if (isExpandedValueGet) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            // Left banner visibility mirrors the right one, using slot 20 (0x1a100000). Expanded
            // sets 0x100000000000000 and collapsed sets 0x80000000000000.
            if ((dirtyFlags & 0x1a100000L) != 0) {
                if (isExpandedValueGet) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        // Runs only if at least one banner resolved to expanded; the mask combines the two
        // expanded bits 0x100000000 and 0x100000000000000.
        if ((dirtyFlags & 0x100000100000000L) != 0) {
            if ((dirtyFlags & 0x100000000L) != 0) {
                ObservableField<Integer> vmRightBannerIvVisibility = null;
                if (vm != null) {
                    // read vm.rightBannerIvVisibility
                    vmRightBannerIvVisibility = vm.getRightBannerIvVisibility();
                }
                // Slot 10 is registered only on an expanded pass, so a collapsed pass neither
                // reads nor re-registers the right banner field. Its change bit 0x400 still forces
                // the visibility to be recomputed, and that gives GONE.
                updateRegistration(10, vmRightBannerIvVisibility);


                if (vmRightBannerIvVisibility != null) {
                    // read vm.rightBannerIvVisibility.get()
                    vmRightBannerIvVisibilityGet = vmRightBannerIvVisibility.get();
                }
            }
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                ObservableField<Integer> vmLeftBannerIvVisibility = null;
                if (vm != null) {
                    // read vm.leftBannerIvVisibility
                    vmLeftBannerIvVisibility = vm.getLeftBannerIvVisibility();
                }
                // Handles the left banner the same way in slot 20: it is read and registered only
                // when the left side resolved to expanded.
                updateRegistration(20, vmLeftBannerIvVisibility);


                if (vmLeftBannerIvVisibility != null) {
                    // read vm.leftBannerIvVisibility.get()
                    vmLeftBannerIvVisibilityGet = vmLeftBannerIvVisibility.get();
                }
            }
        }
        // A null URL is replaced by an empty string, so loadImage always receives a non-null
        // String for both banners.
        if ((dirtyFlags & 0x14000000L) != 0) {


            // read dto.rightBannerEvent.url == null ? "" : dto.rightBannerEvent.url
            rightBannerIvUrl = ((isRightBannerUrlNull) ? ("") : (dtoRightBannerEventUrl));

            // read dto.leftBannerEvent.url == null ? "" : dto.leftBannerEvent.url
            leftBannerIvUrl = ((isLeftBannerUrlNull) ? ("") : (dtoLeftBannerEventUrl));


        }
        // Reads only the cover URL that the current isExpanded needs. With a null dto, the chosen
        // URL stays null and is passed to loadImage as it is.
        if ((dirtyFlags & 0x1800000000L) != 0) {
            if ((dirtyFlags & 0x800000000L) != 0 && dto != null) {
                // read dto.converSmallImageUrl
                converSmallImageUrl = dto.getConverSmallImageUrl();
            }
            if ((dirtyFlags & 0x1000000000L) != 0 && dto != null) {
                // read dto.coverImageUrl
                coverImageUrl = dto.getCoverImageUrl();
            }
        }
        // Worked case: isExpanded true with vm.rightBannerIvVisibility holding View.INVISIBLE
        // gives INVISIBLE. isExpanded false or null gives View.GONE, whatever the vm holds.
        if ((dirtyFlags & 0x1a000400L) != 0) {


            // read isExpanded ? vm.rightBannerIvVisibility.get() : View.GONE
            rightBannerIvVisibility = ViewDataBinding.safeUnbox(((isExpandedValueGet) ? (vmRightBannerIvVisibilityGet) : (android.view.View.GONE)));
        }
        // Expanded shows the full cover URL and collapsed the small one. For example,
        // setIsExpanded(false) sets 0x8000000, which matches 0x1c000000; that sets 0x800000000,
        // fetches getConverSmallImageUrl and reloads converIv.
        if ((dirtyFlags & 0x1c000000L) != 0) {


            // read isExpanded ? dto.coverImageUrl : dto.converSmallImageUrl
            converImageUrl = ((isExpandedValueGet) ? (coverImageUrl) : (converSmallImageUrl));
        }
        // Gives the left banner the same rule as the right one: the vm value when expanded, and
        // View.GONE otherwise.
        if ((dirtyFlags & 0x1a100000L) != 0) {


            // read isExpanded ? vm.leftBannerIvVisibility.get() : View.GONE
            leftBannerIvVisibility = ViewDataBinding.safeUnbox(((isExpandedValueGet) ? (vmLeftBannerIvVisibilityGet) : (android.view.View.GONE)));
        }
        // From here on, values are written to views. Each guard repeats the mask that computed its
        // value, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x12004000L) != 0) {
            admarkIv.setVisibility(admarkIvVisibility);
        }
        if ((dirtyFlags & 0x12002000L) != 0) {
            advertTv.setVisibility(advertTvVisiblityValue);
        }
        if ((dirtyFlags & 0x12000004L) != 0) {
            barBottom.setVisibility(barBottomVisibility);
        }
        if ((dirtyFlags & 0x12000040L) != 0) {
            // The bars and lines each have separate visibility and colour groups, so a colour can
            // change without touching visibility, and the reverse.
            ViewUtils.setBackColor(barBottom, bottomBarColorValue);
        }
        if ((dirtyFlags & 0x12000100L) != 0) {
            barTop.setVisibility(barTopVisibility);
        }
        if ((dirtyFlags & 0x12010000L) != 0) {
            // Applies the pixel height from the vm to the top bar only; the bottom bar has no
            // height binding.
            ViewUtils.setHeightPx(barTop, topBarHeightPxValue);
        }
        if ((dirtyFlags & 0x12001000L) != 0) {
            ViewUtils.setBackColor(barTop, topBarColorValue);
        }
        // Listeners are attached only on a full invalidation (0x10000000), which the constructor
        // triggers, so they are not reattached on ordinary variable changes. All five go through
        // ViewUtils.setGlobalSingleClickListener.
        if ((dirtyFlags & 0x10000000L) != 0) {
            ViewUtils.setGlobalSingleClickListener(constraintLayout, rootViewClickListener);
            ViewUtils.setGlobalSingleClickListener(expandBtn, expandClickListener);
            ViewUtils.setGlobalSingleClickListener(playIv, playClickListener);
            ViewUtils.setGlobalSingleClickListener(replayTv, replayClickListener);
            ViewUtils.setGlobalSingleClickListener(volumeIv, volumeClickListener);
        }
        if ((dirtyFlags & 0x12008000L) != 0) {
            converIv.setVisibility(coverIvVisibilityValue);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
            // Reloads the cover whenever isExpanded or dto changed, using the URL picked for the
            // current expanded state.
            ImageBindingAdapters.loadImage(converIv, converImageUrl);
        }
        if ((dirtyFlags & 0x12400000L) != 0) {
            expandBtn.setVisibility(expandBtnVisibility);
        }
        if ((dirtyFlags & 0x12000002L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(indexTv, indexStr);
        }
        if ((dirtyFlags & 0x1a100000L) != 0) {
            leftBannerIv.setVisibility(leftBannerIvVisibility);
        }
        if ((dirtyFlags & 0x14000000L) != 0) {
            // Both banner images reload together on a dto change or full invalidation, even if
            // only one URL differs.
            ImageBindingAdapters.loadImage(leftBannerIv, leftBannerIvUrl);
            ImageBindingAdapters.loadImage(rightBannerIv, rightBannerIvUrl);
        }
        if ((dirtyFlags & 0x12200000L) != 0) {
            lineBottom.setVisibility(lineBottomVisibility);
        }
        if ((dirtyFlags & 0x12000800L) != 0) {
            ViewUtils.setBackColor(lineBottom, bottomLineColorValue);
        }
        if ((dirtyFlags & 0x12000020L) != 0) {
            lineTop.setVisibility(lineTopVisibility);
        }
        if ((dirtyFlags & 0x12000008L) != 0) {
            ViewUtils.setBackColor(lineTop, topLineColorValue);
        }
        if ((dirtyFlags & 0x12000080L) != 0) {
            linearLayout.setVisibility(linearLayoutVisibility);
        }
        if ((dirtyFlags & 0x12000010L) != 0) {
            // The play button's drawable and visibility are separate groups: playing (0x10) picks
            // the image, and slot 19 (0x80000) sets the visibility.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(playIv, playIvDrawable);
        }
        if ((dirtyFlags & 0x12080000L) != 0) {
            playIv.setVisibility(playIvVisibilityValue);
        }
        if ((dirtyFlags & 0x12020000L) != 0) {
            playTimeTv.setVisibility(playTimeTvVisiblityValue);
        }
        if ((dirtyFlags & 0x12800000L) != 0) {
            replayTv.setVisibility(replayTvVisiblityValue);
        }
        if ((dirtyFlags & 0x1a000400L) != 0) {
            // Applies the visibility resolved from isExpanded and slot 10; it is recomputed on
            // isExpanded, vm, slot 10 or full invalidation.
            rightBannerIv.setVisibility(rightBannerIvVisibility);
        }
        if ((dirtyFlags & 0x12000001L) != 0) {
            shortcutIv.setVisibility(shortcutIVVisibility);
        }
        if ((dirtyFlags & 0x12040000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(volumeIv, volumeIvDrawable);
        }
        if ((dirtyFlags & 0x12000200L) != 0) {
            volumeIv.setVisibility(volumeIvVisiblityValue);
        }
    }

    /**
     * Reports pending work when any bit is set in mDirtyFlags, reading it under the same lock the
     * setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the pending bits with the single full-invalidation bit rather than ORing it in.
     * Because every value group's mask includes 0x10000000, that one bit recomputes every view
     * value and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dto
        AdBannerItem dto = this.dto;
        // ctrl
        AdBannerTargetBrandVH ctrl = this.ctrl;
        // ctrl != null
        boolean ctrlJavaLangObjectNull = false;



        // Source ids come from the listeners built in the constructor: 5 volume, 1 root, 3 play, 2
        // expand, 4 replay. Each case calls ctrl only when it is non-null, so clicks before
        // setCtrl do nothing. dto is passed as it is and may be null. An id with no case is
        // ignored.
        switch(sourceId) {
            case 5: {
                // ctrl != null
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.onClickVolume(dto);
                }
                break;
            }
            case 1: {
                // ctrl != null
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.onClickRootView(dto);
                }
                break;
            }
            case 3: {
                // ctrl != null
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.onClickPlay(dto);
                }
                break;
            }
            case 2: {
                // ctrl != null
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.onClickExpand(dto);
                }
                break;
            }
            case 4: {
                // ctrl != null
                ctrlJavaLangObjectNull = (ctrl) != (null);
                if (ctrlJavaLangObjectNull) {




                    ctrl.onClickReplay(dto);
                }
                break;
            }
        }
    }

    /**
     * Called when a registered observable in slot localFieldId reports a change. Each case casts
     * the object to the field type it was registered with and calls a handler that sets that
     * slot's bit. Returning true asks for a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowShortcutIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIndexOnList((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmShowBottomBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTopLineColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmPlaying((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmShowTopLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmBottomBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmShowButtonLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmShowTopBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmVolumeIvVisiblity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmRightBannerIvVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVmBottomLineColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeVmTopBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeVmAdvertTvVisiblity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmShowAdmarkIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVmCoverIvVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeVmTopBarHeightPx((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeVmPlayTimeTvVisiblity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeVmMute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmPlayIvVisiblity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeVmLeftBannerIvVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeVmShowBottomLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeVmShowExpandButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeVmReplayTvVisiblity((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Handlers accept only fieldId BR._all, which is what an ObservableField sends from set().
     * Slot 0, for example, sets 0x1, and the next pass refreshes only the shortcut icon
     * visibility. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeVmShowShortcutIcon(androidx.databinding.ObservableField<java.lang.Boolean> vmShowShortcutIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIndexOnList(androidx.databinding.ObservableField<java.lang.Integer> vmIndexOnList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBottomBar(androidx.databinding.ObservableField<java.lang.Boolean> vmShowBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopLineColor(androidx.databinding.ObservableField<java.lang.Integer> vmTopLineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlaying(androidx.databinding.ObservableField<java.lang.Boolean> vmPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTopLine(androidx.databinding.ObservableField<java.lang.Boolean> vmShowTopLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomBarColor(androidx.databinding.ObservableField<java.lang.Integer> vmBottomBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowButtonLayout(androidx.databinding.ObservableField<java.lang.Boolean> vmShowButtonLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTopBar(androidx.databinding.ObservableField<java.lang.Boolean> vmShowTopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVolumeIvVisiblity(androidx.databinding.ObservableField<java.lang.Integer> vmVolumeIvVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds only the right banner visibility; while collapsed, a change here still
     * resolves to GONE.
     */
    private boolean onChangeVmRightBannerIvVisibility(androidx.databinding.ObservableField<java.lang.Integer> vmRightBannerIvVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomLineColor(androidx.databinding.ObservableField<java.lang.Integer> vmBottomLineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopBarColor(androidx.databinding.ObservableField<java.lang.Integer> vmTopBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdvertTvVisiblity(androidx.databinding.ObservableField<java.lang.Integer> vmAdvertTvVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAdmarkIcon(androidx.databinding.ObservableField<java.lang.Boolean> vmShowAdmarkIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoverIvVisibility(androidx.databinding.ObservableField<java.lang.Integer> vmCoverIvVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopBarHeightPx(androidx.databinding.ObservableField<java.lang.Integer> vmTopBarHeightPx, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayTimeTvVisiblity(androidx.databinding.ObservableField<java.lang.Integer> vmPlayTimeTvVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMute(androidx.databinding.ObservableField<java.lang.Boolean> vmMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayIvVisiblity(androidx.databinding.ObservableField<java.lang.Integer> vmPlayIvVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 feeds only the left banner visibility and follows the same collapsed rule as
     * slot 10.
     */
    private boolean onChangeVmLeftBannerIvVisibility(androidx.databinding.ObservableField<java.lang.Integer> vmLeftBannerIvVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowBottomLine(androidx.databinding.ObservableField<java.lang.Boolean> vmShowBottomLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowExpandButton(androidx.databinding.ObservableField<java.lang.Boolean> vmShowExpandButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReplayTvVisiblity(androidx.databinding.ObservableField<java.lang.Integer> vmReplayTvVisiblity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its BR id instead of through a typed setter, and returns false for an id
     * this binding does not declare. An object of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.ctrl == variableId) {
            setCtrl((renrito.com.videoplayer.widget.AdBannerTargetBrandVH) variable);
        }
        else if (BR.vm == variableId) {
            setVm((renrito.com.videoplayer.data.TargetBrandVideoAdBannerVM) variable);
        }
        else if (BR.dto == variableId) {
            setDto((renrito.com.videoplayer.data.AdBannerItem) variable);
        }
        else if (BR.isExpanded == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the controller and marks 0x1000000. No executeBindings mask includes that bit, so the
     * rebind it requests changes no view; the new controller takes effect because
     * _internalCallbackOnClick reads this.ctrl at click time.
     */
    @Override
    public void setCtrl(@Nullable renrito.com.videoplayer.widget.AdBannerTargetBrandVH Ctrl) {
        this.ctrl = Ctrl;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Tells observers of this binding that ctrl changed; this is separate from the dirty bit
        // that drives the views.
        notifyPropertyChanged(BR.ctrl);
        super.requestRebind();
    }
    /**
     * Marks 0x2000000, which every vm group and both banner visibility masks include. The next
     * pass re-reads and re-registers the vm fields, and the two banner slots only when expanded.
     */
    @Override
    public void setVm(@Nullable renrito.com.videoplayer.data.TargetBrandVideoAdBannerVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Marks 0x4000000: the next pass reloads both banner images and the cover image, while the
     * visibility groups are untouched.
     */
    @Override
    public void setDto(@Nullable renrito.com.videoplayer.data.AdBannerItem Dto) {
        this.dto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }
    /**
     * Marks 0x8000000: the next pass recomputes both banner visibilities and reloads the cover
     * with the full or small URL; banner image URLs are not reloaded. A null value counts as
     * collapsed.
     */
    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.isExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.isExpanded);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setters in a row are applied in one pass with their bits combined.
        super.requestRebind();
    }
}
