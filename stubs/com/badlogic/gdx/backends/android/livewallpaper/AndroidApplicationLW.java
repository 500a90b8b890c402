package com.badlogic.gdx.backends.android.livewallpaper;

import com.badlogic.gdx.ApplicationListener;

/**
 * Stand-in for the libgdx live-wallpaper application: no GL, no drawing. It keeps the listener
 * that the wallpaper engine drives.
 */
public class AndroidApplicationLW
{
	private ApplicationListener listener;

	public void initialize(ApplicationListener listener, boolean useGL20)
	{
		this.listener = listener;
		listener.create();
	}

	public ApplicationListener getApplicationListener()
	{
		return listener;
	}
}
