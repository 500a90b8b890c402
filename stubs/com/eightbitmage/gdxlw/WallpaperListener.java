package com.eightbitmage.gdxlw;

/**
 * Stand-in's listener for what only a wallpaper receives: the user's touches, in surface pixels.
 */
public interface WallpaperListener
{
	void touch(int x, int y);
}
