/*
 * An enum read by the price-compare option sheet to pick its selection rule.
 */
package pricecompare.bottomsheet

/**
 * How the price-compare option sheet lets options be chosen: any number (Multiple), at most one
 * at a time with none allowed (AtLeastOne), or always exactly one (One).
 */
enum class SelectMode {
    Multiple,
    AtLeastOne,
    One
}
