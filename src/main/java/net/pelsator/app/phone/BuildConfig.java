package net.pelsator.app.phone;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
