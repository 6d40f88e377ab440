package com.renrito.wondershop.wstyle

object WStyleGaHolder {
    /**
     *  구글 에널리틱스 트래커를 저장해 놓는 전역변수
     */
    var wStyleGa:GaTracker? = null
}
