// Stand-in for Matisse's ImageEngine (written from the app's calls): the picker loads its own thumbnails.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
