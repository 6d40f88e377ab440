package com.renrito.network.api.data.wpick;

/**
 * Brand banner of type BND3.
 */
public class BrandBanner3 extends WPickBrandBanner {
}
