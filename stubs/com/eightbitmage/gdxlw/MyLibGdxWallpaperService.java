/*
 * Runs frames as main-looper handler callbacks every 33 ms (integer 1000 / 30) rather than on a GL
 * render thread as libgdx does, so tests advance frames by idling the main looper.
 */
package com.eightbitmage.gdxlw;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.livewallpaper.AndroidApplicationLW;

/**
 * Stand-in for the libgdx live-wallpaper service: no GL and no drawing. Its engine makes the
 * application, lets the subclass initialize it, and hands the surface size, visibility, frames,
 * touches and destruction on to the listeners.
 */
public abstract class MyLibGdxWallpaperService extends WallpaperService
{
	static final long FRAME_MILLIS = 1000 / 30;

	public abstract class LibdgxWallpaperEngine extends Engine
	{
		private final Handler handler = new Handler(Looper.getMainLooper());
		private AndroidApplicationLW app;
		private WallpaperListener wallpaperListener;
		private boolean visible;

		private final Runnable frame = new Runnable()
		{
			public void run()
			{
				app.getApplicationListener().render();
				handler.postDelayed(this, FRAME_MILLIS);
			}
		};

		public LibdgxWallpaperEngine(MyLibGdxWallpaperService service)
		{
		}

		protected abstract void initialize(AndroidApplicationLW androidApplicationLW);

		public void setWallpaperListener(WallpaperListener listener)
		{
			wallpaperListener = listener;
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder)
		{
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			app = new AndroidApplicationLW();
			initialize(app);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
		{
			super.onSurfaceChanged(holder, format, width, height);
			app.getApplicationListener().resize(width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible)
		{
			if(visible == this.visible) return;
			this.visible = visible;
			ApplicationListener listener = app.getApplicationListener();
			if(visible)
			{
				listener.resume();
				handler.post(frame);
			}
			else
			{
				handler.removeCallbacks(frame);
				listener.pause();
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event)
		{
			if(wallpaperListener != null) wallpaperListener.touch((int) event.getX(), (int) event.getY());
		}

		@Override
		public void onDestroy()
		{
			handler.removeCallbacks(frame);
			app.getApplicationListener().dispose();
			super.onDestroy();
		}
	}
}
