package com.renrito.wondershop.mypage.counsel.vo

import com.renrito.wondershop.mypage.counsel.model.CounselItem

/** A counsel of the list, as the list observer names it. */
typealias CounselVo = CounselItem
