/*
 * Binds a LinearLayout holding company info, four term links, prohibit text and responsibility
 * text to an InitDataModel dto and a HomeSectionVM vm. Each setter stores its object, sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits and rewrites only the
 * views whose mask matches. Term names come from the first inner list of dto.getTerms(), while
 * company info and prohibit text are first turned into Spanned by vm.htmlText. Term clicks travel
 * from ViewClickListener back into _internalCallbackOnClick, which passes vm.termsClick an index.
 * No field inside dto is observed, so edits made inside dto appear only after setDto or
 * invalidateAll.
 */
package renrito.com.wondershoplib.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrito.data.init.InitDataModel;
import com.renrito.data.init.TermItem;
import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.main.viewholder.terms.HomeSectionVM;

import java.util.List;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Binds the company terms include: four term links, company info and prohibit text run through
 * vm.htmlText, and the responsibility text. Clicks on the term views come back through
 * ClickCallback, told apart by source id.
 */
public class IncludeCompanyTermsBindingImpl extends IncludeCompanyTermsBinding implements ViewClickListener.ClickCallback {

    /**
     * Root view at binding slot 0. It holds no expression and is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView responsibilityText;
    @NonNull
    private final TextView prohibitText;
    /**
     * The four listeners are built once in the constructor and never replaced. Each carries the
     * source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener term3Listener;
    @Nullable
    private final View.OnClickListener term4Listener;
    @Nullable
    private final View.OnClickListener term2Listener;
    @Nullable
    private final View.OnClickListener term1Listener;
    // dirty flags: 0x1 dto, 0x2 vm, 0x8 rebind everything
    private long dirtyFlags = -1L;

    /**
     * Eight views are mapped, at indices 0 to 7, and all of them are used below.
     */
    public IncludeCompanyTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count that mapBindings fills. No include layouts or id-only views are
        // passed, so every slot is found through a binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    /**
     * The cast order must match the superclass constructor's view parameters, so bindings[5] goes
     * first, ahead of indices 1 to 4.
     */
    private IncludeCompanyTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has located each view.
        this.rootLayout.setTag(null);
        this.responsibilityText = (TextView) bindings[6];
        this.responsibilityText.setTag(null);
        this.prohibitText = (TextView) bindings[7];
        this.prohibitText.setTag(null);
        this.tvSection1.setTag(null);
        this.tvTerm1.setTag(null);
        this.tvTerm2.setTag(null);
        this.tvTerm3.setTag(null);
        this.tvTerm4.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 come back in _internalCallbackOnClick and select terms index 0 to 3.
        term3Listener = new ViewClickListener(this, 3);
        term4Listener = new ViewClickListener(this, 4);
        term2Listener = new ViewClickListener(this, 2);
        term1Listener = new ViewClickListener(this, 1);
        // Starts with only the rebind-everything bit set. Every mask in executeBindings includes
        // that bit, so the first pass fills all views and attaches the listeners.
        invalidateAll();
    }

    /**
     * Marks the whole layout stale. requestRebind then schedules executeBindings, which sees 0x8
     * and refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 already covers the work of every other bit.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings pass, and again after any
     * setter, because only that pass clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id, so the caller can tell the variable does not belong to this
     * layout. The cast throws ClassCastException when the object has the wrong type for the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.dto == variableId) {
            setDto((InitDataModel) variable);
        } else if (BR.vm == variableId) {
            setVm((HomeSectionVM) variable);
        } else if (BR.actVm == variableId) {
            setActVm((WHomeActivityVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDto(@Nullable InitDataModel Dto) {
        // The field is written before the flag, so a pass this call triggers reads the new value.
        this.dto = Dto;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }

    /**
     * Follows the same order as setDto, using bit 0x2. A new vm changes only the two HTML texts
     * and the click target. The click handler reads this.vm at click time, so no listener has to
     * be rebound.
     */
    @Override
    public void setVm(@Nullable HomeSectionVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setActVm(@Nullable WHomeActivityVM ActVm) {
        // actVm is never read in executeBindings, so no dirty bit or rebind is requested.
        this.actVm = ActVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets 0 observable slots, so no field change can arrive here.
        return false;
    }

    /**
     * Maps source id n to vm.termsClick(n - 1). For example, a tap on tvTerm3 arrives as id 3 and
     * calls termsClick(2). Any other id matches no case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // vm is read once so the null check and the call use the same reference. A click
                // while vm is null does nothing.
                HomeSectionVM vm = this.vm;
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.termsClick(0);
                }
                break;
            }
            case 2: {
                HomeSectionVM vm = this.vm;
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.termsClick(1);
                }
                break;
            }
            case 3: {
                HomeSectionVM vm = this.vm;
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.termsClick(2);
                }
                break;
            }
            case 4: {
                HomeSectionVM vm = this.vm;
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.termsClick(3);
                }
                break;
            }
        }
    }

    /**
     * Runs as the scheduled rebind pass. It reads the shared fields once into locals and derives
     * every text value. It then writes only the views whose mask intersects the taken flags, so a
     * rebind caused by one setter leaves unrelated views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter running during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The locals hold dto and vm fixed for the whole pass, so every view in it is computed
        // from the same pair even if a setter runs meanwhile.
        InitDataModel dto = this.dto;
        HomeSectionVM vm = this.vm;
        String responsibility = null;
        String term1Name = null;
        String term2Name = null;
        String term3Name = null;
        String term4Name = null;
        TermItem term1 = null;
        TermItem term2 = null;
        TermItem term3 = null;
        TermItem term4 = null;
        String dtoCompanyInfo = null;
        String dtoProhibit = null;
        List<List<TermItem>> dtoTerms = null;
        List<TermItem> dtoTermsGet0 = null;
        Spanned dtoProhibitJavaLangStringVmHtmlTextDtoProhibit = null;
        Spanned dtoCompanyInfoJavaLangStringVmHtmlTextDtoCompanyInfo = null;

        // 0xb is dto | vm | all, because the HTML texts need both objects. Example: only setVm was
        // called, so flags are 0x2. 0x2 & 0xb is nonzero and the texts are redone, while 0x2 & 0x9
        // is zero and the term names are left alone.
        if ((dirtyFlags & 0xbL) != 0) {
            if (dto != null) {
                dtoCompanyInfo = dto.getCompanyInfo();
                dtoProhibit = dto.getProhibit();
            }
            // If vm is null, both texts stay null and the views are cleared, even when dto holds
            // values.
            if (vm != null) {
                dtoCompanyInfoJavaLangStringVmHtmlTextDtoCompanyInfo = vm.htmlText(dtoCompanyInfo);
                dtoProhibitJavaLangStringVmHtmlTextDtoProhibit = vm.htmlText(dtoProhibit);
            }
            // 0x9 is dto | all, because the term names and responsibility depend only on dto.
            if ((dirtyFlags & 0x9L) != 0) {
                if (dto != null) {
                    dtoTerms = dto.getTerms();
                    responsibility = dto.getResponsibility();
                }
                if (dtoTerms != null && !dtoTerms.isEmpty()) {
                    // An empty outer list, or a missing or null item in its first list, leaves
                    // that term's name null.
                    dtoTermsGet0 = dtoTerms.get(0);
                }
                // Example: a first list of two items gives term1 and term2 their items, while
                // term3 and term4 stay null and tvTerm3 and tvTerm4 get null text. The size checks
                // keep get from throwing on a short list.
                if (dtoTermsGet0 != null) {
                    int termCount = dtoTermsGet0.size();
                    term2 = termCount > 1 ? dtoTermsGet0.get(1) : null;
                    term3 = termCount > 2 ? dtoTermsGet0.get(2) : null;
                    term4 = termCount > 3 ? dtoTermsGet0.get(3) : null;
                    term1 = termCount > 0 ? dtoTermsGet0.get(0) : null;
                }
                // A null TermItem in the list is skipped here, which leaves that name null.
                if (term2 != null) {
                    term2Name = term2.getName();
                }
                if (term3 != null) {
                    term3Name = term3.getName();
                }
                if (term4 != null) {
                    term4Name = term4.getName();
                }
                if (term1 != null) {
                    term1Name = term1.getName();
                }
            }
        }
        // The term names and responsibility are written whenever dto changes, even to null, in
        // which case every one of them is set to null.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.responsibilityText, responsibility);
            TextViewBindingAdapter.setText(this.tvTerm1, term1Name);
            TextViewBindingAdapter.setText(this.tvTerm2, term2Name);
            TextViewBindingAdapter.setText(this.tvTerm3, term3Name);
            TextViewBindingAdapter.setText(this.tvTerm4, term4Name);
        }
        // The HTML texts are rewritten on a dto change, a vm change or a full rebind. With vm
        // null, both views get null text.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.prohibitText, dtoProhibitJavaLangStringVmHtmlTextDtoProhibit);
            TextViewBindingAdapter.setText(this.tvSection1, dtoCompanyInfoJavaLangStringVmHtmlTextDtoCompanyInfo);
        }
        // The listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each term view gets the listener whose id matches its position, so tvTerm1 reports
            // id 1 and leads to termsClick(0).
            ViewUtils.setGlobalSingleClickListener(this.tvTerm1, term1Listener);
            ViewUtils.setGlobalSingleClickListener(this.tvTerm2, term2Listener);
            ViewUtils.setGlobalSingleClickListener(this.tvTerm3, term3Listener);
            ViewUtils.setGlobalSingleClickListener(this.tvTerm4, term4Listener);
        }
    }
}
