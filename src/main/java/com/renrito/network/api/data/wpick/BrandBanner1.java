package com.renrito.network.api.data.wpick;

/**
 * Brand banner of type BND1.
 */
public class BrandBanner1 extends WPickBrandBanner {
}
