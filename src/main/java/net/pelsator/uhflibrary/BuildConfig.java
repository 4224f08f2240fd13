package net.pelsator.uhflibrary;

public final class BuildConfig {
}
