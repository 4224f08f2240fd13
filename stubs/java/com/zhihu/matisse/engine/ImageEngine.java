/*
 * Stand-in for the Matisse image picker's com.zhihu.matisse.engine.ImageEngine: the thumbnail
 * loader Matisse's own screen would use. The system picker draws its own thumbnails, so it has no
 * members here.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
