/*
 * Shows the first-run gender choice through SplashGenderFragmentVM and reacts once that view model
 * reports a pick. onViewCreated binds the layout, then observes genderSelected through
 * GenderPopupObserver, then sets up back handling.
 */
package com.renrito.wondershop.fragment.splash

import android.os.Bundle
import android.view.View
import com.renrito.wondershop.activity.vm.SplashActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import renrito.com.wondershoplib.LayoutIds
import renrito.com.wondershoplib.databinding.SplashGenderFragmentBinding

/**
 * First run: the choice of the feed's gender; a choice opens the home.
 */
class SplashGenderFragment : DataBindingFragment<SplashGenderFragmentBinding, SplashGenderFragmentVM, SplashActivityVM>(
    LayoutIds.fragment_splash_gender, SplashGenderFragmentVM::class.java, SplashActivityVM::class.java
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Without a lifecycle owner the layout's LiveData expressions would not update.
            lifecycleOwner = this@SplashGenderFragment
            vm = viewModel
        }
        viewModel.genderSelected.observe(this, GenderPopupObserver(this))

        initBackPressedProc()
    }

    override fun onBackPressed() {
        // Back finishes the host activity; the flow does not step back.
        requireActivity().finish()
    }
}
