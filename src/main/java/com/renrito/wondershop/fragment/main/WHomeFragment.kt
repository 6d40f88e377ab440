/*
 * Home screen fragment that wires its binding, the home adapter and the view-model events to
 * observers. It leaves WebView setup and navigation hooks to subclasses. Each resume refreshes the
 * toolbar and gender check, then fires resumeEvent 100 later through ScheduleUtil; each pause
 * fires pauseEvent the same way. View creation ends by scrolling to the top and reading the home
 * API.
 */
package com.renrito.wondershop.fragment.main

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import app.kit.shotOne
import app.kit.toPx
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.fragment.main.adapter.WHomeAdapter
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm
import com.renrito.wondershop.util.ScheduleUtil
import renrito.com.wondershoplib.databinding.FragmentHomeBinding
import java.lang.ref.WeakReference

/**
 * 홈 화면. 웹뷰 처리는 하위 클래스에서 구현한다.
 */
abstract class WHomeFragment : DataBindingFragment<FragmentHomeBinding, WHomeFragmentVm, WHomeActivityVM>(
    renrito.com.wondershoplib.R.layout.fragment_home,
    WHomeFragmentVm::class.java,
    WHomeActivityVM::class.java
) {

    companion object {

        val TAG: String = WHomeFragment::class.java.simpleName

        val Title = "홈"
    }

    abstract fun initWebViewForWMP(webView: WebView)

    abstract fun tossOnPageStarted(view: WebView?, url: String?, favicon: Bitmap?)

    abstract fun tossShouldOverrideUrl(view: WebView, url: String): Boolean

    override fun onPause() {
        super.onPause()
        // The pause event is fired through ScheduleUtil rather than inline, after a delay of 100.
        ScheduleUtil.delay(100) {
            viewModel.run { pauseEvent.shotOne() }
        }
    }

    override fun onResume() {
        super.onResume()

        // Toolbar state lives in the activity view model, so each resume reclaims the title and
        // icon from whichever fragment set them last.
        activityVm.showIconToolbar.value = true
        activityVm.titleBarText.value = Title

        viewModel.run {
            // 좌남신 설정 변경시 리프레시
            checkGenderChanged()

            // 화면이 새로 보이면 호출됨 (onResume)
            ScheduleUtil.delay(100) {
                resumeEvent.shotOne()
            }
        }
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)

        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.actVm = activityVm
        lifecycle.addObserver(viewModel) // 라이프 사이클 정보를 줌.

        binding.recycler.run {
            // The adapter holds the fragment only through a WeakReference, so the adapter alone
            // does not keep it reachable.
            adapter = WHomeAdapter().apply {
                setActivityVM(this@WHomeFragment.activityVm)
                setFragmentVM(this@WHomeFragment.viewModel)
                setWHomeFragmentRef(WeakReference(this@WHomeFragment))
            }
        }

        // The trigger distance is in pixels, so 100 is converted with toPx.
        binding.swipeRefresh
            .setDistanceToTriggerSync(100.toPx())

        // Observers are bound to the fragment, not its view, so each is removed first; otherwise a
        // recreated view would add a duplicate observer that reacts twice.
        viewModel.goToTop.removeObservers(this)
        viewModel.goToTop.observe(this, RecyclerScrollTopObserver(this))

        viewModel.homeList.removeObservers(this)
        viewModel.homeList.observe(this, HomeFeedLogObserver(this))

        viewModel.networkState.removeObservers(this)
        viewModel.networkState.observe(this, ApiStateObserver(this))

        // 베스트셀러 탭 선택 이벤트
        viewModel.moveBestTab.removeObservers(this)
        viewModel.moveBestTab.observe(this, BestTabReloadObserver(this))

        // 하단 네비게이션 바 표시 이벤트
        viewModel.showBottomNavViewEvt.removeObservers(this)
        viewModel.showBottomNavViewEvt.observe(this, BottomNavObserver(this))

        // 홈 헤더 영역 표시 이벤트
        viewModel.showHomeHeaderViewEvt.removeObservers(this)
        viewModel.showHomeHeaderViewEvt.observe(this, HomeHeaderObserver(this))

        viewModel.resetSelectedCategoryType()

        // Runs after all observers are attached, so RecyclerScrollTopObserver receives this event
        // before the API read starts.
        viewModel.goToTop.shotOne()
        viewModel.readHomeApi(true)
    }
}
