/*
 * Defines the abstract binding for the viewholder_main_ranking layout. It holds the arrow icon, a
 * ViewPager2 banner, a TabLayout indicator, three text views and the constraint container, plus a
 * bindable Ranking and a RankingVm. Setters are abstract and belong to a concrete subclass;
 * getters return the protected fields. The static bind and inflate overloads use
 * LayoutIds.viewholder_main_ranking and the default DataBindingComponent unless one is passed in.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrito.wondershop.fragment.main.ranking.RankingVm;
import com.renrito.wondershop.model.Ranking;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderMainRankingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    /**
     * rvBanner is a ViewPager2 despite its rv prefix; its pages come from whatever adapter the
     * surrounding code attaches.
     */
    @NonNull
    public final ViewPager2 rvBanner;
    /**
     * The TabLayout is held as a separate view, so any link to rvBanner has to be made in code.
     */
    @NonNull
    public final TabLayout tabIndicator;
    @NonNull
    public final TextView tvMainTitle;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final ConstraintLayout vgRanking;
    // variables
    @Bindable
    protected Ranking dto;
    @Bindable
    protected RankingVm vm;

    /**
     * The seven view arguments are stored one-to-one into the final fields, in the order the
     * subclass passes them.
     */
    protected ViewholderMainRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow, ViewPager2 rvBanner, TabLayout tabIndicator
        , TextView tvMainTitle, TextView tvSubTitle, TextView tvUpdateTime
        , ConstraintLayout vgRanking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.rvBanner = rvBanner;
        this.tabIndicator = tabIndicator;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvUpdateTime = tvUpdateTime;
        this.vgRanking = vgRanking;
    }
    public abstract void setDto(@Nullable Ranking dto);
    @Nullable
    public Ranking getDto() {
        return dto;
    }
    /**
     * Abstract; the concrete subclass decides whether storing vm triggers a rebind.
     */
    public abstract void setVm(@Nullable RankingVm vm);
    @Nullable
    public RankingVm getVm() {
        return vm;
    }
    public static ViewholderMainRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainRankingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the concrete binding created over the existing view tree, and the
        // result is cast to this type.
        return (ViewholderMainRankingBinding)bind(bindingComponent, view, LayoutIds.viewholder_main_ranking);
    }
    @NonNull
    public static ViewholderMainRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderMainRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the ranking view to root directly; false uses root only for
        // layout parameters.
        return (ViewholderMainRankingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_main_ranking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderMainRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderMainRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false give a detached view with the layout's root-level
        // layout parameters ignored.
        return (ViewholderMainRankingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.viewholder_main_ranking, null, false, bindingComponent);
    }
}
