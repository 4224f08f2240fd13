package net.pelsator.share;

public final class BuildConfig {
}
