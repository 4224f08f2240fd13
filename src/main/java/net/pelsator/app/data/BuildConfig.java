package net.pelsator.app.data;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
