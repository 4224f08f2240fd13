package com.pelsator.ibim_sheet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
