package net.pelsator.database;

public final class BuildConfig {
}
