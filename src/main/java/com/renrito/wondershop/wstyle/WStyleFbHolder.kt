package com.renrito.wondershop.wstyle

object WStyleFbHolder {
    /**
     *  페이스북 트래커를 저장해 놓는 전역변수
     */
    var wStyleFb:FbTracker? = null
}
