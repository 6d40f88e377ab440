/*
 * Base fragment that inflates a data-binding layout and lazily gets its own ViewModel plus one
 * scoped to the activity. It forwards bottom-tab, header, keyboard and navigate-up calls to the
 * host activity only when that host is WHomeActivity. Back handling is opt-in: a subclass calls
 * initBackPressedProc once its view exists.
 */
package com.renrito.wondershop.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renrito.wondershop.activity.WHomeActivity
import com.renrito.wondershop.uicomponent.navigation.HomeBottomNavigationView.BottomTab

/**
 * base Fragment class
 *
 * @param layoutId DataBinding 할 Layout ID
 * @param VM ViewModel class
 * @param ACT_VM Activity VM class
 */
abstract class DataBindingFragment<T : ViewDataBinding, VM : ViewModel, ACT_VM : ViewModel>(
    @LayoutRes private val layoutId: Int,
    private val viewModelClass: Class<VM>,
    private val activityVMClass: Class<ACT_VM>
) : Fragment() {

    /**
     * Set only in onCreateView; reading it earlier throws.
     */
    lateinit var binding: T

    val viewModel: VM by lazy { ViewModelProvider(this)[viewModelClass] }
    /**
     * Scoped to the activity, so fragments requesting the same class share one instance.
     */
    val activityVm: ACT_VM by lazy { ViewModelProvider(requireActivity())[activityVMClass] }

    var backPressedProc: OnBackPressedCallback? = null

    /**
     * 백키 동작을 위해 OnBackPressedCallback 등록
     */
    protected fun initBackPressedProc() {
        backPressedProc = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }.apply {
            // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed.
            // Calling this before onCreateView throws.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, this)
        }
    }

    /**
     * 백 키가 눌렸을 경우의 예외 처리
     * - 현재 선택된 Home Bottom tab 의 ChildFragment 가 존재할 경우 index 가 큰 Fragment 부터 pop
     * - 모든 ChildFragment 가 제거된 후 Activity 종료.
     */
    open fun onBackPressed() {
        // Takes the first visible top-level fragment that has child back-stack entries and pops
        // one entry. For example, a tab holding two child fragments drops the top one. If no such
        // fragment exists, the activity finishes.
        requireActivity().supportFragmentManager.fragments.find { fragment ->
            fragment?.let {
                fragment.isVisible && fragment.childFragmentManager.backStackEntryCount > 0
            } ?: false
        }?.run {
            this.childFragmentManager.popBackStackImmediate()
        } ?: run {
            requireActivity().finish()
        }
    }

    /**
     * Overrides must call super, or binding stays uninitialized.
     */
    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        return binding.root
    }

    fun changeBottomTab(tab: BottomTab, sendGa: Boolean) = (activity as? WHomeActivity)?.changeTab(tab, sendGa)

    fun hideBottomNavView() = (activity as? WHomeActivity)?.hideBottomNavView()

    fun showBottomNavView() = (activity as? WHomeActivity)?.showBottomNavView()

    fun showHomeHeaderView() = (activity as? WHomeActivity)?.showHomeHeaderView()

    fun enableBackPressProc() {
        // Has no effect until initBackPressedProc has run.
        backPressedProc?.isEnabled = true
    }

    fun disableBackPressProc() {
        backPressedProc?.isEnabled = false
    }

    fun onSupportNavigateUp() = (activity as? WHomeActivity)?.onSupportNavigateUp()

    /**
     * Fragment 가 이미 화면에서 해제되었거나, 해제가 시작되었는지를 검사하여 반환
     */
    val isCloseFragment: Boolean
        get() = !isAdded || isDetached || isRemoving

    fun isShowKeyboard(): Boolean = (activity as? WHomeActivity)?.isShowKeyboard ?: false

    fun Fragment?.runOnUiThread(action: () -> Unit){
        this?.let {
            // isCloseFragment resolves to this base fragment, not the receiver, so the action runs
            // only while this fragment is still attached.
            if(!isCloseFragment) {
                it.activity?.runOnUiThread(action)
            }
        }
    }
}
