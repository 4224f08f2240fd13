/*
 * Package-visible holder for the cache directory, gear, compress format and maximum width, height
 * and size.
 */
package com.pelsator.ibim_sheet.common.compress;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Builder
 */
class BomBuilder {
  File cacheDir;

  int gear;
  Bitmap.CompressFormat compressFormat;

  int maxWidth;
  int maxHeight;
  int maxSize;
}
