package galvoria.livewallpaper.WaterRipplesEffect.SexyGirlNeonFREE;

import android.content.SharedPreferences;

import com.badlogic.gdx.ApplicationListener;
import com.eightbitmage.gdxlw.WallpaperListener;

import java.util.Random;

/**
 * Water ripples on a coarse height field over the surface: touches drop ripples, each frame
 * spreads them to the neighbouring cells and damps them until the water is still again.
 */
public class WaterRipplesLW implements ApplicationListener, WallpaperListener
{
	/**
	 * Each cell covers CELL by CELL surface pixels, so one ripple value stands for a 16 x 16
	 * block.
	 */
	static final int CELL = 16;
	static final float DROP = 256f;
	static final float DAMPING = 0.96f;
	/** One frame in AUTO_CHANCE drops a ripple by itself while "auto" is on. */
	static final int AUTO_CHANCE = 20;

	private final Random random = new Random();
	private int cols, rows;
	private float[] height = new float[0];
	private float[] last = new float[0];
	private boolean auto = true;

	@Override
	public void create()
	{
	}

	@Override
	public void resize(int width, int height)
	{
		// The extra column and row cover a partial cell at the edge. For example, width 330 gives
		// 21 columns, and pixel 329 falls in column 20.
		cols = width / CELL + 1;
		rows = height / CELL + 1;
		// This needs "this." because the parameter height hides the field.
		this.height = new float[cols * rows];
		last = new float[cols * rows];
	}

	@Override
	public void render()
	{
		// Both counts must exceed 2, or nextInt gets a bound of 0 or less and throws. Before the
		// first resize both are 0, so nothing drops.
		if(auto && cols > 2 && rows > 2 && random.nextInt(AUTO_CHANCE) == 0)
		{
			drop(1 + random.nextInt(cols - 2), 1 + random.nextInt(rows - 2));
		}
		// Border cells stay at rest; each inner cell follows its four neighbours and its last value.
		for(int y = 1; y < rows - 1; y++)
		{
			for(int x = 1; x < cols - 1; x++)
			{
				int i = y * cols + x;
				// Only height is read here, so cells can be written in any order. last still holds
				// the value from two frames back when it is overwritten.
				last[i] = ((height[i - 1] + height[i + 1] + height[i - cols] + height[i + cols]) / 2 - last[i]) * DAMPING;
			}
		}
		// After the swap, the new values are current and the old current ones become the previous
		// frame for the next pass.
		float[] swap = height;
		height = last;
		last = swap;
	}

	@Override
	public void touch(int x, int y)
	{
		drop(x / CELL, y / CELL);
	}

	private void drop(int col, int row)
	{
		// Drops on or outside the border are ignored. This keeps the border at 0 and every
		// neighbour index in range.
		if(col > 0 && row > 0 && col < cols - 1 && row < rows - 1) height[row * cols + col] = DROP;
	}

	/**
	 * Height of the water at a surface pixel; 0 is still water.
	 */
	float heightAt(int x, int y)
	{
		// This expects a pixel inside the surface as last sized.
		return height[(y / CELL) * cols + x / CELL];
	}

	public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
	{
		// If the key is missing, auto stays on.
		auto = prefs.getBoolean("auto", true);
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void dispose()
	{
	}
}
