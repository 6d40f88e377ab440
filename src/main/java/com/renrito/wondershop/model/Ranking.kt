/*
 * Each ObservableField starts null and notifies bound views when set, so the row can be bound
 * before its data arrives.
 */
package com.renrito.wondershop.model

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * The ranking row. Its texts and pages are observable because the ranking is loaded after the
 * row is shown.
 */
class Ranking : BaseObservable() {
    val titleText = ObservableField<String>()
    val updateDateTime = ObservableField<String>()
    val listFivePieces = ObservableField<List<List<RankingProduct>>>()
}
