// Stand-in for Matisse (gallery picker): the thumbnail loader a pick is given.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
