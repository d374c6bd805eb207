package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.p;

/**
 * Stand-in for libGDX's ParticleEffect (obfuscated name i), kept plain: read leniently from a .p file,
 * it runs for the effect's duration plus particle life and draws its first image at its position, fading out.
 */
public class i {
	private aj image;
	private float duration = 1, time;
	private float x, y;

	public i() {
	}

	public i(i effect) {
		image = effect.image;
		duration = effect.duration;
		time = duration;
	}

	/** load(effectFile, imagesDir) */
	public void a(FileHandle effectFile, FileHandle imagesDir) {
		float ms = 0, life = 0;
		String section = "", imagePath = null;
		for (String line : effectFile.readString().split("\r?\n")) {
			line = line.trim();
			if (line.startsWith("- ")) {
				section = line;
			} else if (section.startsWith("- Image Path") && imagePath == null && !line.isEmpty()) {
				imagePath = line;
			} else if (section.startsWith("- Duration") && line.startsWith("lowMax:")) {
				ms = Math.max(ms, number(line));
			} else if (section.startsWith("- Life -") && line.startsWith("highMax:")) {
				life = Math.max(life, number(line));
			}
		}
		if (ms + life > 0) duration = (ms + life) / 1000f;
		if (imagePath != null) {
			FileHandle file = imagesDir.child(new FileHandle(imagePath, null).name());
			if (file.exists()) image = new aj(new p(file));
		}
	}

	private static float number(String line) {
		try {
			return Float.parseFloat(line.substring(line.indexOf(':') + 1).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** start() */
	public void a() {
		time = 0;
	}

	/** setPosition(x, y) */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** draw(batch, delta): advances the effect and draws it. */
	public void a(z batch, float delta) {
		time += delta;
		if (image == null || b()) return;
		float w = image.r(), h = image.s();
		batch.paint(image, x - w / 2, y - h / 2, 0, 0, w, h, 1, 1, 0, 1, 1, 1, 1 - time / duration);
	}

	/** isComplete() */
	public boolean b() {
		return time >= duration;
	}

	public void dispose() {
		if (image != null) image.k().dispose();
	}
}
