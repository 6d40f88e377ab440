package com.renrito.network.api.data.wpick;

/**
 * Brand banner of type BND2.
 */
public class BrandBanner2 extends WPickBrandBanner {
}
