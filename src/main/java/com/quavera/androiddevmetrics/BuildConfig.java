package com.quavera.androiddevmetrics;

public final class BuildConfig {
}
