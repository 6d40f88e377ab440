package com.renrito.data;

/**
 * The category a deal is listed under. No screen in the app reads its fields.
 */
public class CategoryInfo {
}
