package net.pelsator.base;

public final class BuildConfig {
}
