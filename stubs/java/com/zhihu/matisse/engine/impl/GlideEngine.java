// Stand-in for Matisse (gallery picker): the Glide thumbnail loader (the stand-in shows no grid of its own).
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
