package com.renrito.data;

/**
 * The PC catalog a search deal belongs to ("catalog" in the deal JSON). No screen in the app reads
 * its fields.
 */
public class PcCatalog {
}
