package net.pelsator.app.domain;

public final class BuildConfig {
}
