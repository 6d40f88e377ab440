/*
 * Fills the my-page order status card: a title row and five status tiles, each tied to a dashboard
 * link from the first order menu. create inflates the layout and gives the click handler to both
 * the binding and the holder. bindTo then reads the view model's current main menu and recent
 * order data. For each status, findOrderMenu picks the link by its query "schType", and the count
 * comes from the recent order dashboard or from the link itself. A positive count highlights and
 * selects the tile, and taps send the matching link to the handler.
 */
package com.renrito.wondershop.mypage.menu

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.json.JsonHelper
import com.renrito.data.LinkData
import renrito.com.wondershoplib.prefs.StringUtils
import com.renrito.utils.ext.ifNotNull
import com.renrito.wondershop.R
import com.renrito.wondershop.binding.ViewMypageMainOrderStatusBinding
import com.renrito.wondershop.mypage.fragment.MyPageFragment
import com.renrito.wondershop.mypage.vm.MyPageFragmentVM

/**
 * Holds one card row. The code here only reads the view model and never writes to it. The click
 * handler may be null, and then taps do nothing.
 */
class OrderStatusViewHolder(private val binding : ViewMypageMainOrderStatusBinding, private val viewModel : MyPageFragmentVM, private val clickHandler : MyPageFragment.ClickHandler?): RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent : ViewGroup, viewModel : MyPageFragmentVM, clickHandler : MyPageFragment.ClickHandler?) : OrderStatusViewHolder {
            // attachToParent is false because the RecyclerView attaches the item view itself.
            // DataBindingUtil is what yields the generated binding type.
            val binding: ViewMypageMainOrderStatusBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_mypage_main_order_status, parent, false)
            // Set on the binding so that click expressions in the layout reach the same handler
            // that the holder uses for its own listeners.
            binding.clickHandler = clickHandler
            return OrderStatusViewHolder(binding, viewModel, clickHandler)
        }
    }

    // Finds the dashboard link of the first order menu whose query "schType" matches the given status.
    private fun findOrderMenu(order : String) : LinkData? {
        // Only the first order menu is searched. A null main menu, null data or an empty list
        // yields null, so every tile bound through this method is then left as it was.
        val linkDataOrderMenus = viewModel.mainMenu.value?.data?.orderMenus
        return linkDataOrderMenus?.firstOrNull()?.orderDashboard?.find {
            var isSelected = false
            // Entries whose option or query is null never match.
            if (it.option?.query!= null) {
                // find returns the first entry for which this is true, so a later entry with the
                // same schType is ignored.
                isSelected = order == JsonHelper.getAsString(it.option?.query!!, "schType", "")
            }
            isSelected
        }
    }

    /**
     * Reads the view model's values at call time rather than observing them, so it must be called
     * again after the main menu or recent order data change. Views of a status whose link is not
     * found keep whatever an earlier bind set.
     */
    fun bindTo() {

        // The error row shows exactly when there is no recent order object, whatever the main menu
        // holds.
        binding.rlError.visibility = viewModel.recentlyOrder.value?.data?.recentlyOrder?.let {
            View.GONE
        }?: View.VISIBLE

        // Set even when the card is hidden. A null error message clears the text.
        binding.tvError.text = viewModel.mainMenu.value?.data?.orderMenus?.firstOrNull()?.errorMsg

        // A null order menu list hides the whole card. Otherwise visibility follows
        // StringUtils.isNotNullEmpty on the list.
        binding.root.visibility = viewModel.mainMenu.value?.data?.orderMenus?.let {
            if (StringUtils.isNotNullEmpty(it)) View.VISIBLE else View.GONE
        } ?: View.GONE

        viewModel.mainMenu.value?.data?.orderMenus?. let { orderMenus ->
            if (orderMenus.isNotEmpty()) {
                binding.tvTitle.text = orderMenus.first().title
                binding.tvDescription.text = orderMenus.first().subTitle
                // The listener captures orderMenus, so a tap reports the viewAll link of the list
                // seen at bind time.
                binding.rlTitle.setOnClickListener {
                    clickHandler?.onClickMenu(orderMenus.first().viewAll)
                }

                // Deposit and payment-complete are bound only inside the non-empty check, while
                // the three later statuses are outside it. findOrderMenu returns null for a
                // missing or empty list, so in that case all five are skipped alike.
                findOrderMenu("deposit").ifNotNull { linkData ->

                    binding.tvDepositLabel.text = linkData.label

                    // Count from the recent order dashboard, falling back to the menu's own count
                    val count = viewModel.recentlyOrder.value?.data?.recentlyOrder?.dashBoard?.firstOrNull {
                        // If no dashboard entry matches, or the matching entry's count is null,
                        // the link's option count is used instead.
                        it.schType=="deposit"
                    }?.count ?: linkData.option?.count


                    var color1 = "#eeeeee"
                    var color2 = "#aaaaaa"
                    // For example, "3" gives signum 1, so the count turns white, the label purple
                    // and the tile selected. "0" gives signum 0, which keeps the greys and clears
                    // the selection.
                    if (count != null && TextUtils.isDigitsOnly(count)) {
                        val num = count.toBigIntegerOrNull()?.signum() ?: 0
                        if (num > 0) {
                            color1 = "#ffffff"
                            color2 = "#963cbd"
                        }
                        binding.rlDeposit.isSelected = num > 0
                    }

                    // The count text is set in every case, so a null count empties it.
                    binding.tvDepositCount.text = count
                    binding.tvDepositCount.setTextColor(Color.parseColor(color1))
                    binding.tvDepositLabel.text = linkData.label
                    binding.tvDepositLabel.setTextColor(Color.parseColor(color2))

                    // Binding again replaces this listener, so a tap reports only the most recent
                    // link.
                    binding.rlDeposit.setOnClickListener {
                        clickHandler?.onClickMenu(linkData)
                    }

                }

                findOrderMenu("paymentComplete").ifNotNull { linkData ->

                    binding.tvPaymentCompleteLabel.text = linkData.label

                    // Same lookup and colour rules as deposit, keyed on "paymentComplete".
                    val count = viewModel.recentlyOrder.value?.data?.recentlyOrder?.dashBoard?.firstOrNull {
                                    it.schType=="paymentComplete"
                                }?.count ?: linkData.option?.count

                    var color1 = "#eeeeee"
                    var color2 = "#aaaaaa"
                    if (count != null && TextUtils.isDigitsOnly(count)) {
                        val num = count.toBigIntegerOrNull()?.signum() ?: 0
                        if (num > 0) {
                            color1 = "#ffffff"
                            color2 = "#963cbd"
                        }
                        binding.rlPaymentComplete.isSelected = num > 0
                    }
                    binding.tvPaymentCompleteCount.text = count
                    binding.tvPaymentCompleteCount.setTextColor(Color.parseColor(color1))
                    binding.tvPaymentCompleteLabel.text = linkData.label
                    binding.tvPaymentCompleteLabel.setTextColor(Color.parseColor(color2))

                    binding.rlPaymentComplete.setOnClickListener {
                        clickHandler?.onClickMenu(linkData)
                    }

                }
            }
        }


        // Runs even when the non-empty block above was skipped, but findOrderMenu then returns
        // null, so nothing changes.
        findOrderMenu("preparing").ifNotNull {linkData ->

            binding.tvPreparingLabel.text = linkData.label

            val count = viewModel.recentlyOrder.value?.data?.recentlyOrder?.dashBoard?.firstOrNull {
                            it.schType=="preparing"
                        }?.count ?: linkData.option?.count

            var color1 = "#eeeeee"
            var color2 = "#aaaaaa"
            // Count is a string. An empty string passes isDigitsOnly and is treated as zero. A
            // digit string too long for an Int is judged by its sign only. Anything that is not
            // all digits leaves the default grey colours and the
            // previous isSelected value.
            if (count != null && TextUtils.isDigitsOnly(count)) {
                val num = count.toBigIntegerOrNull()?.signum() ?: 0
                if (num > 0) {
                    color1 = "#ffffff"
                    color2 = "#963cbd"
                }
                binding.rlPreparing.isSelected = num > 0
            }

            binding.tvPreparingCount.text = count
            binding.tvPreparingCount.setTextColor(Color.parseColor(color1))
            binding.tvPreparingLabel.text = linkData.label
            binding.tvPreparingLabel.setTextColor(Color.parseColor(color2))

            binding.rlPreparing.setOnClickListener {
                clickHandler?.onClickMenu(linkData)
            }
        }


        findOrderMenu("delivery").ifNotNull { linkData ->

            val count = viewModel.recentlyOrder.value?.data?.recentlyOrder?.dashBoard?.firstOrNull {
                        it.schType=="delivery"
                    }?.count ?: linkData.option?.count

            var color1 = "#eeeeee"
            var color2 = "#aaaaaa"
            if (count != null && TextUtils.isDigitsOnly(count)) {
                val num = count.toBigIntegerOrNull()?.signum() ?: 0
                if (num > 0) {
                    color1 = "#ffffff"
                    color2 = "#963cbd"
                }
                binding.rlDelivery.isSelected = num > 0
            }

            binding.tvDeliveryCount.text = count
            binding.tvDeliveryCount.setTextColor(Color.parseColor(color1))
            binding.tvDeliveryLabel.text = linkData.label
            binding.tvDeliveryLabel.setTextColor(Color.parseColor(color2))
            binding.tvDeliveryLabel.text = linkData.label

            binding.rlDelivery.setOnClickListener {
                clickHandler?.onClickMenu(linkData)
            }
        }

        // Like the other tiles, it changes nothing when findOrderMenu finds no "deliveryComplete"
        // link.
        findOrderMenu("deliveryComplete").ifNotNull { linkData ->

            val count = viewModel.recentlyOrder.value?.data?.recentlyOrder?.dashBoard?.firstOrNull {
                            it.schType=="deliveryComplete"
                        }?.count ?: linkData.option?.count

            var color1 = "#eeeeee"
            var color2 = "#aaaaaa"

            if (count != null && TextUtils.isDigitsOnly(count)) {
                val num = count.toBigIntegerOrNull()?.signum() ?: 0
                if (num > 0) {
                    color1 = "#ffffff"
                    color2 = "#963cbd"
                }
                binding.rlDeliveryComplete.isSelected = num > 0
            }

            binding.tvDeliveryCompleteCount.text = count
            binding.tvDeliveryCompleteCount.setTextColor(Color.parseColor(color1))
            binding.tvDeliveryCompleteLabel.text = linkData.label
            binding.tvDeliveryCompleteLabel.setTextColor(Color.parseColor(color2))
            binding.tvDeliveryCompleteLabel.text = linkData.label

            binding.rlDeliveryComplete.setOnClickListener {
                clickHandler?.onClickMenu(linkData)
            }
        }
    }
}
