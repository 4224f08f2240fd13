package net.pelsator.network;

public final class BuildConfig {
}
