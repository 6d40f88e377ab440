package com.renrito.network.api.data.ad;

/**
 * Ad tracking block of a deal ("tracker" in the deal JSON). No screen in the app reads its fields.
 */
public class Tracker {
}
