package com.renrito.network.api.data.wpick;

/**
 * Marks where the popular-keyword section goes; it carries no data of its own.
 */
public class WPickHotKeyword extends WPickBaseType {
}
