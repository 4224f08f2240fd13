/*
 * Keeps one shared instance, built with a null context; the constructor and builder are empty.
 */
package com.quavera.androiddevmetrics;

import android.content.Context;

public class AndroidDevMetrics {
  static final AndroidDevMetrics singleton = new AndroidDevMetrics(null);

  AndroidDevMetrics(Context context) {  }

  public static class Builder {  }
}
