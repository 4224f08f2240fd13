package net.pelsator.app.common;

public final class BuildConfig {
}
