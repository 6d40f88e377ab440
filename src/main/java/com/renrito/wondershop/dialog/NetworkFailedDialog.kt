/*
 * Preconfigures a ConfirmDialog with a fixed message about an unstable network, passing
 * confirmCallback after the refresh label and dismissCallback after the cancel label.
 */
package com.renrito.wondershop.dialog

/**
 *  네트워크 이슈로 불안정할 경우 표시하는 다이얼로그
 */
class NetworkFailedDialog(
    confirmCallback: () -> Unit,
    dismissCallback: (() -> Unit)? = null,
) : ConfirmDialog(
    "현재 네트워크가 불안정하여\n접속이 원활하지 않습니다.\n네트워크 연결 확인 후 다시 시도해 주세요.",
    "새로고침",
    confirmCallback,
    "취소",
    dismissCallback
) {

    companion object {
        val TAG = NetworkFailedDialog::class.java.simpleName
    }
}
