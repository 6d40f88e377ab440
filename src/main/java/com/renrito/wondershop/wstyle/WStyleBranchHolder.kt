package com.renrito.wondershop.wstyle

object WStyleBranchHolder {
    /**
     *  브랜치 트래커를 저장해놓는 전역변수
     */
    var wStyleBranch:BranchTracker? = null
}
