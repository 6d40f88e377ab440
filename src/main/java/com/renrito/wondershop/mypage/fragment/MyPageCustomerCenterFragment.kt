/*
 * Shows a customer-center page built from a menu item passed in as a string argument.
 * onViewCreated parses that item, fills a MenuAdapter with its links, shows the operating hours
 * and phone line, and sets the activity's title bar text. Row taps go through ClickHandler, which
 * wraps the link in a new MenuItem and passes it to dispatchEvent. A result with request code 102
 * is handled the same way, with its returned menu item dispatched.
 */
package com.renrito.wondershop.mypage.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renrito.data.LinkData
import com.renrito.network.api.data.mypage.MenuItem
import com.renrito.wondershop.R
import com.renrito.wondershop.activity.vm.WHomeActivityVM
import com.renrito.wondershop.base.DataBindingFragment
import com.renrito.wondershop.binding.FragmentMypageCustomerCenterBinding
import com.renrito.wondershop.dialog.ConfirmDialog
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM
import com.renrito.wondershop.menu.adapter.MenuAdapter
import com.renrito.wondershop.x.c.FeedTypeBinder
import com.renrito.wondershop.x.c.MenuEventHandler

class MyPageCustomerCenterFragment : DataBindingFragment<FragmentMypageCustomerCenterBinding,
        MyPageFragmentVM, WHomeActivityVM>(R.layout.fragment_mypage_customer_center,
        MyPageFragmentVM::class.java, WHomeActivityVM::class.java),
    MenuEventHandler
{
    companion object {
        val TAG: String = MyPageCustomerCenterFragment::class.java.getSimpleName()
    }

    // Handed to the MenuAdapter, so menu rows call back into this fragment's ClickHandler.
    internal val clickHandler = ClickHandler()

    inner class ClickHandler{
        fun onClickMenu(item : LinkData?){
            dispatchEvent(this@MyPageCustomerCenterFragment, MenuItem().apply { link = item })
        }

        // A null number does nothing. Otherwise a dialog shows the number with a prompt, and only
        // its confirm button calls FeedTypeBinder.phoneCall; the cancel button has no action.
        fun onClickPhoneCall(phoneNumber : String?){
            phoneNumber?.let {
                ConfirmDialog(
                    phoneNumber + "\n연결하시겠습니까?",
                    "통화", { FeedTypeBinder.phoneCall(requireContext(), phoneNumber) },
                    "취소", null
                ).show(parentFragmentManager, ConfirmDialog.TAG)

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.actVm = activityVm
        // This default stays when the argument is absent, parsing returns null, or the link label
        // is null or empty.
        var titleText : CharSequence = "고객센터"
        arguments?.getString("MENU_ITEM")?.let{
            stringMenuItem ->
            parseToMenuItem(stringMenuItem)  ?.let{ item ->
                item.link?.label?.let { if(it.isNotEmpty()) titleText = it }
                binding.rvMenu.run{
                    adapter = MenuAdapter(clickHandler).apply {
                        // Rows come in a fixed order: the counsel-registration link, then the
                        // counsel-list link, then each sub-menu link. Null links are skipped, so
                        // both counsel links plus two sub-menus, one with a null link, give three
                        // rows.
                        setMenuItems(mutableListOf<LinkData>().apply {
                            item.subSet?.counselRegist?.link?.let {
                                add(it)
                            }
                            item.subSet?.counselList?.link?.let{
                                add(it)
                            }
                            item.subSet?.menu?.apply {
                                addAll(mapNotNull { it.link }.toMutableList())
                            }
                        })
                    }
                }

                // Without csInfo, the hours and number views keep whatever the layout gives them.
                item.subSet?.csInfo?.let{
                    csInfo ->
                        binding.tvCallWorkTime.text = csInfo.operating
                        binding.tvCallNumber.text = csInfo.name + " " + csInfo.phone

                }

                binding.rlCall.setOnClickListener(CallClickListener(this, item))
            }
        }
        (activityVm.titleBarText as MutableLiveData<CharSequence>).value = titleText
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only code 102 is handled. A missing intent, missing extras or a missing "MENU_ITEM"
            // string leaves the result ignored.
            102 -> {
                data?.extras?.let {
                    it.getString("MENU_ITEM")?.let {
                        dispatchEvent(this, parseToMenuItem(it))
                    }
                }
            }
        }
    }

}
