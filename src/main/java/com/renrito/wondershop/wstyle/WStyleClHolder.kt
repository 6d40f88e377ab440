package com.renrito.wondershop.wstyle

object WStyleClHolder {
    /**
     *  Cl 트래커를 저장해 놓는 전역변수
     */
    var wStyleCl:WStyleCl? = null
}
