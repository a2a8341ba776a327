// Stand-in for PictureSelector: the image loader a pick is given.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
