package com.renrito.network.api.data.search;

/**
 * Reply of the "more sellers" call of a price-compare catalog. No screen in the app reads its
 * fields.
 */
public class CatalogMore {
}
