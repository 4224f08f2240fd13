package net.pelsator.modelview;

public final class BuildConfig {
}
