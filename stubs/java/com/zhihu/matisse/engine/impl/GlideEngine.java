/*
 * Stand-in for the Matisse image picker's com.zhihu.matisse.engine.impl.GlideEngine (Glide-based
 * thumbnail loader).
 */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
