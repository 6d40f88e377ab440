package com.renrito.wondershop.dialog.vm

import com.renrito.wondershop.base.BaseViewModel

/**
 * The service failure notice: its layout shows a fixed notice and has no buttons or texts to
 * bind.
 */
class ServiceFailureDialogVM : BaseViewModel()
