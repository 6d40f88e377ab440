package com.renrito.network.api.data.wpick;

/**
 * Brand banner of type BND4.
 */
public class BrandBanner4 extends WPickBrandBanner {
}
